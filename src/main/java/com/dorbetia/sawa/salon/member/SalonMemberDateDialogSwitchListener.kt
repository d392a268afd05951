/*
 * Handles the confirm tap in the date dialog: the wheel's selected position picks the entry from
 * salonDate, which becomes the selected date before the dialog closes.
 */
package com.dorbetia.sawa.salon.member

import android.view.View
import com.dorbetia.sawa.salon.SalonSaUtils

class SalonMemberDateDialogSwitchListener(private val dialog: SalonMemberDateDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        val salonDates = dialog.viewModel.salonDate
        // When salonDate is null or empty, nothing happens and the dialog stays open.
        if (!salonDates.isNullOrEmpty()) {
            // An out-of-range wheel position gives null, so no date is selected, but the click is
            // still tracked and the dialog still closes.
            salonDates.getOrNull(dialog.viewBinding.wheelWeek.selectedPosition)?.let {
                dialog.viewModel.selectDate(it)
            }
            SalonSaUtils.trackMemberMySalonPageClick("切换时间")
            dialog.dismissAllowingStateLoss()
        }
    }
}
