/*
 * Plays large live-room effects one at a time: each added GiftEffect either starts at once, is
 * stacked into the composite effect now playing, or waits in the queue. Playing an effect
 * downloads its url through Glide, then routes the file by effect type or extension to the
 * level-up view, the game-box view, the SVGA view or the MP4 AnimView. The completion listeners
 * set up in init call processNextEffect, which drains the current composite before taking the next
 * queued effect. playingGiftEffect is the shared busy marker; the add methods and
 * processNextEffect go through runOnUiThread, so they touch it on the main thread.
 */
package com.dorbetia.pk.arab.ui.audio2.effect

import android.os.Looper
import android.os.SystemClock
import android.util.Log
import androidx.annotation.MainThread
import com.dorbetia.library.log.L
import com.dorbetia.pk.arab.adapter.SVGACallbackAdapter
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.gift.effect.CompositeGiftEffect
import com.dorbetia.sawa.gift.effect.GameBoxStartGiftEffect
import com.dorbetia.sawa.gift.effect.GiftEffect
import com.dorbetia.sawa.gift.effect.GiftEffectQueue
import com.dorbetia.sawa.gift.effect.UpgradeGiftEffect
import com.dorbetia.sawa.growth.view.LevelUpAnimView
import com.dorbetia.sawa.live.game.box.view.StartGameBoxAnimView
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.opensource.svgaplayer.SVGACache
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import java.io.File
import java.io.FileInputStream
import java.lang.ref.WeakReference

/**
 * 处理Live页面弹出的大型特效效果播放，如UpgradeEffect、全屏SVGA、全屏MP4
 */
