package com.dorbetia.pk.arab.ui.personal

import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.bean.TagInfoData

class ImpressionActivityTagResultCallback(
    private val activity: ImpressionActivity,
    private val tag: String,
) : Action2<Any?, Any?> {
    /**
     * Forwards only the code to handleApiResult, with true and the new tag.
     */
    override fun action(result: Any?, tagData: Any?) {
        val code = result as Int
        val data = tagData as TagInfoData?
        activity.handleApiResult(code, true, tag)
    }
}
