/*
 * Recolours the profile toolbar as the app bar collapses, driving the operation icon, back icon
 * and toolbar background from one scroll fraction.
 */
package com.dorbetia.sawa.profile

import android.graphics.Color
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.union.getColorByRatio
import com.dorbetia.pk.arab.ui.union.getTintDrawable
import com.google.android.material.appbar.AppBarLayout

class OffsetChangedListener(private val activity: ProfileActivity) :
    AppBarLayout.OnOffsetChangedListener {
    override fun onOffsetChanged(
        appBar: AppBarLayout,
        verticalOffset: Int
    ) { //verticalOffset才是我们要的
        // verticalOffset runs from 0 when expanded to minus the scroll range when collapsed,
        // giving 0 to 1; a range of 300 with offset -150 gives 0.5.
        val fraction =
            -verticalOffset.toFloat() / activity.viewBinding.layoutBar.totalScrollRange
        activity.viewBinding.ivOperation.setImageDrawable(
            getTintDrawable(
                activity,
                if (activity.viewModel.state.isSelf) {
                    R.drawable.ic_operation_more_white
                } else {
                    R.drawable.ic_add_white
                },
                Color.WHITE,
                Color.BLACK,
                fraction
            )
        )

        // 返回键
        activity.viewBinding.ivBack.setImageDrawable(
            getTintDrawable(
                activity,
                R.drawable.ic_top_back,
                Color.WHITE,
                Color.BLACK,
                fraction
            )
        )

        // 标题栏
        activity.viewBinding.toolbar.setBackgroundColor(
            getColorByRatio(Color.TRANSPARENT, Color.WHITE, fraction)
        )
    }
}
