/*
 * Empty interface declaring no methods, usable only as a type tag.
 */
package runtime.support;

public interface Marker {
}
