/*
 * Swaps the nickname row's backgrounds with focus: while focused, only the outer LinearLayout
 * draws bg_input_focused; when focus leaves, the frame and label get their own backgrounds
 * instead.
 */
package com.dorbetia.sawa.login

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.dorbetia.pk.arab.R

class PerfectInfoActivityFocusChangeListener(private val activity: PerfectInfoActivity) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            // 文本内容有焦点
            activity.findViewById<FrameLayout>(R.id.fl_input_nickname).background = null
            activity.findViewById<TextView>(R.id.tv_nickname).background = null
            activity.findViewById<LinearLayout>(R.id.ll_nickname).setBackgroundResource(R.drawable.bg_input_focused)
        } else {
            // 文本内容没焦点
            activity.findViewById<FrameLayout>(R.id.fl_input_nickname).setBackgroundResource(R.drawable.bg_input_frame_focused)
            activity.findViewById<TextView>(R.id.tv_nickname).setBackgroundResource(R.drawable.bg_input_text_focused)
            activity.findViewById<LinearLayout>(R.id.ll_nickname).background = null
        }
    }
}
