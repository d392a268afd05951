/*
 * Opens the gift wall bottom dialog for the panel's uid through the fragment manager, and logs the
 * tap.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.view.View
import com.dorbetia.sawa.giftwall.dialog.GiftWallBottomDialog
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GiftWallClickListener(private val fragment: PersonPanelFragment) : View.OnClickListener {
    override fun onClick(v: View) {
        fragment.trackCardOpt("点击礼物墙")
        fragment.requireFragmentManager().apply {
            GiftWallBottomDialog.show(this@apply, fragment.viewModel.uid)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
