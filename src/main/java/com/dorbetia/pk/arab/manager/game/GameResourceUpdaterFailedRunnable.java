/*
 * Reports a failure to the callback's listener when run, passing an explicit game info, failure
 * type and exception.
 */
package com.dorbetia.pk.arab.manager.game;

import com.dorbetia.pk.arab.bean.GameInfo;

public final class GameResourceUpdaterFailedRunnable implements Runnable {
    public final GameResourceUpdater.MainThreadDownloadCallback callback;
    /**
     * Unlike the canceled and MD5 runnables, this uses its own game info rather than the
     * callback's stored one, so the reported game is whatever the creator passed.
     */
    public final GameInfo gameInfo;
    public final GameResourceUpdater.FailedType failedType;
    public final Exception exception;

    public GameResourceUpdaterFailedRunnable(GameResourceUpdater.MainThreadDownloadCallback callback, GameInfo gameInfo, GameResourceUpdater.FailedType failedType, Exception exception) {
        this.callback = callback;
        this.gameInfo = gameInfo;
        this.failedType = failedType;
        this.exception = exception;
    }

    @Override
    public final void run() {
        callback.mListener.onFailed(gameInfo, failedType, exception);
    }
}
