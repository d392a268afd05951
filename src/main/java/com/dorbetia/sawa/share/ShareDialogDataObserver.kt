/*
 * Observer that copies each emitted ShareData onto the share dialog's shareData property.
 */
package com.dorbetia.sawa.share

import androidx.lifecycle.Observer
import com.dorbetia.sawa.bean.ShareData

class ShareDialogDataObserver(
    private val dialog: ShareDialog
) : Observer<ShareData> {
    override fun onChanged(shareData: ShareData) {
        dialog.shareData = shareData
    }
}
