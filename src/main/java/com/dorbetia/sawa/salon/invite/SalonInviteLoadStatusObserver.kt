/*
 * Maps LoadingStatus changes onto the swipe-refresh spinner and the list's load-more footer.
 */
package com.dorbetia.sawa.salon.invite

import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.coroutine.LoadingStatus

class SalonInviteLoadStatusObserver(private val activity: SalonInviteActivity): Observer<LoadingStatus?> {
    override fun onChanged(status: LoadingStatus?) {
        when (status) {
            is LoadingStatus.Refresh -> {
                activity.binding.layoutRefresh.isRefreshing = true
            }
            is LoadingStatus.LoadMore -> {
                // Load-more shows only the footer and leaves the refresh spinner as it is.
                activity.binding.list.showFooter = true
            }
            is LoadingStatus.Done -> {
                activity.binding.layoutRefresh.isRefreshing = false // 关闭刷新状态
                // After clearing the spinner, load-more is re-armed when hasMore is true, or
                // marked as having no more data otherwise.
                if (status.hasMore) {
                    activity.binding.list.finishLoadMore(true)
                } else {
                    activity.binding.list.finishLoadMoreWithNoMoreData()
                }
            }
            // A null status is ignored, so both indicators keep their current state.
            null -> {}
        }
    }
}
