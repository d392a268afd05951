/*
 * Declares what a load-more adapter shares: the TYPE_FOOTER view type, a loadMoreFooter slot, an
 * abstract factory for the footer, and a plain holder class.
 */
package com.dorbetia.sawa.widget.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

abstract class AbstractLoadMoreAdapter<T>: RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        const val TYPE_FOOTER = 291
    }

    internal var loadMoreFooter: LoadMoreFooter? = null

    abstract fun onCreateLoadMoreFooter(parent: ViewGroup): LoadMoreFooter

    class LoadMoreVH(view: View): RecyclerView.ViewHolder(view)
}
