// Stand-in for androidx.work's ListenableWorker: the worker's context and parameters, and its Result.
package androidx.work;

import android.content.Context;

public abstract class ListenableWorker {
    private final Context appContext;
    private final WorkerParameters workerParams;

    public ListenableWorker(Context appContext, WorkerParameters workerParams) {
        this.appContext = appContext;
        this.workerParams = workerParams;
    }

    public Context getApplicationContext() {
        return appContext;
    }

    public WorkerParameters getWorkerParameters() {
        return workerParams;
    }

    public abstract static class Result {
        /**
         * success() carries no output data here, while WorkManager's Success holds an empty Data.
         */
        public static Result success() {
            return new Success();
        }

        public static final class Success extends Result {
        }
    }
}
