/*
 * Action run with an Activity that shows a loading dialog and records it in LoadingDialog.sDialogs
 * under the given key.
 */
package com.dorbetia.pk.arab.widgets

import android.app.Activity
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseDialog
import java.lang.ref.WeakReference

class LoadingDialogShowAndRegisterAction(private val dialog: BaseDialog, private val key: Int): Action1<Activity> {
    override fun action(activity: Activity) {
        dialog.show()
        // Stores only a WeakReference to the dialog, and LoadingDialogDismissAction later removes
        // this same key.
        LoadingDialog.sDialogs.put(key, WeakReference(dialog))
    }
}
