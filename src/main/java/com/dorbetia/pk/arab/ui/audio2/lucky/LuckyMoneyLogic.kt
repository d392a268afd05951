/*
 * Queues incoming red-packet rain events and plays them one at a time on the audio room screen.
 * showLuckyMoneyEffect appends each new event to a FIFO queue and calls popupLuckyMoney, which
 * starts the head of the queue only when more than 13 seconds have passed since the last rain. A
 * started rain shows a countdown window, then playLuckyMoneyRain drops tappable packet images for
 * ten seconds. finishLuckyMoneyRain cancels both jobs and backdates the timestamp so the next
 * queued event can start at once. Tapping a packet sends an accept request, and
 * showLuckyMoneyResult displays the outcome in a dialog.
 */
package com.dorbetia.pk.arab.ui.audio2.lucky

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.text.TextUtils
import android.view.Gravity
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.LuckyDetail
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.pk.arab.ui.audio2.bean.LuckyVisible
import com.dorbetia.pk.arab.ui.audio2.screen.PublicScreenViewContainer
import com.dorbetia.pk.arab.utils.Utils
import com.lorrelix.baselibrary.utils.AppUtils
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import java.util.LinkedList

class LuckyMoneyLogic(
    val audioLiveActivity: AudioLiveActivity,
    val rootView: ViewGroup,
    val publicScreenViewContainer: PublicScreenViewContainer
) {
    /**
     * Pending rain events in arrival order; popupLuckyMoney takes from the head and
     * showLuckyMoneyEffect appends to the tail.
     */
    private val mReadyLuckyMonies: LinkedList<LuckyVisible> =
        LinkedList<LuckyVisible>()
    private var mFinishLuckyMoneyJob: Job? = null
    private var mGenLuckyPackageJob: Job? = null
    /**
     * Start time of the last rain in epoch millis; 0 lets the first event pass the 13 second gate.
     */
    private var mLastLuckyRainTs: Long = 0

    fun showLuckyMoney() {
        // The guide dialog appears only while the flag is unsaved; after that, calls open the
        // LuckyMoneyWindow instead.
        val guide: String? = Utils.getValueFromLocal("already_show_lucky_guide")
        if (TextUtils.isEmpty(guide)) {
            val dialog = LuckyMoneyGuideDialog(audioLiveActivity)
            Utils.safeShowDialog(audioLiveActivity, dialog)
            // 标记展示过红包礼物引导
            Utils.saveValueToLocal(
                "already_show_lucky_guide",
                "yes"
            )
        } else {
            audioLiveActivity.dismiss(
                LuckyMoneyWindow::class.java
            )
            val window = LuckyMoneyWindow(audioLiveActivity)
            audioLiveActivity.addWindow(window)
            Utils.safeShowPopupWindow(audioLiveActivity) {
                window.showAtLocation(rootView, Gravity.BOTTOM, 0, 0)
            }
        }
    }

    /**
     * 红包雨展示逻辑
     * <p>
     * 当多人同时触发红包只，需要如何处理：
     * 1. 当前已经维护了一个即将播放红包雨的列表 mReadyLuckyMonies
     * 2. 当收到红包雨消息，查看列表中是否已存在该红包雨
     * 3. 当是新的红包雨时，将该红包雨加入
     * 4. 取队头的红包雨，如果满足当前时间与上一次红包雨时间相差13秒，即可播放下一个红包雨，更新上一个红包雨播放时间
     */
    fun showLuckyMoneyEffect(visible: LuckyVisible) {
        val ready = mReadyLuckyMonies
        // Duplicates are detected with LuckyVisible's equality, so a repeated message for the same
        // rain is neither queued twice nor retried.
        if (!ready.contains(visible)) {
            ready.addLast(visible)
            popupLuckyMoney()
        }
    }

    private fun playLuckyMoneyRain(visible: LuckyVisible) {
        //播放10s结束
        mFinishLuckyMoneyJob = audioLiveActivity.lifecycleScope.launchWhenCreated {
            // After 10 s the rain ends through finishLuckyMoneyRain, which also tries to start the
            // next queued event.
            delay(10000)
            finishLuckyMoneyRain()
        }
        //播放中，定时投放新红包
        mGenLuckyPackageJob = audioLiveActivity.lifecycleScope.launchWhenCreated {
            while (true) {
                val mFinishLuckyMoneyJob =
                    mFinishLuckyMoneyJob
                // The drop loop ends once the finish job is null or inactive, so drops stop with
                // the 10 s timer; at one drop per 300 ms that is about 33 packets per rain.
                if (mFinishLuckyMoneyJob == null || !mFinishLuckyMoneyJob.isActive) {
                    return@launchWhenCreated
                }
                genLuckyPackage(visible)
                delay(300)
            }
        }
    }

    fun popupLuckyMoney() {
        val currentTimeMillis = System.currentTimeMillis()
        // Example: with a rain started at t=0, a call at t=5000 returns here and the event stays
        // queued until the gate reopens.
        if (currentTimeMillis - mLastLuckyRainTs <= 13000) {
            return
        }
        if (mReadyLuckyMonies.size <= 0) {
            return
        }
        val visible = mReadyLuckyMonies.removeFirst()
        // Events that cannot rain are posted as messages, and the recursive call keeps draining
        // the queue until a playable one starts or it is empty.
        if (!visible.isValidToRain) {
            // 如果该红包雨不能播放, 则直接展示为消息
            publicScreenViewContainer.insertMessage(visible)
            popupLuckyMoney()
            return
        }
        // The timestamp is set before the coroutines run, so another call in the meantime is
        // refused by the gate.
        mLastLuckyRainTs = currentTimeMillis
        // The rain starts 3400 ms after the countdown window appears, while the separate 3000 ms
        // job posts the message slightly before the drops begin.
        audioLiveActivity.lifecycleScope.launchWhenCreated {
            audioLiveActivity.dismiss(LuckyCountdownWindow::class.java)
            val countdownWindow =
                LuckyCountdownWindow(audioLiveActivity, visible.luckyMoney.nickname)
            audioLiveActivity.addWindow(countdownWindow)
            countdownWindow.showAtLocation(rootView, Gravity.TOP, 0, 0)
            //等待倒计时动画结束
            delay(3400)
            //展示红包雨
            playLuckyMoneyRain(visible)
        }
        //3秒后展示消息
        audioLiveActivity.lifecycleScope.launchWhenCreated {
            delay(3000)
            publicScreenViewContainer.insertMessage(visible)
        }
    }

    /**
     * 生成红包
     */
    private fun genLuckyPackage(visible: LuckyVisible) {
        // Packet size is a random 40 to 48 dp converted to pixels.
        val size = AppUtils.dip2px(
            BaseApp.sApp, (40 + Math.random() * 8).toFloat()
        )
        val screenWidth = AppUtils.getScreenWidth(BaseApp.sApp)
        val screenHeight = AppUtils.getScreenHeight(BaseApp.sApp)
        val view = ImageView(audioLiveActivity)
        view.setImageResource(R.drawable.dorbetia_lucky_package)
        view.rotation = (360 * Math.random()).toFloat()
        val params = ConstraintLayout.LayoutParams(size, size)
        params.leftToLeft = R.id.root
        params.topToTop = R.id.root
        // The left margin falls in [40, screenWidth - size - 40), leaving 40 px on both sides;
        // with width 1080 and size 120 it ranges from 40 to 960.
        params.leftMargin = (Math.random() * (screenWidth - size - 80)).toInt() + 40
        view.setOnClickListener { acceptLuckyMoney(visible) }
        rootView.addView(view, params)
        val animator =
            ObjectAnimator.ofFloat(view, "translationY", 0f, screenHeight.toFloat())
        animator.duration = (2000 + Math.random() * 3000).toLong()
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                rootView.removeView(view)
            }
        })
        animator.start()
    }

    /**
     * 关闭红包雨
     */
    fun finishLuckyMoneyRain() {
        audioLiveActivity.dismiss(LuckyCountdownWindow::class.java)
        mFinishLuckyMoneyJob?.cancel()
        mGenLuckyPackageJob?.cancel()

        // 把上次红包雨时间往前推，使下一个红包雨可以立即播放
        mLastLuckyRainTs = System.currentTimeMillis() - 13010
        popupLuckyMoney()
    }

    /**
     * 收到礼物红包
     */
    fun showLuckyMoneyResult(luckyDetail: LuckyDetail?, isRain: Boolean) {
        audioLiveActivity.dismiss(LuckyMoneyResultDialog::class.java)
        val resultDialog = LuckyMoneyResultDialog(audioLiveActivity, luckyDetail, isRain)
        audioLiveActivity.addDialog(resultDialog)
        Utils.safeShowDialog(audioLiveActivity, resultDialog)
    }

    /**
     * 接受红包
     */
    fun acceptLuckyMoney(visible: LuckyVisible?) {
        if (visible == null) {
            return
        }
        // A null event is ignored; otherwise the request goes through the room manager with a
        // callback holding this logic and the tapped event.
        AudioRoomManager.get().consume().acceptLuckyMoney(visible, audioLiveActivity.add(LuckyMoneyAcceptResultCallback(this, visible)))
    }

}
