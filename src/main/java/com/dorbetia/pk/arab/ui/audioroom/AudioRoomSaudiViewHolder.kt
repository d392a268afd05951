/*
 * Fills one room card from a RoomInfoCard on every bind: text, avatar, optional label and
 * background images, two vertically auto-scrolling badge banners, a lock icon and a wave
 * animation. Game badges (bomb, PK) and draw badges (lucky room, pending widget notice) go into
 * two lists. Those lists feed the banners and also choose which badge areas and subscript
 * background show. The card's colour style comes from saudiRoomCardConfigs, picked by adapter
 * position modulo four. Most views are set on both sides of each condition, because a recycled
 * holder still shows the previous room's state.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.graphics.Color
import android.view.View

import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemAudioRoomSaudiBinding
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.pk.arab.ui.audio2.bean.RoomInfoCard
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toInvisible
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.visibleOrInvisible
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.live.game.bomb.RoomGame
import com.dorbetia.sawa.timer.TimestampUtils
import com.dorbetia.sawa.util.ZPImageUtil
import com.google.android.material.shape.MaterialShapeDrawable
import com.zhpan.bannerview.transform.OverlapPageTransformer

class AudioRoomSaudiViewHolder(
    val itemViewBinding: ItemAudioRoomSaudiBinding,
    val source: AudioLiveEntry,
) : RecyclerView.ViewHolder(itemViewBinding.root) {

    fun setup(roomInfoCard: RoomInfoCard) {
        val roomInfo = roomInfoCard.roomInfo

        itemViewBinding.tvPeoples.text = "${roomInfo.liveNumber}"
        // A new rounded white drawable is built on every bind and is not shared between holders.
        itemViewBinding.layoutPeoples.background = MaterialShapeDrawable().apply {
            setTint(Color.WHITE)
            setCornerSize(11.dpf)
        }
        ZPImageUtil.loadAvatar(roomInfo.ownerIcon, itemViewBinding.ivAvatar)
        itemViewBinding.tvTitle.text = roomInfo.roomName

        // Invisible rather than gone, so the label's space stays in the layout when a room has no
        // label image.
        if (roomInfo.labelImg.isNullOrEmpty()) {
            itemViewBinding.ivLabel.toInvisible()
        } else {
            itemViewBinding.ivLabel.toVisible()
            itemViewBinding.ivLabel.loadImage(roomInfo.labelImg)
        }

        if (roomInfo.cardBackground.isNullOrEmpty()) {
            itemViewBinding.ivRoomBg.toInvisible()
        } else {
            itemViewBinding.ivRoomBg.toVisible()
            itemViewBinding.ivRoomBg.loadImage(roomInfo.cardBackground)
        }
        val listGame = mutableListOf<ResourceImageAdapter.ResInt>()
        val listDraw = mutableListOf<ResourceImageAdapter.ResInt>()
        // At most one of these two can be true, since both compare the same playing value against
        // different game ids.
        val isPlayingBomb = roomInfo.playing == RoomGame.BOMB.id

        val isPlayingPk = roomInfo.playing == RoomGame.PK.id


        if (isPlayingBomb) {
            listGame.add(ResourceImageAdapter.ResInt(R.drawable.ic_game_tag_bomb))

        }
        if (isPlayingPk) {
            listGame.add(ResourceImageAdapter.ResInt(R.drawable.ic_game_tag_pk))
        }

        if (roomInfo.isLucky) {
            listDraw.add(ResourceImageAdapter.ResInt(R.drawable.ic_audio_room_draw))
        }

        // Only the first notice is checked. A null element or a null end_ts becomes 0, which fails
        // the comparison for any positive current time. The current timestamp is divided by 1000
        // before comparing, so end_ts is read in that coarser unit.
        roomInfo.roomListWidgetNotifys?.let {
            if (it.isNotEmpty()) {
                val end_ts = it[0]?.end_ts ?: 0L
                if (end_ts > TimestampUtils.getTimestamp() / 1000) {
                    listDraw.add(ResourceImageAdapter.ResInt(R.drawable.ic_audio_room_draw_next))
                }
            }
        }
        // Both banners get their transformer, settings and a fresh ResourceImageAdapter on every
        // bind, and only then receive this room's lists through refreshData.
        itemViewBinding.run {
            bannerDraw.setPageTransformer(OverlapPageTransformer(1, 0f, 0f, 0.3f, 0f))
            bannerGame.setPageTransformer(OverlapPageTransformer(1, 0f, 0f, 0.3f, 0f))
            bannerDraw.setAutoPlay(true)
                .setScrollDuration(500)
                .setIndicatorVisibility(View.GONE)
                .setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                .setInterval(3000)
                .setAdapter(ResourceImageAdapter())
                .create()
            bannerGame.setAutoPlay(true)
                .setScrollDuration(500)
                .setIndicatorVisibility(View.GONE)
                .setOrientation(ViewPager2.ORIENTATION_VERTICAL)
                .setInterval(3000)
                .setAdapter(ResourceImageAdapter())
                .create()
            bannerDraw.refreshData(listDraw)
            bannerGame.refreshData(listGame)
        }
        //游戏和兑奖标识展示逻辑
        itemViewBinding.layoutSubscript.visibleOrInvisible(listGame.size > 0 || listDraw.size > 0)
        // With both kinds of badge, both areas show on the card background. With only games, the
        // draw area is gone. With only draws, the game banner is gone and the background is
        // transparent. With neither, no branch runs, and the views keep their last state inside
        // the already invisible subscript layout.
        if (listGame.size > 0 && listDraw.size > 0) {
            //显示游戏标识和兑奖标识
            itemViewBinding.flBannerDraw.toVisible()
            itemViewBinding.bannerGame.toVisible()
            itemViewBinding.layoutSubscript.setBackgroundResource(R.drawable.bg_audio_room_card_next)
        } else if (listGame.size > 0) {
            //显示游戏标识
            itemViewBinding.bannerGame.toVisible()
            itemViewBinding.layoutSubscript.setBackgroundResource(R.drawable.bg_audio_room_card_next)
            itemViewBinding.flBannerDraw.toGone()
        } else if (listDraw.size > 0) {
            //显示兑奖标识
            itemViewBinding.flBannerDraw.toVisible()
            itemViewBinding.bannerGame.toGone()
            itemViewBinding.layoutSubscript.setBackgroundColor(Color.TRANSPARENT)
        }
        val showGameAndLuck = listDraw.size > 0 || listGame.size > 0
        itemViewBinding.layoutSubscript.visibleOrInvisible(showGameAndLuck)
        // The type text shows only when there are no badges and label is non-empty, although the
        // text shown comes from labelText.
        itemViewBinding.tvType.visibleOrInvisible(showGameAndLuck.not() && !roomInfo.label.isNullOrEmpty())
        //游戏和兑奖标识展示逻辑 end
        itemViewBinding.tvType.text = roomInfo.labelText

        // in the hot list, positions are shifted by one before picking a card style
        val isHead = source == AudioLiveEntry.HOT_LIST
        // Example: in the hot list, position 5 becomes 4 % 4 = 0, the first style. In any other
        // list, position 6 gives 6 % 4 = 2.
        val index = (if (isHead) bindingAdapterPosition - 1 else bindingAdapterPosition) % 4

        // saudiRoomCardConfigs has four entries, matching the modulo-four index.
        val roomCardConfig = saudiRoomCardConfigs[index]
        itemViewBinding.ivCardDefaultBg.setImageResource(roomCardConfig.defaultDrawableRes)
        itemViewBinding.ivLock.visibleOrInvisible(roomInfo.privateRoom)
        if (roomInfo.privateRoom) {
            // The lock image is only replaced for private rooms. Otherwise the view is just made
            // invisible.
            itemViewBinding.ivLock.setImageResource(roomCardConfig.lockDrawableRes)
        }
        // A new listener is set on each bind, so clicks act on the room currently bound, not on
        // the one first shown in this view.
        itemView.setOnClickListener(AudioRoomSaudiViewHolderClickListener(this, roomInfo))

        // The wave uses the same config entry as the background. It is explicitly stopped when not
        // wanted, so a recycled holder does not keep animating.
        if (roomInfoCard.wave) {
            itemViewBinding.wave.setColor(
                Color.parseColor(roomCardConfig.waveStartColor),
                Color.parseColor(roomCardConfig.waveEndColor),
            )
            itemViewBinding.wave.start()
        } else {
            itemViewBinding.wave.stop()
        }
    }
}
