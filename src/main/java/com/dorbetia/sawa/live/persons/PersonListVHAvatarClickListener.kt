/*
 * Passes an avatar tap to the adapter listener only when the row has data and the adapter's
 * inviteSeatIndex is -1; the click is tracked either way.
 */
package com.dorbetia.sawa.live.persons

import android.view.View
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class PersonListVHAvatarClickListener(
    private val vh: PersonListAdapter.PersonListVH,
    private val adapter: PersonListAdapter
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val data = vh.item?.data
        if (data != null && adapter.inviteSeatIndex == -1) {
            adapter.listener?.onClickAvatar(data)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
