package com.dorbetia.sawa.pk.ui.widget

import android.widget.ScrollView

/**
 * Runnable that scrolls the holder's bound scroll view fully down each time it runs.
 */
class LaunchThreeVThreeScrollToBottom (
    private val holder: LaunchLayoutHolder
) : Runnable {
    override fun run() {
        holder.mBinding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
    }

}
