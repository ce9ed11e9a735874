/*
 * Memberless interface; TabsView keeps one in its image field.
 */
package app.image;

public interface ImageLoader {
}
