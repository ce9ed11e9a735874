// Stand-in for the Facebook SDK's ShareDialog: keeps its callback and the contents shown (nothing is
// posted); a test answers through the kept callback.
package com.facebook.share.widget;

import android.app.Activity;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.share.Sharer;
import com.facebook.share.model.ShareLinkContent;
import java.util.ArrayList;
import java.util.List;

public class ShareDialog {
    public static final List<ShareDialog> dialogs = new ArrayList<>();

    public final Activity activity;
    public CallbackManager callbackManager;
    public FacebookCallback<Sharer.Result> callback;
    public final List<ShareLinkContent> shown = new ArrayList<>();

    public ShareDialog(Activity activity) {
        this.activity = activity;
        dialogs.add(this);
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<Sharer.Result> callback) {
        this.callbackManager = callbackManager;
        this.callback = callback;
    }

    public void show(ShareLinkContent content) {
        shown.add(content);
    }
}
