/*
 * Scrolls the award list held by the given award view holder back to its first item.
 */
package com.dorbetia.sawa.live.game.box.view

class AwardListScrollRunnable(private val holder: BoxBaseInfoView.BoxAwardAdapter.AwardViewHolder) : Runnable {
    override fun run() {
        holder.binding.awardList.scrollToPosition(0)
    }
}
