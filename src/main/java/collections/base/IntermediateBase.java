/*
 * Empty abstract class between RootBase and its subclasses, adding no members.
 */
package collections.base;

public abstract class IntermediateBase extends RootBase {
}
