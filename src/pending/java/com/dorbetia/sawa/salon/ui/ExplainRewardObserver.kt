package com.dorbetia.sawa.salon.ui

import androidx.lifecycle.Observer

class ExplainRewardObserver(
    private val activity: SalonExplainActivity
): Observer<Pair<List<SalonRewardResp.Reward>?, List<SalonRewardResp.Reward>?>> {
    /**
     * A null list leaves that reward view unchanged, so owner and member update independently.
     */
    override fun onChanged(t: Pair<List<SalonRewardResp.Reward>?, List<SalonRewardResp.Reward>?>) {
        val (owner, member) = t
        owner?.let {
            activity.binding.viewOwnerReward.updateData(it)
        }
        member?.let {
            activity.binding.viewMemberReward.updateData(it)
        }
    }
}
