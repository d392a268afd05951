/*
 * Shows one animation or image at a time in a single child at index 0, picking the child by the
 * source's extension. An .mp4 source gets a new BzMp4View, an .svga source a reused
 * BzSvgaImageView, and anything else a reused MatrixImageView loaded through the image helpers.
 * Switching to another kind of child removes all children first. The placeHolder, downloadCallback
 * and scaleType fields are read while load runs, so they must be set before it. Child layout
 * params copy this view's params and are rebuilt after size changes, and for some mp4 scale types
 * Mp4AnimListener resizes the child once the video size is known.
 */
package com.dorbetia.sawa.base.view.mp4

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorbetia.sawa.base.extension.clone
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.image.loadImageCircle
import com.dorbetia.sawa.base.utils.AliyunUtils
import com.dorbetia.sawa.base.utils.file.SvgaOrMp4DownloadListener
import com.dorbetia.sawa.base.view.MatrixImageView
import com.dorbetia.sawa.base.view.svga.BzSvgaImageView
import com.dorbetia.sawa.base.view.svga.setSource
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.inter.SimpleAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

class BzAnimView @JvmOverloads constructor(context: Context, attributeSet: AttributeSet? = null, style: Int = 0)
    : FrameLayout(context, attributeSet, style) {

    /**
     * Drawable resource handed as the placeholder to both the svga and the image loaders.
     */
    @DrawableRes
    var placeHolder = 0
    var downloadCallback: SvgaOrMp4DownloadListener? = null
    /**
     * When null, no scale type is pushed to the child, so the child keeps its own.
     */
    var scaleType: ImageView.ScaleType? = null
    /**
     * 标记扩展列，方便调用者使用，如动画来源
     */
    var from = ""

    /**
     * Only the child at index 0 is checked; with no child or an image child nothing happens.
     */
    fun cancel() {
        if (childCount <= 0) {
            return
        }
        getChildAt(0).let {
            when(it) {
                is BzMp4View -> it.cancel()
                is BzSvgaImageView -> it.cancel()
            }
        }
    }

    /**
     * Before this view has layout params of its own, addView gives the child the FrameLayout
     * defaults.
     */
    private fun addInnerView(view: View) {
        if (layoutParams != null) {
            addView(view, createLayoutParams())
        } else {
            addView(view)
        }
    }

    /**
     * Inside a ConstraintLayout a size of 0 means match-constraint, and copying it would give the
     * child zero size, so that dimension becomes MATCH_PARENT. For example, params of 0 x 200 give
     * the child MATCH_PARENT x 200. In every other case both sizes are copied as they are. It
     * reads layoutParams without a null check, so callers must make sure params exist.
     */
    private fun createLayoutParams(): LayoutParams {
        val params = if (parent is ConstraintLayout
            && (layoutParams.width == 0 || layoutParams.height == 0)) {
            val width = if (layoutParams.width != 0) layoutParams.width else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
            val height = if (layoutParams.height != 0) layoutParams.height else {
                ViewGroup.LayoutParams.MATCH_PARENT
            }
            LayoutParams(width, height)
        } else {
            LayoutParams(layoutParams.width, layoutParams.height)
        }
        return params
    }

    /**
     * Reuses a MatrixImageView already at index 0; any other child is removed and a new one with
     * its matrix disabled is added.
     */
    fun getImageView(): MatrixImageView {
        val child = if (childCount <= 0) {
            null
        } else {
            getChildAt(0)
        }
        return if (child is MatrixImageView) {
            child
        } else {
            removeAllViews()
            MatrixImageView(context).apply {
                disableMatrix()
                addInnerView(this)
            }
        }

    }

    fun isPlaying(): Boolean {
        return if (childCount <= 0) {
            false
        } else {
            getChildAt(0).let {
                when(it) {
                    is BzMp4View -> it.isPlaying()
                    is BzSvgaImageView -> it.isPlaying()
                    else -> false
                }
            }
        }
    }

    /**
     * Only a case-insensitive .mp4 suffix goes to the video player. The .svga branch and the
     * fallback call the same loader, which tells svga from image again through isSvgaSource.
     */
    fun load(
        url: String,
        loop: Boolean = false,
        qiniuVersion: String = AliyunUtils.SQUARE_300,
        isCircle: Boolean = false,
        from: String = "",
    ) {
        this.from = from
        if (url.endsWith(".mp4", true)) {
            loadMp4(url, loop)
        } else if (url.endsWith(".svga", true)) {
            loadSvgaOrImage(url, loop, qiniuVersion, isCircle)
        } else {
            loadSvgaOrImage(url, loop, qiniuVersion, isCircle)
        }
    }

    /**
     * Same dispatch as the URL overload, but it tests the file's name rather than its full path.
     */
    fun load(
        file: File,
        loop: Boolean = false,
        qiniuVersion: String = AliyunUtils.SQUARE_300,
        isCircle: Boolean = false,
        from: String = "",
    ) {
        this.from = from
        val name = file.name
        if (name.endsWith(".mp4", true)) {
            loadMp4(file, loop)
        } else if (name.endsWith(".svga", true)) {
            loadSvgaOrImage(file, loop, qiniuVersion, isCircle)
        } else {
            loadSvgaOrImage(file, loop, qiniuVersion, isCircle)
        }
    }

    private fun loadSvgaOrImage(
        source: Any,
        loop: Boolean,
        qiniuVersion: String,
        isCircle: Boolean,
    ) {
        if (isSvgaSource(source)) {
            val svgaImageView = getSvgaView(context)
            // Int.MAX_VALUE serves as a loop count that does not run out in practice; a
            // non-looping animation plays once.
            svgaImageView.loops = if (loop) Int.MAX_VALUE else 1
            scaleType?.let {
                svgaImageView.scaleType = it
            }
            svgaImageView.downloadCallback = downloadCallback
            if (source is String) {
                svgaImageView.setSource(source, qiniuVersion, loop, isCircle, placeHolder)
            } else if (source is File) {
                svgaImageView.setSource(source, loop, isCircle, placeHolder)
            }
        } else {
            val imageView = getImageView()
            scaleType?.let {
                imageView.scaleType = it
            }
            if (source is String) {
                if (isCircle) {
                    imageView.loadImageCircle(AliyunUtils.getVersionUrl(source, qiniuVersion), placeHolder)
                } else if (source.endsWith(".gif")) {
                    Glide.with(imageView).asGif().load(source).into(imageView)
                } else {
                    imageView.loadImage(AliyunUtils.getVersionUrl(source, qiniuVersion), placeholder = placeHolder)
                }
            } else if (source is File) {
                if (isCircle) {
                    imageView.loadImageCircle(source, placeHolder)
                } else {
                    imageView.loadImage(source, placeholder = placeHolder)
                }
            }
        }
    }

    private fun isSvgaSource(source: Any): Boolean {
        return if (source is String && source.endsWith(".svga", true)) {
            true
        } else if (source is File && source.name.endsWith(".svga", true)) {
            true
        } else {
            false
        }
    }

    /**
     * Unlike svga and image children, an mp4 child is never reused: each mp4 load discards every
     * child and builds a new BzMp4View.
     */
    private fun getMp4View(context: Context): BzMp4View {
        removeAllViews()
        return BzMp4View(context).apply {
            addInnerView(this)
        }
    }

    private fun getSvgaView(context: Context): BzSvgaImageView {
        val child = if (childCount <= 0) {
            null
        } else {
            getChildAt(0)
        }
        return if (child is BzSvgaImageView) {
            child
        } else {
            removeAllViews()
            BzSvgaImageView(context).apply {
                addInnerView(this)
            }
        }
    }

    private fun loadMp4(
        url: String,
        loop: Boolean
    ) {
        getMp4View(context).apply {
            downloadCallback = this@BzAnimView.downloadCallback
            fitScaleType(this, this@BzAnimView.scaleType)
            load(url, loop)
        }
    }

    /**
     * FIT_END, FIT_START, FIT_CENTER and CENTER install a one-shot listener that resizes the view
     * to the video's aspect ratio, replacing any listener already set. CENTER_CROP is handed to
     * the player instead. Any other value, including null, changes nothing.
     */
    private fun fitScaleType(mp4View: BzMp4View, scaleType: ImageView.ScaleType?) {
        if (listOf(
                ImageView.ScaleType.FIT_END,
                ImageView.ScaleType.FIT_START,
                ImageView.ScaleType.FIT_CENTER,
                ImageView.ScaleType.CENTER,
            ).contains(scaleType)
        ) {
            mp4View.listener = Mp4AnimListener(mp4View, scaleType)
        } else if (scaleType == ImageView.ScaleType.CENTER_CROP) {
            mp4View.setScaleType(ScaleType.CENTER_CROP)
        }
    }

    private fun loadMp4(
        file: File,
        loop: Boolean
    ) {
        getMp4View(context).apply {
            fitScaleType(this, this@BzAnimView.scaleType)
            load(file, loop)
        }
    }

    /**
     * getChildAt(0) returns null when there are no children, which ends the method. The new params
     * are posted so they are applied after the current layout pass rather than in the middle of
     * it.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (w == oldw && h == oldh) {
            return
        }
        val child = getChildAt(0) ?: return
        if (child.width != w || child.height != h) {
            post {
                child.layoutParams = createLayoutParams()
            }
        }
    }

    companion object {
        const val TAG = "BzAnimView"
    }

    /**
     * Sizes and aligns a BzMp4View to the video's own width and height once the player reports
     * them.
     */
    class Mp4AnimListener(val mp4View: BzMp4View, val scaleType: ImageView.ScaleType?) :
        SimpleAnimListener() {
        /**
         * It acts only when both video dimensions are positive and a scale type is set, and it
         * returns true either way. It works on a clone of the params and assigns the clone back,
         * so the view receives a whole new params object.
         */
        override fun onVideoConfigReady(config: AnimConfig): Boolean {
            if (config.width > 0 && config.height > 0 && scaleType != null) {
                val params = mp4View.layoutParams.clone()

                // Width that keeps the video's aspect ratio at the current height.
                fun measureWidth() = (params.height.toFloat() / config.height * config.width).toInt()

                fun fitHeight() {
                    params.height =
                        (params.width.toFloat() / config.width * config.height).toInt()
                }

                fun fitWidth() {
                    params.width = measureWidth()
                }

                when {
                    // A negative size means MATCH_PARENT or WRAP_CONTENT. When both are negative,
                    // the width comes from the view's current width and the height follows the
                    // aspect ratio: a view 1080 wide showing a 720x1280 video gets a height of
                    // 1920.
                    params.width < 0 && params.height < 0 -> {
                        params.width = mp4View.width
                        params.height =
                            (mp4View.width.toFloat() / config.width * config.height).toInt()
                    }
                    // When only the height is fixed, the width follows the aspect ratio, capped at
                    // the screen width with the height then recomputed. For example, a height of
                    // 2000 with a 720x1280 video gives a width of 1125; on a screen 1080 wide this
                    // becomes 1080 x 1920.
                    params.width < 0 && params.height > 0 -> {
                        if (measureWidth() > ScreenUtils.getScreenWidth()) {
                            params.width = ScreenUtils.getScreenWidth()
                            fitHeight()
                        } else {
                            fitWidth()
                        }
                    }
                    params.width > 0 && params.height < 0 -> {
                        fitHeight()
                    }
                    // When the box is wider than the video, the width shrinks; otherwise the
                    // height does. For example, a 1000x500 box (ratio 2) with a 1920x1080 video
                    // (about 1.78) gets a width of 888. A zero size matches no branch and is left
                    // as it is.
                    params.width > 0 && params.height > 0 -> {
                        if (params.width.toFloat() / params.height > config.width.toFloat() / config.height) {
                            fitWidth()
                        } else {
                            fitHeight()
                        }
                    }
                }

                (params as FrameLayout.LayoutParams).gravity = when (scaleType) {
                    ImageView.ScaleType.FIT_END -> Gravity.END
                    ImageView.ScaleType.FIT_START -> Gravity.START
                    else -> Gravity.CENTER
                }

                // The cast to FrameLayout params holds because addInnerView creates them. FIT_END
                // and FIT_START map to END and START gravity, and the other two types to CENTER.
                mp4View.layoutParams = params
                // Clearing the listener keeps the resize to a single run per load.
                mp4View.listener = null

            }
            return true
        }
    }

}
