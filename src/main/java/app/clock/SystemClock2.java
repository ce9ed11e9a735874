package app.clock;

/**
 * Gets system ms.
 */
public class SystemClock2 implements Clock {
    /**
     * Creates the shared instance on the first call; the public instance field can also be set
     * directly.
     */
    public static SystemClock2 getInstance() {
        if (instance == null) instance = new SystemClock2();
        return instance;
    }

    /**
     * Gets the timestamp (ms) of the current moment.
     *
     * @see System#currentTimeMillis()
     */
    @Override
    public long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static SystemClock2 instance;
}
