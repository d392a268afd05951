/*
 * Binds knowledge items to title-only rows and reports taps, with the current tab name, to a
 * callback. The owner changes list and tabName directly and must then call a notify method.
 */
package com.dorbetia.sawa.fqa

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.ItemFqaBinding

class FqaAdapter(val list: ArrayList<KnowledgeItem> = arrayListOf()): RecyclerView.Adapter<FqaAdapter.FqaVH>() {
    var onItemClickListener: ((KnowledgeItem, tab: String) -> Unit)? = null
    var tabName: String? = null
    override fun getItemCount(): Int = list.size
    override fun onBindViewHolder(holder: FqaVH, position: Int) {
        val item = list[position]
        holder.binding.tvTitle.text = item.title
        // The listener is read at click time, so setting it after binding still works; a null
        // tabName is passed as an empty string.
        holder.binding.root.setOnClickListener {
            onItemClickListener?.invoke(item, tabName?:"")
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FqaVH {
        return FqaVH(ItemFqaBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    inner class FqaVH(val binding: ItemFqaBinding): RecyclerView.ViewHolder(binding.root)
}
