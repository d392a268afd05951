/*
 * Action run with an Activity that shows the given dialog without registering it anywhere.
 */
package com.dorbetia.pk.arab.widgets

import android.app.Activity
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseDialog

class LoadingDialogShowAction(private val dialog: BaseDialog): Action1<Activity> {
    override fun action(activity: Activity) {
        dialog.show()
    }
}
