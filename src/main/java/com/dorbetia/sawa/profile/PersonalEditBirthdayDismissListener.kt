/*
 * Saves a birthday chosen in the popup when it closes: the selected date is formatted, stored in
 * the view model, shown in tv_birthday, then sent with editAccountInfo behind a loading dialog.
 */
package com.dorbetia.sawa.profile

import android.widget.PopupWindow
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.pk.arab.widgets.BirthdayWindow
import com.dorbetia.pk.arab.widgets.LoadingDialog

class PersonalEditBirthdayDismissListener(
    private val window: BirthdayWindow,
    private val activity: PersonalEditActivity
) : PopupWindow.OnDismissListener {
    override fun onDismiss() {
        val date = Utils.formatBirthDay(window.selDate)
        // A null or empty formatted date saves nothing and shows no dialog.
        if (date == null || date.isEmpty()) {
            return
        }
        activity.viewModel.updateBirthday(date)
        activity.findViewById<TextView>(R.id.tv_birthday).text = date
        LoadingDialog.showDialog(activity)
        activity.viewModel.editAccountInfo()
    }
}
