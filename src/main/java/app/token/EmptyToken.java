/*
 * Token with a single shared instance and no members of its own.
 */
package app.token;

public final class EmptyToken implements Token {
    public static final EmptyToken INSTANCE = new EmptyToken();
}
