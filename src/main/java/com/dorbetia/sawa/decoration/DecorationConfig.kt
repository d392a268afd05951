package com.dorbetia.sawa.decoration

import android.app.Activity

/**
 * Where the decoration pages are opened from other screens.
 */
object DecorationConfig {
    /**
     * DecorationCenterActivity counts tabs from its last page, so the mic wave page, its first,
     * is tab 3.
     */
    const val SHOP_TAB_MIC_WAVE = 3

    fun gotoDecorationCenter(activity: Activity, targetTab: Int = 0) {
        DecorationCenterActivity.start(activity, targetTab)
    }
}
