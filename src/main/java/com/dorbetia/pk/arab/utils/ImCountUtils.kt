/*
 * Keeps a self count and a tab flag for each account in the im_count MMKV store, keyed by the
 * account's uid, or 0 when no account is loaded. tabIndex and isForeground are set from outside
 * and decide the flag together with the count.
 */
package com.dorbetia.pk.arab.utils

import androidx.lifecycle.LiveData
import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.pk.arab.manager.AccountManager
import com.tencent.mmkv.MMKV

object ImCountUtils {

    val mmkv: MMKV by lazy {
        MMKV.mmkvWithID("im_count")
    }

    var tabIndex = 0
    var isForeground = false

    fun getSelfCount(): Int {
        val uid = AccountManager.get().getAccountInfo()?.value?.uid ?: 0
        return mmkv.getInt("${uid}_self", 0)
    }

    fun storeSelfCount(count: Int) {
        val uid = AccountManager.get().getAccountInfo()?.value?.uid ?: 0
        mmkv.putInt("${uid}_self", count)
        // This runs after the put, so for any count above 0 the stored count matches and the flag
        // becomes true.
        storeTabState(count)
    }

    fun resetTabState() {
        val uid = AccountManager.get().getAccountInfo()?.value?.uid ?: 0
        mmkv.putBoolean("${uid}_tab", false)
    }

    fun storeTabState(count: Int){
        if (count > 0) {
            val uid = AccountManager.get().getAccountInfo()?.value?.uid ?: 0
            mmkv.putBoolean("${uid}_tab", (tabIndex == 1 && isForeground) || count == getSelfCount())
        }
    }

    fun clearCountInfo() {
        if (tabIndex == 1 && isForeground) {
            // Any positive count works here, and with tab 1 in the foreground the flag is set
            // true.
            storeTabState(1000000)
        }
    }
}
