/*
 * Forwards one download progress update to the callback's listener for its stored game info when
 * run.
 */
package com.dorbetia.pk.arab.manager.game;

public final class GameResourceUpdaterDownloadingRunnable implements Runnable {
    public final GameResourceUpdater.MainThreadDownloadCallback callback;
    /**
     * Progress and total are fixed at construction and passed through as given, so each update
     * needs its own instance.
     */
    public final int progress;
    public final int total;

    public GameResourceUpdaterDownloadingRunnable(GameResourceUpdater.MainThreadDownloadCallback callback, int progress, int total) {
        this.callback = callback;
        this.progress = progress;
        this.total = total;
    }

    @Override
    public final void run() {
        callback.mListener.onDownloading(callback.mGameInfo, progress, total);
    }
}
