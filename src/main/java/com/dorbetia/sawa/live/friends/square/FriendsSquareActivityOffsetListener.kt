/*
 * Changes the activity's header from a transparent look to a solid white bar as the app bar
 * collapses. On each offset change, it turns the collapse into a ratio and switches the status bar
 * to dark icons near full collapse and back to light near full expansion. The same ratio tints the
 * guide and back icons, the toolbar background and the title text.
 */
package com.dorbetia.sawa.live.friends.square

import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.union.getColorByRatio
import com.dorbetia.pk.arab.ui.union.getTintDrawable
import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.google.android.material.appbar.AppBarLayout

class FriendsSquareActivityOffsetListener(
    private val activity: FriendsSquareActivity,
) : AppBarLayout.OnOffsetChangedListener {

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // verticalOffset is 0 when the bar is fully expanded and grows more negative as it
        // collapses. With a scroll range of 300, an offset of -150 gives 0.5 and -300 gives 1.0.
        // The bar is looked up by id instead of using the appBarLayout parameter.
        val ratio = -verticalOffset / activity.findViewById<AppBarLayout>(R.id.layoutBar).totalScrollRange.toFloat()
        // The two thresholds leave the status bar theme unchanged for ratios between 0.01 and
        // 0.99, so it only flips near either end.
        if (ratio > 0.99) {
            StatusBarUtils.setStatusBarDarkTheme(activity, true)
        } else if (ratio < 0.01) {
            StatusBarUtils.setStatusBarDarkTheme(activity, false)
        }

        activity.findViewById<ImageView>(R.id.ivFriendsBroadcastGuide)
            .setImageDrawable(
                getTintDrawable(
                    activity, R.drawable.ic_friends_broadcast_guide,
                    Color.WHITE, Color.BLACK, ratio
                )
            )

        activity.findViewById<ImageView>(R.id.ivFriendsBroadcastBack)
            .setImageDrawable(
                getTintDrawable(
                    activity, R.drawable.ic_friends_broadcast_back,
                    Color.WHITE,Color.BLACK, ratio
                )
            )

        // The same ratio drives the toolbar between transparent and white and the title between
        // white and black, so the header and the icons change together.
        activity.findViewById<Toolbar>(R.id.toolbar)
            .setBackgroundColor(getColorByRatio(Color.TRANSPARENT, Color.WHITE, ratio))

        activity.findViewById<TextView>(R.id.tvFriendsBroadcastTitle)
            .setTextColor(getColorByRatio(Color.WHITE, Color.BLACK, ratio))
    }
}
