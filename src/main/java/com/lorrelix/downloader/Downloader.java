package com.lorrelix.downloader;

/**
 * Return codes the DownloadCallback methods use to steer a Task.
 */
public interface Downloader {
    /**
     * Stops the current run.
     */
    int INTERRUPT = 0;
    /**
     * Lets the run go on.
     */
    int CONTINUE = 1;
    /**
     * Only honoured from failed(), where it starts another attempt.
     */
    int RETRY = 2;

    /**
     * 开始下载
     * @param config
     * @param callback
     * @return
     */
    int download(TaskConfig config, DownloadCallback callback);

    /**
     * 根据DownloadId获取{@link com.lorrelix.downloader.Task}, 或null
     * @param downloadId
     * @return
     */

    Task getTask(int downloadId);

    /**
     * 给URL获取DownloadId
     * @param url http.[s]://xxxxx
     * @return -1 : url null or empty
     */
    int getId(String url);

    /**
     * 任务存在么
     * @param downloadId
     * @return
     */
    boolean isExist(int downloadId);

    /**
     * 任务是在队列中么，未开始
     * @param downloadId
     * @return
     */
    boolean isPending(int downloadId);

    /**
     * 任务是否在下载中
     * @param downloadId
     * @return
     */
    boolean isRunning(int downloadId);

    /**
     * 删除任务，停止下载
     * @param downloadId
     * @param deleteFile 是否删除文件
     * @return
     */
    boolean remove(int downloadId, boolean deleteFile);

}
