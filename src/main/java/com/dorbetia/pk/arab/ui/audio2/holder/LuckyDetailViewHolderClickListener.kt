/*
 * Shows the lucky money result for the bound item when it is clicked. This happens only inside
 * AudioLiveActivity and only when the item carries a luckyDetail. The click is logged in every
 * case.
 */
package com.dorbetia.pk.arab.ui.audio2.holder

import android.view.View
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.pk.arab.ui.audio2.bean.LuckyDetailVisible
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LuckyDetailViewHolderClickListener(val holder: LuckyDetailViewHolder, val visible: LuckyDetailVisible) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        if (holder.mActivity is AudioLiveActivity) {
            visible.luckyDetail?.let {
                (holder.mActivity as AudioLiveActivity).showLuckyMoneyResult(it, true)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
