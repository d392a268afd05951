/*
 * A RecyclerView adapter that shows a data list after up to two header views and before an
 * optional single footer view, so data index i sits at adapter position headerCount + i. Each
 * mutating method changes mDatas first and then sends a fine-grained notification offset by
 * headerCount. Binding runs through setupViewHolder, which skips header and footer rows, attaches
 * the click and touch listeners, and hands the data index to the subclass's convert. When attached
 * to a grid, header and footer rows span the full row.
 */
package com.dorbetia.sawa.base.zpbaseui.common

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class RCommonAdapter<T>(
    val mContext: Context,
    val mLayoutId: Int
) : RecyclerView.Adapter<RCommonViewHolder>() {
    /**
     * Changes made to this list from outside, rather than through the methods here, send no
     * notification.
     */
    val mDatas: MutableList<T> = ArrayList()

    /**
     * Null until the first header is added, and it never holds more than two views.
     */
    var headerViews: ArrayList<View>? = null
    var footerView: View? = null

    fun addData(data: T?, isNotify: Boolean) {
        if (data != null) {
            mDatas.add(data)
            if (isNotify) {
                // New item position: with 1 header and 3 items after the add, 1 + (3 - 1) = 3.
                notifyItemInserted(headerCount + (mDatas.size - 1))
            }
        }
    }

    fun insertData(data: T?, position: Int) {
        if (data != null && position >= 0) {
            // A position past the end appends instead; with size 3, position 5 lands at index 3.
            if (position > mDatas.size - 1) {
                addData(data, true)
            } else {
                mDatas.add(position, data)
                notifyItemInserted(headerCount + position)
            }
        }
    }

    /**
     * With isClear, the list is replaced and fully refreshed, even when datas is null or empty;
     * otherwise new items are appended with a range notification.
     */
    fun addDatas(datas: List<T>?, isClear: Boolean) {
        if (isClear) {
            mDatas.clear()
        }
        if (datas == null || datas.isEmpty()) {
            if (isClear) {
                notifyDataSetChanged()
            }
            return
        }

        // Null entries are dropped; if all are null and isClear is false, nothing changes and
        // nothing is notified.
        val noNullDatas = datas.filterNotNull()
        if (noNullDatas.size > 0) {
            val start = mDatas.size
            mDatas.addAll(noNullDatas)
            if (!isClear) {
                // With 1 header, 4 existing items and 2 new ones, this notifies 2 inserts starting
                // at position 5.
                notifyItemRangeInserted(headerCount + start, noNullDatas.size)
                return
            }
        }
        if (isClear) {
            notifyDataSetChanged()
            return
        }
    }

    /**
     * Unlike the list overload, a null or empty array returns early, so isClear has no effect
     * then.
     */
    fun addDatas(datas: Array<T>?, isClear: Boolean) {
        if (datas != null && datas.isNotEmpty()) {
            addDatas(datas.toList(), isClear)
        }
    }

    fun insertDatas(datas: List<T>?, position: Int) {
        if (datas == null || datas.isEmpty()) {
            return
        }

        val noNullDatas = datas.filterNotNull()
        if (noNullDatas.size > 0 && position >= 0) {
            // Past the end, the items are appended at the current size rather than at position.
            if (position > mDatas.size - 1) {
                val start = mDatas.size
                mDatas.addAll(noNullDatas)
                notifyItemRangeInserted(headerCount + start, noNullDatas.size)
            } else {
                mDatas.addAll(position, noNullDatas)
                notifyItemRangeInserted(headerCount + position, noNullDatas.size)
            }
        }
    }

    fun clear() {
        mDatas.clear()
        notifyDataSetChanged()
    }

    val datas: List<T> get() = mDatas

    val footerCount: Int
        get() {
            return if (footerView == null) {
                0
            } else {
                1
            }
        }

    /**
     * 添加头部
     */
    fun addHeaderView(headerView: View?) {
        if (headerView != null) {
            if (headerViews == null) {
                headerViews = ArrayList()
            }
            if (headerViews!!.contains(headerView)) {
                return
            }
            // A third header is ignored without notice; the new header's adapter position is 0 or
            // 1.
            if (headerViews!!.size < 2) {
                headerViews!!.add(headerView)
                notifyItemInserted(headerViews!!.size - 1)
            }
        }
    }

    /**
     * 头部数量
     */
    val headerCount: Int get() = headerViews?.size ?: 0

    /**
     * 是否有头部
     */
    val isHasHeader: Boolean
        get() {
            return headerViews != null && headerViews!!.size > 0
        }

    /**
     * 添加底部
     */
    fun addFooterView(footerView: View?) {
        if (footerView != null) {
            // The new footer is stored before notifying, so itemCount - 1 already points to the
            // footer row.
            val hadFooter = this.footerView != null
            this.footerView = footerView
            if (hadFooter) {
                // Replacing a footer is reported as removing the old last row, then inserting the
                // new one.
                notifyItemRemoved(itemCount - 1)
            }
            notifyItemInserted(itemCount - 1)
        }
    }

    /**
     * 是否有底部
     */
    val isHasFooter: Boolean get(){
        return this.footerView != null
    }

    /**
     * 5 items, 2 headers and a footer give 8 rows.
     */
    override fun getItemCount(): Int = dataCount + headerCount + this.footerCount

    override fun getItemViewType(position: Int): Int {
        // 如果有头部或者底部。做一下标示。
        if (headerCount == 1 && position == 0) {
            return TYPE_HEADER
        }
        if (headerCount == 2) {
            if (position == 0) {
                return TYPE_HEADER
            } else if (position == 1) {
                return TYPE_HEADER_SECOND
            }
        }
        // Data rows get TYPE_COMMON; subclasses can replace it with their own type.
        return if (isHasFooter && position == itemCount - 1) TYPE_FOOTER else TYPE_COMMON
        // 这里的TYPE_COMMON常量是用于让子类的getItemViewType(int position)能够返回0而写
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RCommonViewHolder {
        val itemView: View?
        if (viewType == TYPE_HEADER) {
            // The stored header view itself becomes the row view, so each header View object backs
            // only one row.
            itemView = headerViews?.get(0)
        } else if (viewType == TYPE_HEADER_SECOND) {
            itemView = headerViews?.get(1)
        } else if (viewType == TYPE_FOOTER) {
            itemView = footerView
        } else {
            // Data rows inflate mLayoutId fresh for each new holder.
            itemView = LayoutInflater.from(mContext).inflate(mLayoutId, parent, false)
        }
        if (itemView == null) {
            // Reached when a header or footer type is requested but its view is no longer stored.
            throw RuntimeException("itemView cannot be null!")
        }
        return RCommonViewHolder(itemView)
    }

    override fun onBindViewHolder(holder: RCommonViewHolder, position: Int) {
        setupViewHolder(holder, position, null)
    }

    override fun onBindViewHolder(holder: RCommonViewHolder, position: Int, payloads: MutableList<Any>) {
        setupViewHolder(holder, position, payloads)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val layoutManager = recyclerView.layoutManager
        if (layoutManager is GridLayoutManager) {
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Uses this adapter's view types, so header and footer rows take spanCount
                    // columns and data rows take one.
                    val type = getItemViewType(position)
                    return if (type == TYPE_HEADER || type == TYPE_HEADER_SECOND || type == TYPE_FOOTER) layoutManager.spanCount else 1
                }
            }
        }
    }

    /**
     * 移除HeaderView
     */
    fun removeHeaderView(headerView: View?) {
        if (headerView == null) {
            return
        }
        if (headerViews == null) {
            return
        }
        // The index is found before removal, so the notification uses the header's old position.
        var index = -1
        headerViews?.forEachIndexed { position, view ->
            if (view == headerView) {
                index = position
            }
        }
        if (headerViews!!.remove(headerView)) {
            notifyItemRemoved(index)
        }
    }

    /**
     * 移除
     *
     * @param position 位置
     */
    fun remove(position: Int) {
        if (position < 0 || position >= mDatas.size) {
            return
        }
        mDatas.removeAt(position)
        notifyItemRemoved(headerCount + position)
    }

    /**
     * 移除
     *
     * @param data 数据
     */
    fun remove(data: T) {
        var index = -1
        // Matches by identity (===), and only the first match is removed.
        for (count in 0 until mDatas.size) {
            if (mDatas.get(count) === data) {
                index = count
                break
            }
        }

        if (index != -1) {
            mDatas.removeAt(index)
            notifyItemRemoved(headerCount + index)
        }
    }

    /**
     * 移除选定的项目
     *
     * @param start 开始位置
     * @param count 要移除的条目数
     */
    fun remove(start: Int, count: Int) {
        var count = count
        // Start must be a valid data index and count must be positive; otherwise nothing happens.
        if (mDatas.size <= 0 || count <= 0 || start < 0 || start > mDatas.size - 1) {
            return
        }
        if (count > mDatas.size - start) {
            // Count is clamped to the items left; with size 5, start 3 and count 10, it becomes 2.
            count = mDatas.size - start
        }
        for (i in 0 until count) {
            // Removing at start repeatedly works because each removal shifts the next item into
            // that index.
            mDatas.removeAt(start)
        }
        notifyItemRangeRemoved(headerCount + start, count)
    }

    /**
     * 更新数据
     *
     * @param data 数据
     * @param pos  位置
     */
    fun updateData(data: T?, pos: Int) {
        // Only replaces an existing index; it never grows the list.
        if (data != null && pos >= 0 && pos < dataCount) {
            mDatas[pos] = data
            notifyItemChanged(headerCount + pos)
        }
    }

    /**
     * 根据数据的索引
     *
     * @param position 数据的索引
     */
    fun notifyDataChanged(position: Int) {
        if (position >= 0 && position < dataCount) {
            notifyItemChanged(headerCount + position)
        }
    }

    /**
     * 根据数据的索引
     *
     * @param position 数据的索引
     */
    fun notifyDataChanged(position: Int, payloads: Any) {
        if (position >= 0 && position < dataCount) {
            notifyItemChanged(headerCount + position, payloads)
        }
    }

    /**
     * 获取数据的数量
     */
    val dataCount: Int get() = mDatas.size

    /**
     * 获取指定位置的数据
     *
     * @param position 位置
     * @return 实体类数据
     */
    fun getItem(position: Int): T? {
        // Takes a data index, not an adapter position, and returns null when out of range.
        return if (position >= 0 && position < mDatas.size) mDatas[position] else null
    }

    /**
     * 做added一步是，查看是否有头或底部的数据。
     *
     * @param holder
     * @param position
     */
    fun setupViewHolder(holder: RCommonViewHolder, position: Int, payloads: List<Any>?) {
        // 如果是头部或者底部,直接返回了
        if (holder.itemViewType == TYPE_HEADER) {
            return
        }
        if (holder.itemViewType == TYPE_HEADER_SECOND) {
            return
        }
        if (holder.itemViewType == TYPE_FOOTER) {
            return
        }
        // The listener is checked at bind time, so a listener set later only reaches rows bound
        // after it is set.
        if (onItemClickListener != null) {
            holder.itemView.setOnClickListener{ v ->
                onItemClickListener?.onItemClick(holder.adapterPosition - headerCount)
                // Reports the click to the Sensors analytics SDK after the listener runs.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        }
        if (onItemTouchListener != null) {
            holder.itemView
                .setOnTouchListener { _, event ->
                    onItemTouchListener?.onItemTouch(
                        holder.adapterPosition - headerCount,
                        event
                    )
                    // Returning false leaves the touch unconsumed, so the click listener still
                    // fires.
                    false
                }
        }
        if (null == payloads || payloads.isEmpty()) {
            // An empty or null payload list means a full bind; convert always receives the data
            // index.
            convert(holder, position - headerCount)
        } else {
            convert(holder, position - headerCount, payloads)
        }

    }

    abstract fun convert(vh: RCommonViewHolder, position: Int)

    /**
     * By default, payloads are ignored and the row is fully rebound.
     */
    open fun convert(vh: RCommonViewHolder, position: Int, payloads: List<Any>) {
        convert(vh, position)
    }

    /**
     * 点击 listener
     */
    var onItemClickListener: OnItemClickListener? = null

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    var onItemTouchListener: OnItemTouchListener? = null

    interface OnItemTouchListener {
        fun onItemTouch(position: Int, event: MotionEvent?)
    }

    companion object {
        /**
         * Data rows use 0, while the negative values are reserved for header and footer rows and
         * must not be returned by subclasses.
         */
        const val TYPE_COMMON: Int = 0
        const val TYPE_HEADER = -666
        const val TYPE_HEADER_SECOND = -667
        const val TYPE_FOOTER = -660
    }

}
