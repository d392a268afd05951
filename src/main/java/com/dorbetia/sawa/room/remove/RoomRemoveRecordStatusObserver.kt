/*
 * Maps each loading status onto the pull-to-refresh spinner, the full-screen loading view and the
 * list footer. Statuses other than Done, Refresh and LoadMore leave the screen unchanged.
 */
package com.dorbetia.sawa.room.remove

import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.coroutine.LoadingStatus

class RoomRemoveRecordStatusObserver(
    private val activity: RoomRemoveRecordActivity
) : Observer<LoadingStatus> {
    override fun onChanged(status: LoadingStatus?) {
        if (status is LoadingStatus.Done) {
            activity.binding.layoutRefresh.isRefreshing = false
            activity.binding.layoutLoading.loading = false
            // When hasMore is true, load-more stays enabled; otherwise the list is marked as
            // having no further data.
            if (status.hasMore) {
                activity.binding.list.finishLoadMore(true)
            } else {
                activity.binding.list.finishLoadMoreWithNoMoreData()
            }
        } else if (status == LoadingStatus.Refresh) {
            // A refresh with no rows yet, null or empty, uses the full-screen loader, while a
            // refresh over existing rows uses the spinner.
            if (activity.viewModel.recordListData.value.isNullOrEmpty()) {
                activity.binding.layoutLoading.loading = true
            } else {
                activity.binding.layoutRefresh.isRefreshing = true
            }
        } else if (status == LoadingStatus.LoadMore){
            activity.binding.list.showFooter = true
        }
    }
}
