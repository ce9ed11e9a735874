package types;

/** Local log level; a message shows when the current level's value is not above the message's. */
public enum LogLevel {
    Debug(3),
    Warn(5),
    Off(8);

    private final int value;

    LogLevel(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}
