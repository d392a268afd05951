/*
 * Switches the start window to fixed mode. It stores MODE_FIXED on the window, applies it through
 * changeMode, and saves it in SharedPreferences under sp_key_bomb_mode.
 */
package com.dorbetia.sawa.live.game.bomb

import android.view.View
import com.blankj.utilcode.util.SPUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class BombStartWindowFixedModeClickListener(val window: BombStartWindow) :
    View.OnClickListener {
    override fun onClick(v: View) {
        // The mode is assigned first because both changeMode and the saved value read window.mode.
        window.mode = BombStartWindow.MODE_FIXED
        window.changeMode(window.mode)
        SPUtils.getInstance().put("sp_key_bomb_mode", window.mode)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
