/*
 * Reports a canceled download to the callback's listener when run, passing the callback's stored
 * game info, the CANCELED failure type and no exception.
 */
package com.dorbetia.pk.arab.manager.game;

public final class GameResourceUpdaterCanceledRunnable implements Runnable {
    public final GameResourceUpdater.MainThreadDownloadCallback callback;

    public GameResourceUpdaterCanceledRunnable(GameResourceUpdater.MainThreadDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.mListener.onFailed(callback.mGameInfo, GameResourceUpdater.FailedType.CANCELED, null);
    }
}
