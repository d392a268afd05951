/*
 * RecyclerView whose onTouchEvent always returns false, skipping RecyclerView's own touch handling
 * so unconsumed events go back up to parent views.
 */
package com.dorbetia.pk.arab.ui.audio2.effect

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

class NoTouchRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RecyclerView(context, attrs, defStyleAttr) {
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(e: MotionEvent?): Boolean = false
}
