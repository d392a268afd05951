/*
 * Converts audience data between AudienceInfoKt, a serializable and parcelable data class, and
 * AudienceInfo, and picks which head-frame URL to show. Conversion copies field by field in both
 * directions and maps the union through toUnionInfo or toUnionInfoKt, keeping a null union as
 * null. Going to AudienceInfoKt, nulls are replaced where its fields are non-null.
 */
package com.dorbetia.pk.arab.bean

import android.text.TextUtils
import com.dorbetia.sawa.union.entity.toUnionInfo
import com.dorbetia.sawa.union.entity.toUnionInfoKt
import android.os.Parcelable
import com.dorbetia.sawa.union.entity.UnionInfoKt
import kotlinx.android.parcel.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Prefers the mp4 frame, then the svga frame, then the plain one; TextUtils.isEmpty treats null
 * and "" alike, so an mp4 value of "" with an svga value of "a.svga" returns "a.svga". The last
 * branch requires headFrame to be non-null.
 */
fun AudienceInfoKt.getHeadFrameUrl(): String {
    return when {
        !TextUtils.isEmpty(mp4HeadFrame) -> mp4HeadFrame!!
        !TextUtils.isEmpty(svgaHeadFrame) -> svgaHeadFrame!!
        else -> headFrame!!
    }
}

/**
 * Builds a fresh AudienceInfo through its no-argument constructor and assigns every property of
 * the receiver to it.
 */
fun AudienceInfoKt.toAudienceInfo(): AudienceInfo {
    val bean = AudienceInfo()
    bean.uid = uid
    bean.icon = icon
    bean.nickName = nickName
    bean.sex = sex
    bean.born = born
    bean.displayUid = displayUid
    bean.displayUidIcon = displayUidIcon
    bean.followCount = followCount
    bean.fansCount = fansCount
    bean.heartBeat = heartBeat
    bean.contribution = contribution
    bean.charm = charm
    bean.union = union?.run { toUnionInfo() }
    bean.sign = sign
    bean.headFrame = headFrame
    bean.svgaHeadFrame = svgaHeadFrame
    bean.mp4HeadFrame = mp4HeadFrame
    bean.level = level
    bean.isAdmin = isAdmin
    bean.flagIcons = flagIcons
    bean.headdressExpireAt = headdressExpireAt
    bean.activityLabels = activityLabels
    bean.micWave = micWave
    return bean
}

/**
 * displayUidIcon and activityLabels are non-null in the target, so null sources become "" and an
 * empty list; flagIcons stays nullable and passes through as is.
 */
fun AudienceInfo.toAudienceInfoKt(): AudienceInfoKt {
    return AudienceInfoKt(
        uid = uid,
        icon = icon,
        nickName = nickName,
        sex = sex,
        born = born,
        displayUid = displayUid,
        displayUidIcon = displayUidIcon ?: "",
        followCount = followCount,
        fansCount = fansCount,
        heartBeat = heartBeat,
        contribution = contribution,
        charm = charm,
        union = union?.run { toUnionInfoKt() },
        sign = sign,
        headFrame = headFrame,
        svgaHeadFrame = svgaHeadFrame,
        mp4HeadFrame = mp4HeadFrame,
        level = level,
        isAdmin = isAdmin,
        headdressExpireAt = headdressExpireAt,
        flagIcons = flagIcons,
        activityLabels = activityLabels ?: listOf(),
        micWave = micWave
    )
}

/**
 * SerialName values give the JSON keys; a key missing from the input leaves the constructor
 * default, such as 0, null or an empty list. Parcelize generates the Parcelable code from the
 * constructor properties.
 */
@Parcelize
@Serializable
data class AudienceInfoKt(
    var uid: Int = 0,

    var icon: String? = null,

    @SerialName("nickname")
    var nickName: String? = null,

    var sex: Int = 0,

    var born: String? = null, // 生日日期

    @SerialName("display_uid")
    var displayUid: Int = 0,

    @SerialName("display_uid_icon")
    var displayUidIcon: String = "",

    @SerialName("follow_count")
    var followCount: Int = 0,

    @SerialName("fans_count")
    var fansCount: Int = 0,

    @SerialName("heart_beat")
    var heartBeat: Int = 0,// 心动值

    var contribution: Int = 0, // 上麦：表示累计收到的钻石

    var charm: Long = 0, // 累计魅力

    @SerialName("guild")
    var union: UnionInfoKt? = null,

    var sign: Int = 0, // 签到信息

    @SerialName("headdress")
    var headFrame: String? = null, // 头像头饰

    @SerialName("hd_animation")
    var svgaHeadFrame: String? = null,

    @SerialName("mp4_hd_animation")
    var mp4HeadFrame: String? = null, // mp4头像框

    var level: Int = 0, // 等级

    @SerialName("is_admin")
    var isAdmin: Boolean = false,

    @SerialName("headdress_expire_at")
    var headdressExpireAt: Long = 0, // 头饰的过期时间

    @SerialName("label")
    var flagIcons: List<String>? = null, // 标签

    @SerialName("activity_label")
    var activityLabels: List<String> = emptyList(), // 活动标签，角标

    @SerialName("mic_wave")
    var micWave: MicWave? = null
) : Parcelable
