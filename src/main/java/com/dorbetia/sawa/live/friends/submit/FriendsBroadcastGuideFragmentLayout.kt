/*
 * Shows a guide dialog listing the broadcast tips, opened by the broadcast dialog with that
 * dialog's root height. The height argument replaces peekHeight in onStart, dragging is disabled
 * and the sheet is not hideable. Its back button closes this guide and opens a new broadcast
 * dialog, whose activity-scoped view model brings back any draft.
 */
package com.dorbetia.sawa.live.friends.submit

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.widget.BaseLayoutTransBottomSheetDialogFragment
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class FriendsBroadcastGuideFragmentLayout : BaseLayoutTransBottomSheetDialogFragment(R.layout.dialog_lucky_money_guide2) {

    companion object {
        const val KEY_HEIGHT = "key_height"
    }

    /**
     * Default height, kept only when no arguments bundle is set.
     */
    override var peekHeight = 356.dp

    override fun isHideable(): Boolean = false
    override fun getDisableDragging(): Boolean = true

    override fun onStart() {
        // A bundle without KEY_HEIGHT makes getInt return 0, which replaces the default. The value
        // is assigned before super.onStart() so the base class start logic sees it.
        peekHeight = arguments?.getInt(KEY_HEIGHT) ?: peekHeight
        super.onStart()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<ImageView>(R.id.ivFriendsGuideBack).setOnClickListener(object : View.OnClickListener {
            @SensorsDataInstrumented
            override fun onClick(v: View) {
                dismiss()
                FriendsBroadcastBottomFragmentLayout().show(
                    parentFragmentManager,
                    "friends_broadcast"
                )
                SensorsDataAutoTrackHelper.trackViewOnClick(v)
            }
        })
        val stringArray: Array<out String> =
            resources.getStringArray(R.array.friends_broadcast_guide_tips)
        val stringBuilder: StringBuilder = java.lang.StringBuilder()

        // Joins the tips with line breaks between them and none at the end: three tips give three
        // lines with two breaks, and an empty array gives empty text.
        for ((index, value) in stringArray.withIndex()) {
            stringBuilder.append(value)
            if (index < stringArray.size - 1) stringBuilder.append("\n")

        }
        requireView().findViewById<TextView>(R.id.tvFriendsGuideTitleWarningContent).text =
            stringBuilder

    }

}
