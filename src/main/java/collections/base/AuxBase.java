/*
 * Empty abstract class that only places AuxBase under ExtendedRoot, adding no members.
 */
package collections.base;

public abstract class AuxBase extends ExtendedRoot {
}
