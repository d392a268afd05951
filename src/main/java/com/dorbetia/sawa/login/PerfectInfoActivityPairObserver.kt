/*
 * Handles a code and payload pair: code 0 with non-empty text becomes the avatar URL, is saved as
 * the account icon, and marks the avatar as modified.
 */
package com.dorbetia.sawa.login

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.widgets.LoadingDialog

class PerfectInfoActivityPairObserver(private val activity: PerfectInfoActivity) :
    Observer<Pair<Number, Any?>> {
    override fun onChanged(pair: Pair<Number, Any?>) {
        LoadingDialog.dismissDialog(activity)
        val code = pair.first.toInt()
        val second = pair.second as CharSequence?
        if (code == 0 && !second.isNullOrEmpty()) {
            activity.avatarUrl = pair.second as String
            AccountManager.get().updateIcon(activity.avatarUrl)
            activity.saDataMap.put("is_modifyavatar", true)
            activity.checkCanNextStep()
        } else {
            // A nonzero code, or a null or empty payload, keeps the previous avatar URL and only
            // shows the upload failure toast.
            Toasty.showShort(R.string.upload_photo_failed)
        }
    }
}
