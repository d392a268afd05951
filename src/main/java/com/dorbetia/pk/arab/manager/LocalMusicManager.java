/*
 * Keeps two lists of local tracks as LiveData: a persisted play list, and the device tracks not
 * yet in it. The constructor restores the play list from local storage, and searchMusic fills the
 * other list on a background task. addToPlayList and deletePlayList move tracks between the two
 * lists and save the play list. Both lists are edited in place and then republished with
 * postValue, so observers see a change once the post is delivered.
 */
package com.dorbetia.pk.arab.manager;

import android.content.Context;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorbetia.pk.arab.bean.MusicBean;
import com.dorbetia.pk.arab.utils.Utils;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LocalMusicManager {
    public static LocalMusicManager sMusicManager;
    public boolean mIsSearching;

    /**
     * Lazily creates one shared instance; the constructor reduces the first caller's context to
     * its application context.
     */
    public static LocalMusicManager get(Context context) {
        if (sMusicManager == null) {
            sMusicManager = new LocalMusicManager(context);
        }
        return sMusicManager;
    }

    public Context mContext;
    public Gson mGson;
    public MutableLiveData<List<MusicBean>> mMusicLiveData;
    public MutableLiveData<List<MusicBean>> mPlayListLiveData;

    public LocalMusicManager(Context context) {
        mContext = context.getApplicationContext();
        mGson = new Gson();
        mMusicLiveData = new MutableLiveData<>();
        mPlayListLiveData = new MutableLiveData<>();
        // Entries that fail Utils.checkMusicValid are dropped on load. An empty or missing stored
        // value gives an empty play list, never null.
        String json = Utils.getValueFromLocal("local_play_list_music");
        List<MusicBean> musicBeans = null;
        if (!TextUtils.isEmpty(json)) {
            musicBeans = mGson.fromJson(json, new TypeToken<List<MusicBean>>() {
            }.getType());
            if (musicBeans != null) {
                if (musicBeans.size() > 0) {
                    Iterator<MusicBean> iterator = musicBeans.iterator();
                    while (iterator.hasNext()) {
                        MusicBean musicBean = iterator.next();
                        boolean isValid = Utils.checkMusicValid(musicBean);
                        if (!isValid) {
                            iterator.remove();
                        }
                    }
                }
            }
        }
        if (musicBeans == null) {
            musicBeans = new ArrayList<>();
        }
        mPlayListLiveData.setValue(musicBeans);
    }

    /**
     * Skipped while a search is running. The play list is copied before the task starts, and
     * removeAll relies on MusicBean equality, so a queried track equal to a play-list entry is
     * left out of the result.
     */
    public void searchMusic() {

        if (isSearching()) {
            return;
        }
        mIsSearching = true;
        List<MusicBean> currentPlayList = mPlayListLiveData.getValue();
        final List<MusicBean> playList = currentPlayList != null ? new ArrayList<>(currentPlayList) : null;

        CommonTaskManager.get().execute("load_music_data", () -> {
            List<MusicBean> list = Utils.queryBeans(mContext);
            if (playList != null) {
                list.removeAll(playList);
            }
            mMusicLiveData.postValue(list);

            mIsSearching = false;
        });

    }


    public LiveData<List<MusicBean>> getPlayList() {
        return mPlayListLiveData;
    }

    public LiveData<List<MusicBean>> getmMusicLiveData() {
        return mMusicLiveData;
    }

    /**
     * A track already in the play list (by equality) is skipped, so repeating a call adds no
     * duplicates. Each added track is also removed from the search result list.
     */
    public void addToPlayList(List<MusicBean> beans) {
        if (beans == null || beans.size() <= 0) {
            return;
        }
        List<MusicBean> playList = mPlayListLiveData.getValue();
        List<MusicBean> musicBeans = mMusicLiveData.getValue();
        if (musicBeans == null) {
            musicBeans = new ArrayList<>();
        }
        if (playList == null) {
            playList = new ArrayList<>();
        }
        for (MusicBean bean : beans) {
            if (!playList.contains(bean)) {
                playList.add(bean);
                musicBeans.remove(bean);
            }
        }
        mMusicLiveData.postValue(musicBeans);
        mPlayListLiveData.postValue(playList);
        savePlayList(playList);
    }

    /**
     * An empty list is stored as an empty string, which the constructor treats as no saved play
     * list.
     */
    public final void savePlayList(List<MusicBean> beans) {
        String json = "";
        if (beans.size() > 0) {
            json = mGson.toJson(beans, new TypeToken<List<MusicBean>>() {
            }.getType());
        }
        Utils.saveValueToLocal("local_play_list_music", json);
    }


    public boolean isSearching() {
        return mIsSearching;
    }

    /**
     * Tracks not in the play list are ignored, and removed tracks go back into the search result
     * list. Storage and LiveData are updated only if at least one track was removed.
     */
    public void deletePlayList(List<MusicBean> beans) {
        List<MusicBean> playList = mPlayListLiveData.getValue();
        List<MusicBean> musicBeans = mMusicLiveData.getValue();
        if (musicBeans == null) {
            musicBeans = new ArrayList<>();
        }
        boolean update = false;
        if (playList != null && playList.size() > 0) {
            for (MusicBean bean : beans) {
                if (playList.remove(bean)) {
                    musicBeans.add(bean);
                    update = true;
                }
            }
        }
        if (update) {
            savePlayList(playList);
            mMusicLiveData.postValue(musicBeans);
            mPlayListLiveData.postValue(playList);
        }
    }
}
