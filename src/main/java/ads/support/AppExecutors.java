/*
 * Shared worker pool plus a way to run code on the Android main thread.
 */
package ads.support;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 线程池与主线程Handler
 */
public abstract class AppExecutors {
    public static final ThreadPoolExecutor executor;

    public static final Handler mainHandler;
    static {
        // Core and maximum size are equal and at least 5, so on 8 cores there are 8 threads; once
        // 128 tasks wait in the queue, further submissions are rejected.
        int coreCount = Math.max(Runtime.getRuntime().availableProcessors(), 5);
        executor = new ThreadPoolExecutor(coreCount, coreCount, 30, TimeUnit.SECONDS, new LinkedBlockingQueue(128));
        mainHandler = new Handler(Looper.getMainLooper());
    }

    /**
     * UI线程回调
     */
    public static void runOnMainThread(final Runnable r) {
        // Runs the task inline when already on the main thread, otherwise queues it there.
        if (Thread.currentThread() == Looper.getMainLooper().getThread()) {
            r.run();
        } else {
            mainHandler.post(r);
        }
    }
}
