/*
 * Carries one download through one or more attempts on a pool thread. Each attempt takes the bytes
 * already on disk as the offset, asks the configured ConnectFactory for the rest, and streams the
 * body into the target file while reporting progress. It then checks the total length and, if one
 * is configured, the MD5. Callback return values and the volatile mPause flag, which
 * DownloaderImpl.remove sets from another thread, decide whether an attempt ends, repeats or
 * stops. On every exit the task gives its slot back to DownloaderImpl.
 */
package com.lorrelix.downloader;

import android.text.TextUtils;

import com.lorrelix.baselibrary.utils.JavaUtils;

import java.io.File;
import java.io.InputStream;

import okhttp3.Response;

public class Task  implements Runnable {
    public final int mDownloadId;
    public final TaskConfig mTaskConfig; // 下载的配置
    public final DownloaderImpl mDownloader;
    public final File mTargetFile;
    public final DownloadCallback mDownloadCallback;
    //已经写入完成的数据指针
    public int mWriteDataOffset;
    //如果中间失败了，再重试的次数
    public volatile int mRetryTimes;
    //是否暂停了
    public volatile boolean mPause;
    //软暂停，是否删除文件
    public volatile boolean mDeleteFile;
    //最终的文件大学
    public volatile int mTargetTotalLength;

    public int getRetryTimes() {
        return mRetryTimes;
    }

    public DownloadCallback getDownloadCallback() {
        return mDownloadCallback;
    }

    public Downloader getDownloader() {
        return mDownloader;
    }

    public TaskConfig getTaskConfig() {
        return mTaskConfig;
    }

    /**
     * 默认只有简单的DownloadCallback
     * @param downloader
     * @param config
     * @param downloadId
     * @param downloadCallback
     */
    public Task(DownloaderImpl downloader, TaskConfig config, int downloadId,
              DownloadCallback downloadCallback) {
        mTaskConfig = config;
        mDownloader = downloader;
        mDownloadId = downloadId;
        mTargetFile = new File(config.filePath);
        mTargetTotalLength = config.total;
        if (downloadCallback == null) {
            mDownloadCallback = new DownloadCallback.IMPL();
        } else {
            mDownloadCallback = downloadCallback;
        }
        mRetryTimes = 0;
    }

    /**
     * Sizes are held in int, so anything above Integer.MAX_VALUE (about 2 GiB) is refused; an
     * unknown length of -1 passes through unchanged.
     */
    public final int getSupportLength(long totalLength) throws Exception{
        if (totalLength > Integer.MAX_VALUE) {
            throw new IllegalStateException("can't download file size great than Integer.MAX_VALUE bytes");
        }

        return (int) totalLength;
    }

    /**
     * * 对一个Task执行一次完整的下载流程
     * ， 可以被重试
     * ， 可以继承暂停的地方继续下载
     */
    @Override
    public void run() {
        boolean retry = true;
        try {
            while (retry) {
                retry = false;
                Response response = null;
                SuperFileBufferedOutputStream ous = null;
                try {
                    if (mPause) {
                        throw new PauseException();
                    }

                    //创建最终的文件
                    //如果开启了断点续传，并且有MD5，就保留这个文件
                    //  否则，每次都重新下载
                    makeTargetFile();

                    //检车是否完成了
                    //檢查文件存在么，大小是否正确，MD5是否正確= = = 存在，可以下载，直接返回MD5
                    //文件存在，大小是对的，但是MD5错误，重新下载
                    if (checkFinished()) {
                        return;
                    }

                    Timer timer = new Timer(16);

                    //建立连接
                    mDownloadCallback.startConnect(this);
                    response = mTaskConfig.mConFactory.create(mTaskConfig.downloadUrl, null, null,
                            mWriteDataOffset, mTargetTotalLength);
                    // An INTERRUPT returns before the status is checked and leaves the file as it
                    // is; the outer finally still frees the slot.
                    if (mDownloadCallback.connected(this, response) == Downloader.INTERRUPT) {
                        return;
                    }
                    if (!response.isSuccessful()) {
                        throw new IllegalStateException("unexpected response code " + response.code());
                    }
                    // On a resume, any success code other than 206 means the Range was ignored and
                    // the whole body follows, so appending would duplicate the first
                    // mWriteDataOffset bytes.
                    if (mWriteDataOffset > 0 && response.code() != 206) {
                        //服务器返回了完整内容，从头开始写
                        mTargetFile.delete();
                        JavaUtils.createNewFile(mTargetFile);
                        mWriteDataOffset = 0;
                    }

                    InputStream ins =  response.body().byteStream();
                    // This is the length of this response only: the remainder on a 206, and -1
                    // when the server sends none.
                    int contentTotalLength = getSupportLength(response.body().contentLength());
                    //校验或确定文件总大小
                    makeSureTotalLength(contentTotalLength);


                    //缓冲区大小：总大小的1%，最小200KB，最大1MB
                    int internalBufferLength = Math.min (1 * 1024 * 1024, Math.max((contentTotalLength/100/1024) * 1024, 200 * 1024));
                    // For a 50 MB body the stream buffer is 512 KB (50 MB / 100, in whole KB);
                    // with an unknown length it is 200 KB. Because it is never below 200 KB, a
                    // tenth of it always exceeds 8192, so the read buffer is always 8 KB.
                    final byte[] buffer = new byte[Math.max(1024, Math.min(internalBufferLength / 10, 8192)) / 1024 * 1024];
                    ous = new SuperFileBufferedOutputStream(mTargetFile, internalBufferLength, mWriteDataOffset);
                    int lastSize;
                    do {
                        // The pause is checked before every read, so remove() is noticed within
                        // one buffer. Breaking out still flushes what was written, and the check
                        // after the loop turns it into a PauseException.
                        if (mPause) {
                            break;
                        }
                        lastSize = ins.read(buffer);
                        if (lastSize != -1) {
                            ous.write(buffer, 0, lastSize);
                            mWriteDataOffset += lastSize;
                        }
                        //每个循环里，不断的读取网络中的数据写入磁盘
                        //返回的大小会比指定的小
                        if (timer.timeIsUp( mWriteDataOffset) || lastSize == -1) {
                            // Progress fires at most once per timer interval (62 ms for 16 per
                            // second), plus once at end of stream with the full offset. INTERRUPT
                            // stops the task without the MD5 check and without finished.
                            if (mDownloadCallback.downloading(this, mWriteDataOffset, mTargetTotalLength, timer.getRate()) == Downloader.INTERRUPT) {
                                return;
                            }
                        }
                    } while(lastSize != -1);

                    // The buffered bytes are flushed first so that getFileMD5 reads the whole file
                    // from disk.
                    ous.flush();

                    if (mPause) {
                        throw new PauseException();
                    }

                    String fileMD5 = JavaUtils.getFileMD5(mTargetFile);
                    // The MD5 is only checked when one is configured. A mismatch goes to failed,
                    // and a RETRY then starts over from an empty file.
                    if (!TextUtils.isEmpty(mTaskConfig.mMD5) && !mTaskConfig.mMD5.equals(fileMD5)) {
                        //MD5不匹配，删除文件
                        mTargetFile.delete();
                        throw new IllegalStateException("md5 mismatch, expected " + mTaskConfig.mMD5 + " but was " + fileMD5);
                    }

                    mDownloadCallback.finished(this, mTargetTotalLength, fileMD5);

                } catch (PauseException exception) {
                    // Only remove(id, true) sets this; the task's own remove(id, false) at the end
                    // is skipped, because the task has already left runningTasks.
                    if (mDeleteFile) {
                        mTargetFile.delete();
                    }
                    mDownloadCallback.removed(this);
                } catch (Exception exception) {
                    // Only RETRY loops, and this class sets no limit on retries. The callback
                    // decides when to stop, for example by checking getRetryTimes().
                    if (mDownloadCallback.failed(this, exception) == Downloader.RETRY) {
                        mRetryTimes ++;
                        retry = true;
                    }
                } finally {
                    if (ous != null) {
                        try {
                            ous.close();
                        } catch (Exception ignored) {
                        }
                    }
                    if (response != null) {
                        response.close();
                    }
                }
            }
        } finally {
            // Runs on every exit, including INTERRUPT returns and completion, to free the slot and
            // promote queued tasks. A task the user removed has left already, and a newer task may
            // hold its id, so only this very task is removed.
            synchronized (mDownloader) {
                // The identity check matters because equals compares only the id, so it would also
                // match a newer task for the same URL.
                if (mDownloader.getTask(mDownloadId) == this) {
                    mDownloader.remove(mDownloadId, false);
                }
            }
        }

    }

