/*
 * Rotates through a list of strings in a TextSwitcher. It shows one string and schedules a
 * self-reposting task that moves to the next after switchDuration. Assigning texts cancels the
 * pending task and restarts from index 0. Attaching restarts the timer, and detaching cancels it.
 */
package com.dorbetia.sawa.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.TextSwitcher

class SwitcherTextView(context: Context?, attrs: AttributeSet?) : TextSwitcher(context, attrs) {

    /**
     * 每个文本之间的切换间隔（毫秒）
     */
    var switchDuration = 3800L

    /**
     * 需要切换展示的文本数组
     */
    var texts: List<String> = emptyList()
        set(value) {
            // 把之前的数据清理掉
            reset()

            field = value

            // 设置数据后更新
            showCurrentText()
        }
    private var currentIndex = 0
    private val task = object : Runnable {
        override fun run() {
            // Returning without reposting stops the rotation; showCurrentText restarts it on the
            // next attach or assignment.
            if (!isAttachedToWindow) return

            // 文本少于两条时不再切换
            if (texts.size < 2) return

            // Wraps around, so with three texts index 2 goes back to 0.
            currentIndex = (currentIndex + 1) % texts.size

            showCurrentText()

            postDelayed(this, switchDuration)
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        showCurrentText()
    }

    override fun reset() {
        super.reset()
        removeCallbacks(task)
        currentIndex = 0
    }

    private fun showCurrentText() {
        if (texts.isEmpty()) {
            return
        }
        setText(texts[currentIndex])
        // The pending task is removed first, so repeated calls never leave two timers running.
        removeCallbacks(task)
        postDelayed(task, switchDuration)
    }

    override fun onDetachedFromWindow() {
        removeCallbacks(task)
        super.onDetachedFromWindow()
    }
}
