/*
 * Token with a single shared instance and no members of its own.
 */
package app.token;

public final class ConstantTokenA implements Token {
    public static final ConstantTokenA INSTANCE = new ConstantTokenA();
}
