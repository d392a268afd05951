/*
 * Handles taps on the mount decorate button by matching its label to a string resource. Buy opens
 * the mall's enter-animation tab with the selected approachId, decoration_use sends 0 to
 * setApproach, and decoration_unuse sends the selected approachId.
 */
package com.dorbetia.sawa.decoration.fragment

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.decoration.DecorationMallActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class MountDecorationActionClickListener(val fragment: MountDecorationFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        // The label must equal a localized string exactly; unmatched text runs no branch.
        when (fragment.binding.btDecorate.text.toString()) {
            fragment.getString(R.string.buy) -> {
                fragment.selectItem?.let {
                    DecorationMallActivity.start(
                        context = fragment.requireContext(),
                        tab = DecorationMallActivity.Tab.ENTER_ANIMATION,
                        selectedId = it.approachId
                    )
                }
            }
            fragment.getString(R.string.decorate_happy_gift) -> {
                // nothing to do for this state
            }
            fragment.getString(R.string.decoration_use) -> {
                //下架
                fragment.selectItem?.let {
                    // The selected item only guards the call; 0 is sent whatever its approachId.
                    fragment.viewModel.setApproach(0)
                }
            }
            fragment.getString(R.string.decoration_unuse) -> {
                //上架
                fragment.selectItem?.let {
                    fragment.viewModel.setApproach(it.approachId)
                }
            }
        }
        // Reported for every tap, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
