/*
 * A click opens a dialog with two language choices, whose selection goes to
 * UIDetailLanguageSelectedCallback for this activity.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.view.View
import com.afollestad.materialdialogs.MaterialDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class UIDetailLanguageClickListener(private val activity: UIDetailActivity) : View.OnClickListener {
    override fun onClick(v: View) {
        MaterialDialog.Builder(v.context)
            .items("维语", "中文")
            .itemsCallback(UIDetailLanguageSelectedCallback(activity))
            .show()
        // The click is recorded once the dialog is shown, before the user picks anything.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
