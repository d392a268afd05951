/*
 * Sends the text typed into the edit-text dialog as a warning to the current room's owner, then
 * dismisses the dialog and reports the click.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.content.DialogInterface
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import androidx.lifecycle.lifecycleScope
import com.dorbetia.pk.arab.widgets.EditTextDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class WarnRoomHostClickListener(
    private val activity: AudioLiveActivity
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        val content = (di as EditTextDialog).text
        // The request runs in the activity's lifecycle scope once it is at least created, and the
        // text has already been read before the dismiss.
        activity.lifecycleScope.launchWhenCreated { AudioRoomManager.get().official().warnRoomOwner(activity.mRoomInfo.roomId, content) }
        di.dismiss()
        SensorsDataAutoTrackHelper.trackDialog(di, i)
    }
}
