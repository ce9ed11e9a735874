/*
 * Maps each ShareMethod ordinal to a case number from 1 to 5 for switch statements; ordinals left
 * unset stay 0.
 */
package ads.support;

import com.example.ad_lib.sdk.enums.ShareMethod;

/**
 * ShareMethod序号到switch分支的映射表
 */
public abstract class ShareMethodSwitchMap {
    public static final int[] $SwitchMap$com$example$ad_lib$sdk$enums$ShareMethod;

    static {
        int[] map = new int[ShareMethod.values().length];
        try {
            // Catching NoSuchFieldError lets the table still build if a constant is absent at
            // runtime; that entry just stays 0.
            map[ShareMethod.Type_Messenger.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            map[ShareMethod.Type_WhatsApp.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            map[ShareMethod.Type_FaceBook.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            map[ShareMethod.Type_Twitter.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            map[ShareMethod.Type_System.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$example$ad_lib$sdk$enums$ShareMethod = map;
    }
}
