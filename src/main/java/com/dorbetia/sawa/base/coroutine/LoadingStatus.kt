/*
 * Paged-load states: loading more, refreshing, or done with a hasMore flag.
 */
package com.dorbetia.sawa.base.coroutine

sealed class LoadingStatus {
    object LoadMore : LoadingStatus()
    object Refresh : LoadingStatus()
    class Done(val hasMore: Boolean) : LoadingStatus()
}
