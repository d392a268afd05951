/*
 * Tells the callback's listener that work on its stored game info has started, wrapped as a
 * runnable so the notification can be queued for later execution.
 */
package com.dorbetia.pk.arab.manager.game;

public final class GameResourceUpdaterStartRunnable implements Runnable {
    public final GameResourceUpdater.MainThreadDownloadCallback callback;

    public GameResourceUpdaterStartRunnable(GameResourceUpdater.MainThreadDownloadCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void run() {
        callback.mListener.onStart(callback.mGameInfo);
    }
}
