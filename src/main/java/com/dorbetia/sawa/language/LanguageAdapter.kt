/*
 * Backs the language list: holds its own copy of the items, draws each row's name and check mark,
 * and reports row taps to the listener with the row position. Selection state lives in each item's
 * select flag, which the listener changes before asking for a refresh.
 */
package com.dorbetia.sawa.language

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemLanguageBinding
import com.dorbetia.sawa.base.language.MultiLanguage
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class LanguageAdapter(val listener: OnItemClickListener): RecyclerView.Adapter<LanguageAdapter.LanguageVH>() {
    private val items = ArrayList<LanguageItem>()

    interface OnItemClickListener {
        fun onItemClick(view: View, position: Int)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setItems(items: List<LanguageItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: LanguageVH, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageVH {
        // Only one row type exists, so viewType is ignored.
        return LanguageVH(parent, listener)
    }

    inner class LanguageVH(parent: ViewGroup, val listener: OnItemClickListener): RecyclerView.ViewHolder(
        LayoutInflater.from(parent.context).inflate(R.layout.item_language, parent, false)
    ) {

        val viewBinding = ItemLanguageBinding.bind(itemView)

        init {
            itemView.setOnClickListener { view ->
                absoluteAdapterPosition.takeIf { it != -1 }?.also {
                    listener.onItemClick(view, it)
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            }
        }

        fun bind(item: LanguageItem) {
            viewBinding.tvName.text = item.name
            // INVISIBLE keeps the icon's space, so row layout does not shift when the check mark
            // moves.
            viewBinding.ivSelect.visibility = if (item.select) View.VISIBLE else View.INVISIBLE
        }
    }

    /**
     * select is a var so the screen can move the check mark without rebuilding items.
     */
    data class LanguageItem(val language: MultiLanguage.Language, val name: String, var select: Boolean = false)
}
