/*
 * The FrameLayout version of the rounded-corner container. Construction, size changes, drawing and
 * radius updates are passed to a CornerViewApi21Impl. That impl calls back into this layout
 * through cornerViewDelegate for invalidation, outline, clipping, layer type and willNotDraw
 * changes.
 */
package com.dorbetia.sawa.base.zpbaseui.widget.corner

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.os.Build
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import androidx.annotation.RequiresApi

import com.dorbetia.sawa.base.R

class CornerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(
        context,
        attrs,
        defStyleAttr
    ) {

    private var IMPL: CornerViewImpl? = null
    /**
     * Each member forwards to the View method of the same name on this layout; the two outline
     * members need API 21.
     */
    private val cornerViewDelegate: CornerViewDelegate =
        object : CornerViewDelegate {
            override fun invalidate() {
                this@CornerView.invalidate()
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            override fun setClipToOutline(clipToOutline: Boolean) {
                this@CornerView.setClipToOutline(clipToOutline)
            }

            override fun setLayerType(layerType: Int, paint: Paint?) {
                this@CornerView.setLayerType(layerType, paint)
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            override fun setOutlineProvider(provider: ViewOutlineProvider?) {
                this@CornerView.setOutlineProvider(provider)
            }

            override fun setWillNotDraw(willNotDraw: Boolean) {
                this@CornerView.setWillNotDraw(willNotDraw)
            }
        }

    init {
        init(context, attrs, defStyleAttr)
    }

    /**
     * Order matters here. IMPL is created first because setRadius dereferences it, then the
     * attribute radius (default 0) is applied, and then the impl is initialised with the same
     * attributes.
     */
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        //直接使用自定义默认处理
        IMPL = CornerViewApi21Impl()
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs, R.styleable.CornerView
            )
            // getDimension returns the attribute already converted to pixels.
            val radius =
                a.getDimension(R.styleable.CornerView_corner_radius, 0f)
            setRadius(radius)
            a.recycle()
        }
        IMPL!!.init(cornerViewDelegate, context, attrs, defStyleAttr)
    }

    public override fun dispatchDraw(canvas: Canvas?) {
        super.dispatchDraw(canvas)
        // Runs after the children are drawn, so the impl works over the finished child content.
        IMPL!!.dispatchDraw(cornerViewDelegate, canvas)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        IMPL!!.onSizeChanged(cornerViewDelegate, w, h, oldw, oldh)
    }

    fun setRadius(radius: Float) {
        IMPL!!.setRadius(cornerViewDelegate, radius)
    }
}
