/*
 * Queues an IO-thread conversation reload for the manager behind the given message listener, which
 * runs this after messages are received, read, delivered, recalled or changed.
 */
package com.dorbetia.pk.arab.im;

import com.dorbetia.sawa.im.core.ThreadTaskHelper;

public final class EaseManagerMessageListenerReloadRunnable implements Runnable {
    public final EaseManagerMessageListener owner;

    public EaseManagerMessageListenerReloadRunnable(EaseManagerMessageListener owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        EaseManager manager = this.owner.manager;
        // load the conversations off the main thread
        ThreadTaskHelper.INSTANCE.runInIO(new EaseManagerLoadConversationsFunction(manager));
    }
}
