package div.parser;

/**
 * Kinds of parsing failure, from missing inputs to type mismatches and failed dependencies.
 */
public enum ParseErrorType {
    MISSING_TEMPLATE,
    MISSING_VALUE,
    MISSING_VARIABLE,
    TYPE_MISMATCH,
    INVALID_VALUE,
    DEPENDENCY_FAILED
}
