/*
 * Scans local music, drops tracks already in the playlist, reports the remaining count with the
 * user's uid, and posts the rest to the manager's music LiveData. Because postValue is used,
 * delivery works from a non-main thread. mIsSearching is cleared in finally, so a failed scan
 * still allows a new one.
 */
package com.dorbetia.pk.arab.manager;

import com.dorbetia.pk.arab.bean.MusicBean;
import com.dorbetia.pk.arab.utils.Utils;

import java.util.List;
import java.util.Objects;

public final class LocalMusicManagerScanMusicRunnable implements Runnable {
    public final LocalMusicManager manager;

    public LocalMusicManagerScanMusicRunnable(LocalMusicManager localMusicManager) {
        this.manager = localMusicManager;
    }

    public final void run() {
        Objects.requireNonNull(manager);
        try {
            List<MusicBean> musicData = Utils.getMusicData(manager.mContext);
            List<MusicBean> value = manager.mPlayListLiveData.getValue();
            if (value != null && value.size() > 0) {
                for (MusicBean musicBean : value) {
                    // remove relies on MusicBean.equals, and each call drops only the first match.
                    musicData.remove(musicBean);
                }
            }
            int uid = AccountManager.get().getUid();
            EventReporter.get().create("VoiceRoom_scan_Music")
                    .int1(uid)
                    .int2(musicData.size())
                    .report();
            manager.mMusicLiveData.postValue(musicData);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            manager.mIsSearching = false;
        }
    }
}
