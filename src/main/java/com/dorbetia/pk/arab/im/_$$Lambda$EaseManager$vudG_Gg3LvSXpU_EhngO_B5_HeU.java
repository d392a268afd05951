package com.dorbetia.pk.arab.im;

public final class _$$Lambda$EaseManager$vudG_Gg3LvSXpU_EhngO_B5_HeU implements Runnable {
    public final EaseManager manager;

    public _$$Lambda$EaseManager$vudG_Gg3LvSXpU_EhngO_B5_HeU(EaseManager easeManager) {
        this.manager = easeManager;
    }

    @Override
    public final void run() {
        // Logs out through mClient with the flag true, run as a queued task.
        this.manager.mClient.logout(true);
    }
}
