/*
 * Keeps one record of which bottom panel is showing: none, keyboard, emoji or more. It sets the
 * window soft-input mode to match that record. The constructor registers a global layout listener;
 * onGlobalLayout measures the keyboard from the visible frame, stores its height in MMKV and moves
 * the state to KEYBOARD or NONE. Every change of panelType is reported through Listener.showPanel,
 * and opening or closing the keyboard is handed to the listener. release must be called to
 * unregister the layout listener.
 */
package com.dorbetia.sawa.live.im.helper

import android.app.Activity
import android.graphics.Rect
import android.view.ViewTreeObserver
import android.view.Window
import android.view.WindowManager

import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.getDp
import com.blankj.utilcode.util.ScreenUtils
import com.tencent.mmkv.MMKV

import kotlin.math.max

/**
 * 处理全屏下与键盘切换相关问题，主要是切换的时候出现问题
 */
class KeyboardSwitchHelper(
    private val context: Activity,
    private val window: Window,
    private val listener: Listener
) : ViewTreeObserver.OnGlobalLayoutListener
{
    companion object {
        private const val MIN_KEYBOARD_HEIGHT = 100
    }
    private val mmkv by lazy { MMKV.mmkvWithID("KeyboardSwitchHelper_SP") }

    // Last measured height; a layout pass is acted on only when the new measurement differs from
    // this.
    private var keyboardHeight = 0
    private var panelType = Type.NONE

    init {
        setResizeMode(true)
        window.decorView.viewTreeObserver.addOnGlobalLayoutListener(this)
    }

    /**
     * 关闭面板及键盘
     */
    fun closeAll() {
        if (isKeyboardShowing()) {
            hideKeyboard()
        } else {
            hideResource()
        }
    }

    /**
     * 打开/关闭键盘
     */
    private fun enableKeyboard(enable: Boolean) {
        // The guards read panelType, not the real keyboard; callers run this before updating
        // panelType so the guard sees the old state.
        if (enable) {
            if (isKeyboardShowing()) return
            listener.openKeyboard()
        } else {
            if (!isKeyboardShowing()) return
            listener.closeKeyboard()
        }
    }

    // The stored height is raised to at least 200dp, so before any keyboard has been measured the
    // caller still gets 200dp.
    fun getKeyboardHeight(): Int {
        val defaultHeight = 200.getDp()
        return max(mmkv.getInt("key_keyboard_height", 0), defaultHeight)
    }

    // Only updates state, resize mode and showPanel; it does not call listener.closeKeyboard.
    fun hideKeyboard() {
        if (this.panelType != Type.KEYBOARD) return
        setResizeMode(true)
        this.panelType = Type.NONE
        listener.showPanel(this.panelType)
    }

    fun hideResource() {
        if (this.panelType != Type.EMOJI && this.panelType != Type.MORE) return
        setResizeMode(true)
        this.panelType = Type.NONE
        listener.showPanel(this.panelType)
    }

    fun isEmojiShowing(): Boolean = this.panelType == Type.EMOJI

    fun isKeyboardShowing(): Boolean = this.panelType == Type.KEYBOARD

    fun isMoreShowing(): Boolean = this.panelType == Type.MORE

    /**
     * 返回true拦截，否则交给系统处理
     */
    fun onBackPress(): Boolean {
        return if (isKeyboardShowing()) {
            hideKeyboard()
            true
        } else if (this.panelType == Type.EMOJI || this.panelType == Type.MORE) {
            hideResource()
            true
        } else {
            false
        }
    }

    /**
     * 键盘弹起/合上
     */
    override fun onGlobalLayout() {
        val rect = Rect()
        window.decorView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = ScreenUtils.getScreenHeight()
        // Example: screen 2000, visible frame 1100 tall, status bar 60, navigation bar 0 gives
        // 2000 - 1100 - 60 - 0 = 840.
        val keyboard = screenHeight - (rect.bottom - rect.top) - StatusBarUtils.getStatusBarHeight(context) - Utils.getNavigationBarHeightIfRoom(context)
        // 键盘显示高度大于屏幕一半不处理
        if (keyboard > screenHeight / 2) return
        // Above MIN_KEYBOARD_HEIGHT counts as open; a smaller value closes only a KEYBOARD state,
        // so emoji and more panels stay through layout passes.
        if (this.keyboardHeight != keyboard) {
            this.keyboardHeight = keyboard
            // 默认小于一定值认为是键盘关闭
            if (this.keyboardHeight > MIN_KEYBOARD_HEIGHT) {
                // 键盘打开
                mmkv.putInt("key_keyboard_height", this.keyboardHeight)
                if (!isKeyboardShowing()) {
                    setResizeMode(true)
                    this.panelType = Type.KEYBOARD
                    listener.showPanel(this.panelType)
                }
                // Runs on each new open height, even when the state was already KEYBOARD.
                listener.scrollToBottom()
            } else {
                if (this.panelType == Type.KEYBOARD) {
                    setResizeMode(true)
                    this.panelType = Type.NONE
                    listener.showPanel(this.panelType)
                }
            }
        }
    }

    fun onOpenKeyboard() {
        setResizeMode(true)
    }

    fun release() {
        window.decorView.viewTreeObserver.removeOnGlobalLayoutListener(this)
    }

    private fun setResizeMode(resize: Boolean) {
        if (resize) {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        } else {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        }
    }

    /**
     * 显示表情
     */
    fun showEmoji() {
        showResource(Type.EMOJI)
    }

    /**
     * 显示键盘
     */
    fun showKeyboard() {
        // Coming from emoji or more, ADJUST_NOTHING is set first so the keyboard covers the panel
        // area instead of resizing the layout.
        if (this.panelType == Type.KEYBOARD) return
        if (this.panelType != Type.NONE) {
            // 先将键盘设为覆盖模式
            setResizeMode(false)
        } else {
            setResizeMode(true)
        }
        enableKeyboard(true)
        this.panelType = Type.KEYBOARD
        listener.showPanel(this.panelType)
    }

    /**
     * 显示更多
     */
    fun showMore() {
        showResource(Type.MORE)
    }

    // Sets ADJUST_NOTHING, then closes the keyboard while panelType is still KEYBOARD, so
    // enableKeyboard's guard lets closeKeyboard through.
    private fun showResource(type: Type) {
        if (this.panelType == type) return
        setResizeMode(false)
        if (isKeyboardShowing()) enableKeyboard(false)
        this.panelType = type
        listener.showPanel(this.panelType)
    }

    enum class Type {
        NONE,
        KEYBOARD,
        EMOJI,
        MORE
    }

    interface Listener {
        fun showPanel(type: Type)
        fun openKeyboard()
        fun closeKeyboard()
        fun scrollToBottom()
    }
}
