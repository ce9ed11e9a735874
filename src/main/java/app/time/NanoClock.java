/*
 * Shared instance returning System.nanoTime, a monotonic reading suited to measuring elapsed time.
 */
package app.time;

public final class NanoClock {

    public static final NanoClock INSTANCE = new NanoClock();

    public final long nanoTime() {
        return System.nanoTime();
    }

}
