package app.ignite.bridge;

import app.storage.DtStorage;

/**
 * Session that receives the OneDT entity: its storage, the parser of the entity, the parsed
 * value, and the callbacks for the value and for errors.
 */
public abstract class DtSession {

    /** Turns the raw entity string into the session's value. */
    public interface OneDtParser {
        Object parse(String entity);
    }

    public DtStorage storage;
    public OneDtParser oneDtParser;
    public Object oneDt;

    public abstract void onError(String message);

    public abstract void onOneDt(Object oneDt);
}
