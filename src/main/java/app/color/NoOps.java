/*
 * Offers one static method whose body is empty, so calling it does nothing.
 */
package app.color;

public abstract class NoOps {
    public static void noOp() {
    }
}
