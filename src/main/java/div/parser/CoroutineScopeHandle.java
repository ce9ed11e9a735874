package div.parser;

/**
 * A parse error and its kind.
 */
public class CoroutineScopeHandle extends Exception {
    private final ParseErrorType type;

    public CoroutineScopeHandle(ParseErrorType type, String message) {
        super(message);
        this.type = type;
    }

    public ParseErrorType getType() {
        return type;
    }
}
