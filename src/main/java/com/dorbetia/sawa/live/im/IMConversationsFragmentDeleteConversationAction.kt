/*
 * Result action for the delete confirm dialog: it always dismisses first, and only a code of
 * exactly 1 asks the view model to delete this conversation by conversationId; null or other codes
 * just close.
 */
package com.dorbetia.sawa.live.im

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.widgets.ConfirmDialog
import com.dorbetia.sawa.im.SawaIMConversation

class IMConversationsFragmentDeleteConversationAction(
    private val fragment: IMConversationsFragment,
    private val conversation: SawaIMConversation
) : Action2<ConfirmDialog, Int> {
    override fun action(dialog: ConfirmDialog, code: Int?) {
        dialog.dismiss()
        if (code != null && code == 1) {
            fragment.viewModel.deleteConversation(conversation.imConversation.conversationId)
        }
    }
}
