package com.dorbetia.pk.arab.ui.personal

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.bean.TagInfoData

class ImpressionActivityTagResultCallback(
    private val activity: ImpressionActivity,
    private val s: String,
) : Action2<Any?, Any?> {
    /**
     * Forwards only the code to handleApiResult, with true and the tag s.
     */
    override fun action(p0: Any?, p1: Any?) {
        val code = p0 as Int
        val data = p1 as TagInfoData?
        activity.handleApiResult(code, true, s)
    }
}
