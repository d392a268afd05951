/*
 * Action run with an Activity that dismisses a tracked loading dialog and removes its entry from
 * LoadingDialog.sDialogs.
 */
package com.dorbetia.pk.arab.widgets

import android.app.Activity
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseDialog
import java.lang.ref.WeakReference

class LoadingDialogDismissAction(private val reference: WeakReference<BaseDialog>, private val key: Int): Action1<Activity> {
    override fun action(activity: Activity) {
        // Dismisses first, then drops the map entry under the same key that
        // LoadingDialogShowAndRegisterAction used to store it.
        reference.get()!!.dismiss()
        LoadingDialog.sDialogs.remove(key)
    }
}
