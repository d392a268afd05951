/*
 * Opens an image message on tap by passing its address to the binder's item callback, then records
 * the click.
 */
package com.dorbetia.sawa.live.im.adapter

import android.net.Uri
import android.view.View
import com.dorbetia.sawa.im.SawaIMImageMessage
import com.dorbetia.sawa.im.base.IMDirect
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LiveIMImageMessageClickListener(
    private val message: SawaIMImageMessage,
    private val binder: LiveIMImageMessageViewBinder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Sent images use the local uri and received ones the remote url parsed to a Uri; either
        // is passed on as a string.
        binder.onItemClick?.invoke(
            (if (message.direct == IMDirect.SEND) message.localUri else Uri.parse(message.remoteUrl)).toString()
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
