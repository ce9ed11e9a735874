package listener;

/** Listener of an ad loader. */
public interface AdLoadListener {
}
