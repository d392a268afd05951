/*
 * Stateless task that flushes pending events from EventReporter, but only if the app is not in the
 * foreground when it runs.
 */
package com.dorbetia.pk.arab.base;

import com.dorbetia.pk.arab.manager.EventReporter;

public final class BaseActivityFlushTask implements Runnable {
    public static final BaseActivityFlushTask INSTANCE = new BaseActivityFlushTask();

    public BaseActivityFlushTask() {
    }

    public final void run() {
        if (!BaseApp.isAppForeground()) {
            EventReporter.get().flush();
        }
    }
}
