package div.model;

/**
 * Any model value that can be identified by its string name.
 */
public interface NamedValue {
  String getName();
}
