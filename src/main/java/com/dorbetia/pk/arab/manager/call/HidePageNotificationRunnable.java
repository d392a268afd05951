/*
 * When run, hides the page notification for the stored ReceiveCall, keyed by its uid.
 */
package com.dorbetia.pk.arab.manager.call;

public final class HidePageNotificationRunnable implements Runnable {
    private final PhoneCallManager.ReceiveCall call;

    public HidePageNotificationRunnable(PhoneCallManager.ReceiveCall call) {
        this.call = call;
    }

    @Override
    public final void run() {
        PhoneCallManager.hidePageNotification(this.call.uid);
    }
}
