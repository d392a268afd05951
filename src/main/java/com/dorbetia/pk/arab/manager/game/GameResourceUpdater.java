/*
 * Decides whether a game's cocos_res.zip must be downloaded again, and turns downloader and unzip
 * events into UpdateResourcesListener calls on the main thread. checkGameCocosZipFileNeedDownload
 * compares three things with the given GameInfo: the zip on disk, the game info cached in
 * SharedPreferences and the unzip directory. MainThreadDownloadCallback is both the
 * DownloadCallback and the ZipUtils.UnzipListener for one game. After a download whose MD5
 * matches, it starts the unzip and passes itself as the listener, so start, progress, unzip,
 * finish and failure all reach one UpdateResourcesListener, each posted through MAIN_HANDLER.
 */
package com.dorbetia.pk.arab.manager.game;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.dorbetia.library.log.L;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.dorbetia.pk.arab.manager.CommonTaskManager;
import com.dorbetia.pk.arab.manager.SensorsManager;
import com.dorbetia.pk.arab.utils.ZipUtils;
import com.lorrelix.downloader.ConnectFactory;
import com.lorrelix.downloader.DownloadCallback;
import com.lorrelix.downloader.Downloader;
import com.lorrelix.downloader.DownloaderImpl;
import com.lorrelix.downloader.Task;

import java.io.File;

import okhttp3.Response;

/**
 * 游戏资源加载器
 */
public final class GameResourceUpdater {
    public static final Downloader DOWNLOADER = DownloaderImpl.get();
    /**
     * Bound to the main looper, so every UpdateResourcesListener method runs on the UI thread
     * whichever thread the downloader or unzip task reports from.
     */
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public static GameResourceUpdater sManager;
    public Context mContext;

    public GameResourceUpdater(Context context) {
        mContext = context;
    }

    /**
     * Lazy singleton: the context passed on the first call is kept and later arguments are
     * ignored.
     */
    public static GameResourceUpdater get(Context context) {
        if (sManager == null) {
            sManager = new GameResourceUpdater(context);
        }
        return sManager;
    }

    /**
     * Returns a new factory on each call; GameResourceUpdaterConnectFactory decides how each
     * request is built.
     */
    public ConnectFactory getConnFactory() {
        return new GameResourceUpdaterConnectFactory(this);
    }

    /**
     * 检查游戏资源是否需要下载
     *
     * @return true: 需要下载  false:不需要下载
     */
    public boolean checkGameCocosZipFileNeedDownload(final GameInfo game, MainThreadDownloadCallback callback) {
        //检查资源zip文件是否已经下载
        GameManager manager = GameManager.get(mContext);
        // A download is needed unless every check passes: the zip exists with exactly
        // game.cocoZipSize bytes, the cached GameInfo has the same size and MD5, and the unzip
        // directory exists and can be listed. For example, a stored zip of 1000 bytes against a
        // cocoZipSize of 1200 returns true at once, without reading the cache.
        File resourceDir = manager.getGameResourceDirectory(game);
        File zip = new File(resourceDir, "cocos_res.zip");

        if (!zip.exists() || zip.length() != game.cocoZipSize) {
            //文件不存在或者文件损坏
            return true;
        } else { //zip文件存在且大小一致
            //检查zip信息是否一致
            GameInfo cachedZipInfo = GameInfo.fromSharedPreferences(manager.getGameInfoMetaSp(game));
            if (cachedZipInfo != null && cachedZipInfo.cocoZipSize == game.cocoZipSize && cachedZipInfo.cocoZipMd5.equals(game.cocoZipMd5)) {
                File unzipDir = manager.getGameCocosUnzipDir(game);
                if (unzipDir.exists() && unzipDir.isDirectory()) {//目录存在且可列出
                    File[] subs = unzipDir.listFiles();
                    // listFiles returns null only when the directory cannot be read, and that case
                    // is treated as needing a fresh download.
                    return subs == null;
                }

            }
            // zip信息不一致,需要更新
            return true;
        }

    }

    public interface UpdateResourcesListener {
        /**
         * 资源加载开始
         */
        void onStart(GameInfo game);

        /**
         * 资源下载中
         *
         * @param game     加载的游戏
         * @param progress 下载进度
         * @param total    下载总大小
         */
        void onDownloading(GameInfo game, int progress, int total);

        /**
         * 开始解压
         *
         * @param totalCount 文件总数
         * @param handleNum  已解压文件数
         * @param fileName   解压的文件名
         */
        void unzipping(GameInfo game, int totalCount, int handleNum, String fileName);

        /**
         * 加载结束
         */
        void onFinished(GameInfo game);

        /**
         * 加载资源失败
         *
         * @param failedType 失败类型
         * @param e          错误
         */
        void onFailed(GameInfo game, FailedType failedType, Exception e);
    }

    /**
     * 资源下载回调
     */
    public static class MainThreadDownloadCallback implements DownloadCallback, ZipUtils.UnzipListener {
        public GameInfo mGameInfo;
        public UpdateResourcesListener mListener;

