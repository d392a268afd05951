/*
 * Runs when the birthday picker closes: a non-empty formatted date is saved for analytics and
 * shown in the birthday field in black80.
 */
package com.dorbetia.sawa.login

import android.widget.PopupWindow
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.BirthdayWindow

class PerfectInfoActivityBirthdayDismissListener(private val window: BirthdayWindow, private val activity: PerfectInfoActivity) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val birthDateStr: String = Utils.formatBirthDay(window.selDate)
        if (birthDateStr.isNotEmpty()) {
            activity.saDataMap["birthday"] = birthDateStr
            activity.findViewById<TextView>(R.id.tv_birth_date).text = birthDateStr
            activity.findViewById<TextView>(R.id.tv_birth_date).setTextColor(activity.resources.getColor(R.color.black80))
        }
        // Runs even when no date was formatted, so the next-step state is re-evaluated on every
        // dismiss.
        activity.checkCanNextStep()
    }
}
