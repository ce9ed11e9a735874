package app.storage;

import android.content.SharedPreferences;
import android.util.Pair;

import java.io.IOException;
import java.security.GeneralSecurityException;

/**
 * Preferences of the OneDT session and the encryptor applied before a value is stored.
 */
public class DtStorage {

    /** Encrypts a value into a pair of (IV, ciphertext). */
    public interface Encryptor {
        Pair<String, String> encrypt(String value) throws IOException, GeneralSecurityException;
    }

    public final SharedPreferences preferences;
    public final Encryptor encryptor;

    public DtStorage(SharedPreferences preferences, Encryptor encryptor) {
        this.preferences = preferences;
        this.encryptor = encryptor;
    }
}
