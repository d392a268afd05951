/*
 * Lays out medal cards in rows of three for a RecyclerView. setData splits the flat medal list
 * into groups of three and rebuilds all rows. Each bind fills a row's three fixed slots from its
 * group, in reverse order. Lit medals are drawn at full opacity and can be clicked. Unlit ones are
 * dimmed and loaded in grayscale, and clicking them does nothing.
 */
package com.dorbetia.sawa.growth.adapter.room

import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemTravelMedalBinding
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.extension.image.AliUtil
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.utils.glide.GrayscaleTransformation
import com.dorbetia.sawa.growth.bean.RoomTravelMedal
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

class MedalAdapter : RecyclerView.Adapter<MedalAdapter.MedalVH>() {
    /**
     * Each inner list holds one to three medals, in the order they had in the flat list; one inner
     * list backs one adapter row.
     */
    private val threeList = mutableListOf<MutableList<RoomTravelMedal>>()
    /**
     * Receives the level of a lit medal when its card is clicked.
     */
    var onItemClickListener: ((lv: Int) -> Unit)? = null

    override fun getItemCount(): Int {
        return threeList.size
    }

    /**
     * Replaces all rows, so calling it again with the same data does not duplicate anything.
     */
    fun setData(list: List<RoomTravelMedal>) {
        threeList.clear()
        // Ceiling division. For 7 medals, 7 % 3 is 1, so count is 7 / 3 + 1 = 3, giving rows
        // [0,1,2], [3,4,5] and [6]. An empty list gives 0 rows.
        var count = if (list.size % 3 == 0) {
            list.size / 3
        } else {
            list.size / 3 + 1
        }
        for (i in 0 until count) {
            val ll = mutableListOf<RoomTravelMedal>()
            // The bounds checks only matter for the last row, which may hold fewer than three
            // medals.
            if (i * 3 + 0 < list.size) {
                ll.add(list[i * 3 + 0])
            }
            if (i * 3 + 1 < list.size) {
                ll.add(list[i * 3 + 1])
            }
            if (i * 3 + 2 < list.size) {
                ll.add(list[i * 3 + 2])
            }
            threeList.add(ll)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: MedalVH, position: Int) {
        val list = threeList[position]
        holder.binding.apply {
            // Only the first row gets top padding; later rows pad only below, so there is 15dp
            // between rows.
            if (position == 0) {
                root.setPadding(0, 15.dp, 0, 15.dp)
            } else {
                root.setPadding(0, 0, 0, 15.dp)
            }
            val viewList = listOf(viewContent1, viewContent2, viewContent3)
            val ivLevelList = listOf(ivLevel1, ivLevel2, ivLevel3)
            val tvNameList = listOf(tvMedal1, tvMedal2, tvMedal3)
            val tvLevelList = listOf(tvLevel1, tvLevel2, tvLevel3)
            val ivMedalList = listOf(ivMedal1, ivMedal2, ivMedal3)
            // Hiding every slot first clears leftovers from a recycled holder. Using invisible
            // rather than gone keeps the slot's space, so a short last row keeps the grid
            // alignment.
            for (i in 0 until 3) {
                viewList[i].isInvisible = true
            }
            list.forEachIndexed { index, medal ->
                val realIndex = 2 - index
                viewList[realIndex].isVisible = true
                tvNameList[realIndex].text = medal.name
                // Color.parseColor throws IllegalArgumentException if levelColor is not a valid
                // color string.
                tvLevelList[realIndex].setTextColor(Color.parseColor(medal.levelColor))
                tvLevelList[realIndex].text = medal.level.toString()
                if (medal.isLight) {
                    viewList[realIndex].setBackgroundResource(R.drawable.shape_travel_bg_1)
                    ivMedalList[realIndex].setBackgroundColor("#B3F0FA".toColor())
                    ivMedalList[realIndex].alpha = 1f
                    ivMedalList[realIndex].loadImage(medal.icon)
                    ivLevelList[realIndex].alpha = 1f
                    ivLevelList[realIndex].loadImage(medal.levelIcon)
                } else {
                    ivMedalList[realIndex].setBackgroundColor("#EBEBEB".toColor())
                    viewList[realIndex].setBackgroundResource(R.drawable.shape_travel_bg_1disable)
                    ivMedalList[realIndex].alpha = 0.6f
                    // The unlit icon URL goes through AliUtil with WIDTH_300 before Glide applies
                    // the grayscale transform. The lit path passes medal.icon to loadImage
                    // unchanged.
                    val url = AliUtil.getVersionUrl(medal.icon, AliUtil.WIDTH_300)
                    Glide.with(ivMedalList[realIndex]).load(url).apply(
                        RequestOptions.bitmapTransform(
                            GrayscaleTransformation()
                        )
                    ).into(ivMedalList[realIndex])
                    ivLevelList[realIndex].alpha = 0.6f
                    Glide.with(ivLevelList[realIndex]).load(medal.levelIcon).apply(
                        RequestOptions.bitmapTransform(
                            GrayscaleTransformation()
                        )
                    ).into(ivLevelList[realIndex])
                }
                // The listener is set again on every bind, so a recycled slot reports the medal it
                // now shows. The isLight check makes unlit cards ignore clicks.
                viewList[realIndex].setAntiShakeListener {
                    if (medal.isLight) {
                        onItemClickListener?.invoke(medal.level)
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MedalVH {
        val view = ItemTravelMedalBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return MedalVH(view)
    }

    inner class MedalVH(val binding: ItemTravelMedalBinding) : RecyclerView.ViewHolder(binding.root)
}
