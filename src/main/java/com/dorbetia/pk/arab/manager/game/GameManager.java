/*
 * Keeps the server's game list in LiveData, along with one LiveData per game that holds the
 * download state of that game's cocos zip. It also starts those downloads when they are needed.
 * updateAllGameInfo runs one request at a time, calls updateGameResources for each returned game,
 * and then posts the list. updateGameResources creates a game's state the first time it sees the
 * game. It skips the game when a download task for its URL already exists; otherwise it reports
 * the zip finished, reports a failure when old resources can't be deleted, or starts a download.
 * Progress comes back through DownloadListenerImpl, which updates the GameState in place and sets
 * it again on its LiveData. Per-game metadata lives in MMKV and is imported from SharedPreferences
 * on every access.
 */
package com.dorbetia.pk.arab.manager.game;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.dorbetia.library.log.L;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.GlobalContext;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.Manager;
import com.dorbetia.pk.arab.manager.SettingManager;
import com.dorbetia.pk.arab.utils.Utils;
import com.tencent.mmkv.MMKV;
import com.lorrelix.downloader.Downloader;
import com.lorrelix.downloader.Task;
import com.lorrelix.downloader.TaskConfig;

import java.io.File;
import java.io.IOException;
import java.util.List;

/**
 * 下载游戏素材
 * 1.检查游戏素材压缩包md5和文件大小
 * 2.下载、解压
 *
 */
public final class GameManager extends Manager {


    /**
     * Shared instance, created on the first get(Context) call.
     */
    public static GameManager sGameManager;

    /**
     * Download state per gameId; entries are MutableLiveData created by updateGameResources, and
     * nothing here removes them.
     */
    public SparseArray<LiveData<GameState>> mGameStateSet = new SparseArray<>();
    public MutableLiveData<List<GameInfo>> mAllGameInfoLiveData;
    public Context mContext;

    public GameManager(Context context){
        // Keeps the application context rather than the passed-in context.
        mContext = context.getApplicationContext();
        mAllGameInfoLiveData = new MutableLiveData<>();
        // Observer is never removed.
        AccountManager.get().getAccountInfo().observeForever(new GameManagerAccountObserver(this));
    }

    public static GameManager get(){
        // The context from GlobalContext is used only if no instance exists yet.
        return get(GlobalContext.get());
    }

    public static GameManager get(Context context){
        // The context matters only on first creation; later calls return the existing instance
        // whatever context they pass.
        if (sGameManager == null){
            sGameManager = new GameManager(context);
        }
        return sGameManager;
    }

    /**
     * True while a game-list request is in flight; updateAllGameInfo returns early while it is
     * set, and the request's callback clears it.
     */
    public boolean mRefreshing;

    /**
     * 获取游戏信息
     *
     * @param gameId                游戏id
     * @param safeGetInfoListener   获取信息时的回调
     */
    public void safeGetGameInfo(int gameId, @NonNull SafeGetInfoListener safeGetInfoListener){
        LiveData<List<GameInfo>> allGameInfo = getAllGameInfo();
        // The observer stays attached until a non-empty list arrives and ignores null or empty
        // values. If a list is already set, observeForever delivers it at once, so onGet can run
        // before this method returns.
        allGameInfo.observeForever(new Observer<List<GameInfo>>() {
            @Override
            public void onChanged(List<GameInfo> gameInfos) {
                if (gameInfos != null && gameInfos.size() > 0){
                    GameInfo gameInfo = null;
                    // If several entries share the gameId, the last one wins; if none match, onGet
                    // receives null.
                    for(GameInfo info : gameInfos){
                        if (info.gameId == gameId){
                            gameInfo = info;
                        }
                    }
                    safeGetInfoListener.onGet(gameInfo);
                    // The observer removes itself after its one delivery, so the listener is
                    // called at most once.
                    allGameInfo.removeObserver(this);
                }

            }
        });
    }

