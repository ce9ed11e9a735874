package schema;

/** Schema that MessageFactory builds a message from; no member is called. */
public interface Schema {
}
