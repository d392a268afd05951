/*
 * Binds a RecyclerView header row for an audio chat room list. The row has a paging banner at the
 * top and a row of entry tiles below, laid out differently per build channel. The constructor
 * wires the banner once: its adapter, a fixed height, the indicator style, a page listener and
 * pause/resume autoplay. setup is called on each bind and sets the visibility of the placeholder,
 * the banner and the channel-specific entries from the AudioRoomHeader it receives. Banner
 * selection and tile clicks go back out through the optional callbacks and the listener objects
 * built with this holder.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AudioRank
import com.dorbetia.pk.arab.bean.BannerItem
import com.dorbetia.pk.arab.widgets.EntryLayout
import com.dorbetia.pk.arab.widgets.EntryView
import com.dorbetia.pk.arab.widgets.ShapeTextView
import com.dorbetia.sawa.base.BuildChannel
import com.dorbetia.sawa.base.currentBuildChannel
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getDpf
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.extension.createRectangle
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnPageChangeListener

/**
 * 音频聊天室推荐内容
 */
class AudioRoomHeaderViewHolder(
    val activity: Activity,
    private val lifecycleOwner: LifecycleOwner?=null,
    itemView: View,
    val onBannerSelected: ((position: Int) -> Unit)?=null,
    val onUnionEntryClick: (() -> Unit)?=null
) : RecyclerView.ViewHolder(itemView) {
    /**
     * One adapter instance lasts for the holder's lifetime; setup only pushes new data into the
     * banner and never replaces the adapter.
     */
    private val bannerInnerAdapter = BannerInnerAdapter()

    val banner: Banner<BannerItem, *> = itemView.findViewById(R.id.banner)

    init {
        // The banner field is typed with a star projection for its adapter, so it must be cast to
        // the concrete adapter type before setAdapter accepts it; the cast is not checked at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        (banner as Banner<BannerItem, BannerInnerAdapter>).setAdapter(bannerInnerAdapter)

        // The height is forced to 77 dp whatever the layout XML says, and reassigning the same
        // params object makes the view apply the new size.
        banner.layoutParams.apply {
            height = getDp(77)
            banner.layoutParams = this
        }
        // ARAB shows circle indicators at their default size; every other channel, SAUDI included,
        // gets 8 by 8 dp rectangles spaced 4 dp apart.
        when (currentBuildChannel) {
            BuildChannel.ARAB -> {
                //阿语圆形小点
                banner.setIndicator(CircleIndicator(itemView.context))
                banner.setIndicatorSelectedColor(Color.parseColor("#fff733"))
                banner.setIndicatorNormalColorRes(R.color.app_gray)
            }
            else -> {
                banner.setIndicator(RectangleIndicator(itemView.context))
                banner.setIndicatorSelectedColor(Color.WHITE)
                banner.setIndicatorNormalColor(Color.parseColor("#80FFFFFF"))
                //矩形
                banner.setIndicatorWidth(getDp(8), getDp(8))
                banner.setIndicatorSpace(getDp(4))
            }
        }
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Only page selection is forwarded, with the position exactly as the banner library
            // reports it.
            override fun onPageSelected(position: Int) {
                onBannerSelected?.invoke(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        // With no owner, this holder never starts or stops the banner itself.
        lifecycleOwner?.lifecycle?.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                // Autoplay runs only while the owner is resumed, so paging halts whenever the
                // screen is paused.
                if (event == Lifecycle.Event.ON_RESUME) {
                    banner.start()
                } else if (event == Lifecycle.Event.ON_PAUSE) {
                    banner.stop()
                }
            }
        })
    }

    /**
     * This can run many times on the same recycled holder, so each branch sets visibility both
     * ways instead of only showing views.
     */
    fun setup(item: AudioRoomHeader) {
        // The placeholder view stands in for the banner while the item is a placeholder or has no
        // banners at all.
        if (item.isPlaceholder || item.banner.isEmpty()) {
            itemView.findViewById<View>(R.id.view_placeholder).toVisible()
            banner.toGone()
        } else {
            itemView.findViewById<View>(R.id.view_placeholder).toGone()
            banner.toVisible()
        }

        // The start position is chosen from the unfiltered list. For example, with three banners
        // of which one is invisible, the start is 1, the two visible items are set, and the banner
        // stays shown. If every banner is invisible, the banner is hidden here after the
        // placeholder was already hidden above.
        if (item.banner.isNotEmpty()) {
            banner.setStartPosition(if (item.banner.size > 1) 1 else 0)
            val bannerList = item.banner.filter { !it.isInvisible }
            if (bannerList.isEmpty()) {
                banner.toGone()
            } else {
                banner.toVisible()
                banner.setDatas(bannerList)
            }
        }
        // The channel is read on every bind; a channel other than ARAB or SAUDI matches no branch
        // and leaves the entry layouts as they were.
        when (currentBuildChannel) {
            BuildChannel.ARAB -> {
                itemView.findViewById<LinearLayout>(R.id.layout_entry_arab).toVisible()
                // The chat room tag appears only for real data, never for a placeholder.
                if (item.isPlaceholder) {
                    itemView.findViewById<ShapeTextView>(R.id.tv_chat_room_tag).toGone()
                } else {
                    itemView.findViewById<ShapeTextView>(R.id.tv_chat_room_tag).toVisible()
                }
                itemView.findViewById<LinearLayout>(R.id.layout_entry_saudi).toGone()
                // Placeholder tiles only get the plain image background; their titles and click
                // listeners are not touched here.
                if (item.isPlaceholder) {
                    listOf(
                        itemView.findViewById<EntryLayout>(R.id.entryUnion),
                        itemView.findViewById<EntryLayout>(R.id.entryGame),
                        itemView.findViewById<EntryLayout>(R.id.entryRank),
                    ).forEach {
                        it.setBackgroundResource(R.drawable.bg_entry_image)
                    }
                } else {
                    // Each tile gets its own top-to-bottom gradient with 5 dp corners, an image
                    // background and a localized title.
                    itemView.findViewById<EntryLayout>(R.id.entryUnion).apply {
                        background = GradientDrawable().createRectangle(
                            getDpf(5),
                            listOf("#ff4d61", "#ff3954", "#f9857a"),
                            GradientDrawable.Orientation.TOP_BOTTOM
                        )
                        setImageBackground(R.drawable.bg_entry_union)
                        setTitle(activity.getString(R.string.union_label))
                    }
                    itemView.findViewById<EntryLayout>(R.id.entryGame).apply {
                        background = GradientDrawable().createRectangle(
                            getDpf(5),
                            listOf("#4944ff", "#5394ff"),
                            GradientDrawable.Orientation.TOP_BOTTOM
                        )
                        setImageBackground(R.drawable.bg_entry_rank)
                        setTitle(activity.getString(R.string.game_hall))
                    }
                    itemView.findViewById<EntryLayout>(R.id.entryRank).apply {
                        background = GradientDrawable().createRectangle(
                            getDpf(5),
                            listOf("#7A55E2", "#D67EFF"),
                            GradientDrawable.Orientation.TOP_BOTTOM
                        )
                        setImageBackground(R.drawable.bg_entry_game_rank)
                        setTitle(activity.getString(R.string.game_rank_label))
                        // The rank tile receives one icon per rank entry, in the order of
                        // item.rank.
                        setImages(item.rank.map { rank -> rank.icon })
                    }
                    // Listeners are rebuilt on every non-placeholder bind; the union and game
                    // listeners receive this holder, while the rank tile uses a single shared
                    // object.
                    itemView.findViewById<EntryLayout>(R.id.entryUnion)
                        .setOnClickListener(AudioRoomHeaderUnionClickListener(this))
                    itemView.findViewById<EntryLayout>(R.id.entryGame)
                        .setOnClickListener(AudioRoomHeaderGameClickListener(this))
                    itemView.findViewById<EntryLayout>(R.id.entryRank)
                        .setOnClickListener(AudioRoomHeaderWealthClickListener)
                }
            }
            BuildChannel.SAUDI -> {
                itemView.findViewById<LinearLayout>(R.id.layout_entry_arab).toGone()
                itemView.findViewById<ShapeTextView>(R.id.tv_chat_room_tag).toGone()
                itemView.findViewById<LinearLayout>(R.id.layout_entry_saudi).toVisible()
                val entries = listOf(
                    itemView.findViewById<EntryView>(R.id.entry_1),
                    itemView.findViewById<EntryView>(R.id.entry_2),
                    itemView.findViewById<EntryView>(R.id.entry_3),
                    itemView.findViewById<EntryView>(R.id.entry_4)
                )
                // For example, with six entries take(4) keeps the first four and zip pairs them
                // with entry_1 to entry_4. With two entries, only entry_1 and entry_2 get data,
                // and entry_3 and entry_4 stay cleared and empty.
                if (!item.isPlaceholder && item.enties.isNotEmpty()) {
                    entries.forEach { it.clearPlaceholder() }
                    item.enties.take(4)
                        .zip(entries)
                        .forEach { (data, entry) -> entry.setEntryData(data) }
                } else {
                    entries.forEach {
                        it.showPlaceholder()
                    }
                }
            }
        }
        // Every banner item is marked not dirty after binding, including the invisible ones
        // filtered out above.
        item.banner.forEach { banner ->
            banner.dirty = false
        }
    }

    companion object{
        const val recyclerPadding = 9
    }
}
