/*
 * Binds one mic-seat item view to the state of a single seat. updateUI stores the SeatInfo, looks
 * up the occupant with AudioRoomManager, and pushes avatar, name, badges, mic state, decoration,
 * head frame, wave, PK label and score badges to the views. Most setters keep the last value they
 * applied and write to a view only when the new value differs. Event handlers such as
 * updateSeatSkin, updateRoomInfo, onSpeakIndication and checkUserBombEffect read mMicSeat,
 * mAudience and mSeatSkin as updateUI or updateSeatSkin last left them. In theme preview mode,
 * updateUI stores the seat and then defers to refreshPreviewUI, which shows placeholder content
 * and sends icon taps to previewModelClickListener instead of onClick.
 */
package com.dorbetia.sawa.live.seat.ui

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.bean.isMale
import com.dorbetia.pk.arab.databinding.ItemMicSeatBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.base.extension.getString2
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toInvisible
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.base.extension.visibleOrInvisible
import com.dorbetia.sawa.base.extension.image.clear
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.base.utils.AliyunUtils
import com.dorbetia.sawa.base.utils.isVeryLowMemory
import com.dorbetia.sawa.extension.createSingleColorRectangle
import com.dorbetia.sawa.live.seat.SeatOperationCallback
import com.dorbetia.sawa.live.seat.data.RoomSeatSkinStatus
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.manager.SafeManager
import com.dorbetia.sawa.pk.PkTrackUtils
import com.dorbetia.sawa.room.bean.RoomMicTypeEnum
import com.dorbetia.sawa.room.theme.data.RoomSeatDecorItem
import com.dorbetia.sawa.security.SecurityManager
import com.dorbetia.sawa.security.bean.AdminAuditReportScene
import com.dorbetia.sawa.timer.HeaddressTimer
import com.dorbetia.sawa.timer.TimestampUtils
import com.dorbetia.sawa.util.SvgaLoadUtil
import com.bumptech.glide.Glide
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity
import com.lorrelix.baselibrary.utils.AppUtils
import pl.droidsonroids.gif.GifImageView

/**
 * Desc: 座位
 */
