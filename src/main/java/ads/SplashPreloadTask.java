/*
 * A coroutine body that waits 300 ms, then reads an int from PreferenceStore (default 0), adds
 * one, logs it, stores the new value and starts a splash load through SplashManager.loadSplash. It
 * runs as a state machine: label 0 is the first entry, label 1 is the resume after the delay
 * suspended, and any other label throws IllegalStateException. The counting block appears in both
 * paths because delay may finish without suspending, in which case the same work runs within the
 * same call.
 */
package ads;

import ads.support.LogUtil;
import ads.support.PreferenceStore;

import com.example.ad_lib.ad.SplashManager;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DelayKt;

import kotlin.jvm.functions.Function2;

import strings.StringCompareUtil;

public final class SplashPreloadTask extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 before the delay and 1 once the delay has been started.
     */
    public int label;

    public SplashPreloadTask(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        return new SplashPreloadTask(continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Each invoke builds a fresh instance through create, which ignores its value argument,
        // and starts it with Unit.
        return ((SplashPreloadTask) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                {
                    // Rethrows if the delay ended in failure, such as cancellation, so nothing is
                    // counted or loaded.
                    ResultKt.throwOnFailure(result);
                }
                PreferenceStore store = PreferenceStore.getInstance();
                String key = StringCompareUtil.compareDecoded("", "");
                // A missing key yields 0, so the first run logs and stores 1.
                int launchCount = store.prefs.getInt(key, 0) + 1;
                String prefix = StringCompareUtil.compareDecoded("", "");
                StringBuilder sb = new StringBuilder();
                sb.append(prefix);
                sb.append(launchCount);
                LogUtil.logDebug(LogUtil.TAG, sb.toString());
                PreferenceStore.getInstance().putInt(launchCount, StringCompareUtil.compareDecoded("", ""));
                SplashManager.loadSplash();
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(StringCompareUtil.compareDecoded("", ""));
        }
        {
            ResultKt.throwOnFailure(result);
        }
        // The label must be set before calling delay so that a suspended resume lands in the label
        // 1 branch.
        this.label = 1;
        {
            // waits 300 ms before counting the launch and loading the splash ad
            if (DelayKt.delay(300L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
            PreferenceStore store = PreferenceStore.getInstance();
            String key = StringCompareUtil.compareDecoded("", "");
            int launchCount = store.prefs.getInt(key, 0) + 1;
            String prefix = StringCompareUtil.compareDecoded("", "");
            StringBuilder sb = new StringBuilder();
            sb.append(prefix);
            sb.append(launchCount);
            LogUtil.logDebug(LogUtil.TAG, sb.toString());
            PreferenceStore.getInstance().putInt(launchCount, StringCompareUtil.compareDecoded("", ""));
            SplashManager.loadSplash();
            return Unit.INSTANCE;
        }
    }
}
