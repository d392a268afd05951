/*
 * Paints a live audio room's background in two layers of the activity binding. The first is a
 * bundled placeholder image loaded into imageBackground through Glide, and the second is an
 * optional animated or static remote background in animBackground. Each refreshTheme call sets the
 * placeholder and cancels the running animation before it chooses what to load.
 */
package com.dorbetia.sawa.room.theme

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.dorbetia.pk.arab.databinding.ActivityAudioLiveBinding
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.extension.image.getImageCompatLowMemoryOptions
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.utils.AliyunUtils
import com.dorbetia.sawa.base.utils.isVeryLowMemory
import com.dorbetia.sawa.room.theme.data.RoomRemoteBackground
import com.dorbetia.sawa.room.theme.data.placeholderLocalBackground
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class RoomBackgroundViewContainer(val binding: ActivityAudioLiveBinding) {
    /**
     * 刷新背景
     */
    fun refreshTheme(background: RoomRemoteBackground) {
        // 默认背景
        val placeholderLocalTheme = background.placeholderLocalBackground
        // The placeholder is applied at once, so the room has a background while the remote one
        // loads or when there is none.
        Glide.with(binding.imageBackground)
            .load(placeholderLocalTheme.roomBackgroundRes)
            .apply(getImageCompatLowMemoryOptions(0.5f, 0))
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable,
                    transition: Transition<in Drawable>?
                ) {
                    binding.imageBackground.setImageDrawable(resource)
                }

                // The last drawable stays on imageBackground when Glide clears this request.
                override fun onLoadCleared(placeholder: Drawable?) {
                    // No op
                }
            })

        binding.animBackground.cancel()
        // Visitors to someone else's room on a very low-memory device get only the static
        // backgroundUrl. In their own room, users keep the full choice.
        val url = if (!AudioRoomManager.get()
                .room().isSelfRoom && isVeryLowMemory()
        ) {
            //本人不破坏体验 适当做些降级
            //低端机动图降级成静图
            background.backgroundUrl
        } else {
            // The preference order is MP4, then SVGA, then static image. For example, an empty
            // backgroundMp4 with a set backgroundSvga picks the SVGA.
            when {
                !background.backgroundMp4.isNullOrEmpty() -> background.backgroundMp4
                !background.backgroundSvga.isNullOrEmpty() -> background.backgroundSvga
                !background.backgroundUrl.isNullOrEmpty() -> background.backgroundUrl
                else -> null
            }
        }

        // If either branch yields null or empty, the animated layer is hidden and only the
        // placeholder stays visible.
        if (!url.isNullOrEmpty()) {
            binding.animBackground.scaleType = ImageView.ScaleType.CENTER_CROP
            binding.animBackground.toVisible()
            binding.animBackground.getImageView().enableMatrix()
            binding.animBackground.load(
                url, true,
                AliyunUtils.WIDTH_720, false, ""
            )
        } else {
            binding.animBackground.toGone()
        }
    }
}
