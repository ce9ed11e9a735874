/*
 * Holds one boolean, fixed by the constructor and readable through a public final field.
 */
package app.di;

public final class BooleanOption {
    public final boolean value;

    public BooleanOption(boolean value) {
        this.value = value;
    }
}