    public final boolean checkFinished () throws  Exception{
        // The file counts as done only when its length equals a known non-zero total and a
        // configured MD5 matches. Without an MD5, makeTargetFile has already deleted the file, so
        // the offset is 0 and this returns false.
        if (mWriteDataOffset != mTargetTotalLength
                || mWriteDataOffset == 0) {
        } else if (!TextUtils.isEmpty(mTaskConfig.mMD5)) {
            String fileMD5 = JavaUtils.getFileMD5(mTargetFile);
            if (mTaskConfig.mMD5.equals(fileMD5)) {
                mDownloadCallback.finished(this, mTargetTotalLength, fileMD5);
                return true;
            } else {
                //嗯，清空文件重新下载
                mTargetFile.delete();
                JavaUtils.createNewFile(mTargetFile);
                mWriteDataOffset = getSupportLength(mTargetFile.length());
            }
        }
        return false;

    }

    /**
     * 如果知道文件大小 TaskConfig.total > 0, 并且不等于闭合容易出现问题的地方
     * 如果不知道文件大小， 就需要在这个时机对这个字段赋值
     * 如果TaskConfig.total变了，同样非常危险
     * @param contentLength
     */
    public final void makeSureTotalLength(int contentLength) {
        // For example, resuming at offset 1000 with a 9000-byte remainder gives 10000. A
        // configured total of 10000 passes, 12000 throws, and 0 takes the value 10000. A length of
        // -1 leaves the configured total unchanged.
        if (contentLength == -1) {
            //不知道大小，忽略
        } else {
            int netTotalLength = contentLength + mWriteDataOffset;
            if (mTargetTotalLength > 0 && mTargetTotalLength != netTotalLength) {
                throw new IllegalArgumentException("total lengeth err, maybe use 0 better.");
            } else {
                mTargetTotalLength = netTotalLength;
            }
        }
    }

    /**
     * 判断是否需要删除原文件
     * @throws Exception
     */
    public final void makeTargetFile() throws Exception {
        // The partial file is kept only when both resume and an MD5 are configured, which
        // checkFinished needs to accept an existing file; otherwise every attempt starts from
        // zero.
        if (!mTaskConfig.mBPR || TextUtils.isEmpty(mTaskConfig.mMD5)) {
            mTargetFile.delete();
        }
        JavaUtils.createNewFile(mTargetFile);
        // Whatever is left on disk becomes the resume offset: a 4096-byte leftover makes the next
        // request ask for bytes=4096-.
        mWriteDataOffset = getSupportLength(mTargetFile.length());
    }

    /**
     * 停止下载的异常
     */
    public static class PauseException extends InterruptedException {

    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Task task = (Task) o;

        return mDownloadId == task.mDownloadId;
    }

    @Override
    public int hashCode() {
        return mDownloadId;
    }
}
