/*
 * Empty abstract class that extends IntermediateBase and adds no members.
 */
package collections.base;

public abstract class LeafBase extends IntermediateBase {
}
