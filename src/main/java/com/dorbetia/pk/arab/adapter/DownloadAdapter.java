/*
 * Supplies defaults for DownloadCallback so subclasses override only what they need: connected and
 * downloading return 1, failed returns 0, and the other callbacks do nothing.
 */
package com.dorbetia.pk.arab.adapter;

import com.lorrelix.downloader.DownloadCallback;
import com.lorrelix.downloader.Task;

import okhttp3.Response;

public abstract class DownloadAdapter implements DownloadCallback {
    @Override
    public void startConnect(Task task) {
    }

    @Override
    public int connected(Task task, Response response) {
        return 1;
    }

    @Override
    public int downloading(Task task, int sofar, int total, int rate) {
        return 1;
    }

    @Override
    public int failed(Task task, Exception e) {
        return 0;
    }

    @Override
    public void finished(Task task, int total, String md5) {

    }

    @Override
    public void removed(Task task) {

    }
}
