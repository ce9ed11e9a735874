// Stand-in for Firebase Cloud Messaging's FirebaseMessaging: each getToken() request is kept as a pending
// task source; a test answers it with a token or an exception.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public final List<TaskCompletionSource<String>> tokenRequests = new ArrayList<>();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        TaskCompletionSource<String> source = new TaskCompletionSource<>();
        tokenRequests.add(source);
        return source.getTask();
    }
}
