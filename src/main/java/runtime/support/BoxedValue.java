/*
 * Serializable holder whose final field is returned by getValue. toString renders the value
 * through String.valueOf, so a null value prints as "null".
 */
package runtime.support;

import java.io.Serializable;

public final class BoxedValue implements ValueProvider, Serializable {
    public final Object value;

    public BoxedValue(Object value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }

    @Override
    public String toString() {
        return String.valueOf(getValue());
    }
}
