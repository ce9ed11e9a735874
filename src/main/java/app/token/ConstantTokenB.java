/*
 * Token with a single shared instance and no members of its own.
 */
package app.token;

public final class ConstantTokenB implements Token {
    public static final ConstantTokenB INSTANCE = new ConstantTokenB();
}
