/*
 * Closes the given dialog fragment, and dismisses it even after its state has been saved.
 */
package com.dorbetia.sawa.salon.member

import android.view.View
import androidx.fragment.app.DialogFragment

class SalonMemberDateDialogCloseListener(private val fragment: DialogFragment) : View.OnClickListener {
    override fun onClick(view: View) {
        fragment.dismissAllowingStateLoss()
    }
}
