/*
 * Passes the event's manager and the stored uid to PhoneCallManager.notifyAudioEvent when run.
 */
package com.dorbetia.pk.arab.manager.call;

public final class NotifyAudioEventRunnable implements Runnable {

    private final PhoneCallManager.AudioEvent event;
    private final int uid;

    public NotifyAudioEventRunnable(PhoneCallManager.AudioEvent event, int uid) {
        this.event = event;
        this.uid = uid;
    }

    @Override
    public final void run() {
        // The uid is fixed at construction, unlike NotifyAudioEventWithUidRunnable, which looks it
        // up when run.
        PhoneCallManager.notifyAudioEvent(this.event.manager, this.uid);
    }
}
