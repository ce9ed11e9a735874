package app.annotations;

/**
 * Marker annotation.
 */
public @interface Scoped {
}
