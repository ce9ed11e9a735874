package app.serialization;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Kept at runtime so reflection can find this member-less marker.
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Serialized {
}
