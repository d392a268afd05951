/*
 * Stores app settings in an MMKV instance exposed as SharedPreferences, with a getter, and
 * sometimes a setter, per key and a fixed default for each. The first access to the store imports
 * the default shared preferences into MMKV and then clears them, so all later reads and writes go
 * through MMKV. updateClientVersion keeps the current and the previous version code, and
 * isNewClient reads the previous one. The forbid-game flag is stored through Utils local storage
 * instead of this store. The salon risk timestamp key adds the uid from AccountManager.
 */
package com.dorbetia.pk.arab.manager

import android.content.SharedPreferences
import android.text.TextUtils

import androidx.core.content.edit
import androidx.preference.PreferenceManager

import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.pk.arab.utils.Utils
import com.tencent.mmkv.MMKV

object SettingManager {

    /**
     * The lazy block runs once per process on first access, and GlobalContext must be ready by
     * then. After the first run the default preferences are already cleared, so later imports
     * bring nothing over unless something wrote there since; the clear uses apply and finishes
     * asynchronously.
     */
    val mSettingLocalStorage: SharedPreferences by lazy {
        val mmkv = MMKV.mmkvWithID("SettingManager")
        val sharePreference = PreferenceManager.getDefaultSharedPreferences(GlobalContext.get())
        mmkv.importFromSharedPreferences(sharePreference)
        sharePreference.edit().clear().apply()
        mmkv
    }

    const val KEY_CURRENT_CLIENT_VERSION = "key_current_client_version"
    const val KEY_LAST_CLIENT_VERSION = "key_last_client_version"

    private const val KEY_AUTO_LOGIN = "is_auto_login"
    private const val KEY_USE_FCM = "is_use_fcm"

    private const val KEY_AUTO_DOWNLOAD_THUMBNAIL = "auto_download_thumbnail"

    // 是否自动同意群邀请
    private const val KEY_IS_AUTO_ACCEPT_GROUP_INVITATION = "is_auto_accept_group_invitation"

    // 是否自动转换消息附件（不用点开就下载）
    private const val KEY_IS_AUTO_TRANSFER_MESSAGE_ATTACHMENTS = "is_auto_transfer_message_attachments"

    // 是否删除群消息在用户退群的时候
    private const val KEY_IS_DELETE_MESSAGE_AS_EXIT_GROUP = "is_delete_message_as_exit_group"

    // 群主是否可以退出群聊
    private const val KEY_IS_CHAT_ROOM_OWNER_LEAVE = "is_chat_room_owner_leave"

    // isSortMessagesByServerTime 如果这个字段为true 的话, 即使在IOS上丢弃，在Android, PC上也要做好发送消息时候进行排序. 还有就是准点经过时会话列表也要会话根据serverTime 排序.
    private const val KEY_IS_SORT_MESSAGES_BY_SERVER_TIME = "is_sort_messages_by_server_time"

    // 需要消息确认
    private const val KEY_IS_REQUIRE_ACK = "is_require_ack"

    // 需要消息送达确认
    private const val KEY_IS_REQUIRE_DELIVERY_ACK = "is_require_delivery_ack"

    // 是否总是接受投票/视频邀请
    private const val KEY_IS_ACCEPT_INVITATION_ALWAYS = "is_accept_invitation_always"

    // 是否仅使用Https
    private const val KEY_IS_USING_HTTPS_ONLY = "is_using_https_only"

    private const val KEY_CHAT_ROOM_GAME_LIST_AUDO_OPEN = "chat_room_game_list_audo_open"

    private const val CHALLENGE_LIVE_ROOM_SHOW_BACK_TIPS = "live_room_need_show_back_tips"

    const val LIVE_ROOM_CHALLENGE_RESULT_ANIMATION = "live_room_challenge_result_animation"

    //沙龙麦位风险检测消息展示时间
    fun getSalonMemberRiskTimestamp(): Long{
        // The key ends with the current uid, so each account keeps its own timestamp; the result
        // is 0 when none was saved.
        return mSettingLocalStorage.getLong("salon_master_visual_member_risk_timestamp${AccountManager.get().uid}", 0)
    }

    fun saveSalonMemberRiskTimestamp(time: Long){
        mSettingLocalStorage.edit().putLong("salon_master_visual_member_risk_timestamp${AccountManager.get().uid}", time).apply()
    }

    fun isAutoLogin(): Boolean {
        return mSettingLocalStorage.getBoolean(KEY_AUTO_LOGIN, true)
    }

    fun isNewClient(): Boolean {
        // True only after a version change was recorded while a non-zero current version existed,
        // meaning at least one upgrade after the first recorded version.
        return mSettingLocalStorage.getInt(KEY_LAST_CLIENT_VERSION, 0) != 0
    }

