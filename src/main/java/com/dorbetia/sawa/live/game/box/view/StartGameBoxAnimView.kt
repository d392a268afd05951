/*
 * Plays an MP4 effect through AnimView, freezes its last frame in an overlay image, then shrinks
 * that image and slides it toward a rectangle supplied by entranceRectListener before telling
 * listener the sequence is done. startPlay resets any previous run and starts the video.
 * onVideoRender captures the final frame, onVideoComplete posts startImageAnim to the main thread,
 * and the AnimatorSet's end listener resets the image and calls listener's onVideoComplete.
 * _isPlaying is true from startPlay until the video completes, fails or is destroyed; it is
 * volatile because player callbacks write it directly, outside the main-thread posts.
 */
package com.dorbetia.sawa.live.game.box.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.view.isVisible
import com.dorbetia.library.log.L
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.getDpf
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.blankj.utilcode.util.ThreadUtils
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.util.ScaleType
import java.io.File

class StartGameBoxAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), IAnimListener {

    companion object {
        private const val RESOURCE_TAG = "image01"
        const val TAG = "StartGameBoxAnimView"
    }

    private var animator: Animator? = null

    private val animView = AnimView(context)

    private val imageView = AppCompatImageView(context).apply {
        scaleType = ImageView.ScaleType.CENTER
    }

    var listener: Listener? = null

    var entranceRectListener: EntranceRectListener? = null

    @Volatile
    private var _isPlaying = false

    interface Listener {
        fun onVideoComplete()
    }

    interface EntranceRectListener {
        fun getEntranceRect(): Rect?
    }

    init {
        // Both layers are 360dp squares centered in this frame. imageView is added second, so it
        // draws over the video.
        val size = 360.getDp()
        addView(
            animView,
            LayoutParams(size, size).apply {
                gravity = Gravity.CENTER
            }
        )

        addView(
            imageView,
            LayoutParams(size, size).apply {
                gravity = Gravity.CENTER
            }
        )
        animView.setAnimListener(this)
        animView.setScaleType(ScaleType.CENTER_CROP)
    }

    private var imageUrl: String? = null

    private val decelerateInterpolator = DecelerateInterpolator(2f)

    /**
     * Squares the input before decelerating, so the horizontal move lags the vertical one. At
     * input 0.5 this gives 1-(1-0.25)^4 ≈ 0.68, against about 0.94 for decelerateInterpolator
     * alone.
     */
    private val timeInterpolator = TimeInterpolator { input ->
        decelerateInterpolator.getInterpolation(input * input)
    }

    private fun clearAnimator() {
        // Listeners are removed before cancel because cancel also fires onAnimationEnd. That would
        // otherwise reset the image and report completion for a discarded run.
        animator?.let {
            it.removeAllListeners()
            it.cancel()
        }
        animator = null
    }

    private val animatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            L.i(TAG, "onAnimationEnd")
            resetImageView()
            listener?.onVideoComplete()
        }
    }

    private fun resetImageView() {
        imageView.toGone()
        imageView.scaleX = 1f
        imageView.scaleY = 1f
        imageView.translationX = 0f
        imageView.translationY = 0f
    }

    private fun startImageAnim() {
        val rect = entranceRectListener?.getEntranceRect()
        L.i(TAG, "startImageAnim imageView.isVisible = ${imageView.isVisible} , rect = $rect")
        // Without a captured last frame or an entrance rect there is nothing to move, so
        // completion is reported at once.
        if (!imageView.isVisible || rect == null) {
            listener?.onVideoComplete()
            return
        }
        val displayWidth = width
        val padding = 22.getDpf()
        // Sets the end scale relative to the view width. For example, a width of 1080px and a
        // padding of 66px (22dp at density 3) give 66/1080*1.5 ≈ 0.092.
        val scaleValue = padding.toFloat() / displayWidth * 1.5f
        val startValue = (imageView.width.toFloat() * scaleValue + displayWidth) / 2 + padding.times(3) / 2
        val endValue = rect.right.toFloat()
        // Horizontal offset from the computed start point to the rect's right edge, plus 1dp.
        val distanceX = startValue - endValue + 1.getDpf()

        // Vertical offset built from the rect top, the scaled image height, this view's height and
        // half the padding. Translations are measured from the image's centered resting position.
        val distanceY = rect.top.toFloat() + (imageView.height.toFloat() * scaleValue - height - padding / 2) / 2

        val posAnim = ObjectAnimator.ofPropertyValuesHolder(
            imageView,
            PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, scaleValue),
            PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, scaleValue),
            PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, distanceY),
        ).apply {
            interpolator = decelerateInterpolator
        }

        val translationXAnim = ObjectAnimator.ofFloat(imageView, View.TRANSLATION_X, 0f, distanceX).apply {
            interpolator = timeInterpolator
        }
        // Both animators share the 500ms duration set on the AnimatorSet and differ only in
        // interpolator.
        animator = AnimatorSet().apply {
            playTogether(posAnim, translationXAnim)
            addListener(animatorListener)
            duration = 500
            start()
        }
    }

    private fun stopPlay() {
        _isPlaying = false
        animView.stopPlay()
    }

    val isPlaying: Boolean
        get() = _isPlaying

    /**
     * Stops the video and cancels any running move without notifying listener, leaving the image
     * hidden and untransformed.
     */
    override fun onDetachedFromWindow() {
        stopPlay()
        clearAnimator()
        resetImageView()
        super.onDetachedFromWindow()
    }

    /**
     * A failure only clears the playing flag; listener is not called on this path.
     */
    override fun onFailed(errorType: Int, errorMsg: String?) {
        L.i(TAG, "onFailed errorType =$errorType , errorMsg =$errorMsg")
        _isPlaying = false
    }

    override fun onVideoComplete() {
        L.i(TAG, "onVideoComplete")
        _isPlaying = false
        // The view work is posted to the main thread because it starts from a player callback.
        ThreadUtils.getMainHandler().post {
            startImageAnim()
        }
    }

    override fun onVideoConfigReady(config: AnimConfig): Boolean {
        return super.onVideoConfigReady(config)
    }

    override fun onVideoDestroy() {
        L.i(TAG, "onVideoDestroy")
        _isPlaying = false
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
        // Only the final frame is captured. This relies on AnimView's first child being a
        // TextureView, whose bitmap is read before posting.
        if (config != null && frameIndex == config.totalFrames) {
            val bitmap = (animView.getChildAt(0) as TextureView).bitmap
            ThreadUtils.getMainHandler().post {
                L.i(TAG, "onVideoRender last frame")
                imageView.setImageBitmap(bitmap)
                imageView.toVisible()
            }
        }
    }

    override fun onVideoStart() {

    }

    fun startPlay(mp4File: File, imageUrl: String) {
        // Clearing the animator and image first keeps a previous run's frame or move from
        // overlapping the new video.
        toVisible()
        L.i(TAG, "startPlay imageUrl = $imageUrl")
        _isPlaying = true
        clearAnimator()
        resetImageView()
        this.imageUrl = imageUrl
        animView.startPlay(mp4File)
    }
}
