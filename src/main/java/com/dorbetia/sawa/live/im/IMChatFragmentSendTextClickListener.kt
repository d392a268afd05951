/*
 * Click handler that reads the input box's current text and passes it unchanged, even when empty,
 * to the fragment's onSendTextMessage, then tracks the click.
 */
package com.dorbetia.sawa.live.im

import android.view.View
import com.dorbetia.pk.arab.databinding.FragmentImChatBinding
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class IMChatFragmentSendTextClickListener(
    private val binding: FragmentImChatBinding,
    private val fragment: IMChatFragment
) : View.OnClickListener {
    override fun onClick(v: View?) {
        val text = binding.layoutInput.inputContent.text.toString()
        fragment.onSendTextMessage(text)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
