/*
 * Provides a shared background thread pool and a handler bound to the main looper for the whole
 * app. Both are built once when the class loads, and every caller shares them. Callers hand work
 * to execute, which runs it on at most two named worker threads fed by a five-slot queue. The pool
 * does not report whether a task was run.
 */
package app.concurrent;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class ConcurrencyUtil {

    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Executor executor;

    static {
        int MIN_THREADS = 1;
        int MAX_THREADS = 2;
        int THREAD_KEEP_ALIVE_TIME_S = 30;
        int QUEUE_SIZE = 5;
        ThreadFactory sThreadFactory = new ThreadFactory() {
            private final AtomicInteger threadNumber = new AtomicInteger(1);
            @Override
            public Thread newThread(Runnable r) {
                // The counter never resets, so threads that time out and are recreated get higher
                // numbers, such as ConcurrencyUtil#3.
                return new Thread(r, "ConcurrencyUtil#" + threadNumber.getAndIncrement());
            }
        };
        // Tasks arriving when two threads are busy and five are queued are discarded silently.
        // execute never throws on rejection.
        RejectedExecutionHandler sRejectedExecutionHandler = new RejectedExecutionHandler() {
            @Override
            public void rejectedExecution(Runnable r, ThreadPoolExecutor executor) {
                // NO-OP
            }
        };
        BlockingQueue<Runnable> sPoolWorkQueue = new LinkedBlockingQueue<>(QUEUE_SIZE);
        // With a bounded queue, a second thread starts only once the queue is full. With one task
        // running, tasks two to six wait in the queue, task seven starts the second thread, and
        // task eight is rejected.
        ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(MIN_THREADS, MAX_THREADS
                , THREAD_KEEP_ALIVE_TIME_S, TimeUnit.SECONDS, sPoolWorkQueue, sThreadFactory,
                sRejectedExecutionHandler);
        // Lets the single core thread exit too after 30 idle seconds, so an idle pool holds no
        // threads and the next task creates a new one.
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        executor = threadPoolExecutor;
    }

    public static void execute(Runnable runnable) {
        executor.execute(runnable);
    }
}
