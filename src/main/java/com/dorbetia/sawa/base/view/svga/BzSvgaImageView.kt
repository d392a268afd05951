/*
 * Plays SVGA animations in an SVGAImageView from an asset path, a local file or a URL, and adds
 * cancel, reuse and loop-count handling. A URL is mapped to a cache file named from its md5, and a
 * handler keyed by that URL is stored. The shared DownloadUtil LiveData then routes the matching
 * result into setSvgaFile. Parsing goes through the shared parser. Each completion installs the
 * drawable, starts it and wraps the caller's SimpleSVGACallback so that a non-looping run cancels
 * itself after finishing. Attach adds the download observer, and detach or lifecycle destruction
 * removes it.
 */
package com.dorbetia.sawa.base.view.svga

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import androidx.annotation.CallSuper
import androidx.lifecycle.LifecycleOwner
import com.dorbetia.library.log.L
import com.dorbetia.sawa.base.extension.debugTipLayoutSoftWave
import com.dorbetia.sawa.base.extension.md5
import com.dorbetia.sawa.base.extension.safeGetLifecycleOwner
import com.dorbetia.sawa.base.lifecycle.DefaultLifecycleObserver
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.base.sa.SaUtils
import com.dorbetia.sawa.base.utils.file.DownloadUtil
import com.dorbetia.sawa.base.utils.file.SvgaOrMp4DownloadListener
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGADrawable
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.FileInputStream
import java.util.concurrent.ConcurrentHashMap

/**
 * 更方便使用的SvgaImageView
 */
class BzSvgaImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SVGAImageView(context, attrs, defStyleAttr) {
    /**
     * Told of each URL download outcome: onSuccess when the md5 check passes or is unsure, onFail
     * when it fails.
     */
    var downloadCallback: SvgaOrMp4DownloadListener? = null
    /**
     * Holds only the most recent URL and its result handler, so results for any other URL are
     * ignored by the observer.
     */
    private var callbackPair: Pair<String, (DownloadUtil.DownloadResult) -> Unit>? = null

    var currentFile: File? = null
    private val parser = SVGAParser.shareParser()

    /**
     * Marks a file true while it is being parsed, so a second setSvgaFile for the same file
     * returns at once, without onStart, until the parse completes, errors or throws.
     */
    private val parsingMap = ConcurrentHashMap<File, Boolean>()

    /**
     * Compared by setSvgaAssetsPath to decide on reuse; setSvgaFile clears it so a later asset
     * call never reuses a file drawable.
     */
    var currentAssetsPath = ""

    /**
     * Keeps the observer registered at most once; reset whenever removeDownloadObserver runs.
     */
    private var observed = false
    private fun addDownloadObserver() {
        // With no lifecycle owner nothing is observed, so URL results never reach this view.
        val lifecycleOwner = safeGetLifecycleOwner() ?: return
        if (!observed) {
            observed = true
            DownloadUtil.downloadLiveData.observe(lifecycleOwner, observer)
        }
    }

    private val observer = object : DefaultObserver<DownloadUtil.DownloadResult> {
        override fun onChange(result: DownloadUtil.DownloadResult) {
            callbackPair?.let { pair ->
                if (result.url == pair.first) {
                    pair.second.invoke(result)
                }
            }
        }
    }

    private fun observe() {
        // On the owner's destruction, the pending handler is dropped and both observers are
        // removed.
        safeGetLifecycleOwner()?.lifecycle?.addObserver(object : DefaultLifecycleObserver() {
            override fun onDestroy(owner: LifecycleOwner) {
                callbackPair = null
                removeDownloadObserver()
                owner.lifecycle.removeObserver(this)
            }
        })
    }

    private fun removeDownloadObserver() {
        DownloadUtil.downloadLiveData.removeObserver(observer)
        observed = false
    }

    private fun reuseAssetsDrawableAndStart(assestPath: String, svgaCallback: SimpleSVGACallback?) {
        L.d("BZSvgaImageView", "两次使用同一个svga文件: $assestPath")
        reuseDrawableAndStart(svgaCallback)
    }

    private fun reuseDrawableAndStart(file: File, svgaCallback: SimpleSVGACallback?) {
        L.d("BZSvgaImageView", "两次使用同一个svga文件: ${file.path}")
        reuseDrawableAndStart(svgaCallback)
    }

