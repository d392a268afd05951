/*
 * Adds one EventListener to the manager's mListeners when run, so the listener is registered
 * wherever this Runnable is executed.
 */
package com.dorbetia.pk.arab.manager.call;

public final class AddListenerRunnable implements Runnable {
    private final PhoneCallManager manager;
    private final PhoneCallManager.EventListener listener;

    public AddListenerRunnable(PhoneCallManager manager, PhoneCallManager.EventListener listener) {
        this.manager = manager;
        this.listener = listener;
    }

    @Override
    public final void run() {
        this.manager.mListeners.add(this.listener);
    }
}
