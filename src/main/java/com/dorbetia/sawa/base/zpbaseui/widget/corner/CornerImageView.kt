/*
 * An AppCompatImageView with the same rounded-corner wiring as the other corner views. A
 * CornerViewApi21Impl handles init, size changes, drawing and radius, and it reaches back into
 * this view only through cornerViewDelegate. The corner_radius attribute sets the starting radius,
 * which is read with a default of 0.
 */
package com.dorbetia.sawa.base.zpbaseui.widget.corner

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.ViewOutlineProvider

import androidx.annotation.RequiresApi
import androidx.appcompat.widget.AppCompatImageView

import com.dorbetia.sawa.base.R

class CornerImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Must be set before any setRadius call, because every use dereferences it with !!. It is
     * declared ahead of the init block so that its null initializer runs first.
     */
    private var IMPL: CornerViewImpl? = null
    private val cornerViewDelegate: CornerViewDelegate =
        object : CornerViewDelegate {
            override fun invalidate() {
                this@CornerImageView.invalidate()
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            override fun setClipToOutline(clipToOutline: Boolean) {
                this@CornerImageView.setClipToOutline(clipToOutline)
            }

            override fun setLayerType(layerType: Int, paint: Paint?) {
                this@CornerImageView.setLayerType(layerType, paint)
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            override fun setOutlineProvider(provider: ViewOutlineProvider?) {
                this@CornerImageView.setOutlineProvider(provider)
            }

            override fun setWillNotDraw(willNotDraw: Boolean) {
                this@CornerImageView.setWillNotDraw(willNotDraw)
            }
        }

    init {
        init(context, attrs, defStyleAttr)
    }

    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        //直接使用自定义默认处理
        IMPL = CornerViewApi21Impl()
        // The radius goes to the impl before IMPL.init, in that order. A view created in code
        // without attributes skips this step.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs, R.styleable.CornerView
            )
            val radius =
                a.getDimension(R.styleable.CornerView_corner_radius, 0f)
            setRadius(radius)
            a.recycle()
        }
        IMPL!!.init(cornerViewDelegate, context, attrs, defStyleAttr)
    }

    public override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        IMPL!!.dispatchDraw(cornerViewDelegate, canvas)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The impl receives the new and old sizes after the view's own handling; for example, an
        // old size of 0x0 and a new size of 200x120 when the view is first sized.
        IMPL!!.onSizeChanged(cornerViewDelegate, w, h, oldw, oldh)
    }

    /**
     * Changes the corner radius after construction; the impl decides how the view is redrawn.
     */
    fun setRadius(radius: Float) {
        IMPL!!.setRadius(cornerViewDelegate, radius)
    }
}
