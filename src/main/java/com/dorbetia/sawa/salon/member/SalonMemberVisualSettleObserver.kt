/*
 * Shows an informational dialog about account settlement when the event holds true. The event's
 * content is read through contentIfNotHandled, so the dialog opens only for a non-null, true
 * result. A false or null result shows nothing. The dialog has a single acknowledge button and can
 * be cancelled by tapping outside it.
 */
package com.dorbetia.sawa.salon.member

import android.app.Activity
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.mvi.Event
import com.dorbetia.sawa.widget.dialog.CommDialog

class SalonMemberVisualSettleObserver(private val activity: Activity) : Observer<Event<Boolean>> {
    override fun onChanged(shouldShowTips: Event<Boolean>) {
        shouldShowTips.contentIfNotHandled?.let {
            if (it) {
                CommDialog.newBuilder(activity)
                    .setTitle(activity.getString(R.string.salon_settle_account_title))
                    .setContent(activity.getString(R.string.salon_settle_account_desc))
                    .addItem(CommDialog.Item(
                        activity.getString(R.string.know_charge),
                        CommDialog.Style.NORMAL,
                        SettleTipsDialogAction
                    ))
                    .setCancelable(true)
                    .setCanceledOnTouchOutside(true)
                    .create()
                    .show()
            }
        }


    }
}
