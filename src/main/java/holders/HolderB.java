/*
 * Empty abstract class with no fields, methods or behaviour of its own.
 */
package holders;

public abstract class HolderB {
}
