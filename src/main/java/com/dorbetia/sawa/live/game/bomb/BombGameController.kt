/*
 * Shows a bomb that passes between the seats of a live audio room during a game. Server updates
 * for the bomb owner and explode time, the game status, the players and the player effects are
 * cached here. nextBoomStatus then moves the bomb container to the owner's seat and plays the
 * looping hang video, a drop animation or the explosion. One integer state, set through
 * changeState and read through checkState, decides which animation may start. OfficialTimer key 2
 * ticks every second to expire player effects, and key 1 drives the explode countdown text. init
 * must run first because it looks up the views, and release stops both timers.
 */
package com.dorbetia.sawa.live.game.bomb

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Vibrator
import android.text.format.DateUtils
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity
import com.dorbetia.pk.arab.ui.audio2.controller.Controller
import com.dorbetia.pk.arab.ui.audio2.effect.EffectSaUtils
import com.dorbetia.sawa.live.seat.ui.LiveRoomSeatViewController
import com.dorbetia.sawa.live.seat.ui.MicSeatLayout
import com.dorbetia.sawa.live.seat.ui.SeatViewHolder
import com.dorbetia.sawa.room.property.BoomStatus
import com.dorbetia.sawa.room.property.GameStatus
import com.dorbetia.sawa.room.property.GamingPlayer
import com.dorbetia.sawa.room.property.PlayerEffect
import com.dorbetia.sawa.timer.OfficialTimer
import com.dorbetia.sawa.timer.TimestampUtils
import com.dorbetia.sawa.util.ZPUtil
import com.tencent.qgame.animplayer.AnimConfig
import com.tencent.qgame.animplayer.AnimView
import com.tencent.qgame.animplayer.inter.IAnimListener
import com.lorrelix.baselibrary.utils.AppUtils
import kotlin.math.pow

class BombGameController(activity: AudioLiveActivity) : Controller(activity) {
    companion object {
        const val TYPE_WINNER = "win"
        const val TYPE_LOSER = "boom"
        /**
         * Duration in milliseconds for a move whose length equals 360 dp. createDropAnim scales it
         * linearly with distance.
         */
        const val BASE_DROP_DURATION = 400L

        // 当前状态（idle:未激活, start: 入场, hang: 在线, bomb_drop: 引爆者下降, boom: 引爆）
        const val BOMB_IDLE = 0
        const val BOMB_START = 1
        const val BOMB_HANG = 2
        const val BOMB_DROP = 3
        const val BOOM = 4
    }
    /**
     * Used to find the seat holder of the bomb owner and to refresh every seat holder.
     */
    var seatsController: LiveRoomSeatViewController? = null
    private var container: View? = null
    private var animView: AnimView? = null
    private var tvTimer: TextView? = null
    /**
     * Set to lastBombUid when the state enters BOOM and cleared when it returns to BOMB_IDLE.
     * While it is set, queryBombPlayerEffectByUid returns null for its owner.
     */
    var boomingStatus: BoomEvent? = null

    /**
     * Holds one of the BOMB_* or BOOM constants and starts as BOMB_IDLE (0).
     */
    private var curState = 0

    /**
     * Latest bomb event, not just a uid; null means there is no bomb. Its solved flag lets
     * nextBoomStatus act on each event once unless the call is forced.
     */
    private var lastBombUid: BoomEvent? = null
    private var lastGameStatus: GameStatus? = null
    private var lastGamePlayers: List<GamingPlayer>? = null
    private var lastPlayerEffects: List<PlayerEffect>? = null
    /**
     * A single animator from 0 to 1, reused by every createDropAnim, so starting a new move
     * cancels the running one.
     */
    private val animDrop = ValueAnimator.ofFloat(0f, 1f)

    /**
     * Seat positions are only valid after layout, so two forced refreshes are deferred: one on the
     * first global layout and one at the end of the seat transition. Each listener removes itself
     * after it fires once.
     */
    fun init(controller: LiveRoomSeatViewController, seatsContainer: MicSeatLayout) {
        this.seatsController = controller
        container = seatsContainer.findViewById(R.id.v_bomb)
        animView = seatsContainer.findViewById(R.id.animation_view_bomb)
        tvTimer = seatsContainer.findViewById(R.id.tv_timer)

        container?.run {
            // 等待容器绘制完成
            viewTreeObserver.addOnGlobalLayoutListener(object: ViewTreeObserver.OnGlobalLayoutListener{
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    nextBoomStatus(true)
                }
            })
        }
        seatsContainer.transitionEndCallback = {
            nextBoomStatus(true)
            seatsContainer.transitionEndCallback = null
        }

