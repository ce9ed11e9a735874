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
    public int label;

    public SplashPreloadTask(Continuation continuation) {
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new SplashPreloadTask(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashPreloadTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                {
                    ResultKt.throwOnFailure(obj);
                }
                PreferenceStore companion = PreferenceStore.getInstance();
                String compareDecoded = StringCompareUtil.compareDecoded("", "");
                int i2 = companion.prefs.getInt(compareDecoded, 0) + 1;
                String compareDecoded2 = StringCompareUtil.compareDecoded("", "");
                StringBuilder sb = new StringBuilder();
                sb.append(compareDecoded2);
                sb.append(i2);
                LogUtil.logDebug(LogUtil.TAG, sb.toString());
                PreferenceStore.getInstance().putInt(i2, StringCompareUtil.compareDecoded("", ""));
                SplashManager.loadSplash();
                return Unit.INSTANCE;
            }
            throw new IllegalStateException(StringCompareUtil.compareDecoded("", ""));
        }
        {
            ResultKt.throwOnFailure(obj);
        }
        this.label = 1;
        {
            // waits 300 ms before counting the launch and loading the splash ad
            if (DelayKt.delay(300L, this) == coroutineSuspended) {
                return coroutineSuspended;
            }
            PreferenceStore companion2 = PreferenceStore.getInstance();
            String compareDecoded3 = StringCompareUtil.compareDecoded("", "");
            int i3 = companion2.prefs.getInt(compareDecoded3, 0) + 1;
            String compareDecoded22 = StringCompareUtil.compareDecoded("", "");
            StringBuilder sb2 = new StringBuilder();
            sb2.append(compareDecoded22);
            sb2.append(i3);
            LogUtil.logDebug(LogUtil.TAG, sb2.toString());
            PreferenceStore.getInstance().putInt(i3, StringCompareUtil.compareDecoded("", ""));
            SplashManager.loadSplash();
            return Unit.INSTANCE;
        }
    }
}
