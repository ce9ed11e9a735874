/*
 * Checks signed data against a Base64 signature, using a public key built from a Base64 X.509
 * string. The log tag and both algorithm names are decoded once in the static initializer.
 * generatePublicKey builds the key that verifySignature then uses.
 */
package app.billing;

import android.util.Base64;
import android.util.Log;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import strings.StringCompareUtil;

/**
 * Verifies that signed data matches a Base64-encoded signature for a given public key.
 */
public abstract class SignatureVerifier {

    public static final String TAG;

    public static final String KEY_FACTORY_ALGORITHM;
    public static final String SIGNATURE_ALGORITHM;

    /**
     * Returns false for a signature that is not valid Base64, a key the Signature rejects, a
     * malformed signature, or a mismatch, and true only when verify succeeds. A missing algorithm
     * is rethrown unchecked.
     */
    public static Boolean verifySignature(PublicKey key, String signedData, String status) {
        byte[] signatureBytes;

        try {
            // Flag 0 is Base64.DEFAULT; bad characters or padding throw IllegalArgumentException,
            // which is caught below.
            signatureBytes = Base64.decode(status, 0);
        } catch (IllegalArgumentException e) {
            Log.w(TAG, StringCompareUtil.compareDecoded("", ""));
            return false;
        }

        try {
            Signature sig = Signature.getInstance(SignatureVerifier.SIGNATURE_ALGORITHM);
            sig.initVerify(key);
            // getBytes() uses the platform default charset, which is UTF-8 on Android, so the data
            // must have been signed over those same bytes.
            sig.update(signedData.getBytes());

            if (!sig.verify(signatureBytes)) {
                Log.w(TAG, StringCompareUtil.compareDecoded("", ""));
                return false;
            }
            else return true;
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeyException e) {
            Log.e(TAG, StringCompareUtil.compareDecoded("", ""));
            return false;
        } catch (SignatureException e) {
            Log.e(TAG, StringCompareUtil.compareDecoded("", ""));
            return false;
        }
    }

    public static PublicKey generatePublicKey(String secret) throws IOException {
        try {
            byte[] decodedKey = Base64.decode(secret, Base64.DEFAULT);
            KeyFactory keyFactory = KeyFactory.getInstance(KEY_FACTORY_ALGORITHM);
            return keyFactory.generatePublic(new X509EncodedKeySpec(decodedKey));
        } catch (NoSuchAlgorithmException e) {
            throw new RuntimeException(e);
        } catch (InvalidKeySpecException e) {
            // Bytes that are not an X.509 public key encoding land here, and the error is logged
            // and then rethrown as a checked IOException.
            String errorMessage = StringCompareUtil.compareDecoded("", "") + e;
            Log.w(TAG, errorMessage);
            throw new IOException(errorMessage);
        }
    }

    static {
        // The static initializer runs before either method can be called, so all three constants
        // are set before first use.
        TAG = StringCompareUtil.compareDecoded("", "");
        KEY_FACTORY_ALGORITHM = StringCompareUtil.compareDecoded("", "");
        SIGNATURE_ALGORITHM = StringCompareUtil.compareDecoded("", "");
    }
}
