/*
 * Splits one pair into the owner and member reward lists and feeds each to its own view. A null
 * side leaves that view unchanged, so either half may be missing.
 */
package com.dorbetia.sawa.salon.ui

import androidx.lifecycle.Observer
import com.dorbetia.sawa.salon.model.SalonAwardConfig

class ExplainRewardObserver(
    private val activity: SalonExplainActivity
): Observer<Pair<List<SalonAwardConfig>?, List<SalonAwardConfig>?>> {
    override fun onChanged(t: Pair<List<SalonAwardConfig>?, List<SalonAwardConfig>?>) {
        val (owner, member) = t
        owner?.let {
            activity.binding.viewOwnerReward.updateData(it)
        }
        member?.let {
            activity.binding.viewMemberReward.updateData(it)
        }
    }
}
