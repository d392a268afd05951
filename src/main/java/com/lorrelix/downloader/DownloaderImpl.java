/*
 * Keeps a process-wide registry of download tasks keyed by a positive id taken from the URL hash.
 * Up to 16 run at once on a shared thread pool, and the rest wait in a second map. A task leaves
 * runningTasks through remove, which a task also calls on itself when its run ends, and every
 * remove calls promoteTasks to fill the freed slot. download, remove and the task's exit block all
 * lock this one instance, so admission, removal and promotion do not interleave.
 */
package com.lorrelix.downloader;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloaderImpl implements Downloader{
    public static DownloaderImpl sInsts;

    /**
     * With no core threads and a SynchronousQueue, each task goes straight to an idle thread or a
     * new one and nothing queues here; the 16-task cap comes from the maps. Idle threads end after
     * 60 seconds.
     */
    public static final ExecutorService executorService = new ThreadPoolExecutor(0,
            Integer.MAX_VALUE, 60,
            TimeUnit.SECONDS,
            new SynchronousQueue<Runnable>(),
            r -> {
                Thread thread = new Thread(r, "lorrelix-downloader");
                thread.setDaemon(false);
                return thread;
            });


    public static DownloaderImpl get() {
        if (sInsts == null) {
            synchronized (DownloaderImpl.class) {
                if (sInsts == null) {
                    sInsts = new DownloaderImpl();
                }
            }
        }
        return sInsts;
    }

    @SuppressLint("UseSparseArrays")
    public final Map<Integer,Task> runningTasks = Collections.synchronizedMap(new HashMap<Integer,Task>());
    @SuppressLint("UseSparseArrays")
    public final Map<Integer,Task> readyTasks = Collections.synchronizedMap(new HashMap<Integer,Task>());

    @Override
    public synchronized int download(TaskConfig tf, DownloadCallback dc) {
        // Equal URLs give equal ids, so a second request for a URL already running or waiting
        // returns the existing id and keeps the first task and its callback. An empty URL yields
        // -1 and is rejected below.
        int downloadId = getId(tf.downloadUrl);
        if (downloadId <= 0) {
            throw new RuntimeException("download id error");
        }

        if (isExist(downloadId)) {
            return downloadId;
        }

        Task task = new Task( this, tf, downloadId, dc);
        // Once 16 are running, the 17th distinct URL waits in readyTasks until a removal calls
        // promoteTasks.
        if (runningTasks.size() >= 16) {
            readyTasks.put(downloadId, task);
        } else {
            runningTasks.put(downloadId, task);
            executorService.execute(task);
        }

        return downloadId;
    }

    @Override
    public int getId(String url) {
        if (TextUtils.isEmpty(url)) {
            return -1;
        }
        return Math.abs (url.hashCode());
    }

    @Override
    public Task getTask(int downloadId) {
        Task task = runningTasks.get(downloadId);
        if (task == null) {
            task = readyTasks.get(downloadId);
        }
        return task;
    }

    @Override
    public boolean isExist(int downloadId) {
        return isRunning(downloadId) || isPending(downloadId);
    }

    @Override
    public boolean isPending(int downloadId) {
        return readyTasks.get(downloadId) != null;
    }

    @Override
    public boolean isRunning(int downloadId) {
        return runningTasks.get(downloadId) != null;
    }

    public final void promoteTasks() {
        if (runningTasks.size() >= 16) {
            return;
        }
        if (readyTasks.size() <= 0) {
            return;
        }

        // Waiting tasks start in the map's iteration order, which does not follow submission
        // order. For example, with 15 running and 3 waiting, one is started and the loop stops.
        Set<Integer> keys = readyTasks.keySet();
        for (Integer key : keys) {
            Task task = readyTasks.get(key);
            readyTasks.remove(key);

            runningTasks.put(key, task);
            executorService.execute(task);

            if (runningTasks.size() >= 16) {
                break;
            }
        }
    }

    @Override
    public synchronized boolean remove(int downloadId, boolean deleteFile) {
        boolean result = false;
        Task task = runningTasks.get(downloadId);
        Task ready = readyTasks.get(downloadId);
        // A running task is only flagged; its worker sees mPause at the next loop check. It leaves
        // the map now, so the worker skips its own later remove() and keeps this
        // mDeleteFile.
        if (task != null) {
            task.mPause = true;
            task.mDeleteFile = deleteFile;
            runningTasks.remove(downloadId);
            result = true;
        } else if (ready != null){
            // A waiting task has not started, so it is only dropped: no callback runs and
            // deleteFile is not acted on.
            readyTasks.remove(downloadId);
            result = true;
        }

        promoteTasks();

        return result;
    }

}
