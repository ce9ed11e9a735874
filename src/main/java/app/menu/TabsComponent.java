/*
 * Declares an empty interface that requires no methods of implementers.
 */
package app.menu;

public interface TabsComponent {}
