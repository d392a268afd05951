/*
 * Removes one EventListener from the manager's mListeners when run; it is the counterpart of
 * AddListenerRunnable.
 */
package com.dorbetia.pk.arab.manager.call;

public final class RemoveListenerRunnable implements Runnable {
    private final PhoneCallManager manager;
    private final PhoneCallManager.EventListener listener;

    public RemoveListenerRunnable(PhoneCallManager manager, PhoneCallManager.EventListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.manager.mListeners.remove(this.listener);
    }
}
