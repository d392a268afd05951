/*
 * Draws the preview background for the selected room background. A local background is loaded
 * straight into the static image and any running animation is cancelled. A remote background first
 * shows its local placeholder image the same way, then picks one animated or image url to play on
 * top in a loop, hiding the animated view when no url is present. Each image load passes the
 * current drawable as placeholder, so the previous picture stays on screen until the new one
 * arrives.
 */
package com.dorbetia.sawa.room.setting.theme

import android.widget.ImageView
import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.image.loadImageCompatLowMemory
import com.dorbetia.sawa.base.utils.AliyunUtils
import com.dorbetia.sawa.room.theme.data.RoomBackground
import com.dorbetia.sawa.room.theme.data.RoomLocalBackground
import com.dorbetia.sawa.room.theme.data.RoomRemoteBackground
import com.dorbetia.sawa.room.theme.data.placeholderLocalBackground

internal class RoomThemeSettingActivityBackgroundObserver(private val activity: RoomThemeSettingActivity) : Observer<Any?> {
    override fun onChanged(background: Any?) {
        // Only RoomBackground values are expected; other types fail the cast, and a background
        // that is neither local nor remote matches no branch and changes nothing.
        background as RoomBackground
        when (background) {
            is RoomLocalBackground -> {
                // Loads at half size (sizeMultiplier 0.5) to cut memory use for the full-screen
                // image.
                activity.binding.imageBackground
                    .loadImageCompatLowMemory(
                        background.roomBackgroundRes,
                        sizeMultiplier = 0.5F,
                        placeholderDrawable = activity.binding.imageBackground.drawable
                    )
                activity.binding.imageBackground.toVisible()
                // Stops any animation left from an earlier remote background so it does not cover
                // the local image.
                activity.binding.animBackground.cancel()
            }
            is RoomRemoteBackground -> {
                // The static placeholder is shown and the animation cancelled before the remote
                // url is chosen, so the preview is never blank while the remote file loads.
                val placeholderBackground = background.placeholderLocalBackground
                activity.binding.imageBackground
                    .loadImageCompatLowMemory(
                        placeholderBackground.roomBackgroundRes,
                        sizeMultiplier = 0.5F,
                        placeholderDrawable = activity.binding.imageBackground.drawable
                    )
                activity.binding.imageBackground.toVisible()
                activity.binding.animBackground.cancel()
                // Prefer mp4, then svga, then the plain background url
                val url = when {
                    // Each choice is taken only when non-empty: with mp4 null, svga empty and url
                    // set, the plain url is used.
                    !background.backgroundMp4.isNullOrEmpty() -> background.backgroundMp4
                    !background.backgroundSvga.isNullOrEmpty() -> background.backgroundSvga
                    !background.backgroundUrl.isNullOrEmpty() -> background.backgroundUrl
                    else -> null
                }
                // If all three sources are null or empty, the animated view is hidden and only the
                // placeholder image remains.
                if (!url.isNullOrEmpty()) {
                    activity.binding.animBackground.scaleType = ImageView.ScaleType.CENTER_CROP
                    activity.binding.animBackground.toVisible()
                    // Loops the chosen source, requesting the 720-wide variant from
                    // AliyunUtils.WIDTH_720.
                    activity.binding.animBackground.load(
                        url = url,
                        loop = true,
                        qiniuVersion = AliyunUtils.WIDTH_720,
                        isCircle = false,
                        from = ""
                    )
                } else {
                    activity.binding.animBackground.toGone()
                }
            }
        }
    }
}
