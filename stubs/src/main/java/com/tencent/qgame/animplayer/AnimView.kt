// Stand-in for the VAP animation player (Tencent animplayer, not served): an empty frame (no
// TextureView: one drawn in software clears what lies under it, as the room screen's full-window
// player would). Nothing decodes or renders the video (MediaCodec + GLES), so a started play reads
// the MP4's size and frame count from its boxes and then ends at once, on the main thread:
// onVideoConfigReady, onVideoStart, onVideoComplete, onVideoDestroy (or onFailed for a file that
// can't be read as MP4).
package com.tencent.qgame.animplayer

import android.content.Context
import android.content.res.AssetManager
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File
import java.io.InputStream

open class AnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val mainHandler = Handler(Looper.getMainLooper())
    private var animListener: IAnimListener? = null
    /**
     * Never called here, so no image or text slot is ever filled; VAP asks it for the content of a
     * video's slots while playing.
     */
    private var fetchResource: IFetchResource? = null
    /**
     * The loop count is stored but never read, so a play reports completion once; VAP plays the
     * video that many times over.
     */
    private var loop = 1
    /**
     * Kept but never applied, since nothing is drawn; VAP uses this setting to scale each decoded
     * frame to the view.
     */
    private var scaleType = ScaleType.FIT_XY
    private var pending: Runnable? = null

    /** True from startPlay until the play ends or stopPlay is called. */
    val isRunning: Boolean
        get() = pending != null

    fun setAnimListener(listener: IAnimListener?) {
        animListener = listener
    }

    fun setFetchResource(fetchResource: IFetchResource?) {
        this.fetchResource = fetchResource
    }

    fun setLoop(playLoop: Int) {
        loop = playLoop
    }

    fun setScaleType(type: ScaleType) {
        scaleType = type
    }

    fun startPlay(file: File) {
        start { if (file.isFile && file.canRead()) file.inputStream() else null }
    }

    fun startPlay(assetManager: AssetManager, assetsPath: String) {
        start { assetManager.open(assetsPath) }
    }

    fun stopPlay() {
        val current = pending ?: return
        mainHandler.removeCallbacks(current)
        pending = null
        animListener?.onVideoDestroy()
    }

    private fun start(open: () -> InputStream?) {
        pending?.let { mainHandler.removeCallbacks(it) }
        val run = object : Runnable {
            override fun run() {
                if (pending !== this) return
                val listener = animListener
                val config = try {
                    open()?.use { Mp4Boxes.readConfig(it.readBytes()) }
                } catch (e: Exception) {
                    null
                }
                if (config == null) {
                    pending = null
                    listener?.onFailed(ERROR_TYPE_FILE, "file can't be read as MP4")
                    return
                }
                if (listener != null && !listener.onVideoConfigReady(config)) {
                    pending = null
                    listener.onVideoDestroy()
                    return
                }
                // onVideoRender is never called here, while VAP reports each rendered frame
                // through it between onVideoStart and onVideoComplete.
                listener?.onVideoStart()
                pending = null
                listener?.onVideoComplete()
                listener?.onVideoDestroy()
            }
        }
        pending = run
        mainHandler.post(run)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopPlay()
    }

    private companion object {
        const val ERROR_TYPE_FILE = 10007
    }
}

/** Reads an MP4's video size (tkhd), sample count (stsz) and frame rate; null when the bytes are no MP4. */
internal object Mp4Boxes {
    private val CONTAINERS = setOf("mdia", "minf", "stbl")

    private class Track {
        var width = 0
        var height = 0
        var timescale = 0L
        var duration = 0L
        var samples = 0
    }

    fun readConfig(data: ByteArray): AnimConfig? {
        val tracks = mutableListOf<Track>()
        var sawMoov = false
        fun walk(start: Int, end: Int, track: Track?) {
            var pos = start
            while (pos + 8 <= end) {
                var size = u32(data, pos)
                val type = String(data, pos + 4, 4, Charsets.ISO_8859_1)
                var header = 8
                if (size == 1L && pos + 16 <= end) {
                    size = (u32(data, pos + 8) shl 32) or u32(data, pos + 12)
                    header = 16
                } else if (size == 0L) {
                    size = (end - pos).toLong()
                }
                if (size < header || pos + size > end) return
                val body = pos + header
                val boxEnd = (pos + size).toInt()
                when {
                    type == "moov" -> {
                        sawMoov = true
                        walk(body, boxEnd, null)
                    }
                    type == "trak" -> Track().also { tracks.add(it); walk(body, boxEnd, it) }
                    track == null -> {}
                    type in CONTAINERS -> walk(body, boxEnd, track)
                    // width and height are 16.16 fixed point, the last 8 bytes of the box
                    type == "tkhd" && boxEnd - 8 >= body -> {
                        track.width = (u32(data, boxEnd - 8) shr 16).toInt()
                        track.height = (u32(data, boxEnd - 4) shr 16).toInt()
                    }
                    type == "mdhd" -> if (data[body].toInt() == 1) {
                        track.timescale = u32(data, body + 20)
                        track.duration = (u32(data, body + 24) shl 32) or u32(data, body + 28)
                    } else {
                        track.timescale = u32(data, body + 12)
                        track.duration = u32(data, body + 16)
                    }
                    type == "stsz" -> track.samples = u32(data, body + 8).toInt()
                }
                pos = boxEnd
            }
        }
        walk(0, data.size, null)
        if (!sawMoov) return null
        val config = AnimConfig()
        val video = tracks.firstOrNull { it.width > 0 && it.height > 0 } ?: return config
        config.width = video.width
        config.height = video.height
        config.totalFrames = video.samples
        if (video.timescale > 0 && video.duration > 0) {
            config.fps = Math.round(video.samples * video.timescale.toDouble() / video.duration).toInt()
        }
        return config
    }

    private fun u32(data: ByteArray, at: Int): Long =
        ((data[at].toLong() and 0xff) shl 24) or ((data[at + 1].toLong() and 0xff) shl 16) or
            ((data[at + 2].toLong() and 0xff) shl 8) or (data[at + 3].toLong() and 0xff)
}
