/*
 * Rearranges the live room layout in response to results from the input dialog. When the dialog is
 * dismissed, it restores the default positions. While the keyboard is visible, it hides the bottom
 * action bar, moves the message area below the mic seats and lifts the pendant layout by the
 * keyboard height. The pendant offset and height are cached on the activity and reset on
 * dismissal, so the offset is worked out once each time the keyboard appears. A change in keyboard
 * height also launches a lifecycle-bound block.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.os.Build
import android.os.Bundle
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.lifecycleScope

import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.toInvisible
import com.dorbetia.sawa.base.extension.toVisible

/**
 * 输入框弹窗结果监听，根据键盘状态调整布局
 */
class SawaInputResultListener(
    private val activity: AudioLiveActivity
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Only the "SawaInputDialog" request key is handled, and every other key is ignored.
        when (requestKey) {
            "SawaInputDialog" -> {
                // When the dismiss flag is set, the keyboard fields in the same result are not
                // read.
                if (result.getBoolean("dialog_dismiss", false)) {
                    // 键盘已关闭
                    activity.layoutPendantTop = 0
                    activity.layoutPendantHeight = 0
                    activity.contentBinding.bottomActionBar.toVisible()
                    activity.changeTopMargin(0)
                    // Puts the pendant back 10dp above the bottom action bar and removes the
                    // parent-top anchoring that is used while the keyboard is up.
                    activity.contentBinding.layoutPendant.layoutParams =
                        (activity.contentBinding.layoutPendant.layoutParams as ConstraintLayout.LayoutParams)
                            .apply {
                                this.bottomToTop = R.id.bottom_action_bar
                                this.topToTop = ConstraintLayout.LayoutParams.UNSET
                                this.topMargin = 0
                                this.bottomMargin = getDp(10)
                            }
                    // Ties the message list's bottom back to the action bar and removes its
                    // anchoring to the pendant's bottom.
                    activity.contentBinding.messageRecyclerView.layoutParams =
                        (activity.contentBinding.messageRecyclerView.layoutParams as ConstraintLayout.LayoutParams)
                            .apply {
                                this.bottomToTop = R.id.bottom_action_bar
                                this.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                            }
                    activity.publicScreenScrollToLast()
                } else {
                    // A result without these fields reads as a hidden keyboard with height 0.
                    val keyboardHeight = result.getInt("keyboard_height", 0)
                    val keyboardVisible = result.getBoolean("keyboard_visible", false)
                    // If the keyboard is hidden and the dialog was not dismissed, the layout is
                    // left unchanged.
                    if (keyboardVisible) {
                        // 键盘弹起后，适配上浮控件
                        activity.contentBinding.bottomActionBar.toInvisible()
                        // 消息区顶到麦位区下方
                        val marginTop = activity.contentBinding.layoutMicSeat.bottom - activity.statusBarHeight
                        activity.changeTopMargin(marginTop)

                        // A value of 0 means not yet computed. The pendant's current top is read
                        // before the re-anchoring below moves it. Example: 520 + 1400 - 800 + 0 =
                        // 1120px from the parent top. The stable bottom inset is added only on API
                        // 23 and above, where rootWindowInsets exists.
                        if (activity.layoutPendantTop == 0) {
                            // 将悬浮控件顶到麦位区下面
                            activity.layoutPendantTop = marginTop +
                                    activity.contentBinding.layoutPendant.top - keyboardHeight +
                                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                                        activity.window?.decorView?.rootView?.rootWindowInsets?.stableInsetBottom ?: 0
                                    }else 0
                            // The height is cached together with the top, and both are reset to 0
                            // on dismissal.
                            activity.layoutPendantHeight = activity.contentBinding.layoutPendant.height
                        }
                        // Anchors the pendant to the parent top using the cached offset instead of
                        // placing it above the action bar.
                        activity.contentBinding.layoutPendant.layoutParams =
                            (activity.contentBinding.layoutPendant.layoutParams as ConstraintLayout.LayoutParams)
                                .apply {
                                    this.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                                    this.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                                    this.topMargin = activity.layoutPendantTop
                                    this.bottomMargin = 0
                                }
                        // The message list now ends at the pendant's bottom edge.
                        activity.contentBinding.messageRecyclerView.layoutParams =
                            (activity.contentBinding.messageRecyclerView.layoutParams as ConstraintLayout.LayoutParams)
                                .apply {
                                    this.bottomToTop = ConstraintLayout.LayoutParams.UNSET
                                    this.bottomToBottom = R.id.layout_pendant
                                }
                        activity.publicScreenScrollToLast()

                        // 键盘高度变化时重新处理
                        if (keyboardHeight != activity.mLastKeyboardHeight) {
                            activity.mLastKeyboardHeight = keyboardHeight
                            // The block is launched only when no view with the keyboard sprite id
                            // is found. launchWhenCreated holds it back until the lifecycle is at
                            // least CREATED.
                            if (activity.findViewById<View>(R.id.sawa_input_dialog_keyboard_sprite) == null) {
                                activity.lifecycleScope.launchWhenCreated(
                                    KeyboardStateChangedBlock(
                                        activity
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
    }

}
