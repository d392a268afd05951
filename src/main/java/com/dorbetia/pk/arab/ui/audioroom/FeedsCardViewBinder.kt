/*
 * Draws a card row of a room list through MultiType, in the same way as the banner row. The row's
 * banner is tied to the lifecycle owner when the holder is created. Each bind builds a new
 * FeedsCardAdapter over the contents not marked invisible and then marks all contents clean. Every
 * page plays its feed url on a loop in a BzAnimView, and its holder keeps the list type and row
 * position for the click listener.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.FeedsCardPageBinding
import com.dorbetia.pk.arab.databinding.ItemFeedsCardBinding
import com.dorbetia.pk.arab.ui.audio2.bean.FeedAdContent
import com.dorbetia.pk.arab.ui.audio2.bean.RoomFeedsCard
import com.dorbetia.sawa.base.view.mp4.BzAnimView
import com.drakeet.multitype.ItemViewBinder
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

/**
 * 卡片广告位: the visible image feeds of a card row, paged in a banner; a tap opens the feed's link.
 */
class FeedsCardViewBinder(
    private val roomListType: RoomListType,
    private val lifecycleOwner: LifecycleOwner
) : ItemViewBinder<RoomFeedsCard, FeedsCardViewBinder.FeedsCardViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeedsCardViewHolder {
        val binding = ItemFeedsCardBinding.inflate(inflater, parent, false)
        // Added once per holder, not again on each bind.
        binding.banner.addBannerLifecycleObserver(lifecycleOwner)
        return FeedsCardViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeedsCardViewHolder, item: RoomFeedsCard) {
        // Built anew on each bind; invisible feeds are dropped, and bindingAdapterPosition is read
        // now and stored in every page holder.
        val adapter = FeedsCardAdapter(item.contents.filterNot { it.isInvisible }, roomListType, holder.bindingAdapterPosition)
        @Suppress("UNCHECKED_CAST")
        (holder.binding.banner as Banner<FeedAdContent, FeedsCardAdapter>).setAdapter(adapter)
        // Clears the dirty flag on all contents, including those just filtered out.
        item.contents.forEach { it.dirty = false }
    }

    class FeedsCardViewHolder(val binding: ItemFeedsCardBinding) : RecyclerView.ViewHolder(binding.root)

    class FeedsCardAdapter(
        contents: List<FeedAdContent>,
        private val roomListType: RoomListType,
        private val binderPosition: Int
    ) : BannerAdapter<FeedAdContent, FeedsCardAdapter.CardImgHolder>(contents) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): CardImgHolder =
            CardImgHolder(
                FeedsCardPageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                roomListType,
                binderPosition
            )

        override fun onBindView(holder: CardImgHolder, data: FeedAdContent, position: Int, size: Int) {
            // Loads the feed's url and loops the animation.
            holder.bzAnimView.load(data.url, loop = true)
            // The listener is given the holder, the feed and its page index inside this card.
            holder.bzAnimView.setOnClickListener(FeedsCardItemClickListener(holder, data, position))
        }

        class CardImgHolder(
            binding: FeedsCardPageBinding,
            val roomListType: RoomListType,
            val binderPosition: Int
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * The view that shows each card page and receives its taps.
             */
            val bzAnimView: BzAnimView = binding.bzAnimateView
        }
    }
}
