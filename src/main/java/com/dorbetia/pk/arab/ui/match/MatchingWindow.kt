/*
 * Shows a full-screen popup while the player waits to be paired for a game, animating three dots
 * and a seconds counter on the main thread and giving up after 60 seconds. start fills in the
 * local account's profile, starts that tick loop and registers a matching listener with
 * MatchGameManager. When a match arrives, the tick stops and the opponent is shown, first from the
 * local contact cache and then again after a network fetch. One second later the popup closes and
 * the game is launched. All timed work goes through one main-looper handler, so dismiss cancels
 * the tick and any pending launch together.
 */
package com.dorbetia.pk.arab.ui.match

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.base.BasePopupWindow
import com.dorbetia.pk.arab.base.GlobalContext
import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.pk.arab.bean.GameInfo
import com.dorbetia.pk.arab.bean.MatchingInfo
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.manager.game.GamePkManager
import com.dorbetia.pk.arab.manager.game.GameSaDataUtils
import com.dorbetia.pk.arab.manager.game.MatchGameManager
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.contact.ContactRepository
import com.dorbetia.sawa.contact.di.ContactEntryPoint
import com.dorbetia.sawa.contact.entity.ContactInfo
import com.bumptech.glide.Glide
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import com.lorrelix.baselibrary.utils.AppUtils

import dagger.hilt.android.EntryPointAccessors

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * mActivity is used for inflating, image loading, toasts and launching the game, while mGameInfo
 * supplies the shown name and the game id for matching and analytics.
 */
