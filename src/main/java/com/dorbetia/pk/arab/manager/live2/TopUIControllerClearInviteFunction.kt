/*
 * Resets the controller's invite state by dropping the dialog reference and emptying the stored
 * invite arguments string.
 */
package com.dorbetia.pk.arab.manager.live2

internal class TopUIControllerClearInviteFunction(
        private val controller: TopUIController
) : () -> Unit {
    override fun invoke() {
        controller.apply {
            inviteDialog = null
            invitedArgs = ""
        }
    }

}
