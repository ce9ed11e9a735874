package app.crypto;

import app.listener.OneDtListener;

/**
 * Keeps the listener that the OneDT status and entity are handed to.
 */
public class EncryptionHelper {

    public final OneDtListener listener;

    public EncryptionHelper(OneDtListener listener) {
        this.listener = listener;
    }
}
