/*
 * On click, reports a rank-click event and then opens the rank screen. The screen is started from
 * the activity that the banner holder supplies.
 */
package com.dorbetia.pk.arab.ui.game

import android.content.Intent
import android.view.View
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.ui.rank.GameRankActivity

/**
 * 排行榜点击事件
 */
class BannerRankClickListener(private val bannerHolder: GameBannerViewHolder.BannerHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        with(bannerHolder) {
            // The event is reported first, before the new screen is started.
            EventReporter.get().create("Home_click_Rank").report()
            mActivity.startActivity(
                Intent(
                    mActivity,
                    GameRankActivity::class.java
                )
            )
        }
    }
}
