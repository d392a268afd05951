/*
 * Queues gift and lottery announcements and shows them one at a time in a single TextView at the
 * top of the screen. onMessage adds each message to a first-in, first-out list and calls
 * popupAnnounce. popupAnnounce goes ahead only when the activity passes isSafe, the list is not
 * empty and nothing is showing; it then takes the oldest item, loads its icon through Glide,
 * builds coloured text with the icon inline and slides the view in. mCurrentShowing acts as the
 * lock between these steps. The animation's end listener clears it six seconds later and calls
 * popupAnnounce again, so the list drains itself.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.TranslateAnimation
import android.widget.TextView
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.adapter.AnimationAdapter
import com.dorbetia.pk.arab.adapter.CustomTargetAdapter
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.audio2.bean.Lottery
import com.dorbetia.pk.arab.ui.audio2.bean.Present
import com.dorbetia.pk.arab.ui.audio2.bean.TopAnnounceVisible
import com.dorbetia.pk.arab.widgets.CenteredLargeImageSpan
import com.dorbetia.pk.arab.widgets.ConfirmDialog
import com.dorbetia.sawa.live.audio.AudioLiveManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.transition.Transition
import com.lorrelix.baselibrary.utils.AppUtils
import java.util.Locale

class TopAnnounceHolder(
    val activity: AudioLiveActivity,
    val announceView: TextView
) {
    /**
     * Pending announcements, with the oldest at index 0; an item whose icon fails to load is put
     * back at the tail.
     */
    private val mTopAnnounces = mutableListOf<TopAnnounceVisible>()
    /**
     * Stays non-null from the moment an item is dequeued until it is skipped, its icon fails or
     * its display time ends; while set, popupAnnounce does nothing.
     */
    private var mCurrentShowing: TopAnnounceVisible? = null

    /**
     * Each call replaces the view's previous listener, so a tap always targets the room of the
     * announcement being shown.
     */
    private fun setupClick(rid: Int, roomName: String) {
        announceView.setOnClickListener {
            // An announcement from the room the user is already in opens no dialog.
            if (rid == AudioRoomManager.get().room().roomId) {
                return@setOnClickListener
            }
            ConfirmDialog.Builder(activity)
                .config { dialog ->
                    dialog.title.text = activity.getString(R.string.app_room_join_tips, roomName)
                    dialog.confirm.setText(R.string.app_room_join_confirm)
                    dialog.cancel.setText(R.string.app_cancel)
                    dialog.explain.isVisible = false
                    dialog.close.isInvisible = true
                    dialog.setCancelable(true)
                    dialog.setCanceledOnTouchOutside(true)
                }.setClickListener { dialog, type ->
                    dialog.dismiss()
                    // The dialog is dismissed for every click type, but only type 1 joins the
                    // announced room.
                    if (type == 1) {
                        AudioLiveManager.joinRoom(activity, rid, AudioLiveEntry.TOP_ANNOUNCE)
                    }
                }.create().show()
        }
    }

    fun onMessage(visible: TopAnnounceVisible) {
        mTopAnnounces.add(visible)
        popupAnnounce()
    }

    fun popupAnnounce() {
        if (!activity.isSafe()) return
        if (mTopAnnounces.isEmpty()) return
        // Allows only one announcement on screen or loading at a time; later items wait for the
        // running one to finish.
        if (mCurrentShowing != null) return
        val visible = mTopAnnounces.removeAt(0)
        mCurrentShowing = visible
        when (visible.getSubType()) {
            TopAnnounceVisible.Companion.SubType.PRESENT -> {
                // A missing or mismatched sub-info releases the lock and moves straight on to the
                // next item; on an empty list the recursion stops at the isEmpty check.
                val present = visible.getSubInfo(TopAnnounceVisible.Companion.SubType.PRESENT) as Present?
                if (present == null) {
                    mCurrentShowing = null
                    popupAnnounce()
                    return
                }
                fetchIcon(present.present.icon) { drawable ->
                    if (!activity.isSafe()) {
                        return@fetchIcon
                    }
                    // On a failed icon the item goes to the tail of the list. For example, with
                    // [B] waiting when A fails, the list becomes [B, A] (size 2), so B is tried at
                    // once. With nothing waiting, the list is [A] and A is retried after 6000 ms.
                    if (drawable == null) {
                        mCurrentShowing = null
                        mTopAnnounces.add(visible)
                        if(mTopAnnounces.size > 1) {
                            popupAnnounce()
                        } else {
                            announceView.postDelayed({ popupAnnounce() }, 6000)
                        }
                        return@fetchIcon
                    }
                    setupClick(present.rid, present.roomName)
                    announceView.text = buildPresentAnnounce(present, drawable)
                    startAnimation()
                }
            }
            TopAnnounceVisible.Companion.SubType.LOTTERY -> {
                val lottery = visible.getSubInfo(TopAnnounceVisible.Companion.SubType.LOTTERY) as Lottery?
                if (lottery == null) {
                    mCurrentShowing = null
                    popupAnnounce()
                    return
                }
                // Only the first prize is used here and in buildLotterySpannable, so prizes must
                // hold at least one entry.
                fetchIcon(lottery.prizes[0].icon) { drawable ->
                    if (!activity.isSafe()) {
                        return@fetchIcon
                    }
                    if (drawable == null) {
                        mCurrentShowing = null
                        mTopAnnounces.add(visible)
                        if(mTopAnnounces.size > 1) {
                            popupAnnounce()
                        } else {
                            announceView.postDelayed({ popupAnnounce() }, 6000)
                        }
                        return@fetchIcon
                    }
                    setupClick(lottery.rid, lottery.roomName)
                    announceView.text = buildLotterySpannable(lottery, drawable)
                    startAnimation()
                }
            }
            // A null subtype and any other unhandled subtype are both skipped the same way as
            // missing sub-info.
            null -> {
                mCurrentShowing = null
                popupAnnounce()
            }
            else -> {
                mCurrentShowing = null
                popupAnnounce()
            }
        }
    }

    /**
     * Builds the lottery line by appending segments in order: wz in yellow, the padded nickname in
     * white, send_chances_get with the first prize's level name in yellow, the icon, wk in white,
     * then the price in yellow. Each span covers [start, length) of the text just appended.
     */
    private fun buildLotterySpannable(
        lottery: Lottery,
        drawable: Drawable,
    ): Spannable {
        val yellow = Color.parseColor("#FFFFED00")
        return SpannableStringBuilder().apply {
            // start is re-read before every append so that each span covers only its own segment.
            // SPAN_INCLUSIVE_EXCLUSIVE does not grow a span when text is appended at its end.
            var start = length
            append(activity.getString(R.string.wz))
            setSpan(
                ForegroundColorSpan(yellow),
                start,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            start = length
            append(String.format(Locale.getDefault(), " %s ", lottery.nickname))
            setSpan(
                ForegroundColorSpan(Color.WHITE),
                start,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            start = length
            append(
                activity.getString(
                    R.string.send_chances_get,
                    lottery.prizes[0].levelName
                )
            )
            setSpan(
                ForegroundColorSpan(yellow),
                start,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            //display icon
            val iconSize = AppUtils.dip2px(activity, 24f)
            // The image span draws the drawable at its bounds, so the bounds are set to a 24 dp
            // square before the span is attached.
            drawable.setBounds(0, 0, iconSize, iconSize)
            start = length
            // These placeholder characters stay in the text, and the image span draws the icon
            // over their whole range.
            append("<img/>")
            setSpan(
                CenteredLargeImageSpan(drawable),
                start,
                this.length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            start = length
            append(activity.getString(R.string.wk))
            setSpan(
                ForegroundColorSpan(Color.WHITE),
                start,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            start = length
            // %d formats the integer price, and the fixed surrogate pair that follows it is
            // appended without change.
            append(
                String.format(
                    Locale.getDefault(),
                    "%d\uD83D\uDC8E",
                    lottery.prizes[0].price
                )
            )
            setSpan(
                ForegroundColorSpan(yellow),
                start,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * Builds the gift line in this order: the padded sender name in white, message_gift in yellow,
     * the icon, the padded recipient name in white, wk and the price in yellow, then congratulate
     * in white. Here wk is yellow, while the lottery line colours it white.
     */
    private fun buildPresentAnnounce(
        present: Present,
        drawable: Drawable
    ): Spannable {
        val yellow = Color.parseColor("#FFFFED00")
        return SpannableStringBuilder().apply {
            var start = length
            append(
                String.format(
                    Locale.getDefault(),
                    " %s ",
                    present.fromNickname
                )
            )
            setSpan(
                ForegroundColorSpan(Color.WHITE),
                start,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            start = length
            append(activity.getString(R.string.message_gift))
            setSpan(
                ForegroundColorSpan(yellow),
                start,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            val iconSize = AppUtils.dip2px(activity, 24f)
            // The bounds are applied to the shared drawable before wrapping it, just as in the
            // lottery builder.
            drawable.setBounds(0, 0, iconSize, iconSize)
            start = length
            append("<img/>")
            setSpan(
                CenteredLargeImageSpan(drawable),
                start,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            start = length
            append(
                String.format(
                    Locale.getDefault(),
                    " %s ",
                    present.toNickname
                )
            )
            setSpan(
                ForegroundColorSpan(Color.WHITE),
                start,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            start = length
            append(activity.getString(R.string.wk))
            setSpan(ForegroundColorSpan(yellow), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            start = length
            append(String.format(Locale.getDefault(), "%d\uD83D\uDC8E", present.present.price))
            setSpan(ForegroundColorSpan(yellow), start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            start = length
            append(activity.getString(R.string.congratulate))
            setSpan(
                ForegroundColorSpan(Color.WHITE),
                start,
                length,
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }
    }

    /**
     * The callback gets null from onLoadFailed and the loaded drawable from onResourceReady. Glide
     * delivers both on the main thread, so the callback may touch the view directly.
     */
    fun fetchIcon(url: String, callback: (drawable: Drawable?) -> Unit) {
        Glide.with(activity)
            .asDrawable()
            .load(url)
            .into(object : CustomTargetAdapter<Drawable>() {
                override fun onLoadFailed(errorDrawable: Drawable?) {
                    super.onLoadFailed(errorDrawable)
                    callback.invoke(null)
                }

                override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                    super.onResourceReady(resource, transition)
                    callback.invoke(resource)
                }
            })
    }
    init {
        // A TextView using marquee ellipsizing scrolls only while it is selected, so the view is
        // selected once at construction.
        announceView.isSelected = true
    }

    private fun startAnimation() {
        // X moves from minus one view-width to zero relative to the view itself, while Y stays at
        // zero. The text slides in from the left over 500 ms and slows down as it arrives.
        val translateAnimation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF,
            -1f, TranslateAnimation.RELATIVE_TO_SELF,
            0f, TranslateAnimation.RELATIVE_TO_SELF,
            0f, TranslateAnimation.RELATIVE_TO_SELF,
            0f
        ).apply {
            duration = 500
            // No fill is needed because the end position matches the view's normal layout
            // position.
            fillAfter = false
            interpolator = DecelerateInterpolator()
            setAnimationListener(object : AnimationAdapter() {
                override fun onAnimationEnd(animation: Animation?) {
                    //显示6秒钟
                    announceView.postDelayed({
                        // Six seconds after the slide ends, the view is hidden, the lock is
                        // released and the next queued item is shown. Each announcement is
                        // therefore on screen for about 6.5 s.
                        mCurrentShowing = null
                        announceView.isVisible = false
                        popupAnnounce()
                    }, 6000L)
                }
            })
        }
        announceView.startAnimation(translateAnimation)
        // The view becomes visible in the same step as the animation starts, so it first appears
        // already shifted left by its own width.
        announceView.isVisible = true
    }
}
