/*
 * Forwards AsyncListDiffer list-change events to the adapter's onListChanged callback, but only
 * while adapter.attachedView is non-null, and exceptions thrown by that callback are swallowed.
 */
package com.dorbetia.sawa.widget.item

import androidx.recyclerview.widget.AsyncListDiffer

class DiffMultiTypeAdapterListListener(private val adapter: DiffMultiTypeAdapter) :
    AsyncListDiffer.ListListener<Any> {
    /**
     * 只要View存在，就执行回调，其他情况一律丢弃
     */
    override fun onCurrentListChanged(previousList: List<Any>, currentList: List<Any>) {
        adapter.attachedView?.let {
            try {
                adapter.onListChanged?.invoke()
            } catch (ignore: Exception) {
                // 忽略回调中的异常
            }
        }
    }
}
