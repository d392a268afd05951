/*
 * Overlays a status panel (icon, message, action button) on at most one child declared in XML, and
 * setState switches between showing that child and showing the panel. The panel is inflated in
 * init as child 0, and onFinishInflate then moves the XML child beneath it. Where the panel sits
 * follows the chosen Layout: either fixed margins, or with FixHeight a top margin recomputed on
 * every onLayout, waiting for a global layout pass when the panel has not been measured yet.
 * Button clicks are forwarded to onButtonClick.
 */
package com.dorbetia.sawa.base.zpbaseui.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.databinding.ViewCommonStateBinding
import com.dorbetia.sawa.base.extension.getColor
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.setAntiShakeListener

class CommonStateLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Top and bottom margins in pixels for the panel; instances are compared by reference, so only
     * the FixHeight object itself selects the centred mode, while a new Layout(0, 0) just gets
     * zero margins.
     */
    class Layout(
            val top: Int,
            val bottom: Int
    )

    companion object {
        val FixHeight = Layout(0, 0)
        /**
         * Converted from dp once, at class load: 30dp above the panel and 60dp below it.
         */
        val TopContent = Layout(getDp(30), getDp(60))
        val TopBottomContent = Layout(getDp(30), getDp(30))
    }

    private val viewBinding: ViewCommonStateBinding
    private var contentView: View? = null
    private var layout: Layout = FixHeight

    init {
        // Attached to this layout, so the panel is already child 0 before any XML children are
        // added.
        viewBinding = ViewCommonStateBinding.inflate(LayoutInflater.from(context), this, true)
        // The lambda reads onButtonClick at click time, so a listener assigned later still
        // receives clicks.
        viewBinding.liveButton.setAntiShakeListener { onButtonClick?.invoke(it) }
        // Hidden until a non-content state is set; INVISIBLE rather than GONE keeps the panel
        // measured, so fixHeight can read its height.
        viewBinding.root.visibility = View.INVISIBLE
    }

    private fun fixHeight() {
        if (layout != FixHeight) {
            return
        }
        if (viewBinding.root.height > 0) {
            // Centres the panel at 40% of this layout's height: with height 1000 and panel height
            // 200, topMargin = 400 - 100 = 300.
            val topMargin = (height * 0.4F).toInt() - (viewBinding.root.height) / 2
            (viewBinding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                this.topMargin = topMargin
                bottomMargin = 0
            }.run {
                viewBinding.root.layoutParams = this
            }
        } else {
            // An unmeasured panel reports height 0, so the margin is retried after the next layout
            // pass.
            listenLayoutChanged()
        }
    }

    private fun listenLayoutChanged() {
        viewBinding.root.viewTreeObserver.addOnGlobalLayoutListener(onLayoutListener)
    }

    private val onLayoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val viewTreeObserver = viewBinding.root.viewTreeObserver
            if (viewTreeObserver.isAlive) {
                // Removed before retrying, so each registration fires only once.
                viewTreeObserver.removeOnGlobalLayoutListener(this)
            }
            fixHeight()
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        val childCount = childCount
        // The panel already counts as one child, so more than two children means more than one XML
        // child.
        if (childCount > 2) {
            throw IllegalStateException("must only has one child.")
        }
        if (childCount > 1) {
            val child = getChildAt(1)
            val layoutParams = child.layoutParams
            removeView(child)
            // Reinserting at index 0 draws the content beneath the panel and keeps the child's
            // original layout params.
            addView(child, 0, layoutParams)
            contentView = child
        }
    }

    /**
     * Each time the layout changes, it is actually called
     */
    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        fixHeight()
    }

    fun setLayout(layout: Layout) {
        this.layout = layout
        if (layout == FixHeight) {
            // Centring needs a definite height for this layout, so a wrap_content height is
            // rejected here.
            if (layoutParams.height == ViewGroup.LayoutParams.WRAP_CONTENT) {
                throw IllegalStateException("setLayout, layoutParams.height is wrap_content.")
            }
            // If this layout has not been laid out yet, the next onLayout applies the margin
            // instead.
            if (height > 0) {
                fixHeight()
            }
        } else {
            (viewBinding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                // Margins for any other Layout are applied once here, since fixHeight returns
                // early for anything but FixHeight.
                topMargin = layout.top
                bottomMargin = layout.bottom
            }.run {
                viewBinding.root.layoutParams = this
            }
        }
    }

    var onButtonClick: ((View) -> Unit)? = null

    /**
     * Function form of the [onButtonClick] setter, as callers call it.
     */
    @JvmName("setOnButtonClickListener")
    fun setOnButtonClick(listener: (View) -> Unit) {
        // Exposed to Java as setOnButtonClickListener, because the property's generated setter
        // already takes the JVM name setOnButtonClick with the same parameter type.
        onButtonClick = listener
    }

    /**
     * Describes what the panel shows: an empty text or button string hides that view, and
     * solidButton picks the filled or outlined button style. The three subclasses default to
     * showing only the icon.
     */
    sealed class State(
        val showImage: Boolean,
        val text: String,
        val button: String,
        val solidButton: Boolean
    ) {
        object ContentState : State(false, "", "", true)
        class NoNetworkState(showImage: Boolean = true, text: String = "", button: String = "", solidButton: Boolean = true) : State(showImage, text, button, solidButton)
        class NoContentState(showImage: Boolean = true, text: String = "", button: String = "", solidButton: Boolean = true) : State(showImage, text, button, solidButton)
        class NoPermissionState(showImage: Boolean = true, text: String = "", button: String = "", solidButton: Boolean = true) : State(showImage, text, button, solidButton)
    }

    fun setState(state: State) {
        viewBinding.tvText.text = state.text

        viewBinding.tvText.visibility = if (state.text.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        viewBinding.liveButton.text = state.button
        viewBinding.liveButton.visibility = if (state.button.isNotEmpty()) {
            View.VISIBLE
        } else {
            View.GONE
        }

        viewBinding.ivIcon.visibility = if (state.showImage) {
            View.VISIBLE
        } else {
            View.GONE
        }

        // ContentState is a single object, so this check matches exactly that state; the content
        // child is shown and the panel hidden but still measured.
        if (state == State.ContentState) {
            viewBinding.root.visibility = View.INVISIBLE
            contentView?.visibility = View.VISIBLE
        } else {
            viewBinding.root.visibility = View.VISIBLE
            contentView?.visibility = View.GONE

            // Button styling is only updated when the panel becomes visible; ContentState leaves
            // it as it was.
            if (state.solidButton) {
                viewBinding.liveButton.setBackgroundResource(R.drawable.shape_main_color_corner_14dp)
                viewBinding.liveButton.setTextColor(Color.WHITE)
            } else {
                viewBinding.liveButton.setBackgroundResource(R.drawable.shape_main_stroke_corner_14dp)
                viewBinding.liveButton.setTextColor(getColor(R.color.live_main_color))
            }
        }

        when (state) {
            is State.NoNetworkState -> viewBinding.ivIcon.setImageResource(R.drawable.live_ic_no_network_state)
            is State.NoContentState -> viewBinding.ivIcon.setImageResource(R.drawable.live_ic_no_content_state)
            is State.NoPermissionState -> viewBinding.ivIcon.setImageResource(R.drawable.live_ic_no_permission_state)
            // ContentState keeps whichever icon was set last; its showImage is false, so the icon
            // is already gone.
            State.ContentState -> {}
        }
    }
}
