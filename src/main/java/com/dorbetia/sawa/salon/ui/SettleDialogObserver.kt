/*
 * Shows the settlement notice on the overview fragment when a settle event arrives. The dialog is
 * small and closes on back or an outside tap, and its single item uses SettleTipsDialogAction.
 */
package com.dorbetia.sawa.salon.ui

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.sawa.salon.member.SettleTipsDialogAction
import com.dorbetia.sawa.widget.dialog.CommDialog

class SettleDialogObserver(
    private val fragment: SalonMasterVisualOverviewFragment
) : Observer<Event<Boolean>> {
    override fun onChanged(event: Event<Boolean>) {
        // Comparing to true means a null or false content shows nothing.
        if (event.contentIfNotHandled == true) {
            CommDialog.newBuilder(fragment.requireContext())
                .setSmallSize(true)
                .setTitle(fragment.getString(R.string.salon_settle_account_title))
                .setContent(fragment.getString(R.string.salon_settle_account_desc))
                .addItem(
                    CommDialog.Item(
                        fragment.getString(R.string.know_charge),
                        CommDialog.Style.NORMAL,
                        SettleTipsDialogAction
                    )
                )
                .setCancelable(true)
                .setCanceledOnTouchOutside(true)
                .create()
                .show()
        }
    }
}