class MatchingWindow(private val mActivity: FragmentActivity, private val mGameInfo: GameInfo) :
    BasePopupWindow(mActivity),
    View.OnClickListener {
    /**
     * Resolved through the Hilt entry point on first use, which happens only once a match has
     * arrived.
     */
    val contactRepository: ContactRepository by lazy {
        EntryPointAccessors.fromApplication(GlobalContext.get(), ContactEntryPoint::class.java)
            .contactRepository
    }
    private var callback: OnCallback? = null
    /**
     * Index of the dot to highlight on the next tick, cycling 0, 1, 2.
     */
    private var mProgressIndex = 0
    /**
     * Elapsed waiting time, advanced in 200 ms steps by the tick. Only whole-second values refresh
     * the counter text.
     */
    private var mWaitingMs = 0

    private var isHome = false

    /**
     * The tick, the timeout and the delayed game launch all run on this handler, which is why one
     * removeCallbacksAndMessages call stops every one of them.
     */
    private val mHandler = Handler(Looper.getMainLooper())
    private val mTitle: TextView
    private val mGameName: TextView
    private val mWaitingSecond: TextView
    private val mMyIcon: ImageView
    private val mUserIcon: ImageView
    private val mMatchingProgress: View
    private val mDots: Array<View?>
    private val mMyName: TextView
    private val mMySex: TextView
    private val mUserName: TextView
    private val mUserSex: TextView
    private val mCancelMatching: TextView
    private val mMatchGameManager = MatchGameManager.get()

    init {
        // The popup is not focusable and outside touches do not close it, so it can only end by
        // cancel, timeout, failure or launch.
        isFocusable = false
        enableDarkTheme(false)
        isOutsideTouchable = false
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val view = LayoutInflater.from(mActivity).inflate(R.layout.popup_window_matching, null)
        contentView = view
        width = ViewGroup.LayoutParams.MATCH_PARENT
        height = ViewGroup.LayoutParams.MATCH_PARENT
        mTitle = view.findViewById(R.id.title)
        mGameName = view.findViewById(R.id.game_name)
        mWaitingSecond = view.findViewById(R.id.waiting_second)
        mMyIcon = view.findViewById(R.id.my_icon)
        mUserIcon = view.findViewById(R.id.user_icon)
        mMatchingProgress = view.findViewById(R.id.matching_progress)
        // The array order sets the animation order. The tick dereferences every entry with !!, so
        // all three dot views must exist in the layout.
        mDots = arrayOf<View?>(view.findViewById<View>(R.id.dot1), view.findViewById<View>(R.id.dot2), view.findViewById<View>(R.id.dot3))
        mMyName = view.findViewById(R.id.my_name)
        mMySex = view.findViewById(R.id.my_sex)
        mUserName = view.findViewById(R.id.user_name)
        mUserSex = view.findViewById(R.id.user_sex)
        mCancelMatching = view.findViewById(R.id.cancel_matching)
    }

    /**
     * Requires the account info to be loaded already, or it throws before anything is shown. The
     * callback is stored last, after a possible early dismiss when matching cannot start.
     */
    fun start(isHome: Boolean, callback: OnCallback?) {
        this.isHome = isHome
        mCancelMatching.setOnClickListener(this)
        mGameName.text = mGameInfo.name
        val value: AccountInfo = AccountManager.get().accountInfo.value ?: throw IllegalStateException("account should not null")
        Glide.with(mActivity).load(value.icon).into(mMyIcon)
        mMyName.text = value.nickName
        val sex = mActivity.getString(if (value.sex == 1) R.string.male else R.string.female)
        val constellation = Utils.getConstellationByBirthday(mActivity, value.birthDay)
        mMySex.text = BaseApp.sApp.getString(R.string.sex_constellation, sex, constellation)
        mHandler.post(object : Runnable {
            override fun run() {
                // Clears the previously lit dot, wrapping to the last one. With index 0, dot 2 is
                // cleared, dot 0 is lit and the index becomes 1.
                mDots[(if (mProgressIndex == 0) mDots.size else mProgressIndex) - 1]!!.isSelected = false
                mDots[mProgressIndex]!!.isSelected = true
                mProgressIndex = (mProgressIndex + 1) % mDots.size
                // The check runs before the increment, so the first tick shows 0 seconds and every
                // fifth tick updates the text. The timeout fires when the value reaches 60000.
                if (mWaitingMs % 1000 == 0) {
                    mWaitingSecond.text = BaseApp.sApp.getString(R.string.seconds, mWaitingMs / 1000)
                    if (mWaitingMs / 1000 == 60) {
                        // 等待时间超过60s，超时返回
                        mMatchGameManager.timeoutCancel()
                        if (isShowing) {
                            dismiss()
                        }
                        // Returning without reposting is what ends the tick loop on timeout.
                        return
                    }
                }
                // The tick reposts itself, so the loop ends only at the 60 s timeout or when
                // removeCallbacksAndMessages runs, on dismiss or once a match arrives.
                mHandler.postDelayed(this, 200)
                mWaitingMs += 200
            }
        })
        // A false return from startMatching means no request was started, so the popup closes with
        // an error toast. A null MatchingInfo in the listener means the match failed.
        if (!mMatchGameManager.startMatching(mGameInfo.gameId, add(Action1 { matchingInfo: MatchingInfo? ->
            if (!isShowing) {
                return@Action1
            }
            if (matchingInfo == null) {
                dismiss()
                AppUtils.showLongToast(mActivity, R.string.match_failed)
                return@Action1
            }
            val gameInfo: GameInfo = mGameInfo ?: return@Action1
            // Stops the tick so the counter and dots freeze once an opponent is found.
            mHandler.removeCallbacksAndMessages(null)
            // Reported with false here and with true from the cancel button.
            GameSaDataUtils.onGameMatching(mGameInfo.gameId,isHome,false)
            val userId = matchingInfo.pkUser.uid
            // A cached profile is shown at once. The fetch below then calls configUser again, and
            // a fetched map without this user leads to a failure toast.
            val localProfile = contactRepository.getContactInfo(userId)
            if (localProfile != null) {
                configUser(gameInfo, matchingInfo, localProfile)
            }
            // The coroutine is not tied to the popup. configUser's isShowing check keeps a late
            // result from acting on a closed window.
            GlobalScope.launch(Dispatchers.Main) {
                // Any non-Success result is dropped, leaving the cached profile or nothing.
                when (val result = contactRepository.fetchUsersInfo(listOf(userId))) {
                    is Result.Success -> {
                        val userInfo = result.data.get(userId)
                        configUser(gameInfo, matchingInfo, userInfo)
                    }
                    else -> {}
                }
            }
        }))) {
            dismiss()
            AppUtils.showLongToast(mActivity, R.string.match_error)
        }
        this.callback = callback
    }

    /**
     * May run twice per match, once from cache and once after the fetch. The first delayed
     * runnable calls dismiss, which clears the second one, and a call after that sees isShowing
     * false, so the game starts at most once.
     */
    fun configUser(
        gameInfo: GameInfo,
        matchingInfo: MatchingInfo,
        userInfo: ContactInfo?
    ) {
        if (!isShowing) {
            return
        }
        if (userInfo == null) {
            dismiss()
            AppUtils.showLongToast(mActivity, R.string.user_already_server)
            return
        }
        val icon: String = matchingInfo.pkUser.icon
        val name: String = matchingInfo.pkUser.nickname
        val sex: Int = matchingInfo.pkUser.sex
        val birthday: String = matchingInfo.pkUser.born
        if (Utils.isSafe(mActivity)) {
            // Hides cancel so the user cannot back out during the one-second reveal.
            mCancelMatching.visibility = View.INVISIBLE
            mTitle.setText(R.string.found_you_competitor)
            Glide.with(mActivity).load(icon).into(mUserIcon)
            mUserName.text = name
            val sexStr: String = mActivity.getString(if (sex == 1) R.string.male else R.string.female)
            val constellation: String = Utils.getConstellationByBirthday(mActivity, birthday)
            mUserSex.text = BaseApp.sApp.getString(R.string.sex_constellation, sexStr, constellation)
            mMatchingProgress.visibility = View.GONE
        }
        // dismiss inside the runnable clears the other pending messages but not this already
        // running one, so the launch still proceeds.
        mHandler.postDelayed(Runnable {
            dismiss()
            GamePkManager.get().startGameFromMatch(mActivity, gameInfo, matchingInfo, userInfo)
            GameSaDataUtils.onEnterGame(mGameInfo.gameId, isHome)
        }, 1000)
    }

    override
    fun dismiss() {
        try {
            // Any exception from super.dismiss is discarded so the handler cleanup below always
            // runs.
            super.dismiss()
        } catch (ignore: Exception) {
        }
        mHandler.removeCallbacksAndMessages(null)
    }

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (v.id == R.id.cancel_matching) {
            // Closing, reporting and notifying the callback happen only when the manager confirms
            // the cancel. The analytics call after the block is sent either way.
            if (mMatchGameManager.cancelMatching()) {
                dismiss()
                EventReporter.get().create("Home_cancel_GameMatch")
                    .int1(mGameInfo.gameId)
                    .report()
                callback?.cancelMatching()
            }
            GameSaDataUtils.onGameMatching(mGameInfo.gameId,isHome,true)
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }

    /**
     * Notified only on a confirmed user cancel, not on timeout, failure or a found match.
     */
    interface OnCallback {
        fun cancelMatching()
    }
}
