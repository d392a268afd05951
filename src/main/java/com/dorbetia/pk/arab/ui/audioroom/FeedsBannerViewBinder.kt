/*
 * Draws a banner row of a room list through MultiType. onCreateViewHolder inflates the row and
 * ties its banner to the lifecycle owner. Each bind creates a new FeedsBannerAdapter over the
 * contents that are not invisible. The adapter inflates one page holder per feed and plays the
 * feed's url in a looping BzAnimView. Each holder carries the list type and the row's adapter
 * position for the click listener.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.databinding.FeedsBannerPageBinding
import com.dorbetia.pk.arab.databinding.ItemFeedsBannerBinding
import com.dorbetia.pk.arab.ui.audio2.bean.FeedAdContent
import com.dorbetia.pk.arab.ui.audio2.bean.RoomFeedsBanner
import com.dorbetia.sawa.base.view.mp4.BzAnimView
import com.drakeet.multitype.ItemViewBinder
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter

/**
 * 横幅广告位: the visible image feeds of a banner row, paged in a banner; a tap opens the feed's link.
 */
class FeedsBannerViewBinder(
    private val roomListType: RoomListType,
    private val lifecycleOwner: LifecycleOwner
) : ItemViewBinder<RoomFeedsBanner, FeedsBannerViewBinder.FeedsBannerViewHolder>() {

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): FeedsBannerViewHolder {
        val binding = ItemFeedsBannerBinding.inflate(inflater, parent, false)
        // Attached once per holder, when the holder is created, not on every bind.
        binding.banner.addBannerLifecycleObserver(lifecycleOwner)
        return FeedsBannerViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeedsBannerViewHolder, item: RoomFeedsBanner) {
        // A fresh adapter on every bind; hidden feeds are filtered out here, and the row's
        // position is taken at the moment of binding.
        val adapter = FeedsBannerAdapter(item.contents.filterNot { it.isInvisible }, roomListType, holder.bindingAdapterPosition)
        @Suppress("UNCHECKED_CAST")
        (holder.binding.banner as Banner<FeedAdContent, FeedsBannerAdapter>).setAdapter(adapter)
        // Every content, hidden ones included, is marked clean once the row is bound.
        item.contents.forEach { it.dirty = false }
    }

    class FeedsBannerViewHolder(val binding: ItemFeedsBannerBinding) : RecyclerView.ViewHolder(binding.root)

    class FeedsBannerAdapter(
        contents: List<FeedAdContent>,
        private val roomListType: RoomListType,
        private val binderPosition: Int
    ) : BannerAdapter<FeedAdContent, FeedsBannerAdapter.BannerHolder>(contents) {

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BannerHolder =
            BannerHolder(
                FeedsBannerPageBinding.inflate(LayoutInflater.from(parent.context), parent, false),
                roomListType,
                binderPosition
            )

        override fun onBindView(holder: BannerHolder, data: FeedAdContent, position: Int, size: Int) {
            // Each page loads its animation from the feed url and repeats it.
            holder.bzAnimView.load(data.url, loop = true)
            // The listener gets the holder, with its list type and row position, the feed and the
            // page index.
            holder.bzAnimView.setOnClickListener(FeedsBannerItemClickListener(holder, data, position))
        }

        class BannerHolder(
            binding: FeedsBannerPageBinding,
            val roomListType: RoomListType,
            val binderPosition: Int
        ) : RecyclerView.ViewHolder(binding.root) {
            /**
             * The page's only view that the adapter binds; both load and click go through it.
             */
            val bzAnimView: BzAnimView = binding.bzAnimateView
        }
    }
}
