/*
 * Handles taps on the frame decorate button by matching its current label to a string resource and
 * acting on the selected item. Buy opens the decoration mall's level-frame tab with the item's
 * aid, off sends 0 to wearHeaddress, and use sends the item's aid.
 */
package com.dorbetia.sawa.decoration.fragment

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.decoration.DecorationMallActivity
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FrameDecorationActionClickListener(val fragment: FrameDecorationFragment) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        val tip = fragment.binding.btDecorate.text.toString()
        // Dispatch needs the label to equal a localized string exactly, so it breaks if the label
        // is set from other resources.
        when (tip) {
            fragment.getString(R.string.buy) -> {
                fragment.selectItem?.let {
                    DecorationMallActivity.start(
                        context = fragment.requireContext(),
                        tab = DecorationMallActivity.Tab.LEVEL_FRAME,
                        selectedId = it.aid
                    )
                }
            }
            fragment.getString(R.string.decorate_happy_gift) -> {
                // nothing to do for this state
            }
            fragment.getString(R.string.decorate_off) -> {
                //下架
                fragment.selectItem?.let {
                    // The selected item serves only as a non-null guard here, since 0 is sent
                    // regardless of its aid.
                    fragment.viewModel.wearHeaddress(0)
                }
            }
            fragment.getString(R.string.decorate_use) -> {
                //上架
                fragment.selectItem?.let {
                    fragment.viewModel.wearHeaddress(it.aid)
                }
            }
        }
        // Reported for every tap, including labels that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
