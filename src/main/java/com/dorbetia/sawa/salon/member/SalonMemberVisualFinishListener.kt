/*
 * Closes the given activity when the bound view is clicked.
 */
package com.dorbetia.sawa.salon.member

import android.app.Activity
import android.view.View

class SalonMemberVisualFinishListener(private val activity: Activity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
