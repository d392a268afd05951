/*
 * Dispatches profile-edit view-model updates to the activity by action type. User-info refresh and
 * update both rebuild the UI from state.userInfo; a voice fetch and a return from voice editing
 * both rebind the voice list, the latter also setting the count label. Avatar uploads close the
 * loading dialog, then either load the new circular avatar, store the icon in AccountManager and
 * refresh audit status, or show the most specific failure toast. Action types outside these
 * branches are ignored.
 */
package com.dorbetia.sawa.profile

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.dorbetia.sawa.util.ZPImageUtil

class PersonalEditStateObserver(private val activity: PersonalEditActivity) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        // Any value that is not a ViewState, including null, makes this cast throw.
        val state: PersonalEditViewModel.ViewState = value as PersonalEditViewModel.ViewState
        when (state.actionType) {
            PersonalEditViewModel.TYPE_REFRESH_USERINFO -> {
                activity.updateUI(state.userInfo)
            }
            PersonalEditViewModel.TYPE_FETCH_VOICE -> {
                activity.setupVoice(state.voices)
            }
            PersonalEditViewModel.TYPE_UPLOAD_USERINFO -> {
                // TYPE_UPLOAD_USERINFO only dismisses the loading dialog; TYPE_UPLOAD_AVATAR also
                // reports the avatar result.
                LoadingDialog.dismissDialog(activity)
            }
            PersonalEditViewModel.TYPE_UPLOAD_AVATAR -> {
                LoadingDialog.dismissDialog(activity)
                if (state.res) {
                    ZPImageUtil.loadCircleAvatar(
                        state.avatar, activity.findViewById<ImageView>(R.id.iv_avatar)
                    )
                    AccountManager.get().updateIcon(state.avatar)
                    com.dorbetia.sawa.security.SecurityManager.updateAuditStatus()
                } else if (state.toast != null && state.toast.length > 0) {
                    Toasty.showLong(state.toast)
                } else if (state.errorCode == 10006) {
                    Toasty.showShort(activity.getString(R.string.profile_text_sensitive))
                } else {
                    Toasty.showShort(activity.getString(R.string.save_failed))
                }
            }
            PersonalEditViewModel.TYPE_VOICE_EDIT_BACK -> {
                val voices = state.voices
                val tvVoiceCnt = activity.findViewById<TextView>(R.id.tv_voice_cnt)
                val hasVoice = voices.isNotEmpty()
                // INVISIBLE rather than GONE keeps the label's space in the layout when the list
                // is empty.
                tvVoiceCnt.visibility = if (hasVoice) View.VISIBLE else View.INVISIBLE
                tvVoiceCnt.text = activity.getString(R.string.voice_count, voices.size.toString())
                activity.setupVoice(voices)
            }
            PersonalEditViewModel.TYPE_UPDATE_USERINFO -> {
                activity.updateUI(state.userInfo)
            }
        }
    }
}
