/*
 * Coroutine body that fetches the Google advertising ID, keeps it in AdvertisingIdHolder, saves a
 * non-empty value to preferences and, with analytics enabled, logs the analytics user in with it.
 * invoke builds a fresh instance through create and runs invokeSuspend once with Unit; the body
 * has no suspension point, so one call runs it to the end.
 */
package ads.support;

import strings.StringCompareUtil;

import android.content.Context;
import android.text.TextUtils;

import cn.thinkingdata.analytics.TDAnalytics;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;

import java.io.IOException;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class AdvertisingIdFetcher extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;

    public AdvertisingIdFetcher(Context context, Continuation<Object> completion) {
        super(2, completion);

        this.context = context;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdvertisingIdFetcher(context, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((AdvertisingIdFetcher) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, before any work starts.
        ResultKt.throwOnFailure(result);

        AdvertisingIdClient.Info idInfo = null;
        try {
            // This call blocks and refuses to run on the main thread, so the coroutine has to be
            // dispatched to a background thread; that refusal lands in the generic catch below.
            idInfo = AdvertisingIdClient.getAdvertisingIdInfo(context);
        } catch (IOException e) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""));
        } catch (GooglePlayServicesNotAvailableException e) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", ""));
        } catch (Exception e) {
            LogUtil.logDebug(LogUtil.TAG, StringCompareUtil.compareDecoded("", "") + e);
        }

        // Every failure above is only logged and leaves idInfo null, so this whole block is
        // skipped and no login happens.
        if (idInfo != null) {
            // 并非每个人都返回advertisingId
            // 所以此时advertisingId可能是null
            AdvertisingIdHolder.advertisingId = idInfo.getId();

            LogUtil.logDebug(LogUtil.TAG,
                    StringCompareUtil.compareDecoded("", "") + AdvertisingIdHolder.advertisingId + StringCompareUtil.compareDecoded("", ""));

            // 保存获取到的advertisingId
            if (!TextUtils.isEmpty(AdvertisingIdHolder.advertisingId)) {
                PreferenceStore.getInstance().putString(StringCompareUtil.compareDecoded("", ""), AdvertisingIdHolder.advertisingId);
            }

            if (Analytics.INSTANCE.getAnalyticsEnabled()) {
                // 为空时回退到已保存的advertisingId
                if (TextUtils.isEmpty(AdvertisingIdHolder.advertisingId)) {
                    // Falls back to the saved value only when the fetch succeeded but gave an
                    // empty id.
                    AdvertisingIdHolder.advertisingId = PreferenceStore.getInstance().prefs.getString(StringCompareUtil.compareDecoded("", ""), null);
                }

                String advertisingId = AdvertisingIdHolder.advertisingId;
                // Login is skipped when neither source yields an id.
                if (!TextUtils.isEmpty(advertisingId)) {
                    TDAnalytics.login(advertisingId);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