        /**
         * Holds the game for one download and the listener to notify; the listener may be null,
         * and then only logging and tracking happen.
         */
        public MainThreadDownloadCallback(GameInfo gameInfo, UpdateResourcesListener listener) {
            mGameInfo = gameInfo;
            mListener = listener;
        }

        @Override
        public void startConnect(Task task) {
            if (mListener != null) {
                MAIN_HANDLER.post(() -> {
                    mListener.onStart(mGameInfo);
                });
            }
        }

        /**
         * Records the download start with SensorsManager and always answers 1, so the transfer
         * goes on without the response being checked here.
         */
        @Override
        public int connected(Task task, Response response) {
            SensorsManager.get().gameDownloadBegin(mGameInfo.gameId);
            // 1: 继续下载
            return 1;
        }

        @Override
        public int downloading(Task task, int progress, int total, int speed) {
            if (mListener != null) {
                MAIN_HANDLER.post(() -> mListener.onDownloading(mGameInfo, progress, total));
            }
            return 1;
        }

        @Override
        public int failed(Task task, Exception e) {
            // A null task is treated as a final network failure, with no retry.
            if (task == null) {
                failed(mGameInfo, FailedType.NETWORK_ERROR, e);
                return 0;
            }
            // While getRetryTimes() is 0 or 1, the downloader is asked to retry; at 2 or more, the
            // listener gets NETWORK_ERROR and the task is dropped.
            if (task.getRetryTimes() <= 1) {
                // 2: 重试
                return 2;
            } else {
                failed(mGameInfo, FailedType.NETWORK_ERROR, e);
                // 0: 放弃
                return 0;
            }
        }

        @Override
        public void finished(Task task, int size, String downloadMd5) {
            // Both MD5s are lowercased, so hex case does not matter, and a null downloaded MD5 is
            // compared as an empty string instead of throwing.
            if (mGameInfo.cocoZipMd5.toLowerCase().equals(downloadMd5 == null ? "" : downloadMd5.toLowerCase())) {
                GameManager gm = GameManager.get(BaseApp.sApp);
                File unzipDir = gm.getGameCocosUnzipDir(mGameInfo);
                File resourceDir = gm.getGameResourceDirectory(mGameInfo);
                File gameZip = new File(resourceDir, "cocos_res.zip");

                // The unzip is handed to CommonTaskManager as a task named after the game id, with
                // this object as the UnzipListener; an exception from unzipFile is reported as
                // UNZIP_FAILED through failed(Throwable).
                CommonTaskManager.get().execute("unzip_game:" + mGameInfo.gameId, () -> {
                    try {
                        ZipUtils.unzipFile(gameZip, unzipDir, this);
                    } catch (Exception e) {
                        failed(e);
                    }
                });
            } else {
                L.d("GameResourceUpdater", "failed:" + mGameInfo.cocoZipMd5.toLowerCase() + ":" + (downloadMd5 == null ? "" : downloadMd5.toLowerCase()));
                MAIN_HANDLER.post(() -> failed(mGameInfo, FailedType.MD5_ERROR, null));
            }
            // The finished download is tracked whether the MD5 matched or not.
            SensorsManager.get().gameDownloadFinish(mGameInfo.gameId);
        }

        @Override
        public void removed(Task task) {
            // A removed task reaches the listener as CANCELED; with no listener nothing is logged
            // either, unlike the other failure paths.
            if (mListener != null) {
                MAIN_HANDLER.post(() -> failed(mGameInfo, FailedType.CANCELED, null));
            }
        }

        //解压中
        @Override
        public void unzipping(int totalCount, int currentCount, String file) {
            if (mListener != null) {
                MAIN_HANDLER.post(() -> mListener.unzipping(mGameInfo, totalCount, currentCount, file));
            }
        }

        //解压失败
        @Override
        public void failed(Throwable e) {
            // Wraps the Throwable in an Exception so it fits the onFailed signature.
            failed(mGameInfo, FailedType.UNZIP_FAILED, new Exception(e));
        }

        //解压结束
        @Override
        public void finished(int totalCount) {
            L.d("GameResourceUpdater", "finished:" + mGameInfo.chineseName);
            if (mListener != null) {
                MAIN_HANDLER.post(() -> mListener.onFinished(mGameInfo));
            }
            // Unzip success is tracked even when no listener is attached.
            SensorsManager.get().gameUnzippedSuccess(mGameInfo.gameId);
        }

        /**
         * Common exit for every failure path above: posts onFailed to the main thread, then logs
         * under this callback's own game name.
         */
        public final void failed(GameInfo gameInfo, FailedType failedType, Exception e) {
            if (mListener != null) {
                MAIN_HANDLER.post(() -> mListener.onFailed(gameInfo, failedType, e));
            }
            L.e("GameResourceUpdater", "failed:" + mGameInfo.chineseName + " " + e);
        }
    }

    /**
     * 失败类型
     */
    public enum FailedType {
        /**
         * 未知错误
         */
        UNKNOWN,
        /**
         * 网络错误
         */
        NETWORK_ERROR,
        /**
         * md5检验失败
         */
        MD5_ERROR,
        /**
         * 任务被取消
         */
        CANCELED,
        /**
         * 解压失败
         */
        UNZIP_FAILED
    }
}
