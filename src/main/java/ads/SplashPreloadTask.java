package ads;

import ads.support.LogUtil;
import ads.support.PreferenceStore;

import com.example.ad_lib.ad.SplashManager;

import runtime.support.o00OO0OO;
import runtime.support.o0_2;

import o00oooo.o00oOoo_2;

import o00oooo0.in0;

import o00ooooO.ooo0o;

import o0O00O.o0000O0_2;
import o0O00O.o000O00O_2;

import o0OoOoOo.o00Oo0_2;

import strings.StringCompareUtil;

public final class SplashPreloadTask extends ooo0o implements o00Oo0_2 {
    public int label;

    public SplashPreloadTask(in0 continuation) {
        super(2, continuation);
    }

    @Override
    public final in0 create(Object obj, in0 continuation) {
        return new SplashPreloadTask(continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((SplashPreloadTask) create((o0000O0_2) obj, (in0) obj2)).invokeSuspend(o0_2.OooO00o);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSuspended = o00oOoo_2.OooO0o0();
        int i = this.label;
        if (i != 0) {
            if (i == 1) {
                {
                    o00OO0OO.OooO0O0(obj);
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
                return o0_2.OooO00o;
            }
            throw new IllegalStateException(StringCompareUtil.compareDecoded("", ""));
        }
        {
            o00OO0OO.OooO0O0(obj);
        }
        this.label = 1;
        {
            // waits 300 ms before counting the launch and loading the splash ad
            if (o000O00O_2.OooO00o(300L, this) == coroutineSuspended) {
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
            return o0_2.OooO00o;
        }
    }
}
