/*
 * Holds the visuals for a room card: a default background drawable, a lock background drawable,
 * and start and end color strings for the deduction wave. All four are read-only after
 * construction.
 */
package com.dorbetia.pk.arab.ui.audioroom

import androidx.annotation.DrawableRes

/**
 *
 * @Description:     房间卡配置（扣除颜色、默认背景、锁背景）
 */

class RoomCardConfig(
    @DrawableRes defaultDrawableRes: Int,
    lockDrawableRes: Int,
    waveStartColor: String,
    waveEndColor: String
) {
    //房间卡默认背景
    @DrawableRes
    val defaultDrawableRes: Int

    //房间卡锁背景
    @DrawableRes
    val lockDrawableRes: Int

    //扣除波纹
    val waveStartColor: String
    val waveEndColor: String

    /**
     * Each val is assigned exactly once here. The color strings are stored as given, without
     * parsing or checking.
     */
    init {
        this.defaultDrawableRes = defaultDrawableRes
        this.lockDrawableRes = lockDrawableRes
        this.waveStartColor = waveStartColor
        this.waveEndColor = waveEndColor
    }
}
