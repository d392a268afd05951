/*
 * Pairs a task with a name and runs the task on the current thread. An exception from the task
 * passes straight to the caller.
 */
package com.dorbetia.pk.arab.manager;

public final class CommonTaskManagerRunTaskRunnable implements Runnable {
    public final Runnable task;
    public final String taskName;

    public CommonTaskManagerRunTaskRunnable(Runnable runnable, String taskName) {
        this.task = runnable;
        this.taskName = taskName;
    }

    public final void run() {
        System.currentTimeMillis();
        task.run();
        System.currentTimeMillis();
    }
}
