/*
 * Shows a confirmation dialog for blocking or unblocking a user and runs the matching repository
 * call when the user agrees. The isBan flag describes the current state: true offers an unblock,
 * false offers a block. Tracking and event reporting happen as soon as the user confirms. The
 * network call then runs in the owner's lifecycle scope, and a toast is shown only when the result
 * succeeds.
 */
package com.dorbetia.sawa.ban

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.getString
import com.dorbetia.sawa.contact.ContactRepository
import com.dorbetia.sawa.widget.dialog.CommDialog
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Stateless singleton, so callers pass in the context, lifecycle owner and repository on every
 * call.
 */
object BanHelper {

    fun ban(
        context: Context?,
        owner: LifecycleOwner,
        contactRepository: ContactRepository,
        uid: Int,
        isBan: Boolean,
        source: BanSource
    ) {
        // A null context means no dialog can be built, so the call silently does nothing.
        context ?: return
        // True means the user is already blocked, so this branch builds the unblock confirmation.
        if (isBan) {
            // Deferred as a lambda so tracking and the network call run only after the agree
            // button is pressed.
            val unbanAction = {
                RoomSaDataUtils.trackCancelBlock(uid, source)
                owner.lifecycleScope.launchWhenCreated {
                    // launchWhenCreated suspends until the owner reaches CREATED and is cancelled
                    // with its lifecycle, so the request may never finish if the screen is
                    // destroyed.
                    if (contactRepository.unban(uid).isSuccess) {
                        Toasty.showShort(R.string.dialog_cancel_block_agree)
                    }
                }
            }
            CommDialog.newBuilder(context)
                .setTitle(getString(R.string.dialog_cancel_block_tips))
                .setContent(getString(R.string.dialog_cancel_block_content))
                .addItem(
                    CommDialog.Item(
                        getString(R.string.dialog_cancel_block_agree),
                        CommDialog.Style.NORMAL
                    ) {
                        // The dialog is dismissed before the action starts, so a failed request
                        // leaves no dialog on screen.
                        it.dismiss()
                        unbanAction()
                    },
                )
                .addItem(
                    CommDialog.Item(
                        getString(R.string.my_activity_cancel),
                        CommDialog.Style.NORMAL
                    ) {
                        it.dismiss()
                    }
                )
                .show()
        } else {
            // Tracks the block and reports the Personal_ban_User event with the uid. Both happen
            // before the request, so they record the confirmation rather than the server outcome.
            val banAction = {
                RoomSaDataUtils.trackSureBlock(uid, source)
                EventReporter.get()
                    .create("Personal_ban_User")
                    .int1(uid)
                    .report()
                owner.lifecycleScope.launchWhenCreated {
                    if (contactRepository.ban(uid).isSuccess) {
                        // The toast is explicitly switched to the main dispatcher before it is
                        // shown.
                        withContext(Dispatchers.Main) {
                            Toasty.showShort(R.string.blacklist_blocked)
                        }
                    }
                }
            }
            // Unlike the unblock dialog, the block confirmation shows an info icon.
            CommDialog.newBuilder(context)
                .setIcon(R.drawable.ic_dialog_info)
                .setTitle(getString(R.string.dialog_set_block_tips))
                .setContent(getString(R.string.dialog_set_block_content))
                .addItem(
                    CommDialog.Item(
                        getString(R.string.dialog_set_block_agree),
                        CommDialog.Style.NORMAL
                    ) {
                        it.dismiss()
                        banAction()
                    },
                )
                .addItem(
                    CommDialog.Item(
                        getString(R.string.my_activity_cancel),
                        CommDialog.Style.NORMAL
                    ) {
                        it.dismiss()
                    }
                )
                .show()
        }
    }

    fun sendMessageIfHasConversation(uid: Int, isBan: Boolean) {
    }
}