    private fun updateCallback(
        url: String,
        file: File,
        svgaCallback: SimpleSVGACallback?,
        isLoop: Boolean
    ) {

        // SUCCESS and NOT_SURE both play the downloaded file and then stop observing; FAIL only
        // reports and tracks, leaving the observer registered.
        val resultHandler: (DownloadUtil.DownloadResult) -> Unit = {
            when (it.check) {
                DownloadUtil.CheckMd5.SUCCESS, DownloadUtil.CheckMd5.NOT_SURE -> {
                    downloadCallback?.onSuccess(url)
                    L.d("BZSvgaImageView", "setSvgaUrl callback, file=${file}, url=$url")
                    setSvgaFile(it.file, isLoop, svgaCallback)
                    removeDownloadObserver()
                }
                DownloadUtil.CheckMd5.FAIL -> {
                    L.i("BZSvgaImageView", "download fail: ${it.check.errorMessage}")
                    downloadCallback?.onFail(url, RuntimeException())
                    SaUtils.track(
                        "check_md5_fail",
                        mapOf(
                            "source" to "BzSvgaImageView",
                            "message" to url,//下载地址
                            "status" to "file.exist=${it.file.exists()}, len=${file.length()}. check result=${it.check}",
                            "error_message" to it.check.errorMessage
                        )
                    )

                }
            }
        }
        callbackPair = Pair(url, resultHandler)
    }

    fun cancel() {
        // The callback is cleared before stopping, so nothing fired while stopping reaches it;
        // afterwards only the removed callback gets onCancel.
        val callback = callback
        this.callback = null
        stopAnimation()
        setImageDrawable(null)

        // A wrapper is unwrapped so the caller's SimpleSVGACallback still gets onCancel.
        if (callback is SimpleSVGACallback) {
            callback.onCancel()
        } else if (callback is SVGACallbackWrapper) {
            (callback.callback as? SimpleSVGACallback)?.onCancel()
        }
    }

    fun isPlaying(): Boolean {
        return isAnimating
    }

