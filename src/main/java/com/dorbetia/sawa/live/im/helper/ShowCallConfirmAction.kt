/*
 * Shows the confirmation before sending a call, built from the shared config object for its texts
 * and a click listener that dismisses it and calls the helper's uid on confirm.
 */
package com.dorbetia.sawa.live.im.helper

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.dorbetia.pk.arab.base.Action
import com.dorbetia.pk.arab.manager.call.PhoneCallManager
import com.dorbetia.pk.arab.widgets.ConfirmDialog
import com.dorbetia.pk.arab.R

class ShowCallConfirmAction(
    private val activity: FragmentActivity,
    private val manager: PhoneCallManager,
    private val helper: AdditionPanelHelper
) : Action {
    override fun action() {
        val dialog = ConfirmDialog.Builder(activity)
            .config(CallConfirmConfigAction)
            .setClickListener(CallConfirmClickListener(
                manager = manager,
                helper = helper
            ))
            .create()
        // INVISIBLE hides the content view but keeps its space in the layout, unlike GONE.
        dialog.findViewById<View>(R.id.dialog_content).visibility = View.INVISIBLE
        dialog.show()
    }
}
