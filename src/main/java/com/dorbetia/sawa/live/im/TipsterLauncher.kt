/*
 * Opens the report screen for the chat's uid in the chat scene, after posting a value to the
 * security helper's live data.
 */
package com.dorbetia.sawa.live.im

import com.dorbetia.pk.arab.ui.audio2.TipsterActivity
import com.dorbetia.sawa.security.bean.AdminAuditReportScene
import com.dorbetia.sawa.security.helper.SecurityChatHelper

class TipsterLauncher(private val fragment: LiveIMChatFragment) : () -> Unit {
    override fun invoke() {
        // postValue delivers later on the main thread, so observers may see it after the activity
        // start is requested.
        SecurityChatHelper.liveData.postValue("GlobalId")
        TipsterActivity.startTipster(
            fragment.requireActivity(),
            fragment.uid,
            0,
            AdminAuditReportScene.Chat
        )
    }
}
