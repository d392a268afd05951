/*
 * Applies voice-list fetch results from the view model to the edit-voice screen. The loading
 * dialog is closed first; on success the adapter is refilled with the fetched voices, the
 * activity's exceed layout is refreshed and the list returns to the top, while a failed result
 * shows a save-failed toast.
 */
package com.dorbetia.sawa.profile

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.widgets.LoadingDialog

class EditVoiceStateObserver(private val activity: EditVoiceActivity) : Observer<PersonalEditViewModel.ViewState> {
    override fun onChanged(state: PersonalEditViewModel.ViewState?) {
        // A null state makes this cast throw.
        state as PersonalEditViewModel.ViewState
        // Only TYPE_FETCH_VOICE_LIST is handled; other updates leave the loading dialog up.
        if (state.actionType != PersonalEditViewModel.TYPE_FETCH_VOICE_LIST) return
        LoadingDialog.dismissDialog(activity)
        if (state.res) {
            val adapter = activity.voiceAdapter
            adapter.addDatas(state.voices, true)
            activity.updateExceedLayout()
            // Requires recycler_voice to use a LinearLayoutManager; position 0 with offset 0 puts
            // the first item flush with the top.
            val layoutManager = activity.findViewById<RecyclerView>(R.id.recycler_voice).layoutManager
            (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(0, 0)
        } else {
            Toasty.showShort(activity.getString(R.string.save_failed))
        }
    }
}
