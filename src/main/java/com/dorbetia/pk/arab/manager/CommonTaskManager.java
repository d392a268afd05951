/*
 * Lazily created shared holder of a cached thread pool; execute runs each task on a pool thread
 * that is first renamed to the given name.
 */
package com.dorbetia.pk.arab.manager;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class CommonTaskManager {

    public static CommonTaskManager sTaskManager;

    public Executor mExecutor;

    public static CommonTaskManager get() {
        if (sTaskManager == null) {
            sTaskManager = new CommonTaskManager();
        }
        return sTaskManager;
    }

    public CommonTaskManager() {
        mExecutor = Executors.newCachedThreadPool();
    }

    public void execute(String threadName, Runnable r) {
        mExecutor.execute(() -> {
            // Pool threads are reused, so the name stays on the thread after the task ends until a
            // later task renames it.
            Thread.currentThread().setName(threadName);
            r.run();
        });
    }

}
