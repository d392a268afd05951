/*
 * Reports a checksum failure to the callback's listener when run, using the callback's stored game
 * info, the MD5_ERROR failure type and a null exception.
 */
package com.dorbetia.pk.arab.manager.game;

public final class GameResourceUpdaterMd5FailedRunnable implements Runnable {
    public final GameResourceUpdater.MainThreadDownloadCallback callback;

    public GameResourceUpdaterMd5FailedRunnable(GameResourceUpdater.MainThreadDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.mListener.onFailed(callback.mGameInfo, GameResourceUpdater.FailedType.MD5_ERROR, null);
    }
}
