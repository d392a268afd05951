/*
 * On click, opens the person panel for the current MVP, read from the room's PK mvpInfoLiveData,
 * using the dialog's roomId and child fragment manager.
 */
package com.dorbetia.sawa.pk.ui

import android.view.View
import com.dorbetia.pk.arab.bean.toAudienceInfoKt
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.audio2.panel.PersonPanelFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class PkMvpDialogPersonClickListener(private val dialog: PkMvpDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        val mvpInfo = AudioRoomManager.get().pk().mvpInfoLiveData.value
        // No panel opens when there is no MVP or its uid is not positive; the click is tracked
        // either way.
        if (mvpInfo?.audienceInfo != null && mvpInfo.audienceInfo!!.uid > 0) {
            PersonPanelFragment.show(
                dialog.roomId,
                mvpInfo.audienceInfo!!.toAudienceInfoKt(),
                dialog.childFragmentManager,
                "\u5176\u4ed6"
            )
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
