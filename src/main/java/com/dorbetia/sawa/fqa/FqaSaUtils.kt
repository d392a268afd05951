/*
 * Sends analytics events through SaUtils for entering the help center, tapping a question and
 * switching a question tab.
 */
package com.dorbetia.sawa.fqa

import com.dorbetia.sawa.base.sa.SaUtils

object FqaSaUtils {
    @JvmStatic
    fun trackEnterFqa() {
        SaUtils.track("HelpCenterEntryClick")
    }

    @JvmStatic
    fun trackItemClick(type: String, detail: String) {
        // question_type carries the tab name given by the caller.
        SaUtils.track("QuestionClick", mapOf(
            "question_type" to type,
            "question_detail" to detail
        ))
    }

    @JvmStatic
    fun trackTabClick(tabName: String) {
        SaUtils.track("QuestionTypeClick", mapOf(
            "tab_name" to tabName
        ))
    }
}
