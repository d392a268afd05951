/*
 * Click handler that copies the shown history broadcast into the input field, so a past message
 * can be sent again.
 */
package com.dorbetia.sawa.live.friends.submit

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class FriendsBroadcastBottomDialogFragmentHistoryClickListener(private val fragment: FriendsBroadcastBottomDialogFragment): View.OnClickListener {
    override fun onClick(v: View) {
        // view!! throws if the fragment's view no longer exists, so clicks must arrive while it is
        // present.
        val inputBroadcastContent : EditText = fragment.view!!.findViewById(R.id.inputBroadcastContent)
        inputBroadcastContent.setText(fragment.view!!.findViewById<TextView>(R.id.tvFriendsHistory).text)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
