/*
 * Shows a non-cancelable dialog with a recommended user's profile and counts down to joining that
 * user's room, unless the user enters or closes first. The companion show() puts the user and
 * countdown into the arguments. onCreate reads them, onViewCreated binds the views, onResume
 * starts the per-second tick, and onPause and onDismiss stop it. A static flag blocks a second
 * copy while one is showing, and every choice the user makes is reported through RoomSaDataUtils
 * with the user's pool.
 */
package com.dorbetia.sawa.live.recommend

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.isMale
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.sawa.base.dialog.keyevent.EventDialogFragment
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.base.extension.goneIfTrueAndVisibleIfFalse
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.extension.createRectangle
import com.dorbetia.sawa.extension.createSingleColorRectangle
import com.dorbetia.sawa.live.audio.AudioLiveManager
import com.dorbetia.sawa.regularization.RegularizationDialog
import com.dorbetia.sawa.widget.CircularWaveView
import com.dorbetia.sawa.widget.OutsideClickDialog
import com.bumptech.glide.Glide

class RecommendRoomDialog : EventDialogFragment() {
    /**
     * Stays null if the arguments carry no user, in which case onViewCreated dismisses at once and
     * the countdown never enters a room.
     */
    var recommendUser: RecommendUser? = null
    /**
     * Seconds left before auto-entry. It is not reset on pause, so a resumed dialog continues from
     * the remaining value.
     */
    private var countdown = 0
    /**
     * Bound to the main looper, so every tick runs on the UI thread and can touch views.
     */
    private val handler = Handler(Looper.getMainLooper())
    // Ticks once a second; enters the recommended room when the countdown runs out
    private val refreshCountdownTask = object : Runnable {
        override fun run() {
            // With countdown 3, ticks show 3, 2 and 1 one second apart, and the fourth tick joins
            // the room. A countdown of 0 joins on the first tick, right at resume.
            if (countdown > 0) {
                requireView().findViewById<TextView>(R.id.tvAutoEnter).text = getString(R.string.recommend_auto_enter, countdown)
                handler.postDelayed(this, 1000)
            } else {
                recommendUser?.let {
                    RoomSaDataUtils.onRecommendDialogClick(
                        "倒计时进入",
                        recommendUser?.pool
                    )
                    enterTheRoom(it.rid)
                }
                dismiss()
            }
            // This runs in both branches, so after auto-entry the value goes below zero.
            countdown--
        }
    }

    private fun enterTheRoom(rid: Int) {
        AudioLiveManager.joinRoom(requireContext(), rid, AudioLiveEntry.ROOM_RECOMMEND, true)
        dismiss()
    }

