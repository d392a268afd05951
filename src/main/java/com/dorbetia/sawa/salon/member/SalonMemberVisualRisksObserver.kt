/*
 * Shows the risk notices as one block of text and hides the view entirely when there are none.
 */
package com.dorbetia.sawa.salon.member

import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.salon.model.SalonRiskNotice
import com.dorbetia.sawa.salon.model.SalonRiskProcessUtil

class SalonMemberVisualRisksObserver(private val activity: SalonMemberVisualActivity) : Observer<List<SalonRiskNotice>> {
    override fun onChanged(risks: List<SalonRiskNotice>) {
        activity.binding.tvRisks.visibleOrGone(risks.isNotEmpty())
        // The notices are joined with a run of spaces as the separator, and a null result becomes
        // empty text.
        activity.binding.tvRisks.text = SalonRiskProcessUtil.getRiskTips(risks, "      ") ?: ""
    }
}
