/*
 * Click listener that closes the given poster dialog, allowing state loss.
 */
package com.dorbetia.sawa.share

import android.view.View

class PosterDialogClickListener(
    private val dialog: PosterDialog
) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.dismissAllowingStateLoss()
    }
}
