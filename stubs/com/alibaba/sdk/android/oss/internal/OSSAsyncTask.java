// Stand-in for the Aliyun OSS SDK's OSSAsyncTask: a request running on its own background thread.
package com.alibaba.sdk.android.oss.internal;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.FutureTask;

public class OSSAsyncTask<T> {
    private final FutureTask<T> future;

    private OSSAsyncTask(Callable<T> work) {
        future = new FutureTask<>(work);
    }

    /** Used by the stand-in OSSClient: runs work (which also calls the callback) on a new thread. */
    public static <T> OSSAsyncTask<T> start(Callable<T> work, String threadName) {
        OSSAsyncTask<T> task = new OSSAsyncTask<>(work);
        Thread thread = new Thread(task.future, threadName);
        thread.setDaemon(true);
        thread.start();
        return task;
    }

    /** Returns once the request has ended and its callback has returned. */
    public void waitUntilFinished() {
        try {
            future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (ExecutionException ignored) {
        }
    }
}
