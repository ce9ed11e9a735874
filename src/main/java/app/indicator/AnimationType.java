/*
 * Lists three animation kinds, with ordinals following declaration order.
 */
package app.indicator;

public enum AnimationType {
  SCALE,
  WORM,
  SLIDER;
}
