/*
 * Shows a full-screen text input over a live room and switches between the soft keyboard and an
 * emoji/GIF panel through PanelSwitchHelper, closing itself when neither is open. Callers start it
 * through show(), which packs the room, an optional nickname and a uid into arguments; onCreate
 * reads the room back and initViews wires the panels, the text watcher and the view-model
 * observers. Keyboard changes and the final dismissal are posted to the parent FragmentManager as
 * fragment results under TAG. A companion-level Cache keeps the unsent draft per room, so
 * reopening the dialog for the same room restores it unless a mention is being inserted.
 */
package com.dorbetia.sawa.widget.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import android.view.WindowManager
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.activityViewModels
import androidx.viewbinding.ViewBinding
import androidx.viewpager.widget.ViewPager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.bean.GifInfo
import com.dorbetia.pk.arab.bean.RoomInfo
import com.dorbetia.pk.arab.databinding.DialogSawaInputBinding
import com.dorbetia.pk.arab.ui.chat.resources.ResourcePageAdapter
import com.dorbetia.pk.arab.ui.chat.resources.ResourceSelectListener
import com.dorbetia.pk.arab.widgets.CSmartTabLayout
import com.dorbetia.sawa.base.dialog.FullScreenDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.emoji.ZpEmoji
import com.dorbetia.sawa.viewmodel.LiveRoomInputViewModel
import com.dorbetia.sawa.widget.span.AtUserSpan
import com.blankj.utilcode.util.KeyboardUtils
import com.effective.android.panel.PanelSwitchHelper
import com.effective.android.panel.interfaces.listener.OnKeyboardStateListener
import com.effective.android.panel.interfaces.listener.OnPanelChangeListener
import com.effective.android.panel.view.panel.IPanelView
import com.effective.android.panel.view.panel.PanelView
import kotlin.math.max
import kotlin.math.min

class SawaInputDialog : FullScreenDialogFragment() {

    /**
     * The delegate inflates from this fragment's layoutInflater, and getBinding hands out this
     * same object.
     */
    val viewBinding: DialogSawaInputBinding by FragmentViewBindingDelegate(this) {
        DialogSawaInputBinding.inflate(layoutInflater)
    }
    /**
     * Scoped to the hosting activity, so the image sends and the intercept and clear LiveData are
     * shared with other screens in that activity.
     */
    val inputViewModel: LiveRoomInputViewModel by activityViewModels()
    private lateinit var panelSwitchHelper: PanelSwitchHelper
    /**
     * Set the first time the emoji panel opens, so later openings in the same dialog instance
     * reuse the pager and adapter instead of rebuilding them.
     */
    private var emojiInitialized = false
    /**
     * Raised in onDismiss so keyboard changes fired while the dialog closes produce no results
     * after the dismiss result.
     */
    private var isDismiss = false
    var roomInfo: RoomInfo? = null

    override fun getBinding(): ViewBinding = viewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // A missing or non-RoomInfo value leaves roomInfo null, which turns off both draft
            // caching in onTextChanged and draft restoring in initViews.
            roomInfo = it.getParcelable<Parcelable>(KEY_ROOM_INFO) as? RoomInfo
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.apply {
            // Lets the dialog window resize with the keyboard; onDestroyView later sets the
            // activity's window to ADJUST_NOTHING.
            setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
        return dialog
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.decorView?.run {
            // Content is laid out as if the status bar were absent, while the stable flag keeps
            // insets from jumping as system bars change.
            systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        }
    }

    override fun bind() {
        viewBinding.ivSend.setOnClickListener(SawaInputDialogSendClickListener(this))
        viewBinding.viewBg.setOnClickListener(SawaInputDialogDismissClickListener(this))
    }

