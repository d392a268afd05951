/*
 * Extracts a zip archive into a target directory when run, passing the callback along to the zip
 * utility.
 */
package com.dorbetia.pk.arab.manager.game;

import com.dorbetia.pk.arab.utils.ZipUtils;

import java.io.File;

public final class GameResourceUpdaterUnzipRunnable implements Runnable {
    public final File zipFile;
    public final File targetDir;
    public final GameResourceUpdater.MainThreadDownloadCallback callback;

    public GameResourceUpdaterUnzipRunnable(File zipFile, File targetDir, GameResourceUpdater.MainThreadDownloadCallback callback) {
        this.zipFile = zipFile;
        this.targetDir = targetDir;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // The extraction runs on whichever thread executes this runnable; all per-file work
        // happens inside ZipUtils.unzipFile, which receives the callback directly.
        ZipUtils.unzipFile(zipFile, targetDir, callback);
    }
}
