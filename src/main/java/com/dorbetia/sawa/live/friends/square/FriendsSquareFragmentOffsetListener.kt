/*
 * Applies the same collapse-driven tinting as the activity's offset listener to the fragment's
 * views through its view binding, without a back icon. It also sets the fragment's canLoadMore
 * flag: true near full collapse and false near full expansion. The flag and status-bar changes
 * happen only while the fragment is resumed; the tints update on every offset change.
 */
package com.dorbetia.sawa.live.friends.square

import android.graphics.Color
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.union.getColorByRatio
import com.dorbetia.pk.arab.ui.union.getTintDrawable
import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.google.android.material.appbar.AppBarLayout

class FriendsSquareFragmentOffsetListener(
    private val fragment: FriendsSquareFragment,
) : AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        val ratio = -verticalOffset / fragment.viewBinding.layoutBar.totalScrollRange.toFloat()
        // Guarding on isResumed keeps a fragment that is not resumed from changing the host
        // activity's status bar or its own load-more flag.
        if (fragment.isResumed) {
            if (ratio > 0.99) {
                // For ratios between 0.01 and 0.99, canLoadMore keeps its last value.
                fragment.canLoadMore = true
                StatusBarUtils.setStatusBarDarkTheme(fragment.requireActivity(), true)
            } else if (ratio < 0.01) {
                fragment.canLoadMore = false
                StatusBarUtils.setStatusBarDarkTheme(fragment.requireActivity(), false)
            }
        }
        fragment.viewBinding.ivFriendsBroadcastGuide
            .setImageDrawable(
                getTintDrawable(
                    fragment.requireContext(), R.drawable.ic_friends_broadcast_guide,
                    Color.WHITE, Color.BLACK, ratio
                )
            )
        fragment.viewBinding.toolbar
            .setBackgroundColor(getColorByRatio(Color.TRANSPARENT, Color.WHITE, ratio))
        fragment.viewBinding.tvFriendsBroadcastTitle
            .setTextColor(getColorByRatio(Color.WHITE, Color.BLACK, ratio))
    }
}
