/*
 * Declares the hooks a Task calls on its worker thread during an attempt, in the order
 * startConnect, connected, downloading (repeatedly), then one of finished, removed or failed. The
 * int returns steer the task: INTERRUPT from connected or downloading ends it, and RETRY from
 * failed starts another attempt. IMPL only logs, and Task uses it when no callback is given.
 */
package com.lorrelix.downloader;

import android.util.Log;

import okhttp3.Response;

public interface DownloadCallback {

    void startConnect(Task task);

    int connected(Task task, Response header);

    int downloading(Task task, int sofarBytes, int totalBytes, int rate);

    void finished(Task task, int totalBytes, String md5);

    void removed(Task task);

    int failed(Task task, Exception e);


    class IMPL implements DownloadCallback {
        @Override
        public void startConnect(Task task) {
            Log.d("DownloadCallback", "startConnect() called with: task = [" + task + "]");

        }

        @Override
        public int connected(Task task, Response header) {
            Log.d("DownloadCallback", "connected() called with: task = [" + task + "], response = [" + header + "]");
            // CONTINUE lets the task go on to check the status code and read the body.
            return Downloader.CONTINUE;
        }

        @Override
        public int downloading(Task task, int sofarBytes, int totalBytes, int rate) {
            Log.d("DownloadCallback", "downloading() called with: task = [" + task + "], sofar = [" + sofarBytes + "], total = [" + totalBytes + "], rate = [" + rate + "]");
            return Downloader.CONTINUE;
        }

        @Override
        public void finished(Task task, int totalBytes, String md5) {
            Log.d("DownloadCallback", "finished() called with: task = [" + task + "], total = [" + totalBytes + "], md5 = [" + md5 + "]");

        }

        @Override
        public void removed(Task task) {
            Log.d("DownloadCallback", "removed() called with: task = [" + task + "]");

        }

        @Override
        public int failed(Task task, Exception e) {
            Log.d("DownloadCallback", "failed() called with: task = [" + task + "], e = [" + e + "]");
            // Returning INTERRUPT rather than RETRY means a task using this default callback is
            // not retried after an error.
            return Downloader.INTERRUPT;
        }
    }
}
