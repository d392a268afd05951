/*
 * Stores the selected banner index, then reports that banner's link, but only while the fragment
 * is resumed; an out-of-range position or a null link reports nothing.
 */
package com.dorbetia.pk.arab.ui.audioroom

class AudioRoomListBannerSelectedAction(
    private val fragment: AudioRoomListFragment
) : (Int) -> Unit {
    override fun invoke(position: Int) {
        fragment.bannerSelectedIndex = position
        fragment.viewModel.state.banner.getOrNull(fragment.bannerSelectedIndex)?.link?.let {
            if (fragment.resumed) {
                fragment.reportBannerDisplay(it)
            }
        }
    }

}
