@file:JvmName("LoadingStatusKt")

package com.dorbetia.sawa.base.coroutine

/**
 * True only for LoadMore or Refresh; Done and null give false.
 */
fun LoadingStatus?.isLoading(): Boolean {
    return this == LoadingStatus.LoadMore || this == LoadingStatus.Refresh
}
