/*
 * Toggles the panel user's chat ban. If they are already muted, the mute is lifted at once.
 * Otherwise a confirmation dialog is shown, and its confirm item hands off to BanChatConfirm.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class BanChatClickListener(private val fragment: PersonPanelFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        // A missing operation state counts as not muted, so that case opens the mute dialog.
        if (fragment.viewModel.userOperationViewStateLiveData.getValue()?.muteState == true) {
            // 取消禁言
            fragment.viewModel.cancelBanChat()
            fragment.trackCardOpt("取消禁言")
        } else {
            // 点击禁言
            fragment.trackCardOpt("点击禁言")

            // Muting needs confirmation: only the confirm item runs BanChatConfirm, and
            // cancel just closes the dialog.
            CommDialog.newBuilder(fragment.requireContext())
                    .setTitle(fragment.getString(R.string.sawa_user_panel_mute))
                    .setContent(fragment.getString(R.string.sawa_user_panel_mute_dialog_text))
                    .addItem(CommDialog.Item(fragment.getString(R.string.confirm), CommDialog.Style.NORMAL, BanChatConfirm(fragment)))
                    .addItem(CommDialog.Item(fragment.getString(R.string.cancel), CommDialog.Style.NORMAL, null))
                    .setSmallSize(true)
                    .create()
                    .show()
        }
        // The tap is reported in both branches, whether or not the user later confirms.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
