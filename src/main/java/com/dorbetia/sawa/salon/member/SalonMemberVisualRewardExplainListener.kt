/*
 * Opens the reward explanation dialog on the given activity, registered under a fixed fragment
 * tag.
 */
package com.dorbetia.sawa.salon.member

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dorbetia.sawa.salon.ui.dialog.SalonRewardExplainDialog

class SalonMemberVisualRewardExplainListener(private val activity: FragmentActivity) :
    View.OnClickListener {
    override fun onClick(view: View) {
        SalonRewardExplainDialog
            .create(2)
            .show(activity.supportFragmentManager, "SalonRewardExplainDialog")
    }
}