    public void updateAllGameInfo() {
        if (mAllGameInfoLiveData == null) {
            Log.d("GameManager", "not create all game info live data");
            return;
        }
        if (mRefreshing) {
            return;
        }
        if (TextUtils.isEmpty(AccountManager.get().getSessionKey())) {
            // Without a session key, no request is sent; the current value is posted again so
            // waiting observers are notified once more.
            mAllGameInfoLiveData.postValue(mAllGameInfoLiveData.getValue());
            return;
        }
        mRefreshing = true;
        int gameId = BaseApp.getDeepLinkGameId();
        // The deep-link game id goes with the request.
        ApiTools.Game.loadGameApi(SettingManager.INSTANCE.isEnableForbidGame(), "3.3.38", gameId, (code, data) -> {
            // Resources are checked for each game before the list is published, so each game's
            // state LiveData exists by the time observers see the list.
            if(data != null && data.size() > 0){
                for(GameInfo gameInfo: data){
                    updateGameResources(gameInfo);
                }
            }
            // The list is posted even when it is null or empty, and then the in-flight flag is
            // cleared.
            mAllGameInfoLiveData.postValue(data);
            mRefreshing = false;
        });
    }


    /**
     * 更新游戏资源文件，会自动判断是否要下载
     *
     * @param info 游戏信息
     */
    public void updateGameResources(GameInfo info) {
        Utils.assetMainThread();
        // setValue here and in the listener is the LiveData main-thread update.
        LiveData<GameState> liveData = getGameState(info.gameId);
        // The first time a gameId is seen, it gets a DEFAULT state.
        if (liveData == null){
            GameState gameState = new GameState(info);
            MutableLiveData<GameState> liveGameState = new MutableLiveData<>();
            liveGameState.setValue(gameState);
            mGameStateSet.put(info.gameId, liveGameState);
        }
        // One listener is shared across all games and created on first use.
        if (mUpdateResourcesListener == null){
            mUpdateResourcesListener = new DownloadListenerImpl();
        }
        GameResourceUpdater updater = GameResourceUpdater.get(mContext);
        GameResourceUpdater.UpdateResourcesListener listener = mUpdateResourcesListener;
        // These checks run after the state entry is created, so a game with a missing URL, md5 or
        // size still gets a DEFAULT state before the exception is thrown.
        if (TextUtils.isEmpty(info.cocoZipUrl)) {
            throw new IllegalStateException("coco zip url is empty" + info.gameId);
        }
        if (TextUtils.isEmpty(info.cocoZipMd5)) {
            throw new IllegalArgumentException("coco zip md5 is empty");
        }
        if (info.cocoZipSize <= 0) {
            throw new IllegalArgumentException("coco zip size must great than 0");
        }
        // Returns this same instance, because the singleton already exists.
        GameManager manager = get(updater.mContext);
        File resourceDir = manager.getGameResourceDirectory(info);
        // The zip is stored as cocos_res.zip in the game's directory, and its unzip directory is
        // named after the md5 in that same directory.
        File file = new File(resourceDir, "cocos_res.zip");
        Downloader downloader = GameResourceUpdater.DOWNLOADER;
        // Tasks are looked up by an id derived from the URL; when one exists, nothing new starts
        // and the current state is kept.
        Task task = downloader.getTask(downloader.getId(info.cocoZipUrl));
        boolean start = false;
        // 已有下载任务时不重复下载
        if (task == null) {
            GameResourceUpdater.MainThreadDownloadCallback callback =
                    new GameResourceUpdater.MainThreadDownloadCallback(info, listener);
            // When no download is needed, finished is reported with the zip file's current length.
            if (!updater.checkGameCocosZipFileNeedDownload(info, callback)) {
                callback.finished((int) file.length());
            } else if (manager.getGameCocosUnzipDir(info).exists() && !manager.deleteGameResource(info)) {
                IOException e = new IOException(file.getAbsolutePath());
                L.d("GameResourceUpdater", "delete file failed:" + file.getAbsoluteFile());
                listener.onFailed(info, GameResourceUpdater.FailedType.UNKNOWN, e);
            } else {
                // The downloader writes to the zip path and is given the expected md5 and total
                // size.
                downloader.download(new TaskConfig.Builder(file.getAbsolutePath(), info.cocoZipUrl)
                        .setBPR(false)
                        .setMD5(info.cocoZipMd5)
                        .setTotal(info.cocoZipSize)
                        .setConnFactory(updater.getConnFactory())
                        .build(), callback);
                start = true;
            }
        }
        // Only a newly started download replaces the state with a fresh DEFAULT GameState, which
        // drops leftover progress from an earlier attempt.
        if (start){
            liveData = getGameState(info.gameId);
            ((MutableLiveData) liveData).setValue(new GameState(info));
        }
    }





