/*
 * Hosts a single row, since the item count is fixed at 1, whose holder wires a cover-flow widget
 * to one shared TravelLevelAdapter. updateLevel stores the levels and a target index, and the
 * rebind it triggers hands the list to levelAdapter and moves the cover flow to that index once.
 * Selection and click positions from the cover flow are mapped back through mList to
 * RoomLevelBaseInfo and passed to the optional callbacks.
 */
package com.dorbetia.sawa.growth.adapter.platform

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemTravelLevelContainerBinding
import com.dorbetia.sawa.base.extension.dp2px
import com.dorbetia.sawa.growth.bean.RoomLevelBaseInfo
import com.dorbetia.sawa.growth.widget.coverflow.TravelLevelAdapter

class TravelLevelContainerAdapter : RecyclerView.Adapter<TravelLevelContainerAdapter.LevelContainerVH>() {

    /**
     * Created on first use and handed to every holder's cover flow, so all of them show the same
     * level list.
     */
    private val levelAdapter by lazy {
        TravelLevelAdapter()
    }

    /**
     * Both callbacks are optional: the holder checks isInitialized before each call, so leaving
     * one unset skips the event instead of throwing.
     */
    lateinit var onLevelClickListener: (RoomLevelBaseInfo) -> Unit
    lateinit var onLevelSelectListener: (RoomLevelBaseInfo) -> Unit

    var holder: LevelContainerVH? = null
        private set

    private var mLightIndex = 0
    private val mList = arrayListOf<RoomLevelBaseInfo>()

    fun updateLevel(list: List<RoomLevelBaseInfo>, lightIndex: Int) {
        this.mLightIndex = lightIndex
        mList.clear()
        mList.addAll(list)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: LevelContainerVH, position: Int) {
        this.holder = holder
        val binding = holder.binding
        levelAdapter.setData(mList)
        // Index 0 means no jump, and clearing the index after a jump lets later rebinds of this
        // row keep the position the user scrolled to.
        if (mLightIndex != 0) {
            binding.coverFlow.setCurrentItem(mLightIndex)
            mLightIndex = 0
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelContainerVH {
        val binding = ItemTravelLevelContainerBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LevelContainerVH(binding)
    }

    override fun getItemCount(): Int = 1

    inner class LevelContainerVH(val binding: ItemTravelLevelContainerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        init {
            binding.coverFlow.setAlphaItem(false)
            binding.coverFlow.setFlatFlow(true)
            //设置间隔比例
            binding.coverFlow.setIntervalRatio(1f)
            binding.coverFlow.setIntervalOffset(15.dp2px())
            binding.coverFlow.setBgRes(R.drawable.ic_travel_bg_level_unselected, R.drawable.ic_travel_bg_level_selected)
            binding.coverFlow.setAdapter(levelAdapter)
            binding.coverFlow.isNestedScrollingEnabled = false
            binding.coverFlow.setOnItemSelectedListener {
                if (this@TravelLevelContainerAdapter::onLevelSelectListener.isInitialized) {
                    // The cover flow's position is used directly as an index into mList, so it
                    // must match the list given to levelAdapter.
                    onLevelSelectListener.invoke(mList[it])
                }
            }
            levelAdapter.onItemClickListener = {
                binding.coverFlow.setCurrentItem(it, true)
                if (this@TravelLevelContainerAdapter::onLevelClickListener.isInitialized) {
                    onLevelClickListener.invoke(mList[it])
                }
            }
        }
    }
}
