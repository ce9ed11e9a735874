/*
 * Classifies a ParsingException as a failure when its type is MISSING_VARIABLE, INVALID_VALUE or
 * TYPE_MISMATCH.
 */
package app.di.check;

import div.parser.ParsingException;
import div.parser.ParseErrorType;

public abstract class ErrorChecks {
    public static final boolean isFailed(ParsingException error) {
        return isFailureState(error);
    }

    /**
     * Any other type gives false. A null error throws NullPointerException at the first getType()
     * call.
     */
    public static final boolean isFailureState(ParsingException error) {
        return error.getType() == ParseErrorType.MISSING_VARIABLE || error.getType() == ParseErrorType.INVALID_VALUE || error.getType() == ParseErrorType.TYPE_MISMATCH;
    }
}
