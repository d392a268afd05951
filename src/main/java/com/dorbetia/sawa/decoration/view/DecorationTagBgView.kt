/*
 * Draws a filled tag background: the left side curves from the top-left corner to a point one
 * height in along the bottom edge, and the other sides are straight. Each size change rebuilds the
 * shape and then the paint from the colors that setColors stored, so colors set before measurement
 * only take effect once a size is known.
 */
package com.dorbetia.sawa.decoration.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.core.view.ViewCompat
import com.dorbetia.sawa.base.extension.getDpf

class DecorationTagBgView @JvmOverloads constructor(
  context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

  private val path = Path()
  private val paint = Paint()
  private var colors: IntArray? = null

  init {
    paint.isAntiAlias = true
    paint.isDither = true
  }

  private fun updatePaint() {
    val colors = this.colors ?: return
    if (colors.isEmpty()) {
      return
    }
    if (colors.size == 1) {
      paint.shader = null
      paint.color = colors[0]
    } else {
      val startX = getDpf(3)
      paint.alpha = 255
      paint.shader = LinearGradient(
        startX,
        0f,
        width.toFloat(),
        height.toFloat(),
        colors,
        null,
        Shader.TileMode.CLAMP
      )
    }
    ViewCompat.postInvalidateOnAnimation(this)
  }

  override fun onDraw(canvas: Canvas?) {
    canvas?.drawPath(path, paint)
  }

  override fun onSizeChanged(width: Int, height: Int, oldw: Int, oldh: Int) {
    super.onSizeChanged(width, height, oldw, oldh)
    val h = height.toFloat()
    path.reset()
    path.moveTo(0f, 0f)
    path.quadTo(0f, h, h, h)
    path.lineTo(width.toFloat(), h)
    path.lineTo(width.toFloat(), 0f)
    path.close()
    updatePaint()
  }

  fun setColors(colors: IntArray) {
    // An empty array is ignored and the previous colors stay.
    if (colors.isEmpty()) {
      return
    }

    // The array is copied so that later edits to the caller's array don't change what is drawn.
    this.colors = colors.copyOf()
    if (width == 0 || height == 0) {
      // 未测量
      return
    }
    updatePaint()
  }
}
