package com.dorbetia.pk.arab.bean

import android.text.TextUtils
import com.dorbetia.sawa.union.entity.toUnionInfo
import com.dorbetia.sawa.union.entity.toUnionInfoKt

/**
 * Picks mp4 first, then svga, then the plain frame. If both animated frames are empty, headFrame
 * must be non-null or the call throws.
 */
fun AudienceInfoKt.getHeadFrameUrl(): String {
    return when {
        !TextUtils.isEmpty(mp4HeadFrame) -> mp4HeadFrame!!
        !TextUtils.isEmpty(svgaHeadFrame) -> svgaHeadFrame!!
        else -> headFrame!!
    }
}

/**
 * Copies field by field, so any new field must be added to both mappers.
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

fun AudienceInfo.toAudienceInfoKt(): AudienceInfoKt {
    // A null displayUidIcon or activityLabels becomes an empty value, so converting back does not
    // restore null.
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
