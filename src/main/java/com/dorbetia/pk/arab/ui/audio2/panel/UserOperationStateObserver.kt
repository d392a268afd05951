/*
 * Maps UserOperationViewState onto the row of operation buttons: remove, mute, seat, present and
 * mic. It sets each button's visibility and switches its icon and label by state. The whole row
 * and its divider hide when no button is shown.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.visibleOrGone

internal class UserOperationStateObserver(private val fragment: PersonPanelFragment) : Observer<PersonPanelViewModel.UserOperationViewState> {
    override fun onChanged(result: PersonPanelViewModel.UserOperationViewState) {
        fragment.viewBinding.btnRemove.root.visibleOrGone(result.showRemoveButton)
        fragment.viewBinding.btnBanChat.root.visibleOrGone(result.showMuteButton)
        // Icon and label show the action a tap will take: unmute when muted, mute otherwise.
        fragment.viewBinding.btnBanChat.tvIcon.setImageResource(
                if (result.muteState) {
                    R.mipmap.ic_audio_user_control_resume_chat2
                } else {
                    R.mipmap.ic_audio_user_control_ban_chat2
                }
        )
        fragment.viewBinding.btnBanChat.tvName.setText(if (result.muteState) R.string.audio_unblock_user_title else R.string.sawa_user_panel_mute)

        fragment.viewBinding.btnSeat.root.visibleOrGone(result.showSeatControlButton)
        fragment.viewBinding.btnSeat.tvIcon.setImageResource(if (result.onSeatState) R.mipmap.ic_audio_user_control_seat2 else R.mipmap.ic_audio_user_control_invite_up_seat2)
        // Three labels apply. When seated, the user's own card says release the mic and others say
        // kick from seat. When not seated, the label says invite to seat.
        fragment.viewBinding.btnSeat.tvName.setText(if (result.onSeatState) {
            if (fragment.viewModel.isSelf) {
                R.string.audio_release_the_mic
            } else {
                R.string.audio_user_control_kick_seat
            }
        } else {
            R.string.audio_user_control_invite_up_seat
        }.let { fragment.getString(it) })

        fragment.viewBinding.btnPresent.root.visibleOrGone(result.showPresentButton)

        fragment.viewBinding.btnMic.root.visibleOrGone(result.showMicControlButton)
        // An open mic shows the close icon and label, and a closed mic shows the open ones.
        fragment.viewBinding.btnMic.tvIcon.setImageResource(
                if (result.micState) {
                    R.mipmap.ic_audio_user_control_mic_close2
                } else {
                    R.mipmap.ic_audio_user_control_mic_open2
                }
        )
        fragment.viewBinding.btnMic.tvName.setText(if (result.micState) {
            R.string.audio_user_control_mic_close
        } else {
            R.string.audio_user_control_mic_open
        })

        // The container hides only when all five show flags are false.
        fragment.viewBinding.layoutOperationMic.visibleOrGone(
                result.showRemoveButton || result.showMuteButton || result.showSeatControlButton || result.showMicControlButton || result.showPresentButton
        )
        // The divider copies the container's resulting visibility, so it always appears or
        // disappears with the row.
        fragment.viewBinding.micDivider.visibility = fragment.viewBinding.layoutOperationMic.visibility
    }
}
