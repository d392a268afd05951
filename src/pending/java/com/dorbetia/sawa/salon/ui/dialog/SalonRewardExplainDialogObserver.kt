package com.dorbetia.sawa.salon.ui.dialog

import androidx.lifecycle.Observer
import com.dorbetia.sawa.salon.model.SalonAward

class SalonRewardExplainDialogObserver(
    private val dialog: SalonRewardExplainDialog
) : Observer<List<SalonAward>> {
    override fun onChanged(it: List<SalonAward>?) {
        // A null list is ignored and the rewards already shown stay.
        if (it != null) {
            dialog.binding.viewReward.updateData(it)
        }
    }
}
