/*
 * Sink for debug, info and warning messages given as format plus arguments.
 */
package app.log;

public interface LogDelegate {

    void d(String format, Object... args);

    void i(String format, Object... args);

    void w(String format, Object... args);
}
