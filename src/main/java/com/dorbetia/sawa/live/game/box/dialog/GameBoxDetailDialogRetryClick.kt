/*
 * Retry handler for the empty view. It hides that view, shows the loading indicator and requests
 * the box info again for the current room id. It then records the click with the Sensors analytics
 * helper.
 */
package com.dorbetia.sawa.live.game.box.dialog

import android.view.View
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

private class GameBoxDetailDialogRetryClick(private val dialog: GameBoxDetailDialog) :
    View.OnClickListener {

    override fun onClick(v: View) {
        dialog.binding.run {
            llEmpty.toGone()
            loading.toVisible()

            dialog.viewModel.reqGameBoxInfo(AudioRoomManager.get().room().roomId)
        }

        v.run {
            SensorsDataAutoTrackHelper.trackViewOnClick(this)
        }
    }
}
