/*
 * Binds one audio room card in a list: owner avatar, audience count, lock icon, title, a label
 * chip or label image, two vertical auto-scrolling icon banners, and a gradient or remote card
 * background. setup reads everything from the RoomInfoCard's roomInfo and writes it straight into
 * views it looks up by id on each call, so every bind must set each view's state again for the
 * recycled item. The card colour is picked at random from defaultCardColors the first time a
 * room-and-label key is seen, then kept in the colorCache passed in, so a room keeps its colour
 * across rebinds.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.pk.arab.ui.audio2.bean.RoomInfoCard
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.visibleOrInvisible
import com.dorbetia.sawa.live.game.bomb.RoomGame
import com.dorbetia.sawa.timer.TimestampUtils
import com.dorbetia.sawa.util.ZPImageUtil
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.bannerview.transform.OverlapPageTransformer
import de.hdodenhof.circleimageview.CircleImageView
import java.util.Random

class AudioRoomViewHolder(itemView: View, val colorCache: MutableMap<String, RoomColor>, val source: AudioLiveEntry) : RecyclerView.ViewHolder(itemView) {
    /**
     * One Random per holder; it is used only to pick an index into defaultCardColors when the
     * colour cache has no entry for the key.
     */
    val random = Random()
    fun setup(roomInfoCard: RoomInfoCard) {
        val room = roomInfoCard.roomInfo

        itemView.findViewById<TextView>(R.id.tvPeoples).apply {
            text = room.liveNumber.toString()
        }
        ZPImageUtil.loadAvatar(room.ownerIcon, itemView.findViewById<CircleImageView>(R.id.ivAvatar))

        itemView.findViewById<ShapeableImageView>(R.id.ivLock).apply {
            // INVISIBLE rather than GONE, so hiding the lock keeps its space and the card layout
            // does not shift.
            visibility = if (room.privateRoom) View.VISIBLE else View.INVISIBLE
        }
        // A new white rounded rectangle with a 13dp corner radius is built on each bind and set as
        // the type chip's background.
        val drawable = GradientDrawable().apply {
            this.cornerRadius = 13.dp.toFloat()
            this.shape = GradientDrawable.RECTANGLE
            this.setColor(Color.WHITE)
        }
        itemView.findViewById<TextView>(R.id.tvType).apply {
            background = drawable
        }
        itemView.findViewById<TextView>(R.id.tvTitle).apply {
            text = room.roomName
        }
        //卡片背景颜色, 按房间和标签缓存
        val colorKey = "${room.roomId}-${room.labelEnum}"

        // On a cache miss a random palette entry is stored under the key; for example roomId 42
        // with labelEnum 3 gives key "42-3", and later binds of that room with that label reuse
        // the stored colour, while a label change makes a new key that may get a different colour.
        val roomColor = colorCache[colorKey] ?: defaultCardColors[random.nextInt(defaultCardColors.size)].also {
            colorCache[colorKey] = it
        }

        room.labelImg.let {
            // With no label image the text chip shows labelText, and its visibility follows
            // room.label rather than labelText.
            if (it.isNullOrEmpty()) {
                itemView.findViewById<ImageView>(R.id.ivLabel).visibility = View.INVISIBLE
                itemView.findViewById<TextView>(R.id.tvType).apply {
                    visibility = if (room.label.isNullOrEmpty()) View.INVISIBLE else View.VISIBLE
                }
                itemView.findViewById<TextView>(R.id.tvType).apply {
                    text = room.labelText
                }
            } else {
                // With a label image URL the text chip is hidden and the image is loaded
                // fit-centred into ivLabel.
                itemView.findViewById<TextView>(R.id.tvType).visibility = View.INVISIBLE
                itemView.findViewById<ImageView>(R.id.ivLabel).visibility = View.VISIBLE
                Glide.with(itemView)
                    .load(room.labelImg)
                    .fitCenter()

                    .into(itemView.findViewById<ImageView>(R.id.ivLabel))
            }
        }

        // Two icon lists: the bomb or PK game icon goes to bannerGame, while the lucky-draw icon
        // and the ic_click_angpaw icons go to bannerDraw.
        val innerBannerList: ArrayList<ResourceImageAdapter.ResInt> = arrayListOf()
        val innerBannerListNoPlay: ArrayList<ResourceImageAdapter.ResInt> = arrayListOf()

        //是否在玩bomb
        val isBomb = room.playing == RoomGame.BOMB.id
        //是否在玩pk
        val isPk = room.playing == RoomGame.PK.id

        if (isBomb) {
            innerBannerList.add(ResourceImageAdapter.ResInt(R.drawable.ic_room_score_bomb))
        }
        if (isPk) {
            innerBannerList.add(ResourceImageAdapter.ResInt(R.drawable.ic_room_score_pk))
        }
        if (room.isLucky) {
            innerBannerListNoPlay.add(ResourceImageAdapter.ResInt(R.drawable.ic_lucky_draw))
        }
        if (!room.roomListWidgetNotifys.isNullOrEmpty()) {
            for (roomListWidgetNotify in room.roomListWidgetNotifys) {
                // Only type 1 notifications count, and each one still running adds its own icon,
                // so two running notifications add two icons.
                if (roomListWidgetNotify.type == 1){
                    // The timestamp is divided by 1000 to compare on the scale of end_ts; for
                    // example end_ts 1000 with a timestamp of 999500 gives 999, so the icon is
                    // added, while 1000000 gives 1000 and the notification is skipped.
                    if (roomListWidgetNotify.end_ts > (TimestampUtils.getTimestamp()/1000)){
                         //未过期
                        innerBannerListNoPlay.add(ResourceImageAdapter.ResInt(R.drawable.ic_click_angpaw))
                    }
                }

            }
        }


        val bannerDraw = itemView.findViewById<BannerViewPager<ResourceImageAdapter.ResInt>>(R.id.bannerDraw)
        val bannerGame = itemView.findViewById<BannerViewPager<ResourceImageAdapter.ResInt>>(R.id.bannerGame)
        // Both banners use a vertical overlap transform and autoplay every 3000 ms with a 500 ms
        // scroll and no indicator; they are configured and created with a fresh
        // ResourceImageAdapter on every bind, and refreshData then hands each banner its own list.
        bannerDraw.setPageTransformer(OverlapPageTransformer(RecyclerView.VERTICAL, 0f, 0f, 0.1f, 0f))
        bannerGame.setPageTransformer(OverlapPageTransformer(RecyclerView.VERTICAL, 0f, 0f, 0.1f, 0f))
        bannerDraw.setAutoPlay(true)
                .setScrollDuration(500)
                .setIndicatorVisibility(View.GONE)
                .setOrientation(RecyclerView.VERTICAL)
                .setInterval(3000)
                .setAdapter(ResourceImageAdapter())
                .create()

        bannerGame.setAutoPlay(true)
                .setScrollDuration(500)
                .setIndicatorVisibility(View.GONE)
                .setOrientation(RecyclerView.VERTICAL)
                .setInterval(3000)
                .setAdapter(ResourceImageAdapter())
                .create()
        bannerDraw.refreshData(innerBannerListNoPlay)
        bannerGame.refreshData(innerBannerList)

        val layoutSubscript: LinearLayout = itemView.findViewById(R.id.layoutSubscript)
        // The subscript area shows when either list has icons, and the branches below choose which
        // banner is visible inside it.
        layoutSubscript.visibleOrInvisible(innerBannerList.isNotEmpty() || innerBannerListNoPlay.isNotEmpty())
        // Both lists non-empty: no padding, both banners visible, subscript background drawn. If
        // both lists are empty no branch runs, so the children keep the padding, visibility and
        // background left by the previous bind while the container is hidden.
        if (innerBannerList.isNotEmpty() && innerBannerListNoPlay.isNotEmpty()) {
            itemView.findViewById<LinearLayout>(R.id.layoutSubscript).setPadding(0, 0, 0, 0)
            itemView.findViewById<FrameLayout>(R.id.flBannerDraw).toVisible()
            itemView.findViewById<BannerViewPager<ResourceImageAdapter.ResInt>>(R.id.bannerGame).toVisible()
            itemView.findViewById<LinearLayout>(R.id.layoutSubscript).setBackgroundResource(R.drawable.bg_live_list_subscript)
        } else if (innerBannerList.isNotEmpty()) {
            // Only game icons: a 4dp start padding and the subscript background, with the draw
            // banner's frame removed from layout.
            itemView.findViewById<LinearLayout>(R.id.layoutSubscript).setPadding(4.dp, 0, 0, 0)
            itemView.findViewById<BannerViewPager<ResourceImageAdapter.ResInt>>(R.id.bannerGame).toVisible()
            itemView.findViewById<LinearLayout>(R.id.layoutSubscript).setBackgroundResource(R.drawable.bg_live_list_subscript)
            itemView.findViewById<FrameLayout>(R.id.flBannerDraw).toGone()
        } else if (innerBannerListNoPlay.isNotEmpty()) {
            // Only draw icons: the game banner is removed from layout and the container background
            // becomes transparent.
            itemView.findViewById<LinearLayout>(R.id.layoutSubscript).setPadding(0, 0, 0, 0)
            itemView.findViewById<FrameLayout>(R.id.flBannerDraw).toVisible()
            itemView.findViewById<BannerViewPager<ResourceImageAdapter.ResInt>>(R.id.bannerGame).toGone()
            itemView.findViewById<LinearLayout>(R.id.layoutSubscript).setBackgroundColor(Color.TRANSPARENT)
        }

        // Top-to-bottom gradient built from the first and second colours of the chosen RoomColor
        // pair.
        val drawableBg = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setStroke(0, 0)
            gradientType = GradientDrawable.LINEAR_GRADIENT
            colors = intArrayOf(roomColor.backgroundColors.first.toColor(), roomColor.backgroundColors.second.toColor())
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        }
        if (room.cardBackground.isNullOrEmpty()) {
            // Clearing any pending Glide request on this recycled image view stops an earlier
            // room's remote background from landing over the gradient later.
            Glide.with(itemView).clear(itemView.findViewById<ShapeableImageView>(R.id.ivRoomBg))
            itemView.findViewById<ShapeableImageView>(R.id.ivRoomBg).setImageDrawable(drawableBg)
        } else {
            // With a background URL, the gradient serves as the placeholder until the image
            // arrives.
            Glide.with(itemView)
                .load(room.cardBackground)
                .placeholder(drawableBg)
                .into(itemView.findViewById<ShapeableImageView>(R.id.ivRoomBg))
        }
        // A new listener carrying the current room replaces the one from the previous bind, so a
        // click acts on the room now shown.
        itemView.setOnClickListener(AudioRoomViewHolderClickListener(room, this))
    }
}
