/*
 * Declares an empty abstract base class with no members or behaviour.
 */
package app.di;

public abstract class FactoryBase {}
