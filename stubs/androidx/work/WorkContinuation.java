// Stand-in for androidx.work's WorkContinuation: enqueue() hands the request to its WorkManager.
package androidx.work;

import java.util.concurrent.Future;

public class WorkContinuation {
    private final WorkManager workManager;
    private final OneTimeWorkRequest request;

    WorkContinuation(WorkManager workManager, OneTimeWorkRequest request) {
        this.workManager = workManager;
        this.request = request;
    }

    public Future<ListenableWorker.Result> enqueue() {
        return workManager.run(request);
    }
}
