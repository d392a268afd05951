/*
 * Pushes each non-null award config list it observes into the dialog's reward view; a null
 * emission is ignored and the old data stays.
 */
package com.dorbetia.sawa.salon.ui.dialog

import androidx.lifecycle.Observer
import com.dorbetia.sawa.salon.model.SalonAwardConfig

class SalonRewardExplainDialogObserver(
    private val dialog: SalonRewardExplainDialog
) : Observer<List<SalonAwardConfig>> {
    override fun onChanged(configs: List<SalonAwardConfig>?) {
        if (configs != null) {
            dialog.dialogBinding.viewReward.updateData(configs)
        }
    }
}
