/*
 * Holds the running-PK layout's binding, view model and parent dialog, and wires four buttons to
 * click handlers that each receive this holder.
 */
package com.dorbetia.sawa.pk.ui.widget

import com.dorbetia.pk.arab.databinding.DialogPkStateLayoutBinding
import com.dorbetia.sawa.pk.ui.PkLaunchDialog
import com.dorbetia.sawa.pk.viewmodel.PkViewModel

class RunningLayoutHolder(
    val parentFrag: PkLaunchDialog,
    val pkViewModel: PkViewModel,
    val binding: DialogPkStateLayoutBinding
) {
    /**
     * This is the room id that the dialog handlers pass to the view model and the tracking calls;
     * it stays 0 until assigned.
     */
    var roomId = 0
    fun bind() {
        binding.endPkBtn.setOnClickListener(RunningStopPkDialogClick(this))
        binding.exitPkBtn.setOnClickListener(RunningExitPkDialogClick(this))
        binding.pkHelp.setOnClickListener(RunningHelpClick(this))
        binding.pkBack.setOnClickListener(RunningDismissClick(this))
    }

    fun observe() {}
}
