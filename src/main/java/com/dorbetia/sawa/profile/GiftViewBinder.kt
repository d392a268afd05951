/*
 * Binds ReceivedPresent items into list cells. onCreateViewHolder inflates the gift layout and
 * sets fonts once per cell. onBindViewHolder fills in the name, count and icon on every bind, and
 * changes the layout when the count is zero.
 */
package com.dorbetia.sawa.profile

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.isInvisible
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.ReceivedPresent
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.font.FontManager
import com.bumptech.glide.Glide
import com.drakeet.multitype.ItemViewBinder

class GiftViewBinder: ItemViewBinder<ReceivedPresent, GiftViewHolder>() {
    override fun onBindViewHolder(holder: GiftViewHolder, item: ReceivedPresent) {
        holder.itemView.findViewById<TextView>(R.id.tvGiftDesc).text = item.name
        holder.itemView.findViewById<TextView>(R.id.tvGiftNum).text = "${item.num}"
        Glide.with(holder.itemView).load(item.icon).into(holder.itemView.findViewById<ImageView>(R.id.ivGiftIcon))

        // A count of zero hides the count but keeps its space (isInvisible) and pushes the name
        // down 10dp. The margin is set back to 0 in the other case because recycled cells keep
        // their old margins.
        val isHistoryList = item.num == 0
        holder.itemView.findViewById<TextView>(R.id.tvGiftNum).isInvisible = isHistoryList
        (holder.itemView.findViewById<TextView>(R.id.tvGiftDesc).layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, if (isHistoryList) 10.dp else 0, 0, 0)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): GiftViewHolder {
        // Fonts are set once here because they are the same for every item.
        val view = inflater.inflate(R.layout.item_personal_gift, parent, false).apply {
            findViewById<TextView>(R.id.tvGiftDesc).apply {
                typeface = FontManager.tajawal
            }
            findViewById<TextView>(R.id.tvGiftNum).apply {
                typeface = FontManager.pfDinMedium
            }
        }
        return GiftViewHolder(view)
    }

}
