/*
 * Confirm dialog result for deleting a not-followed conversation: the dialog is dismissed first in
 * every case, and deletion by conversationId runs only for code 1, never for null.
 */
package com.dorbetia.sawa.live.im

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.widgets.ConfirmDialog
import com.dorbetia.sawa.im.SawaIMConversation

class IMNotFollowConversationsFragmentDeleteConversationAction(
    private val fragment: IMNotFollowConversationsFragment,
    private val conversation: SawaIMConversation
) : Action2<ConfirmDialog, Int> {
    override fun action(dialog: ConfirmDialog, code: Int?) {
        dialog.dismiss()
        if (code != null && code == 1) {
            fragment.viewModel.deleteConversation(conversation.imConversation.conversationId)
        }
    }
}
