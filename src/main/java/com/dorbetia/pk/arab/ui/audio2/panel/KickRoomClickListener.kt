/*
 * Asks for confirmation before removing the panel user from the room. The dialog has a confirm
 * item backed by KickRoomConfirm and a cancel item backed by KickRoomNoop. Room owners also see a
 * "remove forever" option.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class KickRoomClickListener(private val fragment: PersonPanelFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.trackCardOpt("点击移出房间")
        // The same users control is used both to decide on the owner-only option and to carry out
        // the removal in KickRoomConfirm.
        val control = AudioRoomManager.get().users()

        CommDialog.newBuilder(fragment.requireContext())
                .apply {
                    // Only the room owner gets the option to remove the user forever; the same
                    // control is handed to KickRoomConfirm.
                    if (control.isRoomOwner()) {
                        addOption(CommDialog.Option(fragment.getString(R.string.sawa_user_panel_remove_room_forever_text), false))
                    }
                }
                .setContent(fragment.getString(R.string.sawa_user_panel_remove_room_text))
                .setAutoDismiss(true)
                .addItem(CommDialog.Item(fragment.getString(R.string.confirm), CommDialog.Style.NORMAL, KickRoomConfirm(fragment, control)))
                .addItem(CommDialog.Item(
                        fragment.getString(R.string.cancel),
                        CommDialog.Style.NORMAL,
                        KickRoomNoop
                ))
                .setSmallSize(true)
                .create()
                .show()
        // The click is reported right away, before the user chooses anything in the dialog.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)

    }
}
