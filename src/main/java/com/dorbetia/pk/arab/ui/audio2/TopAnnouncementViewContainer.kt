/*
 * Shows live-room top announcements one at a time. insertAnnouncement offers each announcement to
 * a priority queue, and processQueue polls it on the main dispatcher inside the activity's
 * lifecycleScope. Announcements whose order id has not been marked yet are parked in queuePending.
 * The others start a Glide background load, whose listener either shows the banner or skips to the
 * next entry. The busy flag and currentTopAnnouncement are the shared state that keeps a single
 * announcement on screen. markMysteryOrderId records ids and feeds matching parked announcements
 * back into insertAnnouncement.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.graphics.drawable.Drawable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.dorbetia.pk.arab.databinding.LiveTopAnnouncementBinding
import com.dorbetia.pk.arab.manager.live2.entity.LiveAnnouncement
import com.dorbetia.pk.arab.manager.live2.entity.LiveAnnouncementText
import com.dorbetia.pk.arab.manager.live2.entity.LiveAnnouncementType
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.font.FontManager
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import java.util.PriorityQueue

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * PriorityQueue polls the smallest element first; the comparator orders the highest level first.
 */
private val announcementComparator : Comparator<LiveAnnouncement> = AnnouncementLevelComparator()

class TopAnnouncementViewContainer(val activity: AppCompatActivity,
                                   private val viewGroup: ViewGroup
) {
    // The inflate call passes attachToParent true, so the banner layout becomes a child of
    // viewGroup right away.
    private val viewBinding: LiveTopAnnouncementBinding = LiveTopAnnouncementBinding.inflate(
        LayoutInflater.from(viewGroup.context), viewGroup, true)
    private val scope = activity.lifecycleScope
    // Five is only the starting capacity and the queue grows as needed.
    private val queue = PriorityQueue(5, announcementComparator)
    private val queuePending = arrayListOf<LiveAnnouncement>()
    // This list holds marked order ids in insertion order, so the oldest id sits at index 0 and is
    // trimmed first.
    private val mysteryOrderId = arrayListOf<String>()
    private val MAX_PENDING_NUM = 1000
    // This flag is true from the start of the background load until processNextAnnouncement runs,
    // and while it is set processQueue does nothing.
    private var busy = false
    private var currentTopAnnouncement: LiveAnnouncement? = null
    // The animation slides the banner in from one full width to the left over 350 ms, with no
    // vertical movement.
    private val animation = TranslateAnimation(
        Animation.RELATIVE_TO_SELF,
        -1.0f,
        Animation.RELATIVE_TO_SELF,
        0.0f,
        Animation.RELATIVE_TO_SELF,
        0.0f,
        Animation.RELATIVE_TO_SELF,
        0.0f
    ).apply {
        duration = 350
    }

    // Each text segment gets a colour span and, if the font lookup returns non-null, a typeface
    // span over its whole length. An empty list gives an empty builder.
    private fun buildContent(texts: List<LiveAnnouncementText>): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            texts.forEach { text ->
                val spannableString = SpannableString(text.content)
                spannableString.setSpan(
                    ForegroundColorSpan(text.color.toColor()),
                    0,
                    text.content.length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
                val font = if (text.bolder) FontManager.getNotoSansBold() else FontManager.getNotoSansMedium()
                font?.let {
                    spannableString.setSpan(
                        font,
                        0,
                        text.content.length,
                        Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                    )
                }
                append(spannableString)
            }
        }
    }

    // A null orderId never matches, because the list only stores non-empty strings.
    private fun checkMysteryOrderIdMarked(orderId: String?) = mysteryOrderId.any { it == orderId }

    // Both callbacks return false, so Glide still applies the result to the target itself. A
    // failed background load skips the current announcement, and a successful one shows it.
    inner class DrawableRequestListener : RequestListener<Drawable> {
        override fun onLoadFailed(
            e: GlideException?,
            model: Any?,
            target: Target<Drawable>?,
            isFirstResource: Boolean
        ): Boolean {
            processNextAnnouncement()
            return false
        }

        override fun onResourceReady(
            resource: Drawable?,
            model: Any?,
            target: Target<Drawable>?,
            dataSource: DataSource?,
            isFirstResource: Boolean
        ): Boolean {
            initAnnouncementView()
            return false
        }
    }

    private fun initAnnouncementView() {
        currentTopAnnouncement?.let {
            // The 5 s delay suspends this coroutine instead of blocking. Since the coroutine
            // belongs to lifecycleScope, it is cancelled when the activity is destroyed.
            scope.launch(Dispatchers.Main) {
                viewGroup.visibility = View.VISIBLE
                Glide.with(activity).load(it.giftIcon).into(viewBinding.ivGift)
                viewBinding.tvContent.text = buildContent(it.texts)
                viewGroup.setOnClickListener(AnnouncementClickListener(it, this@TopAnnouncementViewContainer))
                viewGroup.clearAnimation()
                viewGroup.startAnimation(animation)

                delay(5000)
                processNextAnnouncement()
            }
        }
    }

    // Hiding the view and clearing busy must come before processQueue, otherwise the busy check
    // there would return early.
    private fun processNextAnnouncement() {
        scope.launch(Dispatchers.Main) {
            viewGroup.visibility = View.GONE
            busy = false
            processQueue()
        }
    }

    private fun processQueue() {
        scope.launch(Dispatchers.Main) {
            if (busy) return@launch
            // poll returns null on an empty queue, which clears currentTopAnnouncement and lets a
            // BOXDRAW insert be accepted again.
            currentTopAnnouncement = queue.poll()

            currentTopAnnouncement ?: return@launch
            // Announcements tied to an order wait until that order id has been marked
            if (!currentTopAnnouncement?.orderId.isNullOrEmpty()
                && !checkMysteryOrderIdMarked(currentTopAnnouncement?.orderId)) {
                queuePending.add(currentTopAnnouncement!!)
                // Each call launches a new coroutine, so a queue holding only unmarked
                // announcements is drained into queuePending one item at a time.
                processQueue()
                return@launch
            }

            // busy is set before the asynchronous load so that later processQueue calls stop at
            // the check until a listener callback resets it.
            busy = true

            currentTopAnnouncement?.let {
                Glide.with(activity).load(it.bg).listener(DrawableRequestListener()).into(viewBinding.ivBackground)
            }
        }
    }

    fun insertAnnouncement(command: LiveAnnouncement?) {
        if (command == null) return

        // A BOXDRAW announcement is dropped, and not queued, when anything is showing or waiting.
        if (command.type == LiveAnnouncementType.BOXDRAW.index
            && (currentTopAnnouncement != null || queue.isNotEmpty())) return

        queue.offer(command)
        processQueue()
    }

    fun markMysteryOrderId(orderId: String?) {
        if (orderId.isNullOrEmpty()) return

        mysteryOrderId.add(orderId)

        // When the list reaches 1000 ids, the 500 oldest are removed, leaving 500.
        if (mysteryOrderId.size >= MAX_PENDING_NUM) {
            repeat(MAX_PENDING_NUM / 2) {
                mysteryOrderId.removeAt(0)
            }
        }

        val size = queuePending.size
        if (size > 0) {
            // The loop walks a copy so that removing from queuePending does not disturb the
            // iteration. Each matching item goes back through insertAnnouncement, so the BOXDRAW
            // rule applies to it again.
            queuePending.toList().forEach { item ->
                if (item.orderId == orderId) {
                    queuePending.remove(item)
                    insertAnnouncement(item)
                }
            }
        }
    }

    companion object
}
