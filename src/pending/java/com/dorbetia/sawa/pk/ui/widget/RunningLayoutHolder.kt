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
     * Starts at 0; every listener and confirm callback reads roomId from this holder, so set it
     * before the buttons are used.
     */
    var roomId = 0
    fun bind() {
        binding.endPkBtn.setOnClickListener(EndPkClickListener(this))
        binding.exitPkBtn.setOnClickListener(ExitPkClickListener(this))
        binding.pkHelp.setOnClickListener(PkHelpClickListener(this))
        binding.pkBack.setOnClickListener(PkBackClickListener(this))
    }

    fun observe() {}
}
