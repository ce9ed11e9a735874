package div.database;

/**
 * Checked base exception for SQL failures that carries a reason string besides its message and
 * cause.
 */
public abstract class SqlException extends Exception {
    public final String reason;

    public SqlException(String message, Throwable cause, String reason) {
        super(message, cause);
        this.reason = reason;
    }

    public final String getReason() {
        return this.reason;
    }
}
