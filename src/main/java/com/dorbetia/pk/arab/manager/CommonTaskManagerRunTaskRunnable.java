package com.dorbetia.pk.arab.manager;

/* compiled from: lambda */
public final /* synthetic */ class CommonTaskManagerRunTaskRunnable implements Runnable {
    public final /* synthetic */ Runnable task;
    public final /* synthetic */ String taskName;

    public /* synthetic */ CommonTaskManagerRunTaskRunnable(Runnable runnable, String taskName) {
        this.task = runnable;
        this.taskName = taskName;
    }

    /**
     * Runs the wrapped task synchronously on the calling thread. Any exception it throws
     * propagates out of run.
     */
    public final void run() {
        Runnable runnable = this.task;
        System.currentTimeMillis();
        runnable.run();
        System.currentTimeMillis();
    }
}