    /**
     * Example: on a fresh store, updateClientVersion(10) stores last=0 and current=10, so
     * isNewClient is false; a later updateClientVersion(11) stores last=10 and current=11, so it
     * becomes true.
     */
    fun updateClientVersion(versionCode: Int) {
        val lastVersion = mSettingLocalStorage.getInt(KEY_CURRENT_CLIENT_VERSION, 0)
        // The same version code writes nothing, so the stored previous version survives repeated
        // calls at one version.
        if (versionCode != lastVersion) {
            val editor = mSettingLocalStorage.edit()
            editor.putInt(KEY_LAST_CLIENT_VERSION, lastVersion)
            editor.putInt(KEY_CURRENT_CLIENT_VERSION, versionCode)
            editor.apply()
        }
    }

    fun isUseFCM(): Boolean {
        return mSettingLocalStorage.getBoolean(KEY_USE_FCM, false)
    }

    fun isAutoDownloadThumbnail(): Boolean {
        return mSettingLocalStorage.getBoolean(KEY_AUTO_DOWNLOAD_THUMBNAIL, true)
    }

    fun isAutoAcceptGroupInvitation(): Boolean {
        return mSettingLocalStorage.getBoolean(KEY_IS_AUTO_ACCEPT_GROUP_INVITATION, true)
    }

    fun isAutoTransferMessageAttachments(): Boolean {
        return mSettingLocalStorage.getBoolean(KEY_IS_AUTO_TRANSFER_MESSAGE_ATTACHMENTS, true)
    }

    fun isDeleteMessagesAsExitGroup(): Boolean {
        return mSettingLocalStorage.getBoolean(KEY_IS_DELETE_MESSAGE_AS_EXIT_GROUP, true)
    }

    fun isChatRoomOwnerLeave(): Boolean {
        return mSettingLocalStorage.getBoolean(KEY_IS_CHAT_ROOM_OWNER_LEAVE, true)
    }

    fun isSortMessagesByServerTime(): Boolean {
        return mSettingLocalStorage.getBoolean(KEY_IS_SORT_MESSAGES_BY_SERVER_TIME, true)
    }

    fun isRequireAck(): Boolean {
        return mSettingLocalStorage.getBoolean(KEY_IS_REQUIRE_ACK, true)
    }

    fun isRequireDeliveryAck(): Boolean {
        return mSettingLocalStorage.getBoolean(KEY_IS_REQUIRE_DELIVERY_ACK, true)
    }

    fun isShowLiveRoomChallengeResultAnimation()  = mSettingLocalStorage.getBoolean(LIVE_ROOM_CHALLENGE_RESULT_ANIMATION, true)

    fun setShowLiveRoomChallengeResultAnimation(enable:Boolean) {
        // The core-ktx edit block applies asynchronously by default, so the write reaches disk
        // later.
        mSettingLocalStorage.edit {
            putBoolean(LIVE_ROOM_CHALLENGE_RESULT_ANIMATION, enable)
        }
    }

    fun isAcceptInvitationAlways(): Boolean {
        return mSettingLocalStorage.getBoolean(KEY_IS_ACCEPT_INVITATION_ALWAYS, true)
    }

    fun isUsingHttpsOnly(): Boolean {
        // Defaults to false, unlike most flags here, which default to true.
        return mSettingLocalStorage.getBoolean(KEY_IS_USING_HTTPS_ONLY, false)
    }

    fun isEnableForbidGame(): Boolean {
        val value = Utils.getValueFromLocal("enable_forbid_game")
        // A null or empty value reads as false, and any stored text other than "enable" also gives
        // false.
        return if (TextUtils.isEmpty(value)) {
            false
        } else {
            value == "enable"
        }
    }

    fun setEnableForbidGame(enable: Boolean) {
        // Disabling stores an empty string, which isEnableForbidGame reads as false.
        Utils.saveValueToLocal("enable_forbid_game", if(enable) "enable" else "")
    }

    /**
     * 是否自动打开游戏列表
     */
    fun isChatGameListAutoOpen(): Boolean {
        return mSettingLocalStorage.getBoolean( KEY_CHAT_ROOM_GAME_LIST_AUDO_OPEN, true)
    }

    fun setChatGameListAutoOpen(auto: Boolean) {
        mSettingLocalStorage.edit {
            putBoolean( KEY_CHAT_ROOM_GAME_LIST_AUDO_OPEN, auto)
        }
    }

    /**
     * 直播间游戏是否显示返回提示
     */
    fun needShowLiveRoomBackTips(): Boolean {
        return mSettingLocalStorage.getBoolean(CHALLENGE_LIVE_ROOM_SHOW_BACK_TIPS, true)
    }

    /**
     * Only ever writes false, so needShowLiveRoomBackTips stays false afterwards; nothing in this
     * object sets it back to true.
     */
    fun setLiveRoomBackTipsShow() {
        mSettingLocalStorage.edit {
            putBoolean(CHALLENGE_LIVE_ROOM_SHOW_BACK_TIPS, false)
        }
    }
}
