/*
 * Receives the free lucky bag counts for the lucky money window. It stops the refresh spinner and
 * rebuilds the coin-to-count table from the bag list. It then updates each denomination's count
 * badge, and shows a toast when the business code is nonzero.
 */
package com.dorbetia.pk.arab.ui.audio2.lucky

import android.view.View
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.LuckyBag
import com.lorrelix.baselibrary.utils.AppUtils

class LuckyMoneyFreeCountsCallback(
    private val window: LuckyMoneyWindow,
) : Action2<Any?, Any?> {
    override fun action(code: Any?, bags: Any?) {
        val bizCode = code as Int
        val luckyBags = bags as List<LuckyBag>?
        window.mRefresh.isRefreshing = false
        // The table is cleared first, so a denomination missing from the new list no longer keeps
        // its old count. If two bags share a coin value, the later one overwrites the earlier.
        window.mFreeLuckyCount.clear()
        if(luckyBags != null && luckyBags.size > 0) {
            for(luckyBag in luckyBags) {
                window.mFreeLuckyCount.put(luckyBag.coin,luckyBag.number)
            }
        }
        // For example, a denomination with count 2 becomes visible and shows "×2". A count of 0 or
        // less hides its badge, though the text is still written.
        for(index in 0 until window.mFreeCounts.size()){
            val coins = window.mFreeCounts.keyAt(index)
            val countView = window.mFreeCounts[coins]
            val count = window.mFreeLuckyCount[coins]
            countView.visibility = if(count > 0) View.VISIBLE else View.GONE
            countView.text = "\u00d7$count"
        }
        // The error toast comes after the views are updated, so any bags returned with a failing
        // code are still shown.
        if (bizCode != 0) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.error_unknown)
        }
    }
}
