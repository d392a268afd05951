/*
 * When run, moves the manager from CONNECTING to CONNECTED, records the start time and calls
 * onConnected on each listener with the role and mEsUid.
 */
package com.dorbetia.pk.arab.manager.call;

import android.os.SystemClock;
import android.util.Log;

public final class JoinSuccessRunnable implements Runnable {

    private final PhoneCallManager manager;

    public JoinSuccessRunnable(PhoneCallManager manager) {
        this.manager = manager;
    }

    @Override
    public final void run() {
        // Any state other than CONNECTING is only logged, so listeners hear onConnected only when
        // a connect attempt was in progress.
        if (manager.mState == PhoneCallManager.State.CONNECTING) {
            Log.d("PhoneCall", "join success");
            manager.mState = PhoneCallManager.State.CONNECTED;
            // elapsedRealtime counts from boot and ignores wall-clock changes.
            manager.mStartTs = SystemClock.elapsedRealtime();
            for (PhoneCallManager.EventListener listener : manager.mListeners) {
                listener.onConnected(manager.mRole, manager.mEsUid);
            }
        } else {
            Log.d("PhoneCall", "use joined state error: " + manager.mState);
        }
    }
}
