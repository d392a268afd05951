/*
 * Fills the lucky money result dialog with detail fetched from the server.
 */
package com.dorbetia.pk.arab.ui.audio2.lucky

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.bean.LuckyDetail

class LuckyMoneyResultDetailCallback(
    private val dialog: LuckyMoneyResultDialog,
) : Action2<Any?, Any?> {
    override fun action(code: Any?, detail: Any?) {
        val resCode = code as Int
        val result = detail as LuckyDetail?
        if (resCode == 0 && result != null){
            dialog.setup(result)
        }
    }
}
