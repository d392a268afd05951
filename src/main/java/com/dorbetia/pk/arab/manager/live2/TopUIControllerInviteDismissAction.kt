/*
 * Dismisses the ConfirmDialog whichever button was pressed; the button argument must be an Int or
 * the cast throws before dismissal.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.widgets.ConfirmDialog

internal object TopUIControllerInviteDismissAction : Action2<Any?, Any?> {
    override fun action(result: Any?, button: Any?) {
        val dialog = result as ConfirmDialog
        val which = button as Int
        dialog.dismiss()
    }

}
