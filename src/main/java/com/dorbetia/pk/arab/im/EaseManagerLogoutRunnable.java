/*
 * Runnable that calls logout(true) on the manager's client when run, so the logout can be posted
 * to another thread.
 */
package com.dorbetia.pk.arab.im;

public final class EaseManagerLogoutRunnable implements Runnable {
    public final EaseManager manager;

    public EaseManagerLogoutRunnable(EaseManager easeManager) {
        this.manager = easeManager;
    }

    @Override
    public final void run() {
        this.manager.mClient.logout(true);
    }
}
