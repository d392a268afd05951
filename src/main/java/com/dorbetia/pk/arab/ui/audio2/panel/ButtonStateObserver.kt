/*
 * Maps ButtonViewState onto the follow row. The row is visible when any of the three buttons is
 * wanted.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.extension.visibleOrGone

class ButtonStateObserver(private val fragment: PersonPanelFragment) : Observer<PersonPanelViewModel.ButtonViewState> {
    override fun onChanged(state: PersonPanelViewModel.ButtonViewState) {
        fragment.viewBinding.layoutFollow.visibleOrGone(state.showBanButton || state.showFollowButton || state.showChatButton)
        // The ban button wins. When showBanButton is true, follow and chat stay hidden whatever
        // their own flags say.
        fragment.viewBinding.btnFollow.visibleOrGone(!state.showBanButton && state.showFollowButton)
        fragment.viewBinding.btnChat.visibleOrGone(!state.showBanButton && state.showChatButton)
        fragment.viewBinding.btnBan.visibleOrGone(state.showBanButton)
    }
}
