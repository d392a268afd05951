/*
 * Wraps any RecyclerView adapter and appends one optional footer row after its items. Positions
 * below adapter.itemCount are delegated unchanged, and the position equal to adapter.itemCount is
 * the footer, with view type TYPE_FOOTER. DataObserver, registered at construction, relays the
 * inner adapter's notifications. When attached, a RecyclerView parent that implements
 * OnCreatedFooterListener is told each time a footer view is handed out.
 */
package com.dorbetia.sawa.widget.list

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class LoadMoreAdapterWrapper(
    val adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
    private var footer: LoadMoreFooter? = null
): AbstractLoadMoreAdapter<Any>() {
    companion object {
        private const val TAG = "LoadMoreAdapterWrapper"
    }

    /**
     * listener to notify view footer created, used to config footer if not null
     */
    private var onCreatedFooterListener: OnCreatedFooterListener? = null
    /**
     * Change it through disableFooter() and enableFooter(), which also notify the RecyclerView;
     * each does nothing if the footer is already in the requested state.
     */
    var disableFooter: Boolean = true // footer is hidden by default

    init {
        adapter.registerAdapterDataObserver(DataObserver(this))
    }

    fun disableFooter() {
        if (!disableFooter) {
            disableFooter = true
            // itemCount is read after the flag flips, so it equals adapter.itemCount, the footer's
            // old position; with 10 items, position 10 is removed.
            notifyItemRemoved(itemCount)
        }
    }

    fun enableFooter() {
        if (disableFooter) {
            disableFooter = false
            // After the flip itemCount is adapter.itemCount + 1, so itemCount - 1 is the new
            // footer position; with 10 items, position 10 is inserted.
            notifyItemInserted(itemCount - 1)
        }
    }

    override fun getItemCount(): Int {
        return if (disableFooter) adapter.itemCount else adapter.itemCount + 1 // add footer
    }

    override fun getItemId(position: Int): Long {
        // The footer row returns -1, the value RecyclerView uses for no stable id.
        return if (position < adapter.itemCount) {
            adapter.getItemId(position)
        } else {
            -1L
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position < adapter.itemCount) {
            adapter.getItemViewType(position)
        } else {
            TYPE_FOOTER
        }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        adapter.onAttachedToRecyclerView(recyclerView)
        (recyclerView.parent as? OnCreatedFooterListener)?.apply {
            onCreatedFooterListener = this
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (position < adapter.itemCount) {
            adapter.onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        if (position < adapter.itemCount) {
            adapter.onBindViewHolder(holder, position, payloads)
        } else {
            // For the footer the base implementation runs, which calls the two-argument
            // onBindViewHolder and so binds nothing.
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateLoadMoreFooter(parent: ViewGroup): LoadMoreFooter {
        // A footer passed to the constructor, or the first one built here and stored in footer, is
        // returned for every later footer holder, and the listener is notified each time.
        return footer?.apply {
            onCreatedFooterListener?.onCreatedFooter(this)
        } ?: LoadMoreFooterView(parent.context).apply {
            footer = this
            onCreatedFooterListener?.onCreatedFooter(this)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inner adapters must not use TYPE_FOOTER for their own rows, because that view type is
        // always routed to the footer.
        if (viewType == TYPE_FOOTER) {
            loadMoreFooter = onCreateLoadMoreFooter(parent)
            return LoadMoreVH(loadMoreFooter!!.getView().apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            })
        }
        return adapter.onCreateViewHolder(parent, viewType)
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        adapter.onDetachedFromRecyclerView(recyclerView)
        onCreatedFooterListener = null
        super.onDetachedFromRecyclerView(recyclerView)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Footer holders are created by this wrapper, so the inner adapter is never told about
        // them in this or the next two callbacks.
        if (holder !is LoadMoreVH) {
            adapter.onViewAttachedToWindow(holder)
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder !is LoadMoreVH) {
            adapter.onViewDetachedFromWindow(holder)
        }
        super.onViewDetachedFromWindow(holder)
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder !is LoadMoreVH) {
            adapter.onViewRecycled(holder)
        }
    }

    class LoadMoreVH(view: View): RecyclerView.ViewHolder(view)

    interface OnCreatedFooterListener {
        fun onCreatedFooter(footer: LoadMoreFooter)
    }

    /**
     * Repeats each change on the wrapper at the same positions, which match because the footer
     * only ever follows the inner items.
     */
    class DataObserver(val adapter: RecyclerView.Adapter<*>) :
        RecyclerView.AdapterDataObserver() {
        override fun onChanged() {
            adapter.notifyDataSetChanged()
        }

        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            adapter.notifyItemRangeInserted(positionStart, itemCount)
        }

        override fun onItemRangeRemoved(positionStart: Int, itemCount: Int) {
            adapter.notifyItemRangeRemoved(positionStart, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
            adapter.notifyItemRangeChanged(positionStart, itemCount)
        }

        override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
            adapter.notifyItemRangeChanged(positionStart, itemCount, payload)
        }

        override fun onItemRangeMoved(fromPosition: Int, toPosition: Int, itemCount: Int) {
            adapter.notifyItemMoved(fromPosition, toPosition)
        }
    }
}
