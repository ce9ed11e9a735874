package app.analytics;

/**
 * Error codes reported with analytics events.
 */
public enum ErrorCode {
    ONE_DT_EMPTY_ENTITY(1),
    FAILED_STORE_ENCRYPTED_DATA(2);

    private final int code;

    ErrorCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
