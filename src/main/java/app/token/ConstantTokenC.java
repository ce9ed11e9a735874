/*
 * Token with a single shared instance and no members of its own.
 */
package app.token;

public final class ConstantTokenC implements Token {
    public static final ConstantTokenC INSTANCE = new ConstantTokenC();
}
