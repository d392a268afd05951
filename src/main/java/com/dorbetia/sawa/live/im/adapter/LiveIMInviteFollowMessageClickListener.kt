/*
 * Passes an invite-follow message to the binder's like button callback on tap, unless the user
 * both follows and is followed back; the click is tracked either way.
 */
package com.dorbetia.sawa.live.im.adapter

import android.view.View
import com.dorbetia.sawa.im.SawaIMInviteFollowMessage
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

/**
 * 邀请关注消息点击事件Listener
 */
class LiveIMInviteFollowMessageClickListener(
    private val isFollowing: Boolean,
    private val isFollowedBack: Boolean,
    private val binder: LiveIMInviteFollowMessageViewBinder,
    private val message: SawaIMInviteFollowMessage
) : View.OnClickListener {
    override fun onClick(v: View?) {
        // Example: following true and followed back false still invokes the callback.
        if (!isFollowing || !isFollowedBack) {
            // 两个条件都成立时禁止点击；否则，允许点击
            binder.likeBtnClick?.invoke(message)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
