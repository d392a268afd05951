/*
 * Plays MP4 animations through an embedded AnimView, from a local file or from a URL cached under
 * cacheDir/bzmp4view. A URL not yet cached stores a url-keyed handler in callbackPair and posts a
 * download through YjjDownloadUtil; the shared downloadLiveData delivers every result to observer,
 * which passes on only the one matching the pending url. On success, playback is posted and runs
 * only if the view is still attached and its activity alive. Attaching registers the LiveData
 * observer and, once, a lifecycle cleanup; detaching drops the callbacks and the observer.
 */
package com.dorbetia.sawa.base.view.mp4

import android.content.Context
import android.content.res.AssetManager
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.lifecycle.LifecycleOwner
import com.dorbetia.library.log.L
import com.dorbetia.sawa.base.extension.debugTipLayoutSoftWave
import com.dorbetia.sawa.base.extension.safeGetLifecycleOwner
import com.dorbetia.sawa.base.lifecycle.DefaultLifecycleObserver
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.base.sa.SaUtils
import com.dorbetia.sawa.base.utils.file.SvgaOrMp4DownloadListener
import com.dorbetia.sawa.base.utils.file.YjjDownloadUtil
import com.dorbetia.sawa.base.utils.file.YjjDownloadUtil.DownloadResult
import com.dorbetia.sawa.base.utils.file.YjjDownloadUtil.DownloadStatus
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ThreadUtils
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File
import java.util.Date
import java.util.UUID

/**
 * Mp4动画播放器
 */
