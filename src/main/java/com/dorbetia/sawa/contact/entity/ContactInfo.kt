/*
 * Holds one contact's profile and relationship state as an immutable value with three roles: a
 * Room row keyed by uid, a kotlinx.serialization model whose snake_case JSON keys map to camelCase
 * properties through SerialName, and a Parcelable built by Parcelize for passing between Android
 * components. Every property has a default, so JSON lacking a key still decodes, and the
 * no-argument form is an empty contact with uid 0. The companion converts an AccountInfo into this
 * type.
 */
package com.dorbetia.sawa.contact.entity

import android.os.Parcelable
import androidx.room.Entity
import com.dorbetia.pk.arab.bean.AccountInfo
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 联系人信息
 */
@Serializable
@Entity(primaryKeys = ["uid"])
@Parcelize
data class ContactInfo(
    val uid: Int = 0,
    val icon: String = "",
    val nickname: String = "",
    val sex: Int = 0,
    val born: String = "",
    @SerialName("display_uid")
    val displayUid: Int = 0,
    @SerialName("is_follow")
    val isFollow: Boolean = false,
    @SerialName("is_fans")
    val isFans: Boolean = false,
    @SerialName("last_ts")
    val lastOnlineTs: Long = 0L,
    @SerialName("follow_count")
    val followCount: Int = 0,
    @SerialName("fans_count")
    val fansCount: Int = 0,
    @SerialName("is_ban")
    val isBan: Boolean = false,
    @SerialName("is_ban_chat")
    val isBanChat: Boolean = false,
    @SerialName("is_super_admin")
    val superAdmin: Boolean = false,
    val sign: Int = 0,
    val level: Int = 0,
    @SerialName("is_star")
    val isStar: Boolean = false
) : Parcelable {
    companion object {
        /**
         * Sets all seventeen constructor properties from the account, so no default is used, and a
         * property added to the class must also be mapped here.
         */
        fun parseAccountInfo(accountInfo: AccountInfo): ContactInfo {
            // Three source names differ from their targets: nickName becomes nickname, birthDay
            // becomes born and banChat becomes isBanChat.
            return ContactInfo(
                uid = accountInfo.uid,
                icon = accountInfo.icon,
                nickname = accountInfo.nickName,
                sex = accountInfo.sex,
                born = accountInfo.birthDay,
                displayUid = accountInfo.displayUid,
                isFollow = accountInfo.isFollow,
                isFans = accountInfo.isFans,
                lastOnlineTs = accountInfo.lastOnlineTs,
                followCount = accountInfo.followCount,
                fansCount = accountInfo.fansCount,
                isBan = accountInfo.isBan,
                isBanChat = accountInfo.banChat,
                superAdmin = accountInfo.superAdmin,
                sign = accountInfo.sign,
                level = accountInfo.level,
                isStar = accountInfo.isStar
            )
        }
    }
}
