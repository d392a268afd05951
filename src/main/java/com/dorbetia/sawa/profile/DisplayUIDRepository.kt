/*
 * Copies a display UID to the clipboard with a toast and remembers it with the copy time, so
 * getValidDisplayUID can return it for one hour afterwards.
 */
package com.dorbetia.sawa.profile

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.utils.copyToClipboard
import com.dorbetia.sawa.base.utils.GlobalContext

object DisplayUIDRepository {
    private var lastCopyDisplayUID = 0
    private var lastCopyTimestamp = 0L
    fun copyToClipboard(displayUID: Int){
        displayUID.toString().copyToClipboard(GlobalContext.get())
        Toasty.showShort(R.string.copied_id)
        lastCopyDisplayUID = displayUID
        lastCopyTimestamp = System.currentTimeMillis()
    }
    fun getValidDisplayUID():Int? {
        //黏贴板中的displayUID（一小时内允许被黏贴）
        return if (lastCopyDisplayUID > 0 && System.currentTimeMillis() - lastCopyTimestamp <= 60 * 60 * 1000L) {
            lastCopyDisplayUID
        } else {
            null
        }
    }
    /**
     * Clearing only the UID is enough, because a UID of 0 fails the check whatever the timestamp
     * holds.
     */
    fun reset(){
        lastCopyDisplayUID = 0
    }
}
