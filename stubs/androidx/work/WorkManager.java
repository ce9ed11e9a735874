// Stand-in for androidx.work's WorkManager: one per application; enqueued work builds the worker by
// reflection (Context, WorkerParameters) and runs doWork() on a background executor. The futures of the
// runs are kept so a caller can wait for them.
package androidx.work;

import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class WorkManager {
    private static WorkManager instance;

    private final Context appContext;
    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "WorkManager");
        t.setDaemon(true);
        return t;
    });
    public final List<Future<ListenableWorker.Result>> runs = new ArrayList<>();

    WorkManager(Context appContext) {
        this.appContext = appContext;
    }

    public static synchronized WorkManager getInstance(Context context) {
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new WorkManager(context.getApplicationContext());
        }
        return instance;
    }

    public WorkContinuation beginWith(OneTimeWorkRequest request) {
        return new WorkContinuation(this, request);
    }

    synchronized Future<ListenableWorker.Result> run(OneTimeWorkRequest request) {
        Future<ListenableWorker.Result> future = executor.submit(() -> {
            ListenableWorker worker = request.getWorkerClass()
                    .getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(appContext, new WorkerParameters(request.getId()));
            return ((Worker) worker).doWork();
        });
        runs.add(future);
        return future;
    }
}
