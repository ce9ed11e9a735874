package app.di.check;

import div.parser.CoroutineScopeHandle;
import div.parser.ParseErrorType;

public abstract class ErrorChecks {
    public static final boolean isFailed(CoroutineScopeHandle coroutineScopeHandle) {
        return isFailureState(coroutineScopeHandle);
    }

    /**
     * Only MISSING_VARIABLE, INVALID_VALUE and TYPE_MISMATCH count as failure, and every other
     * type returns false.
     */
    public static final boolean isFailureState(CoroutineScopeHandle coroutineScopeHandle) {
        return coroutineScopeHandle.getType() == ParseErrorType.MISSING_VARIABLE || coroutineScopeHandle.getType() == ParseErrorType.INVALID_VALUE || coroutineScopeHandle.getType() == ParseErrorType.TYPE_MISMATCH;
    }
}
