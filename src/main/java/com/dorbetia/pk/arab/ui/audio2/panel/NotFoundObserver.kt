/*
 * Reports a missing user. A true value shows a single-button dialog; a false value does nothing.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.widget.dialog.CommDialog

class NotFoundObserver(private val fragment: PersonPanelFragment) : Observer<Boolean> {
    override fun onChanged(notFound: Boolean) {
        // Each true emission builds and shows a new dialog.
        if (notFound) {
            // Neither an outside touch nor the button auto-closes this dialog;
            // NotFindDismiss runs whenever it is dismissed.
            CommDialog.newBuilder(fragment.requireContext())
                    .setContent(fragment.getString(R.string.account_delete_not_exist_user))
                    .setAutoDismiss(false)
                    .setOnDismissListener(NotFindDismiss(fragment))
                    .setSmallSize(true)
                    .setCanceledOnTouchOutside(false)
                    .addItem(CommDialog.Item(fragment.getString(R.string.confirm), CommDialog.Style.HIGHLIGHT, NotFindDialogDismiss))
                    .create()
                    .show()
        }
    }
}
