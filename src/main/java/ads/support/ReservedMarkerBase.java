/*
 * Empty abstract class that declares nothing and adds no behaviour.
 */
package ads.support;

public abstract class ReservedMarkerBase {
}
