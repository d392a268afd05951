/*
 * Receives coin bounty data for the earnings-coin screen. It stores the exchange URL used by the
 * conversion button, then picks a layout. With no anchor info, updateUserView gets false; with
 * anchor info whose settleType is not 1, it gets true. A settleType of 1 shows the anchor panel
 * with used, monthly and total coins instead.
 */
package com.dorbetia.pk.arab.ui.wallet

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.ui.wallet.bean.CoinBountyMsg
import com.dorbetia.sawa.config.SysProperties

class EarningsCoinInfoObserver(private val activity: EarningsCoinActivity) : Observer<Any?> {
    override fun onChanged(bounty: Any?) {
        // Unchecked cast: a null value or any type other than CoinBountyMsg throws here.
        val info = bounty as CoinBountyMsg
                activity.exchangeUrl = info.exchangeUrl
                if (info.anchorInfo == null) {
                    activity.updateUserView(info, false)
                } else {
                    val it = info.anchorInfo
                    // anchorInfo is read again into a local, so it is checked for null a second
                    // time before settleType is used.
                    if (it != null && it.settleType == 1) {
                        activity.binding.tvAnchorTitle.visibility = View.VISIBLE
                        activity.binding.clAnchor.visibility = View.VISIBLE
                        activity.binding.flAnchorReward.visibility = View.GONE
                        activity.binding.flDiamond2.visibility = View.GONE
                        activity.binding.tvUseCoin.text = info.bountyUse.toString()
                        activity.binding.tvMonthCoin.text = it.bountySettle.toString()
                        // The total is the sum of the two shown amounts. For example, bountyUse
                        // 120 and bountySettle 30 display 150.
                        activity.binding.tvTotalCoin.text = (info.bountyUse + it.bountySettle).toString()
                        // The reward detail button shows only when an anchor reward URL is
                        // configured, which is the URL EarningsCoinRewardListener builds on.
                        activity.binding.btRewardDetail.visibility = if (TextUtils.isEmpty(SysProperties.anchorRewardUrl.get())) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    } else {
                        activity.updateUserView(info, true)
                    }
                }
    }
}
