/*
 * Holder that pairs a string value with an enabled flag; both can be changed.
 */
package app.model;

public class StringFlag {
    public String value;
    public boolean enabled;

    public StringFlag(String value, boolean enabled) {
        this.value = value;
        this.enabled = enabled;
    }
}
