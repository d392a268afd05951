/*
 * Shows each queued gift as a small image that grows near the message list, flies to the mic seat
 * of its receiver and bursts out. playSmallPresent hands messages to a GivePresentQueue, which
 * holds this object as its listener and mic checker. onShowPresent adds an image view to
 * binding.root and Glide loads the gift image. startSmallPresentAnimation then runs a two-second
 * AnimatorSet built by createSmallPresentAnimation. When that ends, or loading fails, removeView
 * detaches the view, reports showPresentFinish to the queue and keeps the view in a weak cache for
 * reuse.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.graphics.PointF
import android.graphics.drawable.Drawable
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.appsflyer.R
import com.dorbetia.pk.arab.bean.PresentMsg
import com.dorbetia.pk.arab.databinding.ViewStubAudioLiveBinding
import com.dorbetia.pk.arab.ui.audio2.bean.GivePresentVisible
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.gift.present.GivePresentQueue
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.lorrelix.baselibrary.utils.AppUtils
import java.lang.ref.WeakReference
import kotlinx.coroutines.delay

class AudioLiveSmallPresentLogic(
    val audioLiveActivity: AudioLiveActivity,
    val binding: ViewStubAudioLiveBinding
) : GivePresentQueue.Listener, OnMicUiChecker {

    /**
     * Reusable views held weakly, so a cached view can still be collected; onShowPresent skips
     * entries whose referent is gone.
     */
    private val viewCaches: ArrayList<WeakReference<SmallPresentView>> = arrayListOf()
    private val queue = GivePresentQueue(10, 100)
    private val maxCacheSize = 10
    /**
     * Layout size in px of every gift view. All scale factors below are ratios against it, so a
     * scale of 1 draws the view at this size.
     */
    private val initSize = getDp(167)

    init {
        // An observer added after ON_CREATE still receives a catch-up ON_CREATE from the
        // lifecycle, so the queue gets wired in either case.
        audioLiveActivity.lifecycle.addObserver(object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (event == Lifecycle.Event.ON_CREATE) {
                    queue.listener = this@AudioLiveSmallPresentLogic
                    queue.onMicUiChecker = this@AudioLiveSmallPresentLogic
                } else if (event == Lifecycle.Event.ON_DESTROY) {
                    // Detaching before clearing keeps the queue from calling back into a destroyed
                    // activity.
                    queue.listener = null
                    queue.onMicUiChecker = null
                    queue.clear()
                    viewCaches.clear()
                }
            }
        })
    }

    /**
     * Returns the view to the cache unless it already holds maxCacheSize entries, in which case
     * the view is dropped. Resetting scale, translation and alpha clears the animation's end state
     * (alpha 0, burst scale, offset to the seat), so a reused view does not start from it.
     */
    private fun recyclerView(view: SmallPresentView) {
        if (viewCaches.size >= maxCacheSize) return
        view.setImageDrawable(null)
        view.scaleX = 1f
        view.scaleY = 1f
        view.translationX = 0f
        view.translationY = 0f
        view.alpha = 1f
        viewCaches.add(WeakReference(view))
    }

    /**
     * A failure while building or starting the animation still goes through removeView, so the
     * queue gets showPresentFinish for this gift.
     */
    private fun startSmallPresentAnimation(visible: GivePresentVisible, view: SmallPresentView) {
        try {
            val msg = visible.presentMsg
            val set = createSmallPresentAnimation(view, binding, msg)
            // The hardware layer is kept only while the animation runs and is dropped in
            // onAnimationEnd.
            view.setLayerType(View.LAYER_TYPE_HARDWARE, null)
            set.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    view.setLayerType(View.LAYER_TYPE_NONE, null)
                    removeView(view)
                }
            })
            set.start()
        } catch (e: Exception) {
            try {
                removeView(view)
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Runs 50 ms later in the activity's lifecycle scope. The view is detached before recyclerView
     * caches it, because addView in onShowPresent needs a view without a parent.
     */
    private fun removeView(view: SmallPresentView) {
        audioLiveActivity.lifecycleScope.launchWhenCreated {
            delay(50)
            binding.root.removeView(view)
            queue.showPresentFinish()
            recyclerView(view)
        }
    }

    class SmallPresentView(context: Context) : AppCompatImageView(context)

    /**
     * All six animators play together and are ordered only by their startDelays: grow 0–400 ms,
     * settle 400–500 ms, hold until 800 ms, shrink and fly 800–1500 ms, burst and fade 1500–2000
     * ms.
     */
    fun createSmallPresentAnimation(
        imageView: View,
        binding: ViewStubAudioLiveBinding,
        msg: PresentMsg,
    ): AnimatorSet {
        /**
         * Example: if initSize is 501 px and dip2px gives 501, 450, 150 and 45 px, the scales are
         * 1, about 0.90, about 0.30 and about 0.09, and initScale 1/501 draws the view one pixel
         * wide.
         */
        val context = binding.root.context
        // 开始时逐渐放大到167dp，再回到150dp
        val anim1Start = 1f * AppUtils.dip2px(context, 167f) / initSize
        val anim1End = 1f * AppUtils.dip2px(context, 150f) / initSize
        // 然后飞向对应麦位，飞到50dp
        val anim2End = 1f * AppUtils.dip2px(context, 50f) / initSize
        // 最后爆裂，消失，爆到15dp
        val anim3End = 1f * AppUtils.dip2px(context, 15f) / initSize

        // 初始大小，1px
        val initScale = 1f / initSize

        // 1.变大
        val animBig = ObjectAnimator.ofPropertyValuesHolder(
            imageView, *arrayOf(
                PropertyValuesHolder.ofFloat(View.SCALE_X, initScale, anim1Start,),
                PropertyValuesHolder.ofFloat(View.SCALE_Y,  initScale, anim1Start,),
            )
        )
        val duration1 = 400L
        animBig.duration = duration1
        animBig.startDelay = 0
        animBig.interpolator = AccelerateInterpolator()

        // 2.停留
        val animPause = ObjectAnimator.ofPropertyValuesHolder(
            imageView, *arrayOf(
                PropertyValuesHolder.ofFloat(View.SCALE_X, anim1Start, anim1End),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, anim1Start, anim1End)
            )
        )
        val duration2 = 100L
        animPause.duration = duration2
        animPause.startDelay = duration1
        animPause.interpolator = AccelerateInterpolator()

        // 3.缩小
        val duration3 = 700L
        val delay3 = 800L
        val animSmall = ObjectAnimator.ofPropertyValuesHolder(
            imageView, *arrayOf(
                PropertyValuesHolder.ofFloat(View.SCALE_X, anim1End, anim2End),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, anim1End, anim2End)
            )
        )
        animSmall.duration = duration3
        animSmall.startDelay = delay3
        animSmall.interpolator = LinearInterpolator()

        // 4.移动
        // 飞出起始圆心
        val startX = imageView.left.toFloat() + initSize / 2
        /**
         * Start is the view's centre in its parent, from its laid-out top-left plus half its size.
         * Scaling uses the default centre pivot, so only translation moves that centre.
         */
        val startY = imageView.top.toFloat() + initSize / 2

        // 飞到终点对应麦位点
        val endPointF: PointF = Utils.findViewByTag(binding.layoutMicSeat, msg.toUid)?.let {
            // The target is the centre of the icon inside the mic seat view tagged with toUid, in
            // binding.root coordinates. When no seat is found the end equals the start, and the
            // gift shrinks and bursts in place.
            val icon = it.findViewById<View>(R.id.icon)
            // icon是参考点，icon左上角坐标，相对于binding.root的坐标
            val icon2AnimRootLeft = Utils.getRelativeLeft(binding.root, icon).toFloat()
            // icon中心坐标，相对于binding.root的坐标，减去1像素修正
            val icon2AnimRootCenterX = icon2AnimRootLeft + icon.width / 2f
            val subPixel = 1f
            val icon2AnimRootCenterXFixed = icon2AnimRootCenterX - subPixel

            val icon2AnimRootTop = Utils.getRelativeTop(binding.root, icon).toFloat()
            val icon2AnimRootCenterY = icon2AnimRootTop + icon.height / 2f
            val icon2AnimRootCenterYFixed = icon2AnimRootCenterY - subPixel

            PointF(icon2AnimRootCenterXFixed, icon2AnimRootCenterYFixed)
        } ?: PointF(startX, startY)

        /**
         * Translations are offsets from the start centre: a start of (540, 900) and an icon centre
         * of (200, 300) move the view by (-340, -600).
         */
        val animMove = ObjectAnimator.ofPropertyValuesHolder(
            imageView, *arrayOf(
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0f, endPointF.x - startX),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, 0f, endPointF.y - startY),
            )
        )
        /**
         * Movement shares the shrink's delay and duration, so the gift reaches the seat at its 50
         * dp size at 1500 ms.
         */
        val delay4 = delay3
        val duration4 = duration3
        animMove.duration = duration4
        animMove.startDelay = delay4
        animMove.interpolator = AccelerateDecelerateInterpolator()

        // 5.爆炸
        val duration5 = 500L
        val delay5 = 1500L
        val animEnd = ObjectAnimator.ofPropertyValuesHolder(
            imageView, *arrayOf(
                PropertyValuesHolder.ofFloat(View.SCALE_X, anim2End, anim3End),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, anim2End, anim3End)
            )
        )
        animEnd.duration = duration5
        animEnd.startDelay = delay5
        animEnd.interpolator = LinearInterpolator()

        // 6.消失
        val animAlpha = ObjectAnimator.ofFloat(imageView, "alpha", *floatArrayOf(1f, 0f))
        /**
         * Fading uses the burst's timing, so the view becomes fully transparent as it reaches
         * anim3End at 2000 ms, when the set ends.
         */
        animAlpha.duration = duration5
        animAlpha.startDelay = delay5
        animAlpha.interpolator = DecelerateInterpolator()

        return AnimatorSet().apply {
            playTogether(animBig, animPause, animSmall, animMove, animEnd, animAlpha)
        }
    }

    /**
     * True when the mic seat area has a child tagged with this uid. This is the same lookup
     * createSmallPresentAnimation uses to pick the flight target.
     */
    override fun isOnMicUi(uid: Int): Boolean {
        return Utils.findViewByTag(binding.layoutMicSeat, uid) != null
    }

    override fun onShowPresent(msg: GivePresentVisible) {
        if (!audioLiveActivity.isSafe()) return
        // 从缓存中取出仍未被回收的view，取不到则新建
        var cached: SmallPresentView? = null
        // Drains cleared weak references from the front until a live view turns up or the cache is
        // empty.
        while (cached == null && viewCaches.isNotEmpty()) {
            cached = viewCaches.removeAt(0).get()
        }
        val view = cached ?: SmallPresentView(audioLiveActivity)
        view.scaleType = ImageView.ScaleType.CENTER_CROP
        // Starts at the same one-pixel scale as the first animator, so the view does not flash at
        // full size before the animation begins.
        val animScale = 1f / initSize
        view.scaleX = animScale
        view.scaleY = animScale
        val layoutParams = ConstraintLayout.LayoutParams(initSize, initSize).apply {
            leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
            rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
            topToTop = ConstraintLayout.LayoutParams.PARENT_ID
            // Centres the view horizontally and puts its centre on the message list's top edge.
            // With y 1200 and initSize 501, the top margin is 1200 - 250 = 950.
            this.setMargins(0, binding.messageRecyclerView.y.toInt() - initSize / 2, 0, 0)
        }
        // 紧接在smallPresentContainer之后添加
        val index = binding.root.indexOfChild(binding.smallPresentContainer);
        // Inserting right after smallPresentContainer puts the gift above that container and below
        // later children of binding.root.
        binding.root.addView(view, index + 1, layoutParams)

        Glide.with(audioLiveActivity)
            .load(msg.presentMsg.animation)
            .into(object : CustomTarget<Drawable>() {
                override fun onResourceReady(
                    resource: Drawable, transition: Transition<in Drawable>?
                ) {
                    view.setImageDrawable(resource)
                    // The 200 ms wait runs only while the activity is at least started.
                    // createSmallPresentAnimation reads the view's left and top, which hold
                    // positions only after the view has been laid out.
                    audioLiveActivity.lifecycleScope.launchWhenStarted {
                        delay(200)
                        startSmallPresentAnimation(msg, view)
                    }
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    queue.showPresentFinish()
                }
                // On failure the view goes through removeView, which also reports the gift
                // finished to the queue.
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    removeView(view)
                }
            })
    }

    /**
     * Entry point for new gifts: they are shown through the queue rather than directly, and
     * nothing is queued when isSafe returns false.
     */
    fun playSmallPresent(msg: GivePresentVisible) {
        if (!audioLiveActivity.isSafe()) return
        queue.add(msg)
    }

}
