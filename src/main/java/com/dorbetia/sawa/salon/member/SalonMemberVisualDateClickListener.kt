/*
 * Opens the date picker dialog, but only once a selected date range exists.
 */
package com.dorbetia.sawa.salon.member

import android.view.View

class SalonMemberVisualDateClickListener(private val activity: SalonMemberVisualActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        if (activity.viewModel.currentSelectedDate != null) {
            SalonMemberDateDialog.show(activity.supportFragmentManager)
        }
    }
}
