// Stand-in for Play In-App Review's ReviewManager: each request and launch is kept as a pending task source;
// nothing is shown, a test answers as Play would.
package com.google.android.play.core.review;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import java.util.ArrayList;
import java.util.List;

public class ReviewManager {
    public final List<TaskCompletionSource<ReviewInfo>> reviewRequests = new ArrayList<>();
    public final List<ReviewInfo> launchedInfos = new ArrayList<>();
    public final List<TaskCompletionSource<Void>> launches = new ArrayList<>();

    public Task<ReviewInfo> requestReviewFlow() {
        TaskCompletionSource<ReviewInfo> source = new TaskCompletionSource<>();
        reviewRequests.add(source);
        return source.getTask();
    }

    public Task<Void> launchReviewFlow(Activity activity, ReviewInfo reviewInfo) {
        TaskCompletionSource<Void> source = new TaskCompletionSource<>();
        launchedInfos.add(reviewInfo);
        launches.add(source);
        return source.getTask();
    }
}
