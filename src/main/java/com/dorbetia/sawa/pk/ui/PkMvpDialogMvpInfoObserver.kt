/*
 * Forwards observed MVP info to setMvpInfo only when it has audience info with a positive uid;
 * null and other values are ignored.
 */
package com.dorbetia.sawa.pk.ui

import androidx.lifecycle.Observer
import com.dorbetia.sawa.pk.bean.MvpInfo

internal class PkMvpDialogMvpInfoObserver(private val dialog: PkMvpDialog) : Observer<MvpInfo?> {
    override fun onChanged(mvpInfo: MvpInfo?) {
        mvpInfo?.let {
            if (it.audienceInfo != null && it.audienceInfo!!.uid > 0) {
                dialog.setMvpInfo(it)
            }
        }
    }
}
