package registry;

/** Registry that MessageFactory looks messages up in; no member is called. */
public interface Registry {
}
