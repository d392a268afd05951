package com.dorbetia.pk.arab.manager;

/* compiled from: lambda */
public final /* synthetic */ class _$$Lambda$CommonTaskManager$D_EfRtyTHGEa11RoGQlHVibcFN4 implements Runnable {
    public final /* synthetic */ Runnable f$0;
    public final /* synthetic */ String f$1;

    public /* synthetic */ _$$Lambda$CommonTaskManager$D_EfRtyTHGEa11RoGQlHVibcFN4(Runnable runnable, String taskName) {
        this.f$0 = runnable;
        this.f$1 = taskName;
    }

    /**
     * Runs the wrapped task synchronously on the calling thread. Any exception it throws
     * propagates out of run.
     */
    public final void run() {
        Runnable runnable = this.f$0;
        System.currentTimeMillis();
        runnable.run();
        System.currentTimeMillis();
    }
}
