/*
 * Updates the header controls from UserControlType. The more icon and the report label depend on
 * whether the type is NONE.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.visibleOrInvisible

internal class UserControlTypeObserver(private val fragment: PersonPanelFragment) : Observer<PersonPanelViewModel.UserControlType> {
    override fun onChanged(result: PersonPanelViewModel.UserControlType) {
        // Chat visibility depends on isSelf, not on the emitted type. INVISIBLE keeps the header
        // layout stable.
        fragment.viewBinding.ivChat.visibleOrInvisible(!fragment.viewModel.isSelf)
        fragment.viewBinding.ivUserControl.visibleOrInvisible(result != PersonPanelViewModel.UserControlType.NONE)
        fragment.viewBinding.ivUserControl.setImageResource(R.mipmap.ic_person_panel_more)
        // The report label is cleared for NONE, to match the hidden more icon.
        fragment.viewBinding.tvReport.text = if (result != PersonPanelViewModel.UserControlType.NONE) {
            fragment.getString(R.string.audio_report)
        } else {
            ""
        }
    }
}
