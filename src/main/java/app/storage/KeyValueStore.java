/*
 * Declares string storage by key, category-tagged writes, lookups and removal.
 */
package app.storage;

public interface KeyValueStore {

  void putString(String key, String value);

  void putStringWithCategory(String category, String key, String value);

  String getString(String key, String value);

  String removeString(String key);
}