        // 开启定时器
        OfficialTimer.startCountDown(
            2,
            DateUtils.WEEK_IN_MILLIS,
            effectTimerListener,
            interval = 1000,
        )
    }

    /**
     * 播放炸弹进入动画（悬挂循环动画 + 渐显）
     */
    fun playBombInAnim() {
        // 1. 播放悬挂循环动画
        animView?.run {
            // Enters HANG even when the loop is already running; in that case only the fade below
            // restarts.
            changeState(BOMB_HANG)
            if (!isRunning) {
                setAnimListener(object : IAnimListener {
                    override fun onVideoStart() {
                    }

                    override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {

                    }

                    // Completion and failure both re-run nextBoomStatus without force, which
                    // returns at once if the current event is already solved.
                    override fun onVideoComplete() {
                        animView?.post {
                            nextBoomStatus()
                        }
                    }

                    override fun onVideoDestroy() {
                    }

                    override fun onFailed(errorType: Int, errorMsg: String?) {
                        animView?.post {
                            nextBoomStatus()
                        }
                    }
                })
                // Loops for practical purposes indefinitely, so completion is not expected during
                // normal play.
                setLoop(Int.MAX_VALUE)
                startPlay(BaseApp.sApp.assets, "bomb/mount.mp4")
            }
        }

        // 2. 炸弹渐显动画
        val alphaAnim = AlphaAnimation(0f, 1f).apply {
            duration = 400
        }

        // The end of the 400 ms fade also triggers a non-forced refresh, which picks up any newer
        // event that arrived during the fade.
        val animationSet = AnimationSet(false).apply {
            addAnimation(alphaAnim)
            setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation?) {
                }

                override fun onAnimationEnd(animation: Animation?) {
                    animView?.post {
                        nextBoomStatus()
                    }
                }

                override fun onAnimationRepeat(animation: Animation?) {
                }
            })
        }
        container?.run {
            startAnimation(animationSet)
        }
    }

    /**
     * 播放引爆动画，若悬挂动画正在播放则先停止
     */
    fun playBombBoomAnim() {
        val animView = animView ?: return

        // If the hang loop is playing, its listener is replaced so the explosion starts from
        // onVideoDestroy, after stopPlay has ended the current playback.
        if (animView.isRunning) {
            animView.setAnimListener(object : IAnimListener {
                override fun onVideoStart() {
                }

                override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {
                }

                override fun onVideoComplete() {
                }

                override fun onVideoDestroy() {
                    this@BombGameController.animView?.post {
                        startPlayBoom()
                    }
                }

                override fun onFailed(errorType: Int, errorMsg: String?) {
                }
            })
            animView.stopPlay()
        } else {
            // 播放引爆动画
            startPlayBoom()
        }
    }

    /**
     * 刷新炸弹状态，播放弹夹坠落动画
     */
    fun nextBoomStatus(force: Boolean = false) {
        // An explodeTime of 0 means explode now; any other value is a countdown in seconds. The
        // early returns inside the nested run blocks leave this whole method because run is
        // inline.
        val lastBombEvent = lastBombUid ?: return
        // Forced calls come from the layout callbacks, the end of the entrance video and seat
        // changes, and they reprocess an already solved event.
        if (lastBombEvent.solved && !force) {
            return
        }

        // 获取下一个状态
        if (lastBombEvent.explodeTime == 0L) {
            // 播放引爆动画

            // 入场动画或引爆动画进行中不处理
            if (checkState(BOMB_START) || checkState(BOOM)) {
                return
            }
            // The event is marked solved before the position lookups. If a lookup fails, only a
            // later forced call or a new event retries the explosion.
            lastBombEvent.solved = true

            tvTimer?.run {
                visibility = View.GONE
            }
            // 关闭定时器
            OfficialTimer.stopCountDown(1)
            // 从炸弹持有者位置开始引爆
            lastBombUid?.run {
                container?.run {
                    val holder = seatsController?.findHolderByBombUid(ownerUid) ?: return
                    // 引爆者位置
                    val position = holder.locationOnScreen ?: return
                    // A position of (0,0) is treated as not yet laid out.
                    if (position[0] == 0 && position[1] == 0) {
                        // 非法数据，界面未layout
                        return
                    }
                    // The difference is added to x and y to place the container's top-left on the
                    // holder's. For example, a container at screen (100,300) and a holder at
                    // (160,420) give a difference of (60,120).
                    val diff = calculateViewLocationDiff(this, position)

                    if (diff[0] == 0 && diff[1] == 0) {
                        // 不需要移动位置
                        changeState(BOOM)
                        visibility = View.VISIBLE
                        playBombBoomAnim()
                    } else {
                        // A visible bomb that is hanging or dropping moves there at double speed
                        // before exploding; otherwise it is placed directly and explodes.
                        if (visibility == View.VISIBLE && (checkState(BOMB_HANG) || checkState(BOMB_DROP))) {
                            // 需要先移动位置完成后再播放
                            changeState(BOOM)
                            // BOOM is set before the move starts, so any nextBoomStatus call
                            // during the move returns at the BOOM check.
                            createDropAnim(x + diff[0], y + diff[1], true) {
                                playBombBoomAnim()
                            }
                        } else {
                            // 直接放置到目标位置后播放
                            changeState(BOOM)
                            visibility = View.VISIBLE
                            x += diff[0]
                            y += diff[1]
                            requestLayout()
                            playBombBoomAnim()
                        }
                    }
                }
            }
        } else {
            // 倒计时中
            if (checkState(BOMB_HANG) || checkState(BOMB_DROP)) {
                // 若在位置hang up则使其掉落
                lastBombEvent.solved = true
                // 正在处于掉落过程中,则修改目标地址
                lastBombUid?.run {
                    // Countdown with the bomb shown: it follows the current owner, for example
                    // after the bomb has been passed.
                    container?.run {
                        val holder = seatsController?.findHolderByBombUid(ownerUid)
                        val position = holder?.locationOnScreen
                        // Without a holder or a position, the bomb is hidden and any move is
                        // cancelled, while the state stays as it was.
                        if (seatsController == null || holder == null || position == null) {
                            // 找不到目标位置则隐藏
                            visibility = View.INVISIBLE

                            if (animDrop.isRunning) {
                                animDrop.cancel()
                            }
                        } else {
                            // 实时更新目标位置
                            val diff = calculateViewLocationDiff(this, position)
                            // When the move ends, the state goes back to HANG and a non-forced
                            // refresh handles any newer event that replaced this one.
                            if (visibility == View.VISIBLE) {
                                changeState(BOMB_DROP)
                                createDropAnim(x + diff[0], y + diff[1], false) {
                                    changeState(BOMB_HANG)
                                    nextBoomStatus()
                                }
                            } else {
                                // 未绘制
                                visibility = View.VISIBLE
                                x += diff[0]
                                y += diff[1]
                                requestLayout()
                                playBombInAnim()
                            }
                        }
                    }
                }
            } else if (checkState(BOMB_IDLE)) {
                // From IDLE, a position is accepted only if both coordinates are nonzero, which is
                // stricter than the explode branch. In START or BOOM, only the countdown below is
                // updated.
                lastBombEvent.solved = true
                lastBombUid?.run{
                    container?.run {
                        val holder = seatsController?.findHolderByBombUid(ownerUid)
                        val position = holder?.locationOnScreen
                        if (position != null && position[0] != 0 && position[1] != 0) {
                            val diff = calculateViewLocationDiff(this, position)
                            // 直接放置最终位置，播放进入动画
                            visibility = View.VISIBLE

                            x += diff[0]
                            y += diff[1]
                            requestLayout()

                            playBombInAnim()
                        }
                    }
                }
            }

            // 未到引爆时间，更新倒计时
            val timestamp = TimestampUtils.getTimestamp()
            // explodeTime is in seconds and the timestamp is in milliseconds. For example,
            // explodeTime 1000010 and timestamp 1000003500 give 6500 ms left.
            if (timestamp < lastBombEvent.explodeTime * 1000) {
                lastBombEvent.run {
                    // 更新定时器
                    val newTimeMillis = explodeTime * 1000 - timestamp
                    tvTimer?.run {
                        text = ZPUtil.parseMillis(newTimeMillis)
                    }
                    // 刷新定时器数据
                    OfficialTimer.stopCountDown(1)
                    OfficialTimer.startCountDown(
                        1,  // update数据
                        newTimeMillis,
                        timerListener,
                        interval = 1000,
                    )
                }
            }
        }
    }

    /**
     * Runs only from IDLE. BOMB_START blocks the explosion branch and the positioning branches of
     * nextBoomStatus until the entrance video ends or fails, after which the state returns to IDLE
     * and a forced refresh places the bomb.
     */
    fun playGameStartAnimation(outer: AnimView) {
        mActivity ?: return

        // 当入场动画执行过后，就不在执行
        if (!checkState(BOMB_IDLE)) {
            return
        }

        changeState(BOMB_START)
        outer.setAnimListener(object : IAnimListener {
            override fun onVideoStart() {}

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}

            override fun onVideoComplete() {
                outer.post {
                    changeState(BOMB_IDLE)
                    nextBoomStatus(true)
                }
            }

            override fun onVideoDestroy() {}

            override fun onFailed(errorType: Int, errorMsg: String?) {
                outer.post {
                    changeState(BOMB_IDLE)
                    nextBoomStatus(true)
                }
            }

            // Resizes the height to match the video's aspect ratio using integer math. For
            // example, a width of 1080 with a 750x1334 video gives 1080*1334/750 = 1920.
            override fun onVideoConfigReady(config: AnimConfig): Boolean {
                try {
                    // 按视频宽高比调整播放区域
                    outer.post {
                        val params = outer.layoutParams
                        // The width check avoids a division by zero.
                        if (params != null && config.width > 0) {
                            params.height = outer.width * config.height / config.width
                            outer.layoutParams = params
                        }
                    }
                } catch (e: Exception) {
                    EffectSaUtils.trackMp4Failed(-1, e.toString())
                }
                return true
            }
        })
        outer.startPlay(BaseApp.sApp.assets, "bomb/entrance.mp4")
    }

    /**
     * 更新炸弹持有者与引爆时间
     */
    fun updateBoomStatus(boomStatus: BoomStatus) {
        mActivity?:return

        val last = lastGameStatus

        // Once the last game status is 3, bomb updates are ignored, in line with the reset that
        // updateGameStatus performs for status 3.
        if(last != null && last.status == 3) {
            return
        }
        // Each update makes a new event with solved false, so the non-forced call below always
        // processes it.
        lastBombUid = BoomEvent(
            boomStatus.explodeTime,
            boomStatus.ownerUid,
            System.currentTimeMillis()
        )

        nextBoomStatus()
    }

    fun updateGamePlayer(players: List<GamingPlayer>) {
        mActivity ?: return
        // 排位信息
        lastGamePlayers = players
        // 刷新座位分数状态
        seatsController?.allSeatViewHolders?.run {
            forEach {
                it.updateSeatScoreStatus()
            }
        }
    }

    fun updateGameStatus(gameStatus: GameStatus) {
        mActivity ?: return

        // Status 3 clears the bomb, the player list and the countdown.
        if (gameStatus.status == 3) {
            lastBombUid = null

            // Only the hang and drop states are stopped; an explosion in progress plays on and
            // returns to IDLE by itself.
            if (checkState(BOMB_HANG) ||  checkState(BOMB_DROP)) {
                // The listener is cleared before stopping, so the hang callbacks that call
                // nextBoomStatus are not invoked.
                animView?.setAnimListener(null)
                animView?.stopPlay()
                if (animDrop.isRunning) {
                    animDrop.cancel()
                }
                changeState(BOMB_IDLE)
            }

            tvTimer?.visibility = View.GONE
            // 关闭定时器
            OfficialTimer.stopCountDown(1)

            lastGamePlayers = null
        }

        lastGameStatus = gameStatus

        seatsController?.allSeatViewHolders?.run {
            forEach {
                it.updateSeatScoreStatus()
            }
        }

        mActivity.updateGameStatus(gameStatus.status,gameStatus.endTime)
    }

    fun updatePlayerEffect(playerEffects: List<PlayerEffect>) {
        mActivity ?: return

        lastPlayerEffects = playerEffects
        seatsController?.allSeatViewHolders?.run {
            forEach {
                it.checkUserBombEffect()
            }
        }
    }

    fun notifySeatsChanged(seats: List<SeatViewHolder>) {
        // If there is no event, nothing happens, and an owner uid of 0 also returns. If the owner
        // sits in the new seats, a forced refresh re-positions the bomb. Otherwise the bomb is
        // hidden and its move cancelled, unless it is exploding.
        lastBombUid?.run {
            if (ownerUid == 0) {
                return
            }

            val find = seats.find {
                lastBombUid!!.ownerUid == it.queryBombUid()
            }
            if (find != null) {
                // 刷新数据
                nextBoomStatus(true)
                return
            }
        } ?: return

        // 关闭掉落
        if (checkState(BOOM)) {
            // 播放引爆动画还是需要的
            return
        }
        // 隐藏容器
        container?.run {
            visibility = View.INVISIBLE
        }
        if (animDrop.isRunning) {
            animDrop.cancel()
        }
    }

    /**
     * 判断是否处于指定状态
     */
    fun checkState(state: Int): Boolean {
        return curState == state
    }

    /**
     * Only BOOM and BOMB_IDLE change boomingStatus; HANG, DROP and START leave it unchanged.
     */
    fun changeState(state: Int) {
        curState = state
        if (state == BOOM) {
            boomingStatus = lastBombUid
        } else if (state == BOMB_IDLE) {
            boomingStatus = null
        }
    }

    /**
     * Returns an empty string for uid 0, an unknown uid or an expired effect (endTime is in
     * seconds). It returns null for the owner of the bomb that is currently exploding, and the
     * effect type otherwise.
     */
    fun queryBombPlayerEffectByUid(uid: Int): String? {
        if (uid == 0) {
            return ""
        }
        lastPlayerEffects?.run {
            forEach {
                if (uid == it.uid) {
                    // 效果已过期
                    if (it.endTime <= TimestampUtils.getTimestamp()/1000) {
                        return ""
                    }
                    // 正在引爆
                    if (null != boomingStatus) {
                        if ((boomingStatus?.ownerUid) == uid) {
                            return null
                        }
                    }
                    return it.effectType
                }
            }
        }
        return ""
    }

    /**
     * Returns the cached player with this uid, or null for uid 0, an unknown uid or an empty
     * cache.
     */
    fun queryBombStatusByUid(uid: Int): GamingPlayer? {
        if (uid == 0) {
            return null
        }
        lastGamePlayers?.run {
            forEach {
                if (uid == it.uid) {
                    return it
                }
            }
        }
        return null
    }

    /**
     * True only while the last received game status is 1.
     */
    fun queryGameStatus(): Boolean {
       return lastGameStatus?.status == 1
    }

    fun release() {
        // Stops both timer keys and drops the view references. Afterwards, callbacks that read
        // these fields do nothing because the fields are null.
        OfficialTimer.stopCountDown(1)
        OfficialTimer.stopCountDown(2)
        this.mActivity = null
        this.seatsController = null
        this.container = null
        this.animView = null
        this.tvTimer = null

        if (animDrop.isRunning) {
            animDrop.cancel()
        }
    }

    /**
     * 创建移动动画
     */
    fun createDropAnim(targetX: Float, targetY: Float, speedup: Boolean, end: () -> Unit) {
        // Without a container, end runs at once so callers still continue their sequence.
        val view = container
        if (null == view) {
            end()
            return
        }
        if (animDrop.isRunning) {
            animDrop.cancel()
        }
        val startX = view.x
        val startY = view.y
        // Straight-line distance in pixels. For example, 720 px with 360 dp equal to 1080 px gives
        // 400*720/1080 = 266 ms, halved to 133 ms when sped up.
        val dropLen =
            Math.sqrt(
                ((targetX - startX).pow(2f) + (targetY - startY).pow(2f)).toDouble()
            ).toFloat()
        // A zero distance calls end directly instead of starting an animation with no duration.
        if (dropLen == 0f) {
            // 不需要移动
            end()
            return
        }
        var duration =
            (BASE_DROP_DURATION * dropLen / AppUtils.dip2px(BaseApp.sApp, 360f)).toLong()
        if (speedup) {
            duration /= 2
        }
        animDrop.duration = duration
        // 移除上一次移动的更新回调，避免新旧轨迹叠加
        animDrop.removeAllUpdateListeners()
        animDrop.addUpdateListener {
            val fraction = it.animatedValue as Float
            view.x = startX + (targetX - startX) * fraction
            view.y = startY + (targetY - startY) * fraction
        }
        // The listener removes itself on end or cancel, so listeners from earlier moves do not
        // pile up. end is invoked from onAnimationEnd.
        animDrop.addListener(object : Animator.AnimatorListener {
            override fun onAnimationStart(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animDrop.removeListener(this)
                end()
            }

            override fun onAnimationCancel(animation: Animator) {
                animDrop.removeListener(this)
            }

            override fun onAnimationRepeat(animation: Animator) {
            }
        })
        animDrop.start()
    }

    fun startPlayBoom() {
        // Plays the explosion video once, vibrates for 300 ms when it starts, and on destroy hides
        // the container and returns to IDLE, which clears boomingStatus.
        animView ?: return
        animView!!.setAnimListener(object : IAnimListener {
            @SuppressLint("MissingPermission")
            override fun onVideoStart() {
                animView?.post {
                    // 引爆时震动
                    val vibrator = BaseApp.sApp.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
                    vibrator?.vibrate(300)
                }
            }

            override fun onVideoRender(frameIndex: Int, config: AnimConfig?) {}

            override fun onVideoComplete() {}

            override fun onVideoDestroy() {
                animView?.post {
                    container?.visibility = View.INVISIBLE
                    changeState(BOMB_IDLE)
                }
            }

            override fun onFailed(errorType: Int, errorMsg: String?) {}
        })
        animView!!.setLoop(1)
        animView!!.startPlay(BaseApp.sApp.assets, "bomb/boom.mp4")
    }

    /**
     * Reuses the location array to return the target minus this view's screen position, as an {x,
     * y} pair in pixels.
     */
    fun calculateViewLocationDiff(view: View, targetLocationOnScreen: IntArray): IntArray {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val x = targetLocationOnScreen[0] - location[0]
        val y = targetLocationOnScreen[1] - location[1]
        location[0] = x
        location[1] = y
        return location
    }

    /**
     * explodeTime is in seconds, where 0 means explode now, and receiveTs is the local time in
     * milliseconds when the event was created. solved is the only mutable field and is flipped by
     * nextBoomStatus.
     */
    data class BoomEvent(
        val explodeTime: Long = 0,
        val ownerUid: Int = 0,
        val receiveTs: Long = 0,
        var solved: Boolean = false
    )

    /**
     * 每秒更新
     */
    private val effectTimerListener = object : OfficialTimer.Listener {
        /**
         * Runs every second on key 2. A win or boom effect whose endTime in seconds has passed is
         * blanked in place, and only that owner's seat holder is refreshed.
         */
        override fun onTick(key: Int, millisUntilFinished: Long) {
            lastPlayerEffects?.run {
                forEach {
                    if (TYPE_WINNER == it.effectType || TYPE_LOSER == it.effectType) {
                        if (it.endTime <= TimestampUtils.getTimestamp()/1000) {
                            it.effectType = ""
                            // 改变状态
                            seatsController?.run {
                                findHolderByBombUid(it.uid)?.run {
                                    checkUserBombEffect()
                                }
                            }
                        }
                    }
                }
            }
        }

        override fun onFinish(key: Int) {
        }
    }

    private val timerListener = object : OfficialTimer.Listener {
        // Ticks on key 1 with the remaining explode time. The text is always updated, but it is
        // visible only while the bomb is hanging or dropping.
        override fun onTick(key: Int, millisUntilFinished: Long) {
            tvTimer?.run {
                val newTimeMillis = millisUntilFinished
                text = ZPUtil.parseMillis(newTimeMillis)
                if (checkState(BOMB_HANG) || checkState(BOMB_DROP)) {
                    visibility = View.VISIBLE
                } else {
                    visibility = View.GONE
                }
            }
        }

        // Hides the countdown when key 1 runs out.
        override fun onFinish(key: Int) {
            tvTimer?.run {
                visibility = View.GONE
            }
        }
    }
}
