package com.dorbetia.pk.arab.ui.audio2.lucky

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.bean.LuckyDetail

class LuckyMoneyResultDetailCallback(
    private val dialog: LuckyMoneyResultDialog,
) : Action2<Any?, Any?> {
    override fun action(any1: Any?, any2: Any?) {
        val resCode = any1 as Int
        val result = any2 as LuckyDetail?
        if (resCode == 0 && result != null){
            dialog.setup(result)
        }
    }
}
