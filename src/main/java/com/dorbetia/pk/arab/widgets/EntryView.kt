/*
 * A home-screen entry tile shows a title and an icon, and when its data asks for it, it loops a
 * card flip between the icon and a panel of up to three user avatars. setEntryData loads the
 * content and then starts or stops the flip. Two flip animators are built lazily and chained once
 * into animatorSet, and an end listener restarts that set for as long as inAnimation stays true.
 * Detaching cancels the flip but keeps inAnimation set, so attaching again resumes it. A click
 * reports an event and opens the entry's link.
 */
package com.dorbetia.pk.arab.widgets

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.room.HomeEntry
import com.dorbetia.pk.arab.room.HomeEntryUser
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.sawa.base.extension.toInvisible
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.extension.image.loadImageWithPlaceholder
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.base.sa.SaUtils

class EntryView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {
    companion object {
        /**
         * Must equal the size of ivRanks, because zip in setupRank stops at the shorter list.
         */
        private const val RANK_NUM = 3
        /**
         * Used as the startDelay of each flip, so each face stays in view for 2 s before it turns.
         */
        private const val STAY_DURATION = 2000L
        private const val FLIP_DURATION = 1000L
    }
    private val tvTitle: TextView
    private val ivImage: ImageView
    private val ivBack: ImageView
    private val layoutRank: ViewGroup
    private val ivRanks: List<ImageView>
    /**
     * Stays null until setEntryData is called, so clicks before then do nothing.
     */
    private var homeEntry: HomeEntry? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.view_home_entry, this, true)
        tvTitle = findViewById(R.id.tv_text)
        ivImage = findViewById(R.id.iv_image)
        ivBack = findViewById(R.id.iv_back)
        layoutRank = findViewById(R.id.layout_rank)
        tvTitle.typeface = FontManager.tajawal
        ivRanks = listOf(
            findViewById(R.id.iv_rank0),
            findViewById(R.id.iv_rank1),
            findViewById(R.id.iv_rank2)
        )
        setOnClickListener {
            homeEntry?.let { homeEntry ->
                SaUtils.track("home_functionentry", mapOf(
                    "location_id" to ((this.tag as? String)?.toInt() ?: -1),
                    "type" to "${homeEntry.type}"
                ))
                Navigator.defaultHandle(context, homeEntry.link, "sawa")
            }
        }
    }


    /**
     * 创建翻转动画，可以看作是一个AnimatorSet
     */
    private fun createFlipXAnimator(startView: View, endView: View, reverseAngle: Float = 20f): Animator {
        // The four steps run in sequence and take 100+500+500+500 = 1600 ms with the defaults: a
        // 20° back-tilt, a turn to edge-on at 90°, endView swinging from -90° past flat to 20°,
        // and a settle back to 0°.
        val set = AnimatorSet()
        val flatAngle = 0f
        val tiltedAngle = flatAngle - reverseAngle
        val rotationX0 = ObjectAnimator.ofFloat(startView, "rotationX", flatAngle, tiltedAngle).apply {
            duration = 100
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    startView.visibility = VISIBLE
                    // This resets the faces at the start of every flip, because the previous flip
                    // left this startView hidden.
                    endView.visibility = INVISIBLE
                }
            })
        }

        val rotationX1 = ObjectAnimator.ofFloat(startView, "rotationX", tiltedAngle, 90f).apply {
            duration = FLIP_DURATION / 2
        }

        val rotationX2 = ObjectAnimator.ofFloat(endView, "rotationX", -90f, reverseAngle).apply {
            duration = FLIP_DURATION / 2
        }
        // The faces swap while startView is edge-on at 90°, so the change can't be seen.
        rotationX1.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                startView.visibility = INVISIBLE
                endView.visibility = VISIBLE
            }
        })
        val rotationX3 = ObjectAnimator.ofFloat(endView, "rotationX", reverseAngle, flatAngle).apply {
            duration = FLIP_DURATION / 2
        }
        set.playSequentially(rotationX0, rotationX1, rotationX2, rotationX3)
        return set
    }

    /**
     * Built on first use. This one turns the icon to the rank panel, and flipRankAnimator turns it
     * back, so one loop of animatorSet takes (2000+1600)×2 = 7200 ms.
     */
    private val flipImageAnimator = lazy {
        createFlipXAnimator(ivImage, layoutRank).apply {
            startDelay = STAY_DURATION
        }
    }

    private val flipRankAnimator = lazy {
        createFlipXAnimator(layoutRank, ivImage).apply {
            startDelay = STAY_DURATION
        }
    }

    val animatorSet = AnimatorSet()
    /**
     * True while a flip is wanted. Detaching keeps it true, so the loop can resume on attach.
     */
    private var inAnimation = false

    private fun setupRank(rankUsers: List<HomeEntryUser>?) {
        // A null list counts as empty, and any users past the third are dropped.
        val topUsers = (rankUsers ?: listOf()).take(RANK_NUM)
        // Always RANK_NUM slots; missing users fall back to the default avatar
        val icons = List(RANK_NUM) { index -> topUsers.getOrNull(index)?.icon }
        icons.zip(ivRanks) { icon, ivRank ->
            if (icon.isNullOrEmpty()) {
                // An empty or null icon loads the default avatar directly, without a remote load.
                ivRank.loadImage(R.drawable.default_male)
            } else {
                ivRank.loadImage(icon, placeholder = R.drawable.default_male)
            }
        }
    }

    fun clearPlaceholder() {
        ivImage.setImageBitmap(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (inAnimation) {
            // Cleared first because startFlip returns early while the flag is set.
            inAnimation = false
            startFlip()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopFlip()
    }

    private fun startFlip() {
        if (inAnimation) {
            return
        }
        inAnimation = true
        // This keeps exactly one restart listener, even after a stop and a start.
        animatorSet.removeAllListeners()
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                if (inAnimation) {
                    // Restarts the whole set on every end, which makes the loop endless until
                    // stopFlip.
                    animation.start()
                }
            }
        })
        // The two flips are chained only once, because the same set is reused on every start.
        if (animatorSet.childAnimations.isEmpty()) {
            animatorSet.playSequentially(flipImageAnimator.value, flipRankAnimator.value)
        }
        animatorSet.start()
    }

    private fun stopFlip(reset: Boolean = false) {
        // Listeners are removed before cancel, because cancel also fires onAnimationEnd, and that
        // would restart the loop.
        animatorSet.removeAllListeners()
        animatorSet.cancel()
        // This shows the icon face flat again, whatever point the flip had reached.
        ivImage.toVisible()
        layoutRank.toInvisible()
        ivImage.rotationX = 0f
        layoutRank.rotationX = 0f
        // Only setEntryData passes true, so that a detach/attach pair does not resume a flip the
        // data turned off.
        if (reset) {
            inAnimation = false
        }
    }

    fun setEntryData(data: HomeEntry) {
        this.homeEntry = data
        tvTitle.text = data.name
        ivImage.loadImageWithPlaceholder(data.icon, R.color.black40)
        // If a flip is already running, startFlip returns early and the loop keeps going with the
        // newly loaded images.
        if (data.flipType == 1) {
            ivBack.loadImage(data.backBackground)
            setupRank(data.users)
            startFlip()
        } else {
            stopFlip(reset = true)
        }
    }

    fun showPlaceholder() {
        tvTitle.text = ""
        ivImage.loadImage(R.color.black40)
    }
}
