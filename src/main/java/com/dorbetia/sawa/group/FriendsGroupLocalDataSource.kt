/*
 * Keeps the friends-group experiment state in a dedicated MMKV store and decides from it what a
 * user sees on launch. saveGroupConfig stores the server config and marks it valid, onLogin
 * records the account creation time or permanently flags the device as old, and increaseStartCount
 * counts launches. needReport and getHomeConfig read these values back on every call, so a user
 * counts as new only while the current time is within newUserSeconds of the stored creation time.
 * Setting the old-device flag makes both return their default answers.
 */
package com.dorbetia.sawa.group

import android.util.Log
import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.pk.arab.ui.audioroom.RoomListType
import com.dorbetia.pk.arab.ui.main.MainTab
import com.dorbetia.sawa.base.extension.getCurrentTimeSeconds
import com.tencent.mmkv.MMKV
import javax.inject.Inject

class FriendsGroupLocalDataSource @Inject constructor() {
    private val mmkv = MMKV.mmkvWithID("group_config_file")

    /**
     * Stops counting once the stored value exceeds 1000, so the count settles at 1001.
     */
    fun increaseStartCount() {
        val startCount = mmkv.getInt("start_times", 0)
        if (startCount > 1000) {
            return
        }
        mmkv.putInt("start_times", startCount + 1).apply()
    }

    fun needReport(): Boolean {
        val forceMarkOldDevice: Boolean = mmkv.getBoolean("force_mark_old_device", false)
        val startCount = mmkv.getInt("start_times", 0)
        val newUserStartTIme = mmkv.getInt("times", 0)
        val createTime = mmkv.getLong("account_create_time", 0)
        val newUserSeconds = mmkv.getLong("new_user_seconds", 0)
        // With no stored creation time the difference is the whole current seconds value, so
        // isNewUser stays false unless newUserSeconds exceeds it.
        val isNewUser = getCurrentTimeSeconds() - createTime <= newUserSeconds

        if (forceMarkOldDevice) {
            return false
        }
        if (!isNewUser) {
            return false
        }
        // A user is opted in while the launch count has not passed the configured times; with
        // times 2, counts 1 and 2 pass and count 3 fails.
        val isOptIn = startCount <= newUserStartTIme

        Log.i("FriendsGroup", "$isNewUser $isOptIn ${isNewUser && isOptIn}")

        return isNewUser && isOptIn
    }

    fun saveGroupConfig(data: FriendsGroupModel) {
        Log.i("FriendsGroup", "save group config:$data")
        val editor = mmkv.edit()
        editor.putBoolean("friends_square_empty", data.friendSquareEmpty)
        editor.putInt("group_type", data.groupType.value)
        editor.putLong("new_user_seconds", data.newUserSeconds)
        editor.putInt("times", data.times)
        // This valid flag is what hasValidConfig reports.
        editor.putBoolean("valid", true)
        editor.apply()
    }

    fun getHomeConfig(): Pair<MainTab, RoomListType> {
        val forceMarkOldDevice: Boolean = mmkv.getBoolean("force_mark_old_device", false)
        val startCount = mmkv.getInt("start_times", 0)
        val newUserStartTIme = mmkv.getInt("times", 0)
        val createTime = mmkv.getLong("account_create_time", 0)
        val newUserSeconds = mmkv.getLong("new_user_seconds", 0)
        val friendsSquareEmpty = mmkv.getBoolean("friends_square_empty", false)

        val isNewUser = getCurrentTimeSeconds() - createTime <= newUserSeconds
        val isOptIn = startCount <= newUserStartTIme

        Log.i("FriendsGroup", "forceMarkOldDevice=$forceMarkOldDevice startTimes=$startCount newUserStartTIme=$newUserStartTIme isNewUser=$isNewUser newUserSeconds=$newUserSeconds ${getCurrentTimeSeconds()}")
        if (forceMarkOldDevice || !isNewUser) {
            return MainTab.LIVE to RoomListType.HOT
        }

        // Reaching here means isNewUser is true, so group B depends on isOptIn alone: with times
        // 2, launch 1 with an empty friends square gives LIVE, launch 2 gives FRIENDS and launch 3
        // gives LIVE.
        val tab = when (getFriendsGroupType()) {
            FriendsGroupType.A -> MainTab.LIVE
            FriendsGroupType.B -> {
                // B组：新用户在计数次数内展示关注页，首次启动且关注为空时展示直播
                if (!(isNewUser && isOptIn)) {
                    MainTab.LIVE
                } else {
                    if (startCount == 1 && friendsSquareEmpty) {
                        MainTab.LIVE
                    } else {
                        MainTab.FRIENDS
                    }
                }
            }
            FriendsGroupType.C -> {
                MainTab.LIVE
            }
        }
        val type = when (getFriendsGroupType()) {
            FriendsGroupType.A -> RoomListType.HOT
            FriendsGroupType.B -> RoomListType.HOT
            FriendsGroupType.C -> {
                if (isOptIn) {
                    RoomListType.NEW
                } else {
                    RoomListType.HOT
                }
            }
        }
        Log.i("FriendsGroup", "home config:$tab $type")

        return tab to type
    }

    fun getFriendsGroupType(): FriendsGroupType {
        // A missing value maps to A, and any unknown value falls back to B.
        val groupTypeValue = mmkv.getInt("group_type", 1)
        return when (groupTypeValue) {
            1 -> FriendsGroupType.A
            2 -> FriendsGroupType.B
            3 -> FriendsGroupType.C
            else -> FriendsGroupType.B
        }
    }

    fun hasValidConfig(): Boolean {
        return mmkv.getBoolean("valid", false)
    }

    fun onLogin(accountInfo: AccountInfo?) {
        Log.i("FriendsGroup", "onLogin:${accountInfo?.createTime}")
        // Once the old-device flag is set, later logins never clear it or update the creation
        // time.
        if (mmkv.getBoolean("force_mark_old_device", false)) {
            return
        }
        if (accountInfo == null) {
            mmkv.putBoolean("force_mark_old_device", true).apply()
        } else {
            mmkv.putLong("account_create_time", accountInfo.createTime)
        }
    }

    companion object
}
