/*
 * Copies each emitted notice into the dialog's etNotice field; a null notice leaves the field
 * empty.
 */
package com.dorbetia.sawa.room.setting

import androidx.lifecycle.Observer

internal class DialogNoticeTextObserver constructor(
    private val dialog: EditRoomNoticeDialog
) : Observer<String?> {
    override fun onChanged(notice: String?) {
        dialog.getBinding().etNotice.setText(notice)
    }
}
