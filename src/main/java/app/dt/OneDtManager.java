/*
 * Receives status and entity callbacks and forwards them to the current session; every callback is
 * ignored while session is null. A non-empty entity is encrypted into a pair, saved as a
 * two-element JSON array under the preference key "odt", then parsed from its plain form and
 * handed to the session. Any failure while storing is reported to analytics, and parsing and
 * delivery still go ahead.
 */
package app.dt;

import app.analytics.EventTracker;
import app.analytics.ErrorCode;
import app.analytics.EventType;

import app.ignite.bridge.DtSession;

import app.crypto.EncryptionHelper;

import app.listener.OneDtListener;

import app.error.ExceptionInfo;

import app.storage.DtStorage;

import android.text.TextUtils;
import android.util.Pair;

import com.digitalturbine.ignite.cl.aidl.IIgniteServiceAPI;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONArray;

public class OneDtManager implements OneDtListener {
    public DtSession session;
    public EncryptionHelper cipher;
    public IIgniteServiceAPI igniteApi;

    public OneDtManager(IIgniteServiceAPI igniteServiceAPI, DtSession dtSession) {
        session = dtSession;
        cipher = new EncryptionHelper(this);
        igniteApi = igniteServiceAPI;
    }

    @Override
    public void onStatus(String status) {
        // Reading the public field once into a local keeps the null check and the later calls on
        // the same object if another thread changes the field.
        DtSession dtSession = session;
        if (dtSession != null) {
            // Statuses reach the session only through its error callback.
            dtSession.onError(status);
        }
    }

    @Override
    public void onEntity(String oneDomainEntity) {
        DtSession dtSession = session;
        if (dtSession != null) {
            // isEmpty treats both null and the empty string as missing.
            if (TextUtils.isEmpty(oneDomainEntity)) {
                dtSession.onError("One DT is empty");
                EventTracker.reportError(EventType.RAW_ONE_DT_ERROR, ErrorCode.ONE_DT_EMPTY_ENTITY);
            } else {
                // storing 1DT
                DtStorage storage = dtSession.storage;
                try {
                    Pair secDt = storage.encryptor.encrypt(oneDomainEntity);
                    JSONArray array = new JSONArray();
                    // Element 0 holds pair.first and element 1 holds pair.second, so any reader of
                    // "odt" must keep that order.
                    array.put(secDt.first).put(secDt.second);
                    // apply writes in the background, so the value may not yet be on disk when
                    // onOneDt runs below.
                    storage.preferences.edit()
                            .putString("odt", array.toString())
                            .apply();
                } catch (IOException | InvalidAlgorithmParameterException |
                         NoSuchAlgorithmException | NoSuchPaddingException |
                         InvalidKeyException e) {
                    EventTracker.reportEvent(EventType.ENCRYPTION_EXCEPTION, ExceptionInfo.buildErrorParams(e,
                            ErrorCode.FAILED_STORE_ENCRYPTED_DATA));
                } catch (Exception e) {
                    EventTracker.reportEvent(EventType.ENCRYPTION_EXCEPTION, ExceptionInfo.buildErrorParams(e,
                            ErrorCode.FAILED_STORE_ENCRYPTED_DATA));
                }
                // The parsed result is set on the session's oneDt field before onOneDt is called,
                // so the callback already sees it there.
                dtSession.onOneDt(dtSession.oneDt = dtSession.oneDtParser.parse(oneDomainEntity));
            }
        }
    }
}