class BzMp4View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    style: Int = 0
) : FrameLayout(context, attributeSet, style) {
    private val animView: AnimView = AnimView(context)
    var listener: IAnimListener? = null
    private var onDownloadSuccessCallback: DownloadSuccessCallback? = null
    var downloadCallback: SvgaOrMp4DownloadListener? = null
    /**
     * Only one pending download is tracked: a new load(url) replaces or clears it, so results for
     * an earlier url are then ignored.
     */
    private var callbackPair: Pair<String, (DownloadResult) -> Unit>? = null
    private val observer: DefaultObserver<DownloadResult> = object : DefaultObserver<DownloadResult> {
        override fun onChange(result: DownloadResult) {
            val pair = callbackPair
            // Results for other urls, or any result while nothing is pending, are dropped.
            if (pair != null && result.url == pair.first) {
                pair.second.invoke(result)
            }
        }
    }
    /**
     * Evaluated on each call, so it reflects the state at the moment a posted playback runs.
     */
    internal val isActive = { isAttachedToWindow && ActivityUtils.isActivityAlive(context) }
    /**
     * Keeps the lifecycle cleanup from being registered again on later attaches.
     */
    private var isFirstAttach = true

    init {
        addView(animView)
    }

    /**
     * Stops any current playback first; loop=true asks for Int.MAX_VALUE plays, otherwise a single
     * play.
     */
    private fun configAnimView(loop: Boolean, listener: IAnimListener) {
        cancel()
        animView.run {
            setLoop(if (loop) Int.MAX_VALUE else 1)
            setAnimListener(listener)
        }
    }

    fun setScaleType(scaleType: ScaleType) = animView.setScaleType(scaleType)

    fun load(file: File, loop: Boolean = false, listener: IAnimListener = InnerAnimListener()) {
        // A missing file is silently ignored; no listener or download callback fires.
        if (file.exists()) {
            start(file, loop, listener)
        }
    }

    private fun getFileName(url: String): String {
        // Keeps the text after the last slash, e.g. a/b/c.mp4 gives c.mp4; with no slash
        // lastIndexOf is -1 and the whole url is kept.
        return url.substring(url.lastIndexOf("/") + 1)
    }

    private fun getFileSuffix(path: String): String {
        // Returns the suffix including the dot, e.g. c.mp4 gives .mp4, or an empty string when
        // there is no dot.
        val i = path.lastIndexOf(".")
        if (i < 0) {
            return ""
        }
        return path.substring(i)
    }

    private fun observe() {
        // Without a lifecycle owner nothing is registered; on destroy the handler clears the
        // pending request, detaches the download observer and unregisters itself.
        safeGetLifecycleOwner()?.lifecycle?.addObserver(object : DefaultLifecycleObserver() {
            override fun onDestroy(owner: LifecycleOwner) {
                callbackPair = null
                YjjDownloadUtil.downloadLiveData.removeObserver(observer)
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    internal fun start(file: File, loop: Boolean = false, listener: IAnimListener = InnerAnimListener()) {
        configAnimView(loop, listener)
        animView.startPlay(file)
    }

    private fun start(assetManager: AssetManager, assetPath: String, loop: Boolean = false, listener: IAnimListener = InnerAnimListener()) {
        configAnimView(loop, listener)
        animView.startPlay(assetManager, assetPath)
    }

    private fun updateCallback(url: String, file: File, loop: Boolean, listener: IAnimListener) {
        // SUCCESS plays the cached file through onDownloadSuccessCallback, which is null while
        // detached so no playback starts, then reports success; FAIL logs, reports the error or a
        // built RuntimeException and sends a tracking event; CANCEL reports cancellation.
        callbackPair = Pair(url, { result: DownloadResult ->
            when (result.status) {
                DownloadStatus.SUCCESS -> {
                    onDownloadSuccessCallback?.startPlay(file, loop, listener)
                    downloadCallback?.onSuccess(url)
                }
                DownloadStatus.FAIL -> {
                    L.e(TAG, "DownloadUtil.OnDownloadListener onDownloadFailed ---> e")
                    downloadCallback?.onFail(url, result.error ?: RuntimeException("fail: file=$file, url=$url"))
                    SaUtils.track("check_md5_fail", mapOf(
                        "source" to "BzMp4View",
                        "message" to url,
                        "status" to "file.exist=${result.file.exists()}, len=${file.length()}. status=${result.status}",
                        "error_message" to result.error?.message.orEmpty()
                    ))
                }
                DownloadStatus.CANCEL -> {
                    downloadCallback?.onCancel()
                }
            }
            Unit
        })
    }

    fun cancel() = animView.stopPlay()

    @Suppress("unused")
    fun isPlaying() = animView.isRunning


    /**
     * 使用内置的缓存
     */
    fun load(
        url: String,
        loop: Boolean = false,
        listener: IAnimListener = InnerAnimListener()
    ) {
        // Cleared first so a result still arriving for a previous url cannot start playback here.
        callbackPair = null
        val fileName = this.getFileName(url)
        val file = File("${context.cacheDir}/bzmp4view/${fileName}")

        // An empty file counts as not cached and is downloaded again.
        if (file.exists() && file.length() > 0) {
            downloadCallback?.onSuccess(url)
            start(file, loop, listener)
        } else {
            // The handler is set before the download is posted so its result can be matched.
            updateCallback(url, file, loop, listener)
            val fileSuffix = getFileSuffix(fileName)
            // The temp name is the current millis, a random UUID and the original suffix, placed
            // directly in cacheDir.
            val tempFileName = "${Date().time}_${UUID.randomUUID()}$fileSuffix"
            val tempFile = File(context.cacheDir, tempFileName)
            // The download call is queued to run later on the UI thread through the view's message
            // queue.
            post {
                @Suppress("BlockingMethodInNonBlockingContext")
                YjjDownloadUtil.download(url, file, tempFile)
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            // Recreated on every attach because detaching sets it to null.
            onDownloadSuccessCallback = DownloadSuccessCallback()
            safeGetLifecycleOwner()?.let {
                YjjDownloadUtil.downloadLiveData.observe(it, observer)
            }
            if (isFirstAttach) {
                observe()
                isFirstAttach = false
            }
        } catch (e: Exception) {
        }
        debugTipLayoutSoftWave()
    }

    override fun onDetachedFromWindow() {
        try {
            // The public listener is cleared too, so a reattached view needs it set again.
            listener = null
            onDownloadSuccessCallback = null
            downloadCallback = null
            animView.setAnimListener(null)
            YjjDownloadUtil.downloadLiveData.removeObserver(observer)
        } catch (e: Exception) {
        }
        super.onDetachedFromWindow()
    }

    inner class DownloadSuccessCallback {
        fun startPlay(file: File, loop: Boolean, listener: IAnimListener) {
            this@BzMp4View.post {
                if (isActive()) {
                    start(file, loop, listener)
                }
            }
        }
    }

    /**
     * Relays AnimView callbacks to listener on the UI thread, reading listener only when each
     * relay runs.
     */
    inner class InnerAnimListener : IAnimListener {
        override fun onVideoStart() {
            ThreadUtils.runOnUiThread { listener?.onVideoStart() }
        }

        override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            ThreadUtils.runOnUiThread { listener?.onVideoRender(frameIndex, config) }
        }

        override fun onVideoConfigReady(config: AnimConfig): Boolean {
            // Forwarded after 100 ms, while the value returned comes from the interface default,
            // not from listener.
            postDelayed({ listener?.onVideoConfigReady(config) }, 100L)
            return super.onVideoConfigReady(config)
        }

        override fun onFailed(errorType: Int, errorMsg: String?) {
            L.e(TAG, "IAnimListener onFailed ---> " +
                    "errorType = $errorType , errorMsg = $errorMsg")
            ThreadUtils.runOnUiThread { listener?.onFailed(errorType, errorMsg) }
        }

        override fun onVideoComplete() {
            ThreadUtils.runOnUiThread { listener?.onVideoComplete() }
        }

        override fun onVideoDestroy() {
            ThreadUtils.runOnUiThread { listener?.onVideoDestroy() }
        }
    }

    companion object {
        const val TAG = "BzMp4View"
    }
}
