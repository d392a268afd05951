/*
 * Forwards one unzip progress step, with the current count, total count and the name of the file
 * being extracted, to the callback's listener for its stored game info when run.
 */
package com.dorbetia.pk.arab.manager.game;

public final class GameResourceUpdaterUnzippingRunnable implements Runnable {
    public final GameResourceUpdater.MainThreadDownloadCallback callback;
    /**
     * Each instance fixes one step's values, so a new runnable is needed per progress report.
     */
    public final int current;
    public final int total;
    public final String fileName;

    public GameResourceUpdaterUnzippingRunnable(GameResourceUpdater.MainThreadDownloadCallback callback, int current, int total, String fileName) {
        this.callback = callback;
        this.current = current;
        this.total = total;
        this.fileName = fileName;
    }

    @Override
    public final void run() {
        callback.mListener.unzipping(callback.mGameInfo, current, total, fileName);
    }
}
