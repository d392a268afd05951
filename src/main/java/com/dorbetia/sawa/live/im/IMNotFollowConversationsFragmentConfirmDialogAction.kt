package com.dorbetia.sawa.live.im

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.widgets.ConfirmDialog
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toInvisible

/**
 * Stateless ConfirmDialog setup for the not-followed list: close is made invisible, confirm,
 * cancel and title get string resources, and explain is made gone; the single object serves every
 * call.
 */
object IMNotFollowConversationsFragmentConfirmDialogAction : Action1<ConfirmDialog> {
    override fun action(dialog: ConfirmDialog) {
        dialog.close.toInvisible()
        dialog.confirm.setText(R.string.i_know_it)
        dialog.cancel.setText(R.string.cancel)
        dialog.title.setText(R.string.live_game_send_gift_fail_title)
        dialog.explain.toGone()
    }
}
