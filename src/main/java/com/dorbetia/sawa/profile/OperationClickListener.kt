/*
 * Handles the operation button: on the user's own profile it opens the edit screen for result with
 * code 110, and on someone else's it shows an action sheet with tipster, ban toggle and cancel
 * items.
 */
package com.dorbetia.sawa.profile

import android.content.Intent
import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.widget.dialog.ActionSheetDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class OperationClickListener(private val activity: ProfileActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // With no view state yet, the tap does nothing beyond analytics tracking.
        activity.viewState?.let { viewState ->
            if (viewState.isSelf) {
                activity.startActivityForResult(
                    Intent(activity, PersonalEditActivity::class.java),
                    110
                )
            } else {
                // The ban state is read once here, so the item label and the action built from it
                // use the same value even if state changes while the sheet is open.
                val isBan = activity.viewState?.isBan ?: false
                ActionSheetDialog.showWithComm(
                    activity,
                    listOf(
                        ActionSheetDialog.Item(
                            activity.getString(R.string.tipster),
                            onClick = ProfileTipsterItemAction(activity)
                        ),
                        ActionSheetDialog.Item(
                            activity.getString(if (isBan) R.string.ban_remove else R.string.ban_add),
                            onClick = ProfileBanItemAction(activity, isBan)
                        ),
                        ActionSheetDialog.Item(
                            text = activity.getString(R.string.cancel),
                            textColor = ActionSheetDialog.ITEM_COLOR_CANCEL,
                            onClick = ProfileEmptyItemAction
                        ),
                    )
                )
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