    override fun initViews() {
        // Reset on each view creation, because a reused instance may have been dismissed before.
        isDismiss = false
        dialog?.window?.let { window ->
            panelSwitchHelper = PanelSwitchHelper.Builder(window, viewBinding.root)
                .contentScrollOutsideEnable(false)
                .addKeyboardStateListener(object : OnKeyboardStateListener {
                    override fun onKeyboardChange(visible: Boolean, height: Int) {
                        // Listeners read KEYBOARD_VISIBLE and KEYBOARD_HEIGHT from the bundle,
                        // e.g. true and 812 when the keyboard opens; nothing is sent once the view
                        // is gone or dismissal has started.
                        if (view != null && !isDismiss) {
                            val result = Bundle().apply {
                                putBoolean(KEYBOARD_VISIBLE, visible)
                                putInt(KEYBOARD_HEIGHT, height)
                            }
                            parentFragmentManager.setFragmentResult(TAG, result)
                        }
                    }
                })
                .addPanelChangeListener(object : OnPanelChangeListener {
                    // Keyboard is up: the action bar must show and the emoji button leaves its
                    // selected state.
                    override fun onKeyboard() {
                        if (view == null) return
                        viewBinding.apply {
                            if (inputActionBar.visibility != View.VISIBLE) {
                                inputActionBar.visibility = View.VISIBLE
                            }
                            ivEmoji.isSelected = false
                        }
                    }

                    override fun onNone() {
                        // Neither keyboard nor panel is open, so the dialog closes; state loss is
                        // allowed because this can fire after the activity saved its state.
                        dismissAllowingStateLoss()
                    }

                    override fun onPanel(panel: IPanelView?) {
                        if (view == null) return
                        viewBinding.apply {
                            if (inputActionBar.visibility != View.VISIBLE) {
                                inputActionBar.visibility = View.VISIBLE
                            }
                            // Only a PanelView opens the gap view, and only the emoji panel id
                            // gets the one-time setup below.
                            if (panel is PanelView) {
                                viewGap.visibility = View.VISIBLE
                                when (panel.id) {
                                    R.id.panel_emoji -> {
                                        ivEmoji.isSelected = true
                                        if (!emojiInitialized) {
                                            emojiInitialized = true
                                            val vpEmoji = panel.findViewById<ViewPager>(R.id.vpEmoji)
                                            val vsEmoji = panel.findViewById<CSmartTabLayout>(R.id.vsEmoji)
                                            // The bottom stable inset of the activity's root
                                            // window is used as the navigation bar height; below
                                            // API 23 or without insets it stays 0 and the padding
                                            // is untouched. With an inset of 126 px the panel's
                                            // bottom padding becomes 126, replacing what it had.
                                            var navigationBarHeight = 0
                                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                                lifecycleActivity?.window?.decorView
                                                    ?.rootView
                                                    ?.rootWindowInsets
                                                    ?.let {
                                                        navigationBarHeight = it.stableInsetBottom
                                                    }
                                            }
                                            if (navigationBarHeight > 0) {
                                                panel.setPadding(
                                                    panel.paddingLeft,
                                                    panel.paddingTop,
                                                    panel.paddingRight,
                                                    navigationBarHeight)
                                            }
                                            val emotionPageAdapter = ResourcePageAdapter(
                                                requireActivity() as BaseActivity, object : ResourceSelectListener {
                                                    // A null emoji returns false; otherwise its unicode
                                                    // is inserted at the current cursor position and
                                                    // true is returned.
                                                    override fun onSelected(emoji: ZpEmoji?): Boolean {
                                                        return if (emoji == null) {
                                                            false
                                                        } else {
                                                            val selectionStart = viewBinding.etInput.selectionStart
                                                            viewBinding.etInput.text?.insert(selectionStart, emoji.unicode)
                                                            true
                                                        }
                                                    }

                                                    override fun onSelected(info: GifInfo?): Boolean {
                                                        return if (info == null) {
                                                            false
                                                        } else {
                                                            // SVGA entries are sent by icon with the flag true,
                                                            // others by gifId with the flag false.
                                                            if (info.isSvga) {
                                                                inputViewModel.sendPublicScreenImage(info.icon, true)
                                                            } else {
                                                                inputViewModel.sendPublicScreenImage(info.gifId, false)
                                                            }
                                                            true
                                                        }
                                                    }
                                                })
                                            vpEmoji.adapter = emotionPageAdapter
                                            // Keeping every page offscreen means no page is
                                            // destroyed while swiping.
                                            vpEmoji.offscreenPageLimit = emotionPageAdapter.count
                                            vsEmoji.setCustomTabView(emotionPageAdapter)
                                            vsEmoji.setViewPager(vpEmoji)
                                            // Opens on the last page: with 3 pages the pager
                                            // starts at item 2.
                                            vpEmoji.currentItem = emotionPageAdapter.count - 1
                                            vpEmoji.addOnPageChangeListener(emotionPageAdapter)
                                        }
                                    }
                                }
                            }
                        }
                    }

                    override fun onPanelSizeChange(panel: IPanelView?, portrait: Boolean, oldWidth: Int, oldHeight: Int, width: Int, height: Int) {
                    }
                })
                .build()
            // Starts in keyboard state so the keyboard rises as soon as the dialog shows.
            panelSwitchHelper.toKeyboardState()
        }
        viewBinding.etInput.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(string: CharSequence?, start: Int, count: Int, after: Int) {
                    //no-op
                }

                override fun onTextChanged(string: CharSequence?, start: Int, before: Int, count: Int) {
                    // The send button is selected only for non-empty text; the draft is copied
                    // into a new builder so the cache holds a snapshot, not the live Editable.
                    viewBinding.ivSend.isSelected = string?.length ?: 0 > 0
                    roomInfo?.let {
                        inputCaches.roomId = it.roomId
                        inputCaches.text = SpannableStringBuilder(string ?: "")
                    }
                }

