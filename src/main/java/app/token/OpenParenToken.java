/*
 * Token that prints as an opening parenthesis, used through one shared instance.
 */
package app.token;

public final class OpenParenToken implements Token {
    public static final OpenParenToken INSTANCE = new OpenParenToken();

    @Override
    public String toString() {
        return "(";
    }
}
