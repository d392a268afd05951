/*
 * Starts the dice detail view in AudioLiveActivity with the dice id and users of the bound result
 * item. Other host activities get no action, and the click is still logged for analytics.
 */
package com.dorbetia.pk.arab.ui.audio2.holder

import android.view.View
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.pk.arab.ui.audio2.bean.ResultDiceVisible
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class ResultDiceViewHolderClickListener(val holder: ResultDiceViewHolder, val visible: ResultDiceVisible) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        visible.run {
            val mActivity = holder.mActivity
            if (mActivity is AudioLiveActivity) {
                mActivity.startDiceDetail(mDiceId, users)
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

}