    override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // Back press and outside taps do not close the dialog. The outside-click listener below
        // only reports the tap.
        setCancelable(false)
        recommendUser = arguments?.getParcelable(KEY_RECOMMEND_USER)
        countdown = arguments?.getInt(KEY_COUNTDOWN, 0) ?: 0
    }

    override fun onCreateDialog(state: Bundle?): Dialog {
        return OutsideClickDialog(requireContext(), getTheme()).apply {
            onOutsideClickListener = object : OutsideClickDialog.OnOutsideClickListener {
                override fun onOutsideClick() {
                    RoomSaDataUtils.onRecommendDialogClick(
                        "点击周围",
                        recommendUser?.pool
                    )
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Removing the pending tick stops a countdown from joining a room after the dialog has
        // closed. Clearing the flag lets show() display a new dialog.
        handler.removeCallbacks(refreshCountdownTask)
        globalShowing = false
    }

    override fun onPause() {
        super.onPause()
        handler.removeCallbacks(refreshCountdownTask)
    }

    override fun onResume() {
        super.onResume()
        // Posted rather than run directly, so the first tick happens after the view is attached.
        // Without the matching removal in onPause, resuming would stack a second tick loop.
        handler.post(refreshCountdownTask)
    }

    override fun onStart() {
        super.onStart()
        getDialog()?.window?.run {
            setBackgroundDrawableResource(android.R.color.transparent)
        }
    }

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // Copying the property into a local val lets the null check smart-cast it for the rest of
        // the method, including the enter-button lambda.
        val recommendUser = recommendUser
        if (recommendUser == null) {
            dismiss()
            return
        }
        requireView().findViewById<TextView>(R.id.tvTitle).text = recommendUser.title
        Glide.with(requireContext())
            .load(recommendUser.icon)
            .circleCrop()
            .into(requireView().findViewById<ImageView>(R.id.ivAvatar))
        // The user's sex chooses between two colour pairs for the wave animation. The same choice
        // also picks the gradient, the age tag state and the enter button style below.
        if (recommendUser.sex.isMale()) {
            requireView().findViewById<CircularWaveView>(R.id.circularWave).setColor(
                "#33595eff".toColor(),
                "#05595eff".toColor()
            )
        } else {
            requireView().findViewById<CircularWaveView>(R.id.circularWave).setColor(
                "#33ea55f9".toColor(),
                "#05ea55f9".toColor()
            )
        }
        requireView().findViewById<CircularWaveView>(R.id.circularWave).start()
        requireView().findViewById<TextView>(R.id.tvLabel).text = recommendUser.label
        requireView().findViewById<TextView>(R.id.tvNickname).text = recommendUser.nickname
        requireView().findViewById<ImageView>(R.id.ivClose).setOnClickListener {
            RoomSaDataUtils.onRecommendDialogClick(
                "点击关闭",
                this@RecommendRoomDialog.recommendUser?.pool
            )
            dismiss()
        }
        requireView().findViewById<TextView>(R.id.tvLabel)
            .background = GradientDrawable().createSingleColorRectangle(
            floatArrayOf(
                100.dpf,
                100.dpf,
                100.dpf,
                0.dpf
            ),
            Color.WHITE
        )
        requireView().findViewById<View>(R.id.layoutGradient)
            .background = GradientDrawable().createRectangle(
            0.dpf,
            if (recommendUser.sex.isMale()) {
                listOf("#33866ef8", "#00ba8fff")
            } else {
                listOf("#33ea55f9", "#00ea55f9")
            },
            GradientDrawable.Orientation.TOP_BOTTOM
        )
        // The selected state carries the sex to the age view, so any state-based drawable or
        // colour on it can follow.
        requireView().findViewById<TextView>(R.id.tvAge).isSelected =
            recommendUser.sex.isMale()
        requireView().findViewById<TextView>(R.id.tvAge).text =
            recommendUser.age.toString()
        requireView().findViewById<TextView>(R.id.tvCountry)
            .background = GradientDrawable().createRectangle(
            100.dpf,
            listOf("#d0d0d0", "#e2e2e2"),
            GradientDrawable.Orientation.RIGHT_LEFT
        )
        requireView().findViewById<TextView>(R.id.tvCountry).text =
            recommendUser.country
        // The country tag is hidden when the country is null or empty.
        requireView().findViewById<TextView>(R.id.tvCountry).visibility =
            recommendUser.country.isNullOrEmpty().goneIfTrueAndVisibleIfFalse
        requireView().findViewById<Button>(R.id.btnEnter).background =
            if (recommendUser.sex.isMale()) {
                GradientDrawable().createSingleColorRectangle(
                    100.dpf,
                    "#8900ff"
                )
            } else {
                GradientDrawable().createRectangle(
                    100.dpf,
                    listOf("#ff5fe8", "#e351ff"),
                    GradientDrawable.Orientation.RIGHT_LEFT
                )
            }
        requireView().findViewById<Button>(R.id.btnEnter).setOnClickListener {
            RoomSaDataUtils.onRecommendDialogClick(
                "点击进入密聊",
                recommendUser.pool
            )
            enterTheRoom(recommendUser.rid)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_recommend_room, container, false)
    }

    companion object {
        const val TAG = "RecommendRoomDialog"
        private const val KEY_RECOMMEND_USER = "key_recommend_user"
        private const val KEY_COUNTDOWN = "key_countdown"
        var globalShowing = false
            private set
        /**
         * The dialog is skipped silently if one is already showing or if RegularizationDialog
         * reports that it is showing.
         */
        fun show(manager: FragmentManager, recommendUser: RecommendUser, countdown: Int) {
            if (globalShowing) {
                return
            }
            if (RegularizationDialog.globalShowing) {
                return
            }
            RecommendRoomDialog().apply {
                arguments = bundleOf(
                    KEY_RECOMMEND_USER to recommendUser,
                    KEY_COUNTDOWN to countdown
                )
            }.show(
                manager, TAG
            )
            // The flag is set right after show() commits the transaction, which blocks repeat
            // calls made before the fragment attaches. onDismiss is the only place that clears it.
            globalShowing = true
            RoomSaDataUtils.onRecommendDialogShow(
                recommendUser.pool
            )
        }
    }
}
