package options;

/** Settings handed to MessageFactory and app.scheduling.EventListener; no member is called. */
public interface Options {
}
