/*
 * Toggles the chat's game list: a list that is GONE is shown, and a visible or INVISIBLE one is
 * hidden, before the click is tracked.
 */
package com.dorbetia.pk.arab.ui.chat

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 游戏列表展开收起按钮
 */
class IMChatGameListToggleClickListener(private val activity: IMChatActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        if (activity.viewBinding.gameListRecyclerView.visibility == View.GONE) {
            activity.enableGameList(true)
        } else {
            activity.enableGameList(false)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