class LiveBigEffectViewContainer(
    svgaImageView: SVGAImageView,
    animView: AnimView,
    levelUpAnimView: LevelUpAnimView,
    startGameBoxAnimView: StartGameBoxAnimView
) {
    /**
     * Holds the outer effect being played, which for a composite is the container rather than the
     * item taken from it; null means idle, so the next addImpl plays at once.
     */
    var playingGiftEffect: GiftEffect? = null

    /**
     * Views are held weakly; each use goes through get() and skips the step when the view is gone.
     */
    private val svgaImageViewWeakRef = WeakReference(svgaImageView)
    private val animViewWeakRef = WeakReference(animView)
    private val levelUpAnimViewRef = WeakReference(levelUpAnimView)
    private val startGameBoxAnimViewRef = WeakReference(startGameBoxAnimView)

    /**
     * Holds effects waiting behind playingGiftEffect; next() returning null leaves the container
     * idle.
     */
    val queue: GiftEffectQueue

    init {
        // Completion of an SVGA animation advances to the next effect.
        svgaImageView.callback = object : SVGACallbackAdapter() {
            override fun onFinished() {
                processNextEffect()
            }
        }
        animView.setAnimListener(object : IAnimListener {
            override fun onFailed(errorType: Int, errorMsg: String?) {
                EffectSaUtils.trackMp4Failed(errorType, errorMsg)
                L.e(TAG, "mp4 anim load failed $errorType $errorMsg")
            }

            override fun onVideoComplete() {
                processNextEffect()
            }

            override fun onVideoConfigReady(config: AnimConfig): Boolean {
                try {
                    // Posts a relayout onto the view's message queue once the MP4 config is known,
                    // so the view can re-measure for the video; any exception is reported as a
                    // failure with type -1.
                    animViewWeakRef.get()?.post { animView.requestLayout() }
                } catch (e: Exception) {
                    EffectSaUtils.trackMp4Failed(-1, e.toString())
                }
                return true
            }

            override fun onVideoStart() {
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
            }

            override fun onVideoDestroy() {
            }
        })

        levelUpAnimView.listener = object : LevelUpAnimView.Listener {
            override fun onVideoComplete() {
                processNextEffect()
            }
        }

        startGameBoxAnimView.listener = object : StartGameBoxAnimView.Listener {
            override fun onVideoComplete() {
                L.i("StartGameBoxAnimView", "startGameBoxAnimView.listener onVideoComplete processNextEffect")
                // Hides the game-box view before advancing, which the other listeners do not do.
                startGameBoxAnimView.toGone()
                processNextEffect()
            }
        }
        queue = GiftEffectQueue()
    }

    /**
     * Callable from any thread: off the main thread the add is posted, so it runs later, in
     * posting order.
     */
    fun add(giftEffect: GiftEffect) {
        runOnUiThread { addImpl(giftEffect) }
    }

    /**
     * Items are added in list order within a single main-thread task.
     */
    fun addForLevel(items: List<GiftEffect>) {
        runOnUiThread { items.forEach { addImpl(it) } }
    }

    fun addForUpgrade(levelList: List<UpgradeGiftEffect>) {
        runOnUiThread { levelList.forEach { addImpl(it) } }
    }

    @MainThread
    fun addImpl(giftEffect: GiftEffect) {
        // Idle, so start playing straight away instead of queueing.
        if (playingGiftEffect == null) {
            play(giftEffect)
            return
        }
        // A playing composite may absorb the new effect: if add reports success the effect plays
        // as part of the composite and is never queued; on failure it falls through to the queue.
        if (playingGiftEffect is CompositeGiftEffect) {
            //去堆叠
            val addResult = (playingGiftEffect as CompositeGiftEffect).add(giftEffect)
            if (addResult.isSuccess) {
                //堆叠成功，不添加队列
                return
            }
        }
        queue.add(giftEffect)
    }

    /**
     * Stops MP4 playback only; the SVGA and other views are left as they are.
     */
    fun onViewPause() {
        animViewWeakRef.get()?.stopPlay()
    }

    /**
     * Called when an effect finishes or fails to load or parse, and by Notifier.notifyNext.
     */
    private fun processNextEffect() {
        runOnUiThread {
            // A composite effect may still hold stacked effects; play() falls back to the queue once it is empty
            val current = playingGiftEffect
            if (current is CompositeGiftEffect) {
                play(current)
            } else {
                // Clearing first means that with an empty queue the container is idle and the next
                // addImpl plays directly.
                playingGiftEffect = null
                queue.next()?.let { play(it) }
            }
        }
    }

    /**
     * Handed to an interceptor that holds up playback: notifyContinue runs the deferred
     * download-and-play step, notifyNext drops this effect and moves on.
     */
    inner class Notifier(delivery: Runnable) {
        private val runnable: Runnable = delivery

        fun notifyNext() {
            processNextEffect()
        }

        fun notifyContinue() {
            runnable.run()
        }
    }

    /**
     * Marks giftEffect as playing, then resolves the concrete effect: a composite yields its next
     * stacked item via take(), others play as themselves. When take() returns null the composite
     * is exhausted, so the state is cleared and the next queued effect, if any, is played
     * recursively.
     */
    fun play(giftEffect: GiftEffect) {
        playingGiftEffect = giftEffect
        val playingGiftEffect = if (giftEffect is CompositeGiftEffect) {
            giftEffect.take()
        } else {
            giftEffect
        }
        if (playingGiftEffect == null) {
            this.playingGiftEffect = null
            queue.next()?.let { play(it) }
            return
        }
        // Deferred so an interceptor can hold it; it needs the SVGA view only for its context and
        // returns without loading if that view is gone.
        val playRunnable = Runnable {
            val context = svgaImageViewWeakRef.get()?.context ?: return@Runnable
            val startTimeStamp = SystemClock.elapsedRealtime()
            // Downloads the file into Glide's cache instead of decoding an image, and the listener
            // receives the File; returning false from both callbacks lets Glide carry on with its
            // own handling.
            Glide.with(context)
                .downloadOnly()
                .load(playingGiftEffect.url)
                .listener(object : RequestListener<File> {
                    override fun onLoadFailed(
                        e: GlideException?,
                        model: Any?,
                        target: Target<File>?,
                        isFirstResource: Boolean
                    ): Boolean {
                        Log.i(TAG, "load failed:$model")
                        processNextEffect()
                        // The time since startTimeStamp is reported with the failure; a non-String
                        // model is reported as an empty url.
                        EffectSaUtils.trackEffectDownloadFailed(
                            model as? String ?: "",
                            SystemClock.elapsedRealtime() - startTimeStamp,
                            e?.toString() ?: "",
                            false
                        )
                        L.e(TAG, "effect preload failed $model $e")
                        return false
                    }

                    override fun onResourceReady(
                        resource: File?,
                        model: Any?,
                        target: Target<File>?,
                        dataSource: DataSource?,
                        isFirstResource: Boolean
                    ): Boolean {
                        // Passes the concrete effect captured above, not the playingGiftEffect
                        // field, so a composite's taken item decides the routing.
                        this@LiveBigEffectViewContainer.onResourceReady(
                            resource, model, target, dataSource, isFirstResource, playingGiftEffect
                        )
                        return false
                    }
                })
                .preload()
        }
        // The interceptor is asked of giftEffect as passed in, which for a composite is the
        // container.
        val interceptor = giftEffect.intercept()
        if (interceptor != null) {//拦截器拦截，暂停播放
            interceptor.onIntercept(Notifier(playRunnable))
        } else { //直接播放
            playRunnable.run()
        }
    }

    /**
     * Chooses a player in a fixed order: UpgradeGiftEffect to the level-up view with its level
     * icon, GameBoxStartGiftEffect to the game-box view, a url ending in .svga to the SVGA parser,
     * anything else to the MP4 AnimView. For example a plain effect with url "x/y.svga" takes the
     * SVGA branch, while an UpgradeGiftEffect with the same url still goes to the level-up view
     * because type checks come first.
     */
    private fun onResourceReady(
        file: File?,
        model: Any?,
        target: Target<File>?,
        dataSource: DataSource?,
        isFirstResource: Boolean,
        playGiftEffect: GiftEffect
    ) {
        Log.i(TAG, "load ready:$model dataSource:$dataSource")
        // A missing file or a non-String model cannot be routed, so the effect is skipped.
        if (file == null || model !is String) {
            processNextEffect()
            return
        }
        if (playGiftEffect is UpgradeGiftEffect) {
            val levelIcon = playGiftEffect.levelIcon
            levelUpAnimViewRef.get()?.startPlay(file, levelIcon)
            return
        }
        if (playGiftEffect is GameBoxStartGiftEffect) {
            startGameBoxAnimViewRef.get()?.startPlay(file, "")
            return
        }
        if (model.endsWith(".svga")) {
            val inputStream = FileInputStream(file)
            val mParser = SVGAParser.shareParser()
            // Decodes from the downloaded file, keyed by the url's cache key; only the error path
            // advances here, since success hands over to the SVGA view whose onFinished advances
            // later.
            mParser.decodeFromInputStream(
                inputStream,
                SVGACache.buildCacheKey(model),
                object : SVGAParser.ParseCompletion {

                    override fun onComplete(videoItem: SVGAVideoEntity) {
                        Log.i(TAG, "svga parse complete")
                        // If the view is gone, the decoded item is dropped.
                        val svgaImageView = svgaImageViewWeakRef.get() ?: return
                        svgaImageView.videoItem = videoItem
                        svgaImageView.startAnimation()
                    }

                    override fun onError() {
                        Log.i(TAG, "svga parse error")
                        processNextEffect()
                    }
                },
                true
            )
            return
        }
        // Fallback for urls not ending in .svga, such as MP4; completion arrives through
        // onVideoComplete.
        animViewWeakRef.get()?.startPlay(file)
    }

    private fun runOnUiThread(run: Runnable) {
        // Compares against the main looper's thread: on the main thread the work runs
        // synchronously, otherwise it is posted to the main handler and runs later.
        if (Thread.currentThread() === Looper.getMainLooper().thread) {
            run.run()
        } else {
            ThreadUtils.getMainHandler().post(run)
        }
    }

    companion object {
        const val TAG = "SVGALiveContainer"
    }
}
