/*
 * Opens the friend list with the friend type and gift mode and waits for its result under the
 * preview's select-follower request code. Because the preview fragment makes the call, the result
 * returns to that fragment. The intent is built from the clicked view's context.
 */
package com.dorbetia.sawa.decoration.dialog

import android.view.View

import com.dorbetia.pk.arab.ui.friends.FriendListActivity
import com.dorbetia.pk.arab.ui.friends.FriendMode
import com.dorbetia.pk.arab.ui.friends.FriendType
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class EnterAnimPreviewDialogFriends(private val dialog: EnterAnimPreviewDialog)
    : View.OnClickListener {
    override fun onClick(v: View) {
        val context = v.context
        dialog.startActivityForResult(
            FriendListActivity.getIntent(context, FriendType.Friend, FriendMode.Gift),
            EnterAnimPreviewDialog.REQUEST_SELECT_FOLLOWER
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
