/*
 * Handles the date dialog's "this week" button by selecting the last entry of salonDate, tracking
 * the click and closing the dialog.
 */
package com.dorbetia.sawa.salon.member

import android.view.View
import com.dorbetia.sawa.salon.SalonSaUtils

class SalonMemberDateDialogThisWeekListener(private val dialog: SalonMemberDateDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        // If the list is empty, nothing is selected, but tracking and dismissal still run.
        dialog.viewModel.salonDate.lastOrNull()?.let {
            dialog.viewModel.selectDate(it)
        }
        SalonSaUtils.trackMemberMySalonPageClick("回到本周")
        dialog.dismissAllowingStateLoss()
    }
}
