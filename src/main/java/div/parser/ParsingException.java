/*
 * Checked exception that carries a ParseErrorType with its message; getType returns the kind fixed
 * at construction.
 */
package div.parser;

/**
 * A parse error and its kind.
 */
public class ParsingException extends Exception {
    private final ParseErrorType type;

    public ParsingException(ParseErrorType type, String message) {
        super(message);
        this.type = type;
    }

    public ParseErrorType getType() {
        return type;
    }
}
