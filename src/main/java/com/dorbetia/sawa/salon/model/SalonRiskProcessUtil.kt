/*
 * Joins the non-empty messages of a risk notice list into one string, placing a caller-given
 * separator between them.
 */
package com.dorbetia.sawa.salon.model

import android.text.TextUtils

object SalonRiskProcessUtil {
    fun getRiskTips(risks: List<SalonRiskNotice?>?, endValue: String): String? {
        var builder: StringBuilder? = null
        if (risks != null) {
            val dest: MutableList<SalonRiskNotice?> = ArrayList()
            for (riskNotice in risks) {
                if (!TextUtils.isEmpty(riskNotice!!.message)) {
                    dest.add(riskNotice)
                }
            }
            for ((index, notice) in dest.withIndex()) {
                if (builder == null) {
                    builder = StringBuilder()
                }
                builder.append(notice!!.message)
                // The separator goes only between items, so messages A and B with ", " give "A,
                // B".
                if (index != dest.size - 1) {
                    builder.append(endValue)
                }
            }
        }
        // Null when the list is null or no message is non-empty.
        return builder?.toString()
    }
}