class SeatViewHolder(
    val seatBinding: ItemMicSeatBinding,
    var seatOperationCallback: SeatOperationCallback? = null,
    var previewModelClickListener: ((Int) -> Unit)? = null
) : View.OnClickListener {

    /**
     * Only updateInThemePreviewMode sets this, always to true, and the setter is private, so once
     * preview mode is on it stays on for this holder.
     */
    var inThemePreviewMode = false
        private set

    /**
     * The size bucket last applied by checkSeatSizeChanged, which resizes views only when the
     * bucket changes; because it starts at micSeatSize1, a first computed size of micSeatSize1
     * leaves the XML layout sizes in place.
     */
    private var micSeatSize = micSeatSize1

    /**
     * Attached to the flipper's in-animation, so it runs after each flip has finished animating.
     */
    private val animationListener: Animation.AnimationListener =
        object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}
            override fun onAnimationRepeat(animation: Animation?) {}
            override fun onAnimationEnd(animation: Animation?) {
                if (seatBinding.tvLabel.isVisible) {
                    seatBinding.tvLabel.start()
                } else {
                    seatBinding.tvLabel.stop()
                }
                // updateLabel sets this offset to 0 so the first flip after a label change starts
                // at once; resetting it here gives later flips a 500 ms delay again.
                seatBinding.viewFlipper.inAnimation.startOffset = 500
            }
        }
    /**
     * 是否可坐
     */
    var isCanSit = true
    /**
     * Created lazily by onBigEmoji, and only when the URL ends with ".svga"; while it is null,
     * each call tries to create it again.
     */
    var mSvgaView: SVGAImageView? = null
    /**
     * Mirrors the room's mIsCharm switch; it is one of the conditions updateSeatScoreStatus checks
     * before it shows the charm counter.
     */
    private var openCharm = false
    /**
     * Starts at Int.MIN_VALUE so that the first updateUI writes the charm text for any real seat
     * value.
     */
    var charm = Int.MIN_VALUE
    /**
     * decor, headFrameUrl and nameColor cache the values last applied to the view; their setters
     * compare against them and skip equal values.
     */
    var decor = ""
    var headFrameUrl = ""
    var nameColor = Color.WHITE
    /**
     * Last value given to updateIcon, either a String URL or an Int drawable id; it is compared by
     * equality to avoid reloading the same image.
     */
    private var seatIcon: Any? = null
    /**
     * Drawable id currently on roomOwnerIcon; it is updated only while the badge is shown.
     */
    private var roomOwnerIconRes: Int = 0

    /**
     * 麦位皮肤
     */
    private var mSeatSkin: RoomSeatSkinStatus? = null
    /**
     * Set only by updateUI, and only with a non-null seat; most methods return early while it is
     * still null.
     */
    var mMicSeat: SeatInfo? = null
    /**
     * Occupant resolved from the seat's uid on each full updateUI; null means the seat is empty or
     * no user was found for that uid.
     */
    var mAudience: AudienceInfo? = null

    /**
     * 初始化
     */
    init {
        // The flipper alternates the name container and the PK label: each flip animation lasts
        // 500 ms and the flipper advances every 5000 ms while flipping.
        val context = seatBinding.root.context

        val flipInAnim = AnimationUtils.loadAnimation(context, R.anim.ma_anim_in)
        flipInAnim.setAnimationListener(animationListener)
        flipInAnim.duration = 500
        seatBinding.viewFlipper.inAnimation = flipInAnim

        val flipOutAnim = AnimationUtils.loadAnimation(context, R.anim.ma_anim_out)
        flipOutAnim.duration = 500
        seatBinding.viewFlipper.outAnimation = flipOutAnim
        seatBinding.viewFlipper.flipInterval = 5000
        seatBinding.tvLabel.setTypeface(FontManager.notoSansMedium)

        // The head frame starts cancelled and invisible to match the empty headFrameUrl cache,
        // because updateHeadFrame touches the view only when the URL differs from that cache.
        seatBinding.headFrame.cancel()
        seatBinding.headFrame.toInvisible()

        // Taps on the avatar go to onClick until refreshPreviewUI replaces this listener in
        // preview mode.
        seatBinding.icon.setOnClickListener(this)
        seatBinding.charm.background =
            GradientDrawable().createSingleColorRectangle(20.dpf, "#33000000")
        seatBinding.charm.setOnClickListener(SeatViewHolderCharmCounterClickListener(this))
    }

    /**
     * Returns -1 when no seat has been stored yet.
     */
    fun seatID(): Int = mMicSeat?.seat ?: -1

    fun micSeat() = mMicSeat

    /**
     * The bomb game identifies players by the seat's uid, so this returns 0 when no seat is
     * stored.
     */
    fun queryBombUid(): Int = uid()

    /**
     * Last bomb effect applied to ivBombEffect; it starts as null, so a first query that also
     * returns null changes nothing.
     */
    private var bombEffectType: String? = null
    fun checkUserBombEffect() {
        val controller = seatOperationCallback?.queryBombGameController() ?: return
        // An empty seat maps to "", which falls into the else branch and hides the effect.
        val effect = if (mAudience != null) {
            controller.queryBombPlayerEffectByUid(queryBombUid())
        } else {
            ""
        }
        // The view is touched only when the effect changes. For example, "win" followed by "win"
        // loads the image once, and a later "" clears and hides it.
        if (bombEffectType != effect) {
            bombEffectType = effect
            when (effect) {
                // A null effect only makes the view visible and loads nothing, so the view keeps
                // whatever image it already holds.
                null -> {
                    seatBinding.ivBombEffect.toVisible()
                }
                "boom" -> {
                    seatBinding.ivBombEffect.toVisible()
                    Glide.with(seatBinding.ivBombEffect).load(R.drawable.bomb_effect_boom).into(seatBinding.ivBombEffect)
                }
                "win" -> {
                    seatBinding.ivBombEffect.toVisible()
                    Glide.with(seatBinding.ivBombEffect).load(R.drawable.bomb_effect_win).into(seatBinding.ivBombEffect)
                }
                else -> { // 关闭效果
                    // Any effect other than null, "boom" or "win", including "", takes this
                    // branch: it loads an empty model into the view and hides it.
                    Glide.with(seatBinding.ivBombEffect).load("").into(seatBinding.ivBombEffect)
                    seatBinding.ivBombEffect.toGone()
                }
            }
        }
    }

    /**
     * Shows a 64 dp SVGA overlay centred on the avatar by constraining all four sides to
     * R.id.icon; it stops about 3 s after the animation has loaded.
     */
    fun onBigEmoji(url: String?) {
        if (mSvgaView == null) {
            val size = AppUtils.dip2px(BaseApp.sApp, 64f)
            val layoutParams = ConstraintLayout.LayoutParams(size, size)
            layoutParams.topToTop = R.id.icon
            layoutParams.leftToLeft = R.id.icon
            layoutParams.rightToRight = R.id.icon
            layoutParams.bottomToBottom = R.id.icon

            val context = seatBinding.root.context
            // Only an ".svga" URL creates the overlay view. Once the view exists, any later URL is
            // passed to loadEmoji as is.
            mSvgaView = url ?.let {
                when {
                    it.endsWith(".svga") -> {
                        SVGAImageView(context).apply {
                            clearsAfterStop = true
                            clearsAfterDetached = true
                            loops = 0
                        }
                    }
                    else -> null
                }
            }
            mSvgaView?.let {
                seatBinding.root.addView(it, layoutParams)
            }
        }
        mSvgaView ?.let { svgaView ->
            SvgaLoadUtil.loadEmoji(url, svgaView) { entity: SVGAVideoEntity? ->
                seatBinding.root.removeCallbacks(mBigEmojiTask)
                // A new emoji first removes the pending stop task, so each loaded emoji gets a
                // full 3000 ms before it is stopped; a null entity posts no stop.
                if (entity != null) {
                    seatBinding.root.postDelayed(mBigEmojiTask,  3000)
                }
            }
        }
    }

    /**
     * Stops the overlay animation and passes true to stopAnimation, which clears the frame.
     */
    private val mBigEmojiTask = Runnable {
        mSvgaView?.stopAnimation(true)
    }
    /**
     * Called with the current volume of this seat; nothing happens until a seat, an occupant and a
     * seat skin are all present.
     */
    fun onSpeakIndication(volume: Int) {
        val seat = mMicSeat ?: return
        val audience = mAudience
        val micSkin = mSeatSkin
        if (audience == null || micSkin == null) {
            return
        }
        // A wave is started only while neither renderer is playing. The wave plays once (isLoop is
        // false), so later indications above the threshold restart it after it ends.
        val isPlaying = seatBinding.wave.isPlaying() || seatBinding.circularWave.isPlaying()
        // Example: volume 35 with nothing playing starts a wave, while volume 20 or lower is
        // ignored.
        if (volume > 20 && !isPlaying) {
            // The occupant's own micWave takes priority over the skin; otherwise the skin's male
            // or female wave is used. A female occupant without micWave gets
            // micSkin.femaleMicWave.
            val wave = when {
                audience.micWave ?.wave.isNullOrEmpty().not() -> { //有座驾麦位效果
                    audience.micWave.wave
                }
                audience.sex.isMale() -> { //对应性别音浪效果
                    micSkin.maleMicWave
                }
                else -> {//对应性别麦位皮肤效果
                    micSkin.femaleMicWave
                }
            }
            updateWave(true, wave, audience.sex.isMale(), audience.uid, false)
        }
    }

    /**
     * Picks a size bucket from the seat type, the screen length and the PK state, then resizes the
     * avatar, head frame, decoration margin, name text and host flag when the bucket changes.
     */
    fun checkSeatSizeChanged(seat: SeatInfo) {
        val isLongScreen = Utils.isLongScreen()
        // For example, a USER_SEAT on a short screen with no PK running or ready gets
        // micSeatSize2, and during PK or PK-ready it gets micSeatSize3. The when is an expression,
        // so it must cover every RoomMicTypeEnum value.
        val currSeatSize = when(seat.type) {
            RoomMicTypeEnum.HOST_SEAT -> { //主持位根据屏幕长度改变
                if (isLongScreen) micSeatSize1 else micSeatSize3
            }
            RoomMicTypeEnum.USER_SEAT -> {//正常麦位根据是否有pk界面而改变
                when {
                    AudioRoomManager.get().pk().inPk -> micSeatSize3
                    AudioRoomManager.get().pk().isReady() -> micSeatSize3
                    else -> if (isLongScreen) micSeatSize1 else micSeatSize2
                }
            }
            RoomMicTypeEnum.OWNER_SEAT -> { //房主位是固定大小
                micSeatSize4
            }
        }
        // Layout params are reassigned only on a bucket change, which avoids a relayout on every
        // updateUI.
        if (currSeatSize != this.micSeatSize) {
            this.micSeatSize = currSeatSize
            //更新麦位大小
            seatBinding.icon.layoutParams = (seatBinding.icon.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = currSeatSize.iconSize
                height = currSeatSize.iconSize
            }
            //更新头像框大小
            seatBinding.headFrame.layoutParams = (seatBinding.headFrame.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = currSeatSize.headFrameSize
                height = currSeatSize.headFrameSize
            }
            if (headFrameUrl.isNotEmpty()) {
                updateHeadFrame(headFrameUrl)
            }
            //更新座位装饰品偏移
            (seatBinding.ivDecor.layoutParams as ConstraintLayout.LayoutParams).apply {
                setMargins(0, 0, 0, currSeatSize.decorDividerSize)
                seatBinding.ivDecor.layoutParams = this
            }
            //更新昵称字体大小
            seatBinding.name.setTextSize(currSeatSize.nicknameSize.toFloat())
            //更新主持标识大小
            (seatBinding.ivHostFlag.layoutParams as ConstraintLayout.LayoutParams).apply {
                width = currSeatSize.hostFlagWidth
                height = currSeatSize.hostFlagHeight
                setMargins(0,currSeatSize.hostFlagMargin, 0, 0)
                seatBinding.ivHostFlag.layoutParams = this
            }
        }
    }

    /**
     * Full render of the seat. forceUpdate skips the early-return check, which updateSeatSkin
     * needs so that a new skin is drawn even when the seat is unchanged.
     */
    fun updateUI(seat: SeatInfo?, isCanSit: Boolean, forceUpdate: Boolean = false) {
        // Returns early only when the seat equals the stored one, isCanSit is unchanged, and the
        // seat is either null or occupied with an occupant already resolved. An empty seat (uid of
        // 0 or less) is rendered again on every call.
        if (!forceUpdate
            && mMicSeat == seat
            && this.isCanSit == isCanSit
            && (seat == null
                    || seat.uid > 0
                    && mAudience != null)
        ) {
            return
        }
        // isCanSit is stored even for a null seat, so onClick sees the latest value although
        // nothing else is rendered.
        this.isCanSit = isCanSit
        if (seat == null) {
            return
        }
        // The seat is stored before the preview branch, so refreshPreviewUI works on the new seat.
        mMicSeat = seat
        if (inThemePreviewMode) {
            refreshPreviewUI()
            return
        }
        // Looked up on every full render, so a user who joins after the seat arrived is picked up
        // on the next call.
        mAudience = AudioRoomManager.get().users().getAudience(seat.uid)
        seatBinding.root.tag = seat.uid
        // The charm value is formatted by Utils.getFormatNumber only when it changes.
        if (charm != seat.charm) {
            charm = seat.charm
            seatBinding.charm.text = Utils.getFormatNumber(charm.toLong())
        }

        updateSeatDecor(seat.decor)

        val audience = mAudience
        val seatLocked = seat.isLock
        val seatSkinIcon = mSeatSkin ?.seatSkin

        // Avatar priority: occupant avatar, then the lock image, then the skin's empty-seat image
        // (or the default one) if the seat can be taken, otherwise a mask image.
        when {
            audience != null -> {
                var icon = audience.icon
                val isSelf = audience.uid == AccountManager.get().uid
                // For the current user, a pending audit icon from SecurityManager is shown in
                // place of the stored avatar.
                if (isSelf) {
                    val status = SecurityManager.auditStatusFlow.value
                    if (status.isIconAudit && status.auditIcon.isNotEmpty()) {
                        icon = status.auditIcon
                    }
                }
                updateIcon(icon, R.drawable.rect_default_icon)
            }
            seatLocked -> updateIcon(R.drawable.icon_lock_btn, 0)
            isCanSit -> {
                if (seatSkinIcon.isNullOrEmpty()) {
                    updateIcon(R.drawable.icon_empty_and, 0)
                } else {
                    updateIcon(seatSkinIcon, R.drawable.icon_empty_and)
                }
            }
            else -> updateIcon(R.drawable.rect_seat_mask_icon, 0)
        }

        updateMicState(seat)

        // Badges: an empty seat has none; the host seat or the user's own seat shows an icon; any
        // other occupied seat shows seat index plus one, selected for a non-male occupant. Seat
        // index 3 shows "4".
        val isHostSeat = seat.type == RoomMicTypeEnum.HOST_SEAT
        val isSelf = seat.uid == AccountManager.get().uid
        when {
            audience == null -> {
                updateRoomOwnerIcon(false, 0)
                updateSeatNumber(false, "", false)
            }
            isHostSeat || isSelf -> {
                updateRoomOwnerIcon(true, if (isSelf) R.drawable.icon_self_seat else R.drawable.icon_host)
                updateSeatNumber(false, "", false)
            }
            else -> {
                updateRoomOwnerIcon(false, 0)
                updateSeatNumber(true, "${seat.seat +1}", !audience.sex.isMale())
            }
        }

        // The mask is shown with visibleOrInvisible, so it keeps its space in the layout while
        // hidden.
        val isSeatMask = seat.offline
        if (seatBinding.seatMask.isVisible != isSeatMask) {
            seatBinding.seatMask.visibleOrInvisible(isSeatMask)
        }
        // An empty USER_SEAT at index 3 is named "NO.4", and other empty seat types get no name.
        val name = when {
            audience != null -> audience.nickName
            seat.type == RoomMicTypeEnum.USER_SEAT -> "NO.${seat.seat +1}"
            else -> ""
        }
        // Offline seats are named in red and empty seats in SEAT_NUM_DEFAULT_COLOR, whichever seat
        // type they are.
        val nameColor = when {
            seat.offline -> Color.RED
            audience == null -> SEAT_NUM_DEFAULT_COLOR
            else -> Color.WHITE
        }
        updateName(name, nameColor)
        checkUserBombEffect()
        updateSeatScoreStatus()

        updateLabel()

        // Collects the earliest expiry of the occupant's head frame and mic wave so HeaddressTimer
        // can be started for it.
        var earliestExpireAt = 0L
        // headdressExpireAt is multiplied by 1000 before it is compared with
        // TimestampUtils.getTimestamp(). If it has passed, the three head-frame fields are cleared
        // on the shared AudienceInfo object itself, and no expiry is recorded for it.
        audience?.let { audience ->
            if (audience.headdressExpireAt > 0L
                && audience.headdressExpireAt * 1000 < TimestampUtils.getTimestamp()
            ) {
                audience.headFrame = ""
                audience.svgaHeadFrame = ""
                audience.mp4HeadFrame = ""
            } else {
                earliestExpireAt = audience.headdressExpireAt
            }
            // A micWave with expireAt of 0 or less is removed from the occupant.
            audience.micWave ?.let {
                if (it.expireAt <= 0) {
                    audience.micWave = null
                } else {
                    // Example: expireAt 59 and a timestamp of 1,000,000 give (59+1)*1000 +
                    // 1,000,000 = 1,060,000, so time is 1060; the smaller of this and the
                    // head-frame expiry is kept.
                    val timestamp = (it.expireAt + 1) * 1000 + TimestampUtils.getTimestamp()
                    val time = timestamp / 1000
                    earliestExpireAt = if (earliestExpireAt == 0L) {
                        time
                    } else {
                        earliestExpireAt.coerceAtMost(time)
                    }
                }
            }
            // The timer is started only when some expiry above 0 was found.
            if (earliestExpireAt > 0L) {
                HeaddressTimer.startTimerIfNeed(earliestExpireAt)
            }
        }
        // For other users on very-low-memory devices, audience.headFrame is used instead of
        // audience.headFrameUrl; an empty seat gives "".
        val isSelfAudience = audience != null && audience.uid == AccountManager.get().accountInfo.value?.uid
        val headFrameUrl = if (!isSelfAudience && isVeryLowMemory()) {
            audience?.headFrame
        } else {
            audience?.headFrameUrl
        }.orEmpty()
        // The wave call that follows has an empty URL, so it resets any running wave and sets only
        // visibility by occupancy; speaking waves come from onSpeakIndication.
        updateHeadFrame(headFrameUrl)

        //更新麦位音浪
        updateWave(
            enable = audience != null,
            wave = "",
            gender = audience ?.let { it.sex.isMale() },
            uid = audience ?.uid,
            false
        )

        // The size check runs last, after updateHeadFrame has stored the frame URL it may reuse.
        updateHostFlag(seat.type == RoomMicTypeEnum.HOST_SEAT)
        checkSeatSizeChanged(seat)
    }

    /**
     * 更新座位皮肤
     */
    fun updateSeatSkin(seatSkin: RoomSeatSkinStatus) {
        // The skin is stored even with no seat, so the first updateUI after this already uses it.
        this.mSeatSkin = seatSkin
        // The old wave is cleared first, then a forced updateUI redraws the seat with the skin's
        // seat image.
        val seat = mMicSeat ?: return
        //清除上次的音浪
        updateWave(
            enable = mAudience != null,
            wave = "",
            gender = mAudience?.let { it.sex.isMale() },
            uid = mAudience ?.uid,
            false
        )
        //皮肤更新后刷新麦位
        updateUI(seat, isCanSit, true)
    }



    /**
     * The PK label is shown only on occupied USER_SEATs while a pkController is available. In
     * every other case the label is reset and the name container stays visible.
     */
    fun updateLabel() {
        val pkController = seatOperationCallback?.pkController
        if (pkController == null
            || mMicSeat ?.type != RoomMicTypeEnum.USER_SEAT
            || mAudience == null
        ) {
            seatBinding.viewFlipper.stopFlipping()
            seatBinding.tvLabel.stop()
            seatBinding.rlContainerName.toVisible()
            seatBinding.tvLabel.toGone()
            seatBinding.tvLabel.text = ""
            return
        }

        val oldText = seatBinding.tvLabel.text
        val text = pkController.getLabel(uid())
        // Flipping restarts only when the label text changes. New non-empty text starts flipping
        // with no delay, and empty text leaves the name shown.
        if (text != oldText) {
            seatBinding.viewFlipper.stopFlipping()
            seatBinding.tvLabel.stop()
            seatBinding.tvLabel.text = text
            if (text.isNotEmpty()) {
                seatBinding.viewFlipper.inAnimation.startOffset = 0
                seatBinding.viewFlipper.startFlipping()
            } else {
                seatBinding.rlContainerName.toVisible()
                seatBinding.tvLabel.toGone()
            }
        }
    }


    /**
     * A locked seat hides the mic icon. An empty seat shows it only when the mic is locked,
     * unselected. An occupied seat always shows it, selected when the mic is open and not
     * mic-locked.
     */
    fun updateMicState(seat: SeatInfo) {
        if (seat.isLock) { //座位锁状态
            if (seatBinding.micState.isVisible) {
                seatBinding.micState.isVisible = false
            }
        } else { // 其它状态
            if (seat.uid == 0) { //锁麦状态
                if (seatBinding.micState.isVisible != seat.isMicLock) {
                    seatBinding.micState.isVisible = seat.isMicLock
                    if (seat.isMicLock && seatBinding.micState.isSelected) {
                        seatBinding.micState.isSelected = false
                    }
                }
            } else { //开关麦克风状态
                // For example, micOpen true with isMicLock true gives an unselected icon.
                val isOpenMic = seat.let { !it.isMicLock && it.micOpen }
                if (seatBinding.micState.isSelected != isOpenMic) {
                    seatBinding.micState.isSelected = isOpenMic
                }
                if (!seatBinding.micState.isVisible) {
                    seatBinding.micState.isVisible = true
                }
            }
        }
    }

    /**
     * The text and selected state are written only while the number is shown; while it is hidden
     * they keep their old values.
     */
    fun updateSeatNumber(isShow: Boolean, num: String, isSelected: Boolean) {
        if (seatBinding.seatNumber.isVisible != isShow) {
            seatBinding.seatNumber.isVisible = isShow
        }
        if (isShow) {
            if (seatBinding.seatNumber.text != num) {
                seatBinding.seatNumber.text = num
            }
            if (seatBinding.seatNumber.isSelected != isSelected) {
                seatBinding.seatNumber.isSelected = isSelected
            }
        }
    }

    /**
     * Two renderers: other users on very-low-memory devices get circularWave, and everyone else
     * gets the wave view that loads a URL. The renderer not in use is stopped and set to gone.
     */
    fun updateWave(enable: Boolean, wave: String, gender: Boolean?, uid: Int?, isLoop: Boolean = false) {
        val isSelf = uid != null && uid == AccountManager.get().accountInfo.value?.uid
        // isSelf compares against accountInfo's uid, so the current user always gets the full wave
        // renderer.
        if (!isSelf && isVeryLowMemory()) {
            if (seatBinding.wave.isPlaying()) {
                seatBinding.wave.cancel()
            }
            seatBinding.wave.visibleOrGone(false)
            // enable decides visibility (visible or invisible, never gone). An empty wave URL only
            // stops the renderer while keeping that visibility.
            if (seatBinding.circularWave.isVisible != enable) {
                seatBinding.circularWave.visibleOrInvisible(enable)
            }
            if (enable) {
                if (wave.isEmpty()) {
                    seatBinding.circularWave.stop()
                } else {
                    // A null gender takes the same colour pair as true; only false selects the
                    // second pair.
                    if (gender != false) {
                        seatBinding.circularWave.setColor(
                            "#995989ff".toColor(),
                            "#005989ff".toColor()
                        )
                    } else {
                        seatBinding.circularWave.setColor(
                            "#99ea55f9".toColor(),
                            "#00ea55f9".toColor()
                        )
                    }
                    seatBinding.circularWave.start(isLoop)
                }
            }
        } else {
            // Full path: an empty URL cancels the wave view, and a URL is loaded with the given
            // isLoop.
            if (seatBinding.circularWave.isPlaying()) {
                seatBinding.circularWave.stop()
            }
            seatBinding.circularWave.visibleOrGone(false)
            if (seatBinding.wave.isVisible != enable) {
                seatBinding.wave.visibleOrInvisible(enable)
            }
            if (enable) {
                if (wave.isEmpty()) {
                    seatBinding.wave.cancel()
                } else {
                    seatBinding.wave.load(wave, isLoop)
                }
            }
        }
    }

    /**
     * A decoration with a missing or empty cover is treated as "", which clears ivDecor.
     */
    fun updateSeatDecor(seatDecor: RoomSeatDecorItem?) {
        seatDecor?.cover?.takeIf { it.isNotEmpty() } ?.let {
            updateSeatDecor(it)
        } ?: updateSeatDecor("")
    }

    /**
     * 更新麦位装饰品
     */
    fun updateSeatDecor(seatDecor: String) {
        // Compared with the cache, so repeated updateUI calls do not reload the same decoration.
        if (decor != seatDecor) {
            decor = seatDecor
            if (seatDecor.isEmpty()) {
                seatBinding.ivDecor.clear()
            } else {
                seatBinding.ivDecor.loadImage(seatDecor)
            }
        }
    }

    /**
     * Shows the head frame, except on the user's own seat while it is offline, where the frame is
     * hidden.
     */
    fun updateHeadFrame(headFrameUrl: String) {
        val seat = mMicSeat
        var url = headFrameUrl
        if (seat != null
            && seat.uid == AccountManager.get().uid
            && seat.offline
        ) { //自己离线时不显示头像框
            url = ""
        }
        // The cache holds the URL after the offline override, so the frame comes back once the
        // seat is online again and the URL differs from "".
        if (this.headFrameUrl != url) {
            this.headFrameUrl = url
            if (url.isEmpty()) {
                seatBinding.headFrame.toInvisible()
                seatBinding.headFrame.cancel()
            } else {
                seatBinding.headFrame.toVisible()
                seatBinding.headFrame.load(
                    url,
                    true,
                    AliyunUtils.SQUARE_480,
                    false,
                    ""
                )
            }
        }
    }

    /**
     * The text and colour are written separately, each only when it changed.
     */
    fun updateName(name: String, nameColor: Int) {
        if (seatBinding.name.text != name) {
            seatBinding.name.text = name
        }
        if (this.nameColor != nameColor) {
            this.nameColor = nameColor
            seatBinding.name.setTextColor(nameColor)
        }
    }

    /**
     * A String is loaded as a URL with the placeholder, and an Int as a drawable id. Any other
     * value, such as null, only updates the cache and leaves the image as it was.
     */
    fun updateIcon(any: Any?, placeHolder: Int) {
        if (seatIcon != any) {
            seatIcon = any
            when (any) {
                is String -> seatBinding.icon.loadImage(any, placeholder = placeHolder)
                is Int -> seatBinding.icon.loadImage(any)
            }
        }
    }

    fun updateHostFlag(onHost: Boolean) {
        if (seatBinding.ivHostFlag.isVisible != onHost) {
            seatBinding.ivHostFlag.isVisible = onHost
        }
    }

    /**
     * The resource is set only while the badge is shown. A hidden call keeps the old id cached, so
     * showing the same id again does not reload it.
     */
    fun updateRoomOwnerIcon(isHostOrSelf: Boolean, hostOrSelfRes: Int) {
        if (seatBinding.roomOwnerIcon.isVisible != isHostOrSelf) {
            seatBinding.roomOwnerIcon.isVisible = isHostOrSelf
        }
        if (isHostOrSelf && roomOwnerIconRes != hostOrSelfRes) {
            roomOwnerIconRes = hostOrSelfRes
            seatBinding.roomOwnerIcon.setImageResource(hostOrSelfRes)
        }
    }

    /**
     * Preview rendering: no badges, the name "NO.n" on user seats, seat 0 shows the current
     * account's avatar with a looping skin wave chosen by sex, and other seats show the skin's
     * empty-seat image.
     */
    fun refreshPreviewUI() {
        val mMicSeat = mMicSeat?:return
        updateSeatNumber(false, "", false)
        updateRoomOwnerIcon(false, 0)
        updateMicState(mMicSeat)
        updateName(when {
            mMicSeat.type == RoomMicTypeEnum.USER_SEAT -> "NO.${mMicSeat.seat + 1}"
            else -> ""
        }, when {
            mMicSeat.type == RoomMicTypeEnum.USER_SEAT ->  {
                SEAT_NUM_DEFAULT_COLOR
            }
            else -> Color.WHITE
        })
        updateHostFlag(mMicSeat.type == RoomMicTypeEnum.HOST_SEAT)
        // Replaces the onClick listener: in preview, taps report the seat index to
        // previewModelClickListener.
        seatBinding.icon.setOnClickListener { previewModelClickListener?.invoke(mMicSeat.seat) }
        val accountInfo = AccountManager.get().accountInfo.value
        // Seat 0 shows the account's avatar, with "" when there is no account. Other seats use the
        // skin image, which may be null, and then the default empty image is shown.
        val url = when(mMicSeat.seat) {
            0 -> accountInfo ?.icon ?:""
            else -> mSeatSkin ?.seatSkin
        }
        if (url.isNullOrEmpty()) {
            updateIcon(R.drawable.icon_empty_and, 0)
        } else {
            updateIcon(url, R.drawable.icon_empty_and)
        }
        // The seat 0 wave loops, while occupant waves in updateUI play once.
        if (mMicSeat.seat == 0) {
            updateWave(
                true,
                wave = when {
                    accountInfo != null && !accountInfo.sex.isMale() -> mSeatSkin ?.femaleMicWave
                    else -> mSeatSkin ?.maleMicWave
                } ?: "",
                gender = accountInfo ?.let { it.sex.isMale() },
                uid = accountInfo ?.uid,
                true
            )
        }
        checkSeatSizeChanged(mMicSeat)
    }

    /**
     * Handles taps with a chain of checks in priority order; the first match wins, and
     * requestSitSeat runs only after every restriction has passed.
     */
    override fun onClick(v: View) {
        val seat = mMicSeat
        val room = AudioRoomManager.get().room().room
        val account = AccountManager.get().accountInfo.value
        if (room == null || account == null || seat == null) {
            return
        }
        // Tracks a tap on an empty host seat with the room-owner flag before the chain runs.
        if (seat.type == RoomMicTypeEnum.HOST_SEAT && mAudience == null) {
            PkTrackUtils.trackClickBeHost(AudioRoomManager.get().users().isRoomOwner())
        }
        when {
            // An occupied seat, or a seat whose uid equals room.roomId, opens a profile: the
            // occupant's, otherwise the one for roomId.
            mAudience != null || (seat.uid == room.roomId) -> {
                seatOperationCallback ?.showPersonDetailWindow(
                    mAudience ?.uid ?: room.roomId,
                    "麦上用户头像",
                    AdminAuditReportScene.Seat,
                    ""
                )
            }
            (room.roomId == AccountManager.get().uid) -> { // 房主
                seatOperationCallback ?.onOwnerClickMicSeat(v, seat) // 房主点击麦位
            }
            // Admins are handled only on empty USER_SEATs; any other seat falls through to the
            // checks below.
            AudioRoomManager.get().users().isRoomAdmin() && seat.type == RoomMicTypeEnum.USER_SEAT && mAudience == null -> { //管理员
                seatOperationCallback ?.onAdminClickMicSeat(v, seat)
            }
            // A user for whom isInChatRoomUser() is false gets a host-seat tips window for the
            // host seat.
            !AudioRoomManager.get().users().isInChatRoomUser() && seat.type == RoomMicTypeEnum.HOST_SEAT -> {
                seatOperationCallback ?.showHostSeatTipsWindow(v)
            }
            (AudioRoomManager.get().seatMic().isHostOnSeat(account.uid) && seat.type == RoomMicTypeEnum.USER_SEAT && mAudience == null) -> {
                seatOperationCallback ?.onHostClickMicSeat(v, seat)
            }
            // Both a seat that cannot be taken and a locked seat show the same locked toast.
            !isCanSit -> Toasty.showLong(R.string.tips_locked)
            seat.isLock -> Toasty.showLong(R.string.tips_locked)
            SafeManager.isBan() -> Toasty.showLong(SafeManager.getToast())
            // banTo above 0 is multiplied by 1000 and formatted into the {date} placeholder.
            // Otherwise the room-wide ban message is shown.
            account.isBanChat || AudioRoomManager.get().users().isBanChat() -> {
                val banTo = account.banTo
                if (banTo > 0) { //禁言
                    Toasty.showLong(
                        getString2(
                            R.string.chat_tips_forbidden_hint,
                            "{date}" to SecurityManager.getTimeStr(banTo * 1000L)
                        )
                    )
                } else { //房间禁言
                    Toasty.showLong(R.string.tip_live_all_baned)
                }
            }
            account.isChatSuspect -> Toasty.showLong(R.string.at_mine_status_ban)
            account.superAdmin -> Toasty.showLong(R.string.tips_cannot_sit_up_mic)
            // The final branch asks AudioRoomManager to take this seat index and type.
            account.isUserType(4) -> Toasty.showLong(R.string.tips_sing_captain_cannot_sit_up_mic)
            else -> {
                AudioRoomManager.get().seatMic().requestSitSeat(seat.seat, seat.type)
            }
        }
    }

    /**
     * 麦位上贴骰子动画
     */
    fun onDiceGif(diceNum: Int) {
        // Adds a 64 dp GIF over the avatar. After 2000 ms it shows the final dice face, and 2000
        // ms after that it removes the view, so each call adds its own view for about 4 s.
        val size = AppUtils.dip2px(BaseApp.sApp, 64f)
        val layoutParams = ConstraintLayout.LayoutParams(size, size)
        layoutParams.topToTop = R.id.icon
        layoutParams.leftToLeft = R.id.icon
        layoutParams.rightToRight = R.id.icon
        layoutParams.bottomToBottom = R.id.icon
        val context = seatBinding.root.context
        val gifImageView = GifImageView(context)
        gifImageView.layoutParams = layoutParams
        // If setting the GIF throws, the final face is shown at once instead.
        try {
            gifImageView.setImageResource(R.drawable.gif_send_dice)
        } catch (e: Exception) {
            gifImageView.setImageResource(Utils.getDiceIconByNum(diceNum))
        }
        seatBinding.root.addView(gifImageView, layoutParams)
        seatBinding.root.postDelayed({
            gifImageView.setImageResource(Utils.getDiceIconByNum(diceNum))
            seatBinding.root.postDelayed({ seatBinding.root.removeView(gifImageView) }, 2000)
        }, 2000)
    }

    /**
     * Returns a new array on each read: the screen x and y of flAnimBomb.
     */
    val locationOnScreen: IntArray
        get() {
            val loc = IntArray(2)
            seatBinding.flAnimBomb.getLocationOnScreen(loc)
            return loc
        }

    fun updateRoomInfo(roomInfo: RoomInfo?) {
        // A non-null room with an unchanged charm switch returns early. A null room turns the
        // switch off and refreshes.
        if (roomInfo != null && openCharm == roomInfo.mIsCharm) {
            return
        }
        openCharm = roomInfo ?.mIsCharm == true
        updateSeatScoreStatus()
    }

    /**
     * Hidden uses invisible, so the badge keeps its space; the score is written only while it is
     * shown and has changed.
     */
    fun updateBombScore(show: Boolean, score: Int) {
        if (seatBinding.tvBombScore.isVisible != show) {
            seatBinding.tvBombScore.isInvisible = !show
        }
        if (show && seatBinding.tvBombScore.score != score) {
            seatBinding.tvBombScore.score = score
        }
    }

    fun updatePkScore(show: Boolean, score: Int) {
        if (seatBinding.tvPkScore.isVisible != show) {
            seatBinding.tvPkScore.isInvisible = !show
        }
        if (show && seatBinding.tvPkScore.getScore() != score) {
            seatBinding.tvPkScore.setScore(score)
        }
    }

    /**
     * The charm counter is hidden as invisible as well, so the layout does not shift.
     */
    fun updateCharmVisible(show: Boolean) {
        if (seatBinding.charm.isVisible != show) {
            seatBinding.charm.isInvisible = !show
        }
    }

    /**
     * Chooses which badge the seat shows: bomb score, PK score or charm. It returns without
     * changes while either controller is missing.
     */
    fun updateSeatScoreStatus() {
        val bombC = seatOperationCallback ?.queryBombGameController()?:return
        val pkController = seatOperationCallback ?.pkController?:return
        val audience = mAudience
        val seat = mMicSeat
        if (audience == null || seat == null) {
            updateCharmVisible(false)
            updateBombScore(false, 0)
            updatePkScore(false, 0)
            return
        }

        // The bomb score is shown only while the game is running and the player's status is
        // neither 2 nor 5.
        val inGame = bombC.queryGameStatus()
        val queryBombStatusByUid = bombC.queryBombStatusByUid(queryBombUid())
        var showBomb = false
        var score = 0
        if (queryBombStatusByUid != null) {
            if (queryBombStatusByUid.status != 2 && queryBombStatusByUid.status != 5) {
                showBomb = true
                score = queryBombStatusByUid.score
            }
        }
        updateBombScore(inGame && showBomb, score)

        // PK counts only on USER_SEATs while PK is ready or running; the score is shown only if
        // the controller allows it.
        val inPk = seat.type == RoomMicTypeEnum.USER_SEAT
                && (pkController.isReady() || pkController.inPk)

        updatePkScore(inPk && pkController.isShowPkScore(), pkController.getScore(uid()))

        // Example: charm switch on, no bomb game and no PK shows the charm; any running bomb game
        // hides it.
        if (mAudience != null && !inGame && openCharm && !inPk) { //显示魅力值：房间开关开着、不在炸弹游戏和PK中
            updateCharmVisible(true)
        } else {
            updateCharmVisible(false)
        }
    }

    /**
     * Returns 0 when no seat is stored; pkController lookups and bomb queries use this value.
     */
    fun uid(): Int = mMicSeat ?.uid?:0

    /**
     * In preview mode, highlights the seat whose index matches with a rounded background; other
     * seats and negative indexes clear it.
     */
    fun updatePreviewIndex(seatIndex: Int) {
        val seat = mMicSeat ?: return
        if (!inThemePreviewMode) {
            return
        }
        if (seat.seat == seatIndex && seatIndex >= 0) {
            seatBinding.bgTheme.toVisible()
            //修改蒙版颜色，底板颜色
            val bgDrawable = GradientDrawable()
            seatBinding.bgTheme.background =
                bgDrawable.createSingleColorRectangle(8.dpf, "#1AFFFFFF")
        } else {
            seatBinding.bgTheme.toInvisible()
            seatBinding.bgTheme.setBackgroundColor(Color.TRANSPARENT)
        }

    }

    /**
     * Switches on preview mode and redraws at once, so the preview click listener and placeholders
     * replace the live content.
     */
    fun updateInThemePreviewMode() {
        inThemePreviewMode = true
        refreshPreviewUI()
    }

    companion object {
        @JvmField
        val micSeatSize1: MicSeatSize = MicSeatSize(1,
            52.dp, 86.dp, 6.dp,
            10)
        @JvmField
        val micSeatSize2 = MicSeatSize(2,
            50.dp, 82.dp, 6.dp,
            10)
        @JvmField
        val micSeatSize3 = MicSeatSize(3,
            44.dp, 72.dp, 5.dp,
            9, 27.dp, 10.dp, 38.dp)
        @JvmField
        val micSeatSize4 = MicSeatSize(4,
            40.dp, 66.dp, 3.dp,
            9)

        // 麦位数字默认颜色
        @JvmField
        val SEAT_NUM_DEFAULT_COLOR = Color.parseColor("#80FFFFFF")
    }
}
