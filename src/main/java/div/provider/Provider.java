package div.provider;

/**
 * Supplies an object on request through get.
 */
public interface Provider {
  Object get();
}
