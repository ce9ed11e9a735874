/*
 * Token that prints as a closing parenthesis, used through one shared instance.
 */
package app.token;

public final class CloseParenToken implements Token {
    public static final CloseParenToken INSTANCE = new CloseParenToken();

    @Override
    public String toString() {
        return ")";
    }
}
