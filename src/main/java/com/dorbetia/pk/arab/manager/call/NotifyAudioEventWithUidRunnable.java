/*
 * When run, calls PhoneCallManager.notifyAudioEvent with the event's manager and the signed-in
 * account's uid.
 */
package com.dorbetia.pk.arab.manager.call;

import com.dorbetia.pk.arab.manager.AccountManager;

public final class NotifyAudioEventWithUidRunnable implements Runnable {

    private final PhoneCallManager.AudioEvent event;

    public NotifyAudioEventWithUidRunnable(PhoneCallManager.AudioEvent event) {
        this.event = event;
    }

    @Override
    public final void run() {
        // The uid comes from AccountManager at the moment run executes.
        PhoneCallManager.notifyAudioEvent(this.event.manager, AccountManager.get().getUid());
    }
}
