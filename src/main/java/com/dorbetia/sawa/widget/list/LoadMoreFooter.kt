/*
 * Contract for a footer view driven by a no-more-data flag and load-more state changes.
 */
package com.dorbetia.sawa.widget.list

import android.view.View

interface LoadMoreFooter {

    fun getView(): View

    fun setNoMoreData(noMoreData: Boolean)

    fun onStateChanged(recyclerView: LoadMoreRecyclerView, oldState: LoadMoreState, newState: LoadMoreState)

}
