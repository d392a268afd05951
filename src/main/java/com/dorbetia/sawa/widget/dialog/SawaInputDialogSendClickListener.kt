/*
 * On send, records an analytics event with the room id and owner uid when roomInfo is set. It then
 * passes the input text unchanged to the view model's onSendClick; the send goes ahead even
 * without roomInfo.
 */
package com.dorbetia.sawa.widget.dialog

import android.view.View

import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class SawaInputDialogSendClickListener(private val dialog: SawaInputDialog) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.roomInfo?.apply {
            RoomSaDataUtils.onAudioRoomSpeakSendButtonClick(
                roomId,
                mOwnerInfo.uid
            )
        }
        dialog.inputViewModel.onSendClick(dialog.viewBinding.etInput.text)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
