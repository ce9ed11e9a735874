package schema;

/** Extension that MessageFactory looks up in a Registry; no member is called. */
public interface Extension {
}