    /**
     * GameState objects are changed in place, so each callback sets the same object again to make
     * observers fire. It relies on updateGameResources having created a state for the gameId.
     */
    public class DownloadListenerImpl implements GameResourceUpdater.UpdateResourcesListener {

        @Override
        public void onStart(GameInfo info) {
            MutableLiveData<GameState> liveData = (MutableLiveData<GameState>) getGameState(info.gameId);
            GameState gameState = liveData.getValue();
            gameState.onStart(info);
            liveData.setValue(gameState);
        }

        @Override
        public void onDownloading(GameInfo info, int sofar, int total) {
            MutableLiveData<GameState> liveData = (MutableLiveData<GameState>) getGameState(info.gameId);
            GameState gameState = liveData.getValue();
            gameState.onDownloading(info, sofar, total);
            liveData.setValue(gameState);
        }

        @Override
        public void unzipping(GameInfo info, int fileNum, int processNum, String currentUzipFile) {
            MutableLiveData<GameState> liveData = (MutableLiveData<GameState>) getGameState(info.gameId);
            GameState gameState = liveData.getValue();
            gameState.unzipping(info, fileNum, processNum, currentUzipFile);
            liveData.setValue(gameState);
        }

        @Override
        public void onFinished(GameInfo info) {
            MutableLiveData<GameState> liveData = (MutableLiveData<GameState>) getGameState(info.gameId);
            GameState gameState = liveData.getValue();
            gameState.onFinished(info);
            liveData.setValue(gameState);
            // The game info is stored in the game's meta store only after a finished download.
            info.saveToSharedPreferences(getGameInfoMetaSp(info));
        }

        @Override
        public void onFailed(GameInfo info, GameResourceUpdater.FailedType failedType, Exception e) {
            MutableLiveData<GameState> liveData = (MutableLiveData<GameState>) getGameState(info.gameId);
            GameState gameState = liveData.getValue();
            gameState.onFailed(info, failedType, e);
            liveData.setValue(gameState);
            // Observers first get FAILED; if the deletion then succeeds, deleteGameResource resets
            // the same object to DEFAULT and sets it again.
            deleteGameResource(info);
        }
    }

    /**
     * 获取资源下载状态
     *
     * @return resource
     */
    public LiveData<GameState> getGameState(int gameId) {
        // Null for a gameId that updateGameResources has not yet seen.
        return mGameStateSet.get(gameId);
    }

    public LiveData<List<GameInfo>> getAllGameInfo() {
        List<GameInfo> list = mAllGameInfoLiveData.getValue();
        // A refresh starts only for a non-null empty list; a list that was never loaded (null)
        // does not start one.
        if (list != null && list.size() <= 0) {
            updateAllGameInfo();
        }
        return mAllGameInfoLiveData;
    }


    public final SharedPreferences getGameInfoMetaSp(GameInfo info) {
        // For example, gameId 12 gives the store name "12_meta".
        String name = info.gameId + "_meta";
        MMKV mmkv = MMKV.mmkvWithID(name);
        SharedPreferences oldPreferences = mContext.getSharedPreferences(name, Context.MODE_PRIVATE);
        // 将SharedPreference导入到MMKV中
        mmkv.importFromSharedPreferences(oldPreferences);
        // 清空原sp内容
        oldPreferences.edit().clear().apply();
        return mmkv;
    }

    @NonNull
    public final File getGameResourceDirectory(GameInfo info) {
        if (info == null){
            throw new IllegalArgumentException("info can't be null");
        }
        return Utils.getSafeCacheDir(mContext,  info.gameId + "");
    }

    public boolean checkGameFileExist(GameInfo info) {
        // Checks only that the zip exists, not its md5 or size.
        File resourceDir = getGameResourceDirectory(info);
        File file = new File(resourceDir, "cocos_res.zip");
        return file.exists();
    }

    public boolean checkGameCocosZipFileNeedDownload(GameInfo info) {
        return GameResourceUpdater.get(mContext).checkGameCocosZipFileNeedDownload(info, null);
    }

