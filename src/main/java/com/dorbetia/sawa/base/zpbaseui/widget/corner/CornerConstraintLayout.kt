/*
 * A ConstraintLayout whose corners are rounded by a CornerViewApi21Impl. The layout passes
 * construction, size changes, drawing and radius changes to that impl. The impl acts back on the
 * layout only through cornerViewDelegate, which relays each call to the layout's own View methods.
 * The starting radius comes from the corner_radius attribute and defaults to 0 when that attribute
 * is absent.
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
import androidx.constraintlayout.widget.ConstraintLayout

import com.dorbetia.sawa.base.R

class CornerConstraintLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Assigned in init and dereferenced with !! everywhere, so no method may run before init. It
     * is declared above the init block so that its null initializer runs first and does not
     * overwrite the assigned impl.
     */
    private var IMPL: CornerViewImpl? = null

    /**
     * Also declared above the init block, so it already exists when init hands it to the impl.
     */
    private val cornerViewDelegate: CornerViewDelegate =
        object : CornerViewDelegate {
            override fun invalidate() {
                this@CornerConstraintLayout.invalidate()
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            override fun setClipToOutline(clipToOutline: Boolean) {
                this@CornerConstraintLayout.setClipToOutline(clipToOutline)
            }

            override fun setLayerType(layerType: Int, paint: Paint?) {
                this@CornerConstraintLayout.setLayerType(layerType, paint)
            }

            @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
            override fun setOutlineProvider(provider: ViewOutlineProvider?) {
                this@CornerConstraintLayout.setOutlineProvider(provider)
            }

            override fun setWillNotDraw(willNotDraw: Boolean) {
                this@CornerConstraintLayout.setWillNotDraw(willNotDraw)
            }
        }

    init {
        init(context, attrs, defStyleAttr)
    }

    @SuppressLint("CustomViewStyleable")
    private fun init(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        //直接使用自定义默认处理
        IMPL = CornerViewApi21Impl()
        // setRadius runs before IMPL.init, so the impl receives a radius before it is initialised.
        // A layout created without attributes never sets a radius here.
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.CornerView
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
        // Called after super, so whatever the impl draws lands on top of the children that were
        // already drawn.
        IMPL!!.dispatchDraw(cornerViewDelegate, canvas)
    }

    public override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        IMPL!!.onSizeChanged(cornerViewDelegate, w, h, oldw, oldh)
    }

    /**
     * 设置圆角半径
     *
     * @param radius 圆角半径
     */
    fun setRadius(radius: Float) {
        IMPL!!.setRadius(cornerViewDelegate, radius)
    }
}