                override fun afterTextChanged(editable: Editable?) {
                    //no-op
                }
            })
        }
        val roomInfo = roomInfo
        // Mention arguments are optional; an empty nickname skips the mention branch and a missing
        // uid reads as 0.
        val nickname = arguments?.getString(KEY_NICKNAME, "") ?: ""
        val uid = arguments?.getInt(KEY_UID, 0) ?: 0
        // A mention takes priority, so a cached draft is not restored when a nickname is given.
        if (nickname.isNotEmpty()) {// 初始化@用户
            val oldString = viewBinding.etInput.text?.toString() ?: ""
            val index = max(0, min(viewBinding.etInput.selectionStart, oldString.length - 1))
            val builder = SpannableStringBuilder(oldString).apply {
                val text = "@$nickname"
                insert(index, text)
                // For nickname "Ali" the inserted "@Ali" is 4 chars and the span covers index to
                // index + 4; INCLUSIVE_EXCLUSIVE makes text typed at the span start join it while
                // text typed at its end does not.
                setSpan(AtUserSpan(uid, nickname), index, index + text.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            viewBinding.etInput.setText(builder)
            viewBinding.etInput.setSelection(min(viewBinding.etInput.selectionStart + nickname.length + 1, viewBinding.etInput.length()))
        } else if (roomInfo != null) {
            // A draft is restored only for the room it was typed in, with the cursor placed at its
            // end.
            if (roomInfo.roomId == inputCaches.roomId) {
                inputCaches.text.let { text ->
                    if (text.isNotEmpty()) {
                        viewBinding.etInput.setText(text)
                        viewBinding.etInput.setSelection(text.length)
                    }
                }
            }
        }
        inputViewModel.interceptLiveData.observe(viewLifecycleOwner, object : DefaultObserver<Boolean> {
            override fun onChange(value: Boolean) {
                // Each emission replaces the input's intercept flag with the new value.
                viewBinding.etInput.intercept = value
            }
        })
        inputViewModel.clearTextLiveData.observe(viewLifecycleOwner, object : DefaultObserver<Boolean> {
            override fun onChange(value: Boolean) {
                if (value) {
                    // Only true clears; clearing fires onTextChanged, which also empties the
                    // cached draft for this room.
                    viewBinding.etInput.setText("")
                }
            }
        })
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Raised before posting, so the keyboard listener stops reporting once the dismiss result
        // is out.
        isDismiss = true
        parentFragmentManager.setFragmentResult(
            TAG,
            Bundle().apply {
                // Listeners see DIALOG_DISMISS true in this bundle instead of keyboard values.
                putBoolean(DIALOG_DISMISS, true)
            }
        )
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter's select listener captures this dialog's binding and view model, so both it
        // and the pager's adapter are cleared here.
        viewBinding.root.findViewById<ViewPager>(R.id.vpEmoji).let {
            (it.adapter as? ResourcePageAdapter)?.mInnerSelectListener = null
            it.adapter = null
        }
        requireActivity().apply {
            // Resets the activity window's resize mode and hides the keyboard that initViews
            // opened.
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }.run {
            KeyboardUtils.hideSoftInput(this)
        }
    }

    companion object {
        const val TAG = "SawaInputDialog"
        const val KEYBOARD_VISIBLE = "keyboard_visible"
        const val KEYBOARD_HEIGHT = "keyboard_height"
        const val DIALOG_DISMISS = "dialog_dismiss"

        private const val KEY_ROOM_INFO = "key_room_info"
        private const val KEY_NICKNAME = "key_nickname"
        private const val KEY_UID = "key_uid"

        /**
         * 清除输入框缓存的文本
         */
        @JvmStatic
        fun clearCache() {
            // Drops the draft for every room, so the next dialog opens empty.
            inputCaches.roomId = 0
            inputCaches.text = ""
        }

        fun show(
            fm: FragmentManager,
            roomInfo: RoomInfo,
            nickname: String = "",
            uid: Int = 0
        ) {
            val dialog = SawaInputDialog()
            dialog.arguments = bundleOf(
                KEY_ROOM_INFO to roomInfo,
                KEY_NICKNAME to nickname,
                KEY_UID to uid
            )
            // Uses the state-loss variant so showing works even after the host saved its state.
            dialog.showAllowingStateLoss(fm, TAG)
        }

        /**
         * Exposed as a plain static field to Java, and shared by every dialog instance for the
         * life of the process.
         */
        @JvmField
        val inputCaches = Cache(0, "")
    }

    /**
     * Mutable holder pairing a room id with its unsent text; clearCache uses roomId 0 as the reset
     * value.
     */
    class Cache(var roomId: Int, var text: CharSequence)
}
