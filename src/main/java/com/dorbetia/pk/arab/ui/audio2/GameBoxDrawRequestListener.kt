/*
 * Glide listener for a prefetched file that starts the game box draw animation once the file is
 * ready. It plays only while the draw still belongs to the activity's current room and the draw
 * view is visible; in every other case it just logs.
 */
package com.dorbetia.pk.arab.ui.audio2

import androidx.core.view.isVisible
import com.dorbetia.library.log.L
import com.dorbetia.pk.arab.databinding.LayoutGameBoxDrawingBinding
import com.dorbetia.sawa.live.game.box.model.GameBoxDrawInfo
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.bugly.crashreport.CrashReport
import java.io.File

class GameBoxDrawRequestListener(
    private val drawInfo: GameBoxDrawInfo,
    private val activity: AudioLiveActivity,
    private val gameBoxDrawingBinding: LayoutGameBoxDrawingBinding
) : RequestListener<File> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<File>?,
        isFirstResource: Boolean
    ): Boolean {
        L.e("AudioLive", "preload failed $model $e")
        // Returning true tells Glide the failure is handled, so the target's own failure callback
        // is not called.
        return true
    }

    override fun onResourceReady(
        resource: File?,
        model: Any?,
        target: Target<File>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean = try {
        // The room check drops a draw whose file arrives after the activity's room id has changed,
        // and the visibility check skips playback when the view is hidden.
        if (resource != null
            && drawInfo.rid == activity.mRoomInfo.roomId
            && gameBoxDrawingBinding.animGameBoxDraw.isVisible
        ) {
            gameBoxDrawingBinding.animGameBoxDraw.startPlay(resource)
        } else {
            L.e("AudioLive", "preload ready ${resource == null} ${drawInfo.rid} ${activity.mRoomInfo.roomId}")
        }
        true
    } catch (e: Exception) {
        // A playback error is reported and swallowed, and true is still returned so the target
        // never receives the file.
        CrashReport.postCatchedException(e)
        true
    }
}