    public boolean deleteGameResource(GameInfo info) {
        Utils.assetMainThread();

        // The meta store is cleared before the directory is deleted, so it is cleared even when
        // deletion fails.
        getGameInfoMetaSp(info).edit().clear().apply();
        boolean delete = Utils.deleteDirectory(getGameResourceDirectory(info));
        if (delete) {
            LiveData<GameState> liveData = getGameState(info.gameId);
            if (liveData != null) {
                GameState gameState = liveData.getValue();
                // After a successful delete, the state goes back to the constructor's values:
                // total 1, sofar 0, DEFAULT.
                gameState.total = 1;
                gameState.sofar = 0;
                gameState.state = GameState.State.DEFAULT;
                ((MutableLiveData<GameState>) liveData).setValue(gameState);
            }
        }
        return delete;
    }

    public File getGameCocosUnzipDir(GameInfo info) {
        File resourceDir = getGameResourceDirectory(info);
        // Each zip md5 gets its own unzip directory under the game's directory.
        return new File(resourceDir, info.cocoZipMd5);
    }

    /**
     * Mutable progress record for one game; DownloadListenerImpl forwards each listener event to
     * it.
     */
    public static final class GameState implements GameResourceUpdater.UpdateResourcesListener {

        public enum State {
            /**
             * 默认值
             */
            DEFAULT,
            /**
             * 开始下载
             */
            START,
            /**
             * 下载中
             */
            DOWNLOADING,
            /**
             * 失败
             */
            FAILED,
            /**
             * 下载完成
             */
            FINISHED,
            /**
             * 解压中
             */
            UNZIPPING
        }

        public final GameInfo mGameInfo;

        /**
         * 已下载文件大小
         */
        public int sofar;

        /**
         * 文件总大小
         */
        public int total;

        /**
         * 状态
         */
        public State state;

        /**
         * 资源解压百分比
         */
        public float unzipPercent;

        /**
         * 当前解压文件名
         */
        public String unzippingName;


        public String failedMsg;

        public GameState(GameInfo gameInfo) {
            mGameInfo = gameInfo;
            // total starts at 1, not 0, so sofar / total gives 0 before any progress arrives
            // instead of dividing by zero.
            total = 1;
            sofar = 0;
            state = State.DEFAULT;
        }

        @Override
        public void onStart(GameInfo info) {
            sofar = 0;
            state = State.START;
        }

        @Override
        public void onDownloading(GameInfo info, int soFar, int total) {
            this.sofar = soFar;
            this.total = total;
            state = State.DOWNLOADING;
        }

        @Override
        public void unzipping(GameInfo info, int fileNum, int processNum, String currentUzipFile) {
            state = State.UNZIPPING;
            // For example, 30 of 120 files gives 0.25; a fileNum of 0 gives NaN or Infinity in
            // float arithmetic.
            unzipPercent = 1.0F * processNum / fileNum;
            unzippingName = currentUzipFile;
        }

        @Override
        public void onFinished(GameInfo info) {
            // sofar and total are both set to the zip size, so progress reads as complete.
            sofar = info.cocoZipSize;
            total = info.cocoZipSize;
            state = State.FINISHED;
        }

        @Override
        public void onFailed(GameInfo info, GameResourceUpdater.FailedType failedType, Exception e) {
            state = State.FAILED;
            // For example, an UNKNOWN failure gives "UNKNOWN," followed by the exception message,
            // or just "UNKNOWN," when the exception is null.
            failedMsg = failedType.name() + "," + (e != null ? e.getMessage() : "");
        }

        @Override
        public String toString() {
            return "GameState{" +
                    "GameId=" + mGameInfo.gameId +
                    ", sofar=" + sofar +
                    ", total=" + total +
                    ", state=" + state +
                    ", unzipPercent=" + unzipPercent +
                    ", unzippingName='" + unzippingName + '\'' +
                    ", failedMsg='" + failedMsg + '\'' +
                    '}';
        }
    }

    @Override
    public void onLogout() {
    }

    public interface SafeGetInfoListener{

        /**
         * 获取游戏信息
         * @param info 游戏信息
         */
        void onGet(GameInfo info);
    }

    /**
     * Shared download listener, created by updateGameResources on first use.
     */
    public GameResourceUpdater.UpdateResourcesListener mUpdateResourcesListener;


}
