/*
 * Feeds a RecyclerView grid with a flat list of medals mixed with section titles. Each entry is a
 * MedalItem. Entries of the MedalTitle subclass get the title view type, a full-width span and a
 * text-only holder. Every other entry gets a one-cell icon-and-name holder that reports clicks to
 * the listener. setItems replaces the whole list and redraws everything, and the span rule is
 * installed only when the RecyclerView already uses a GridLayoutManager at attach time.
 */
package com.dorbetia.sawa.medal

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.widgets.ShapeTextView
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.view.SquareImageView
import com.bumptech.glide.Glide

/**
 * 勋章列表适配器
 *
 * @see [MyMedalFragment]
 */
class MyMedalAdapter : RecyclerView.Adapter<MyMedalAdapter.AbsViewHolder>() {

    /**
     * Read when each medal holder is created, so it should be set before the list fills.
     */
    var listener: OnItemClickListener? = null
    val items = arrayListOf<MedalItem>()
    private var gridLayoutManager: GridLayoutManager? = null

    override fun getItemViewType(position: Int): Int {
        return if (items[position] is MedalTitle) TYPE_TITLE else TYPE_MEDAL
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Any other layout manager leaves this null and skips the span lookup.
        gridLayoutManager = recyclerView.layoutManager as? GridLayoutManager
        // Titles span the whole row, medals take one cell each
        gridLayoutManager?.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (getItemViewType(position) == TYPE_TITLE) {
                    4
                } else 1
            }

        }
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        gridLayoutManager = null
    }

    /**
     * Copies the given list into the adapter's own list, so later changes to the caller's list are
     * not seen.
     */
    fun setItems(items: List<MedalItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: AbsViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AbsViewHolder {
        return if (viewType == TYPE_TITLE) TitleViewHolder(parent) else MedalViewHolder(
            parent,
            listener
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    companion object {
        private const val TYPE_MEDAL = 0
        private const val TYPE_TITLE = 1
    }

    /**
     * Marker entry carrying only a title; its base fields are fixed placeholders and are not
     * displayed.
     */
    class MedalTitle(val title: String) : MedalItem(0, "", "", false)

    abstract class AbsViewHolder(parent: ViewGroup, @LayoutRes layout: Int) :
        RecyclerView.ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                layout, parent, false
            )
        ) {
        abstract fun bind(item: MedalItem)
    }

    interface OnItemClickListener {
        fun onItemClick(item: MedalItem)
    }

    class MedalViewHolder(parent: ViewGroup, val listener: OnItemClickListener?) :
        AbsViewHolder(parent, R.layout.medal_list_item) {
        private val itemPadding = 8.getDp()
        override fun bind(item: MedalItem) {
            itemView.apply {
                Glide.with(itemView.findViewById<SquareImageView>(R.id.iv_icon))
                    .load(item.icon)
                    .placeholder(R.drawable.ic_grey_placeholder)
                    .into(itemView.findViewById<SquareImageView>(R.id.iv_icon))
                itemView.findViewById<TextView>(R.id.tvName).text = item.name
                // The click reports the bound item, and rebinding replaces the listener, so a
                // recycled view reports its current medal.
                setOnClickListener {
                    listener?.onItemClick(item)
                }
            }
        }
    }

    class TitleViewHolder(parent: ViewGroup) : AbsViewHolder(parent, R.layout.medal_list_title) {
        override fun bind(item: MedalItem) {
            itemView.apply {
                // Anything other than a MedalTitle leaves the text as it was.
                if (item is MedalTitle) {
                    itemView.findViewById<ShapeTextView>(R.id.tv_title).text = item.title
                }
            }
        }
    }
}
