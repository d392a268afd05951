/*
 * Hands the clicked row's invitation item to the adapter's inviteListener callback, if one is set,
 * then records the click for auto-tracking.
 */
package com.dorbetia.sawa.pk.ui

import android.view.View
import com.dorbetia.sawa.pk.bean.RoomHostInvitationItem
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

internal class PkHostInviteFragmentInviteClickListener(
    private val adapter: PkHostInviteFragment.InviteAdapter,
    private val item: RoomHostInvitationItem
) : View.OnClickListener {
    override fun onClick(v: View) {
        adapter.inviteListener?.invoke(item)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
