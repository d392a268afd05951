/*
 * Handles the server's answer to deleting a saved voice, removing its row from the list on success
 * or showing a toast on failure.
 */
package com.dorbetia.sawa.profile

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.adapter.RCommonViewHolder
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.lorrelix.baselibrary.utils.AppUtils

class DeleteResultAction(
        private val activity: EditVoiceActivity,
        private val adapter: EditVoiceActivity.VoiceAdapter,
        private val holder: RCommonViewHolder
) : Action1<Int?> {
    override fun action(code: Int?) {
        // When isSafe is false, the dialog and list are left untouched.
        if (activity.isSafe) {
            LoadingDialog.dismissDialog(activity)
            if (code == 0) {
                // The holder's position counts header rows, so they are subtracted to get the data
                // index: position 3 with 1 header removes item 2.
                adapter.remove(holder.adapterPosition - adapter.headerCount)
                activity.updateExceedLayout()
            } else {
                AppUtils.showLongToast(BaseApp.sApp, R.string.delete_voice_failed)
            }
        }
    }
}