    /**
     * Ensures the lifecycle observer is added on the first attach only, so reattaching does not
     * stack destroy handlers.
     */
    private var isFirstAttach = true
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Failures while registering are swallowed; the debug tip still runs.
        try {
            addDownloadObserver()
            if (isFirstAttach) {
                observe()
                isFirstAttach = false
            }
        } catch (e: Exception) {
            // 容错
        }
        debugTipLayoutSoftWave()
    }

    override fun onDetachedFromWindow() {
        try {
            removeDownloadObserver()
            // cancel also removes the drawable and callback, so a reattached view shows nothing
            // until a new set call.
            cancel()
        } catch (e: Exception) {
            // 容错
        }
        super.onDetachedFromWindow()
    }

    companion object {
        const val TAG = "BZSvgaImageView"
    }

    fun setSvgaAssetsPath(assetsPath: String, callback: SimpleSVGACallback?, isLoop: Boolean) {
        // A running animation of the same asset with a drawable is restarted in place, without
        // reparsing; any other running animation is cancelled first.
        if (isAnimating) {
            L.d(TAG, "isAnimating")
            if (assetsPath == currentAssetsPath && drawable != null) {
                reuseAssetsDrawableAndStart(assetsPath, callback)
                return
            } else {
                cancel()
            }
        }
        L.d(TAG,"SvgaAssetsPath: $assetsPath")
        currentAssetsPath = assetsPath
        callback?.onStart()
        val simpleParseCompletion = object : SimpleParseCompletion() {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                super.onComplete(videoItem)
                L.d(
                    TAG, "onComplete: ${hashCode()}, width=${videoItem.videoSize.width}, height=${videoItem.videoSize.height}"
                )
                val drawable = SVGADrawable(videoItem)
                setImageDrawable(drawable)
                startAnimation()
                // The wrapper is installed after startAnimation and replaces whatever callback was
                // set before.
                this@BzSvgaImageView.callback = object : SVGACallbackWrapper(callback) {
                    override fun onFinished() {
                        super.onFinished()
                        // 播放当前资源一遍就结束了
                        if (!isLoop) {
                            cancel()
                        }
                    }
                }
            }

            override fun onError() {
                super.onError()
                L.e(TAG, "onError")
                callback?.onError()
                cancel()
            }
        }
        val prevLoop = loops
        // Loop count 0 means repeat forever. Otherwise the previous count is kept with a floor of
        // 1: a previous 0 becomes 1, and a previous 3 stays 3.
        loops = if (isLoop) {
            // 无限循环
            0
        } else {
            // 最少也要播放1次
            prevLoop.coerceAtLeast(1)
        }
        // Only exceptions thrown while starting the decode are caught here; later parse failures
        // arrive through onError.
        try {
            parser.decodeFromAssets(assetsPath, simpleParseCompletion)
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
            callback?.onError()
        }
    }

    fun setSvgaFile(file: File, isLoop: Boolean, callback: SimpleSVGACallback?) {
        // Unlike the asset path, any running animation is cancelled and the file reparsed; there
        // is no reuse.
        if (parsingMap[file] == true) return
        if (isAnimating) {
            L.d(TAG, "isAnimating")
            cancel()
        }
        L.d(TAG,"setSvgaFile: ${file.path}")

        parsingMap[file] = true
        currentFile = file
        currentAssetsPath = ""
        callback?.onStart()
        val simpleParseCompletion = object : SimpleParseCompletion() {
            override fun onComplete(videoItem: SVGAVideoEntity) {
                super.onComplete(videoItem)
                val drawable = SVGADrawable(videoItem)
                setImageDrawable(drawable)
                startAnimation()
                // Parsing is marked done only after the drawable has started, so the same file can
                // be set again.
                parsingMap[file] = false
                this@BzSvgaImageView.callback = object : SVGACallbackWrapper(callback) {
                    override fun onFinished() {
                        super.onFinished()
                        // 播放当前资源一遍就结束了
                        if (!isLoop) {
                            cancel()
                        }
                    }
                }
            }

            override fun onError() {
                super.onError()
                L.e(TAG, "onError")
                parsingMap[file] = false
                callback?.onError()
                cancel()
            }
        }
        val prevLoop = loops
        loops = if (isLoop) {
            // 无限循环
            0
        } else {
            // 最少也要播放1次
            prevLoop.coerceAtLeast(1)
        }
        // The absolute path serves as the parser's cache key for this stream.
        try {
            parser.decodeFromInputStream(
                FileInputStream(file),
                file.absolutePath,
                simpleParseCompletion,
                true
            )
        } catch (e: Exception) {
            e.printStackTrace()
            parsingMap[file] = false
            callback?.onError()
        }
    }

    fun setSvgaUrl(
        url: String,
        isLoop: Boolean = loops > 1,
        callback: SimpleSVGACallback?
    ) {
        // The previous handler is dropped first, so a result for an earlier URL arriving later
        // does nothing.
        callbackPair = null
        addDownloadObserver()

        // The same URL always maps to the same cache file, for example cacheDir/svga/<md5 of
        // url>.svga.
        val hashFile = File(context.cacheDir.toString() + "/svga", url.md5() + ".svga")
        updateCallback(url, hashFile, callback, isLoop)

        // The handler and observer are both in place before the download is queued on the view's
        // message queue.
        post {
            DownloadUtil.download(url, hashFile, true)
        }
    }

    /**
     * A reused drawable restarts from the beginning; svgaCallback gets onCancel before the restart
     * and onStart after, and the view is cancelled when playback finishes, whatever the loop
     * setting.
     */
    private fun reuseDrawableAndStart(svgaCallback: SimpleSVGACallback?) {
        if (svgaCallback is SimpleSVGACallback) {
            svgaCallback.onCancel()
        }
        callback = null
        // Passing false keeps the current drawable so it can be set again and restarted from the
        // start.
        stopAnimation(false)
        setImageDrawable(drawable)
        startAnimation()

        callback = object : SVGACallbackWrapper(svgaCallback) {
            override fun onFinished() {
                super.onFinished()
                cancel()
            }
        }
        svgaCallback?.onStart()
    }
}

/**
 * A ParseCompletion that only logs; the view's subclasses call super and then act on the result.
 */
open class SimpleParseCompletion : SVGAParser.ParseCompletion {
    override fun onComplete(videoItem: SVGAVideoEntity) {
        Log.d("SVGA", "onComplete")
    }

    override fun onError() {
        Log.d("SVGA", "onError")
    }
}

open class SVGACallbackWrapper(var callback: SVGACallback? = null) : SVGACallback {
    @CallSuper
    override fun onPause() {
        callback?.onPause()
    }

    @CallSuper
    override fun onFinished() {
        callback?.onFinished()
    }

    @CallSuper
    override fun onRepeat() {
        callback?.onRepeat()
    }

    @CallSuper
    override fun onStep(frame: Int, percentage: Double) {
        callback?.onStep(frame, percentage)
    }

    open fun onCancel() {}

    open fun onError() {}

    open fun onStart() {}
}

/**
 * A no-op SVGACallback that adds onStart, onError and onCancel, which the view calls itself around
 * parsing, failure and cancellation.
 */
open class SimpleSVGACallback : SVGACallback {
    open fun onCancel() {}

    open fun onError() {}

    override fun onFinished() {}

    override fun onPause() {}

    override fun onRepeat() {}

    open fun onStart() {}

    override fun onStep(frame: Int, percentage: Double) {}
}
