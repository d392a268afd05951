/*
 * Shows a list of reward tasks mixed with Title header rows; getItemViewType picks the holder from
 * the item's class. Each task row shows its name, up to three award icons, a nested grid of goods
 * and its progress. When isSelf is true, a status button appears; tapping it in status 2 calls
 * listener.gainRewards. The owner then calls gainRewardsSuccess, which marks the item claimed,
 * refreshes the row, shows a toast and opens GiftRewardsDialog. Every row's goods grid shares one
 * RecycledViewPool.
 */
package com.dorbetia.sawa.giftwall.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemCollectRewardsDescBinding
import com.dorbetia.pk.arab.databinding.ItemCollectRewardsTabBinding
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.helper.GridItemDecoration
import com.dorbetia.sawa.giftwall.bean.GiftWallTabItem
import com.dorbetia.sawa.giftwall.dialog.GiftRewardsDialog
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils

class CollectRewardsAdapter(private val isSelf: Boolean) :
    RecyclerView.Adapter<CollectRewardsAdapter.VH>() {

    fun interface Listener {
        fun gainRewards(tabId: Int)
    }

    /**
     * When this is null, taps on a claimable row do nothing.
     */
    var listener: Listener? = null
    /**
     * Holds the same objects the caller passed, so the taskStatus change made in
     * gainRewardsSuccess is also visible on the caller's items.
     */
    private val items = ArrayList<GiftWallTabItem>()
    /**
     * Shared by every row's nested grid, so goods views that leave one row can be reused in
     * another.
     */
    private val recyclePool = RecyclerView.RecycledViewPool()

    fun setItems(items: List<GiftWallTabItem>) {
        this.items.clear()
        this.items.addAll(items)
        notifyDataSetChanged()
    }

    // Task status: 1 = collecting, 2 = ready to claim, 3 = claimed
    fun gainRewardsSuccess(tabId: Int) {
        // Stops at the first item whose id matches. Title rows have id -1, so only a tabId of -1
        // could hit them. Only status 2 moves to 3; a repeated call, or a call for any other
        // status, changes nothing and shows no toast or dialog.
        items.forEachIndexed { index, item ->
            if (item.id == tabId) {
                if (item.taskStatus == 2) {
                    item.taskStatus = 3
                    notifyItemChanged(index)

                    Toasty.showShort(R.string.gift_wall_claim_success)

                    showRewardDetailsDialog(item)
                }
                return
            }
        }
    }

    fun showRewardDetailsDialog(item: GiftWallTabItem) {
        // The dialog is shown only when the top activity is a FragmentActivity; otherwise nothing
        // happens.
        ActivityUtils.getTopActivity()?.let {
            if (it is FragmentActivity) {
                GiftRewardsDialog.newInstance(item.awards)
                    .showAllowingStateLoss(it.supportFragmentManager, "GiftRewardsDialog")
            }
        }
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun getItemViewType(position: Int): Int {
        return when(items[position]) {
            is Title -> VIEW_TYPE_TITLE
            else -> VIEW_TYPE_ITEM
        }
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val inflater = LayoutInflater.from(parent.context)
        return when(viewType) {
            VIEW_TYPE_TITLE -> {
                TitleVH(ItemCollectRewardsDescBinding.inflate(inflater,parent, false))
            }
            else -> {
                TabItemVH(ItemCollectRewardsTabBinding.inflate(inflater,parent, false))
            }
        }
    }

    /**
     * A common base lets onBindViewHolder call bind without checking which row type it holds.
     */
    abstract class VH(view: View): RecyclerView.ViewHolder(view) {
        abstract fun bind(item: GiftWallTabItem)
    }

    inner class TabItemVH(private val binding: ItemCollectRewardsTabBinding) : VH(binding.root) {
        /**
         * Keeps the last bound item, so the single click listener set in init acts on whatever the
         * row shows now.
         */
        var item: GiftWallTabItem? = null
        /**
         * There are three slots, so awards past the third are not shown.
         */
        private val icons = arrayOf( binding.ivIcon1, binding.ivIcon2, binding.ivIcon3)
        val adapter = GiftWallGoodsAdapter()

        /**
         * Runs once per holder, so the pool, layout manager and decoration are attached once and
         * do not stack up on each rebind.
         */
        init {
            val context = binding.root.context
            val lp = binding.layoutProgress.layoutParams as ViewGroup.MarginLayoutParams

            // If isSelf is false, the status is hidden and the progress bar is widened
            if (isSelf) {
                binding.tvStatus.isVisible = true
                lp.width = 70.getDp()
                lp.leftMargin = 70.getDp()

                // Only status 2 reacts; taps in status 1 or 3 are ignored.
                binding.tvStatus.setOnClickListener {
                    val item = item?: return@setOnClickListener
                    when(item.taskStatus) {
                        2 -> {
                            listener?.gainRewards(item.id)
                        }
                    }
                }
            } else {
                binding.tvStatus.isVisible = false
                lp.width = 120.getDp()
                lp.leftMargin = 0
            }
            // The new width and margin take effect only after a fresh layout pass.
            binding.layoutProgress.requestLayout()

            binding.recyclerView.setRecycledViewPool(recyclePool)
            binding.recyclerView.layoutManager = RTLGridLayoutManager(context, 4)
            binding.recyclerView.adapter = adapter

            // Calculate the margin so that ItemDecoration is evenly distributed
            val itemWidth = 74.getDp()
            val layoutMargin = 17.getDp() * 2
            // Spreads the width left after four 74dp cells and two 17dp side margins over the
            // three gaps. For example, a 1080px screen at 3px per dp gives (1080 - 888 - 102) / 3
            // = 30px.
            val itemDivideMaxWidth = (ScreenUtils.getScreenWidth() - itemWidth * 4 - layoutMargin) / 3
            binding.recyclerView.addItemDecoration(GridItemDecoration(10.getDp(), itemDivideMaxWidth))
        }

        @SuppressLint("SetTextI18n")
        override fun bind(item: GiftWallTabItem) {
            this.item = item
            binding.tvTitle.text = item.name

            // Hiding every icon first stops a recycled row from keeping icons from a row that had
            // more awards. isInvisible keeps their space.
            icons.forEach {
                it.isInvisible = true
            }
            item.awards.forEachIndexed { index, gift ->
                if (index < icons.size) {
                    icons[index].isVisible = true
                    icons[index].loadImage(gift.tabIcon)
                }
            }

            adapter.setItems(item.goods)

            // Shown again because status 3 hides the bar, and the holder may be reused for a row
            // in another status.
            binding.progressBar.isVisible = true
            // For example, finishNum 3 and totalNum 4 give 75.
            binding.progressBar.progress = (item.finishNum * 100f / item.totalNum).toInt()
            binding.tvProgress.text = "${item.finishNum}/${item.totalNum}"

            // For another user's list, the status button stays hidden and ivDone is left as it is.
            if (isSelf) {
                when(item.taskStatus) {
                    1 -> {
                        binding.ivDone.isInvisible = true
                        binding.tvStatus.setText(R.string.gift_wall_claim_collect_goods)
                        binding.tvStatus.setBackgroundResource(R.drawable.bg_button_brand_dynamic_40)
                    }
                    2 -> {
                        binding.ivDone.isInvisible = true
                        binding.tvStatus.setText(R.string.gift_wall_claim_btn)
                        binding.tvStatus.setBackgroundResource(R.drawable.bg_btn_green_22_gradient)
                    }
                    // A claimed task swaps the progress bar for the done icon and uses the claimed
                    // image as the button background, with no text.
                    3 -> {
                        binding.progressBar.isInvisible = true
                        binding.ivDone.isVisible = true
                        binding.tvStatus.text = ""
                        binding.tvStatus.setBackgroundResource(R.drawable.ic_gift_wall_goods_claimed_finish)
                    }
                }
            }
        }
    }

    class TitleVH(private val binding: ItemCollectRewardsDescBinding): VH(binding.root) {
        override fun bind(item: GiftWallTabItem) {
            // Only Title items carry a title, so any other item leaves the view as it is.
            if (item is Title) {
                binding.tvTitle.setText(item.title)
            }
        }
    }

    /**
     * A header pseudo-item. Its id of -1 keeps it out of gainRewardsSuccess lookups for
     * non-negative ids.
     */
    class Title(val title: String): GiftWallTabItem() {
        init {
            id = -1
        }
    }

    companion object {
        private const val VIEW_TYPE_TITLE = 1
        private const val VIEW_TYPE_ITEM = 2
    }
}
