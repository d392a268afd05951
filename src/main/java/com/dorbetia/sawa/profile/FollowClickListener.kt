/*
 * Follows or unfollows the profile's user: a banned user gets no action, an already followed user
 * needs a confirm dialog before unsubscribing, and anyone else is followed at once.
 */
package com.dorbetia.sawa.profile

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.widgets.ConfirmDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FollowClickListener(private val activity: ProfileActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        // A null view state counts as not banned, so the follow path still runs.
        if(activity.viewState?.isBan == true) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        when {
            activity.viewState?.isWatch == true -> {
                val dialog = ConfirmDialog.Builder(activity)
                    .config {
                        it.title.setText(R.string.profile_sure_unsubscribe)
                        it.confirm.setText(R.string.profile_unsubscribe)
                        it.cancel.setText(R.string.cancel)
                    }
                    .setClickListener { confirmDialog, which ->
                        confirmDialog.dismiss()
                        // The dialog is dismissed for every button, but unsubscribe runs only when
                        // which is 1.
                        if (which == 1) {
                            activity.viewModel.unsubscribe()
                        }
                    }.create()
                // INVISIBLE hides the tips text while keeping its layout space.
                dialog.findViewById<View>(R.id.tips).visibility = View.INVISIBLE
                dialog.show()
            }
            else -> {
                activity.viewModel.follow()
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
