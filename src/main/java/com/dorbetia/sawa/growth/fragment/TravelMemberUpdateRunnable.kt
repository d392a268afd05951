/*
 * Applies the member fragment's items to its adapter, resizes the view and ends load-more, with
 * no-more-data once rooms finished loading.
 */
package com.dorbetia.sawa.growth.fragment

class TravelMemberUpdateRunnable(private val fragment: TravelMemberFragment) : Runnable {
    override fun run() {
        fragment.binding.recyclerView.showFooter = fragment.items.isNotEmpty()
        fragment.memberAdapter.setItems(fragment.items)
        fragment.updateHeight()
        if (fragment.loadRoomFinish) {
            fragment.binding.recyclerView.finishLoadMoreWithNoMoreData()
        } else {
            fragment.binding.recyclerView.finishLoadMore(true)
        }
        // Cleared last so another load can start.
        fragment.isLoadMore = false
    }
}
