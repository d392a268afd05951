/*
 * Plays a level-up MP4 in the embedded AnimView and fills the video's image slot with a bitmap
 * downloaded from a URL. It then flies a snapshot of the last frame toward an entrance indicator
 * before it reports completion. startPlay stores the URL and starts the video, and the player
 * calls back into fetchImage for the slot image and into the IAnimListener methods as playback
 * runs. On the final frame the TextureView contents are copied into the overlay ImageView.
 * onVideoComplete then posts startImageAnim, which shrinks and moves that overlay, resets it and
 * calls Listener.onVideoComplete.
 */
package com.dorbetia.sawa.growth.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.TimeInterpolator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Rect
import android.util.AttributeSet
import android.view.Gravity
import android.view.TextureView
import android.view.View
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.appcompat.widget.AppCompatImageView

import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.tencent.qgame.animplayer.inter.IFetchResource
import com.tencent.qgame.animplayer.mix.Resource
import com.tencent.qgame.animplayer.util.ScaleType

import java.io.File

class LevelUpAnimView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
): FrameLayout(context, attrs), IFetchResource, IAnimListener {

    companion object {
        /**
         * 图片替换的占位
         */
        private const val RESOURCE_TAG = "image01"
    }

    private val animView: AnimView
    private val imageView: AppCompatImageView
    private val decelerateInterpolator: DecelerateInterpolator
    /**
     * Horizontal-move curve, which is the decelerate curve applied to t squared, so the sideways
     * move starts slower than the scale and vertical move and the path bends.
     */
    private val timeInterpolator: TimeInterpolator
    private val animatorListener: AnimatorListenerAdapter
    private var animator: Animator? = null
    var listener: Listener? = null
    /**
     * 获取入口图片位置的回调
     */
    var entranceRectListener: EntranceRectListener? = null

    /**
     * Volatile because it is written both by startPlay/stopPlay and by player callbacks, which the
     * code treats as possibly off the main thread by posting their view work to the main handler.
     */
    @Volatile
    var isPlaying:Boolean = false
        private set

    init {
        animView = AnimView(context)
        imageView = AppCompatImageView(context)

        val size = 360.dp
        val animParams = LayoutParams(size, size)
        animParams.gravity = Gravity.CENTER
        addView(animView, animParams)

        imageView.scaleType = ImageView.ScaleType.CENTER
        val imageParams = LayoutParams(size, size)
        imageParams.gravity = Gravity.CENTER
        addView(imageView, imageParams)

        animView.setFetchResource(this)
        animView.setAnimListener(this)

        animView.setScaleType(ScaleType.CENTER_CROP)

        decelerateInterpolator = DecelerateInterpolator(2f)
        // DecelerateInterpolator(2) is 1 - (1 - t)^4, about 0.94 at t = 0.5; here t = 0.5 becomes
        // 0.25 first, giving about 0.68.
        timeInterpolator = TimeInterpolator {
            decelerateInterpolator.getInterpolation(it * it)
        }
        // Hides and resets the overlay, then reports the whole sequence complete.
        animatorListener = object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                resetImageView()
                listener?.onVideoComplete()
            }
        }
    }

    /**
     * Listeners are removed first because cancel also fires onAnimationEnd, which would otherwise
     * reset the overlay and report completion for a superseded play.
     */
    private fun clearAnimator() {
        val animator = animator?: return
        animator.removeAllListeners()
        animator.cancel()
        this.animator = null
    }

    private var imageUrl: String? = null

    /**
     * Answers null for any resource other than the tagged slot, and also when the stored URL is
     * null or empty.
     */
    override fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit) {
        val imageUrl = imageUrl ?: ""
        if (imageUrl.isNotEmpty() && resource.tag == RESOURCE_TAG) {
            downloadImage(imageUrl, result)
        } else {
            result(null)
        }
    }

    /**
     * Downloads the URL into Glide's cache and decodes the file. Both callbacks call result and
     * return true, so Glide does not also notify the preload target.
     */
    private fun downloadImage(imageUrl: String, result: (Bitmap?) -> Unit) {
        Glide.with(GlobalContext.get()).downloadOnly()
            .load(imageUrl)
            .listener(object : RequestListener<File?> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<File?>,
                    isFirstResource: Boolean
                ): Boolean {
                    result(null)
                    return true
                }

                override fun onResourceReady(
                    file: File?,
                    model: Any?,
                    target: Target<File?>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    val bitmap: Bitmap? = try {
                        file?.absolutePath?.let {
                            BitmapFactory.decodeFile(it)
                        }
                    } catch (e: Exception) {
                        null
                    }
                    result(bitmap)
                    return true
                }
            })
            .preload()
    }

    override fun fetchText(resource: Resource, callback: (String?) -> Unit) {
        callback.invoke(null)
    }

    override fun onVideoStart() {
    }

    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
        // 最后一帧时截取TextureView的画面，用于后续的图片动画
        if (config != null && frameIndex == config.totalFrames ) {
            // Treats the player's first child as its TextureView and copies the frame on this
            // callback's thread. Only the step that shows it on the overlay is posted to the main
            // thread.
            val view = animView.getChildAt(0)
            val bitmap = (view as TextureView).bitmap
            ThreadUtils.getMainHandler().post {
                imageView.setImageBitmap(bitmap)
                imageView.toVisible()
            }
        }
    }

    override fun onVideoDestroy() {
        isPlaying = false
    }

    override fun onFailed(errorType: Int, errorMsg: String?) {
        isPlaying = false
    }

    /**
     * Listener.onVideoComplete is not called here but at the end of the image animation, or
     * directly if the animation is skipped.
     */
    override fun onVideoComplete() {
        isPlaying = false
        ThreadUtils.getMainHandler().post {
            startImageAnim()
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
        // With no snapshot shown or no entrance rectangle, it reports completion at once instead
        // of animating.
        if (imageView.visibility != View.VISIBLE || rect == null) {
            listener?.onVideoComplete()
            return
        }

        val selfWidth = width
        val selfHeight = height
        // For a 1080px-wide view at density 3, 22dp is 66px and scale = 66 / 1080 × 1.5 ≈ 0.092.
        val sizeDp = 22.dpf
        // 缩小到入口led大小的缩放比例
        val scale = sizeDp / selfWidth * 1.5f
        // 水平位移：把缩小后的图片移动到led右侧(rect.right)附近
        var translationXValue = (selfWidth + imageView.width * scale)/2.0f
        // Continuing with a 1080px overlay and rect.right = 300: (1080 + 99) / 2 = 589.5, minus
        // 300 gives 289.5, plus 99px and 3px gives 391.5px.
        translationXValue -= rect.right
        // 再留出1.5倍led大小的距离
        translationXValue += (sizeDp * 3/2).toFloat()
        // 再留1dp大小的距离
        translationXValue += 1.dpf
        // 垂直位移：把缩小后的图片对齐到led顶部(rect.top)附近
        val halfLedHeight = sizeDp / 2.0f
        // With a 1200px-tall view and rect.top = 100: (99 - 1200 - 33) / 2 + 100 = -467px.
        var translationYValue = imageView.height * scale - selfHeight
        translationYValue -= halfLedHeight
        translationYValue /= 2.0f
        translationYValue += rect.top
        val toViewAnim = ObjectAnimator.ofPropertyValuesHolder(
            imageView,
            PropertyValuesHolder.ofFloat("scaleX", 1f, scale),
            PropertyValuesHolder.ofFloat("scaleY", 1f, scale),
            PropertyValuesHolder.ofFloat("translationY", 0f, translationYValue),
        )
        toViewAnim.interpolator = decelerateInterpolator
        val horizontalAnim = ObjectAnimator.ofFloat(imageView, "translationX", 0f, translationXValue)
        horizontalAnim.interpolator = timeInterpolator
        val anim = AnimatorSet()
        anim.playTogether(toViewAnim, horizontalAnim)
        anim.addListener(animatorListener)
        anim.duration = 500
        anim.start()
        animator = anim
    }

    /**
     * Cancels any fly animation left from a previous play and hides the overlay before starting,
     * so an old snapshot cannot linger over the new video.
     */
    fun startPlay(mp4File: File, imageUrl: String) {
        isPlaying = true
        clearAnimator()
        resetImageView()
        this.imageUrl = imageUrl
        animView.startPlay(mp4File)
    }

    private fun stopPlay() {
        isPlaying = false
        animView.stopPlay()
    }

    override fun releaseResource(result: MutableList<Resource>) {
    }

    override fun onDetachedFromWindow() {
        stopPlay()
        clearAnimator()
        resetImageView()
        super.onDetachedFromWindow()
    }

    /**
     * Fired after the image fly ends, or right after the video when the fly is skipped. Failures
     * only clear isPlaying and do not fire it.
     */
    interface Listener {
        /**
         * 视频播放完成监听，包括了图片动画
         */
        fun onVideoComplete()
    }

    /**
     * Queried when the fly animation starts, and a null result skips the fly.
     */
    interface EntranceRectListener {
        /**
         * 入口Led的位置，[Rect.right]与[Rect.top]分别代表着led的右侧x位置与顶部y位置
         */
        fun getEntranceRect(): Rect?
    }
}
