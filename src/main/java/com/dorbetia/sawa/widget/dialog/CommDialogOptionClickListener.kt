/*
 * Toggles a CommDialog option row by passing the row binding and the opposite of its select icon's
 * current selected state to setOptionSelected, then reports the click to analytics.
 */
package com.dorbetia.sawa.widget.dialog

import android.view.View

import com.dorbetia.pk.arab.databinding.ItemCommDialogOptionBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class CommDialogOptionClickListener(
    private val binding: ItemCommDialogOptionBinding,
    private val dialog: CommDialog
) : View.OnClickListener {
    override fun onClick(v: View) {
        dialog.setOptionSelected(binding, !binding.ivSelect.isSelected)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
