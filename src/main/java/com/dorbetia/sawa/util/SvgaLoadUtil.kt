/*
 * Downloads an SVGA animation file through Glide's download-only cache, decodes it with the shared
 * SVGAParser and hands the decoded entity to a callback or plays it on an SVGAImageView. The two
 * view-taking entry points both delegate to the context-based loader, which does the download and
 * decoding. That loader passes null to its callback when the download, the file open or the parse
 * fails.
 */
package com.dorbetia.sawa.util

import android.content.Context
import android.text.TextUtils
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException

object SvgaLoadUtil {

    /**
     * Returns early only for a null url, so an empty string still reaches Glide. On success the
     * animation is set and started before the callback runs, and the callback is also invoked with
     * null on failure.
     */
    fun loadEmoji(url: String?, svgaView: SVGAImageView, callback: ((SVGAVideoEntity?) -> Unit)?) {
        if (url == null) return
        loadSvga(svgaView.context, url) {
            if (it != null) {
                svgaView.setVideoItem(it)
                svgaView.startAnimation()
            }
            callback?.invoke(it)
        }
    }

    /**
     * Returns early on a null or empty url, which makes the `!!` below hold. No result is
     * reported, so a failed load leaves the view as it was.
     */
    fun loadSvga(url: String?, svgaView: SVGAImageView) {
        if (TextUtils.isEmpty(url)) return
        loadSvga(svgaView.context, url!!) {
            if (it != null) {
                svgaView.setVideoItem(it)
                svgaView.startAnimation()
            }
        }
    }

    /**
     * `downloadOnly().preload()` fetches the file into Glide's cache without a display target, so
     * the listener is the only place the result arrives.
     */
    fun loadSvga(context: Context, url: String, callback: ((SVGAVideoEntity?) -> Unit)?) {
        Glide.with(context).downloadOnly()
            .load(url)
            .listener(object : RequestListener<File> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any,
                    target: Target<File>,
                    isFirstResource: Boolean,
                ): Boolean {
                    Log.i("svga", "load svga error: $url $e")
                    callback?.invoke(null)
                    // Returning false lets Glide go on with its default failure handling after the
                    // callback has run.
                    return false
                }

                override fun onResourceReady(
                    resource: File?,
                    model: Any,
                    target: Target<File>,
                    dataSource: DataSource,
                    isFirstResource: Boolean,
                ): Boolean {
                    if (resource == null) {
                        Log.i("svga", "load svga error: $url")
                        callback?.invoke(null)
                        return false
                    }
                    // The try is used as an expression; if the cached file cannot be opened, the
                    // catch returns from onResourceReady, so decoding never starts.
                    val input = try {
                        FileInputStream(resource)

                    } catch (e: FileNotFoundException) {
                        e.printStackTrace()
                        Log.i("svga", "svga file error：$url")
                        callback?.invoke(null)
                        return false
                    }
                    // The parser's cache key is the url's hash code as text, so URLs with equal
                    // hash codes share one key.
                    SVGAParser.shareParser().decodeFromInputStream(input, url.hashCode().toString(),
                        object : SVGAParser.ParseCompletion {
                            override fun onComplete(videoItem: SVGAVideoEntity) {
                                callback?.invoke(videoItem)
                            }

                            override fun onError() {
                                Log.i("svga", "svga parse error：$url")
                                callback?.invoke(null)
                            }
                        }, true)
                    // False tells Glide the event was not consumed, so normal delivery of the file
                    // continues.
                    return false
                }
            })
            .preload()
    }
}
