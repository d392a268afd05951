/*
 * Full-screen DialogFragment that hosts a ViewBinding layout inside a transparent, centred
 * RelativeLayout. onCreate applies the no-title custom style, and onCreateDialog copies the
 * outside-touch flag onto the new dialog. onCreateView inflates the binding into the container and
 * wires outside taps. onActivityCreated then stretches the window to match its parent, with
 * bgColor as the background. A tap on the container outside the content dismisses the fragment,
 * unless outside cancel is off or the listener consumes the tap.
 */
package com.dorbetia.sawa.base.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.RelativeLayout

import androidx.annotation.ColorInt
import androidx.viewbinding.ViewBinding

import com.dorbetia.sawa.base.R
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

abstract class FullScreenDialogFragment2<T : ViewBinding> : BaseDialogFragment() {

    lateinit var mBinding: T

    /**
     * Built lazily on first access in onCreateView, so the fragment must have a context by then.
     * The same instance is reused if the view is created again.
     */
    val container by lazy {
        RelativeLayout(context).apply {
            setBackgroundColor(Color.TRANSPARENT)
            gravity = Gravity.CENTER
        }
    }

    /**
     * The layout comes from onViewBinding instead, so this always reports 0.
     */
    @Deprecated("", replaceWith = ReplaceWith("0"))
    override fun getLayoutResId(): Int = 0

    abstract fun onViewBinding(inflater: LayoutInflater, container: ViewGroup): T

    /**
     * Applied to the window in onActivityCreated; setBackgroundColor also updates it.
     */
    @ColorInt
    var bgColor: Int = Color.TRANSPARENT

    interface OnOutsideClickListener {
        /**
         * return true：拦截事件，不会执行cancel self
         * return false：不拦截事件，执行cancel self
         */
        fun consumeOutsideClick(): Boolean
    }

    /**
     * 点击空白处消失
     */
    var onOutsideClickListener: OnOutsideClickListener? = null
    /**
     * Runs after the base onDismiss, with the same DialogInterface.
     */
    var onDismissListener: ((dialog: DialogInterface) -> Unit)? = null

    /**
     * 是否可以点击空白消失
     */
    @get:JvmName("isCanceledOnTouchOutside")
    var canceledOnTouchOutside: Boolean = true
        set(cancel) {
            dialog?.setCanceledOnTouchOutside(cancel)
            field = cancel
        }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(bgColor))
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_TITLE, R.style.badam_custom_dialog)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            setCanceledOnTouchOutside(canceledOnTouchOutside)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mBinding is first assigned here, so reading it before onCreateView throws. The container
        // is passed as the parent for inflation.
        mBinding = onViewBinding(inflater, this.container)
        val rootView = mBinding.root.apply {
            // A clickable root consumes taps on the content, so only taps on the surrounding
            // container reach the outside-click handler.
            isClickable = true
        }
        // Clearing first keeps exactly one child when the view is created again with the same lazy
        // container.
        this.container.removeAllViews()
        this.container.addView(rootView)
        this.container.setOnClickListener {
            // With outside cancel off, the tap is only tracked. A null listener counts as not
            // consuming, so the fragment is dismissed.
            if (canceledOnTouchOutside) {
                val consume =
                    onOutsideClickListener?.consumeOutsideClick() ?: false
                if (!consume) {
                    // dismissAllowingStateLoss does not throw if the tap arrives after the
                    // fragment's state has been saved.
                    dismissAllowingStateLoss()
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        return this.container
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        onDismissListener?.invoke(dialog)
    }

    fun setBackgroundColor(
        @ColorInt color: Int,
        setStatusBarTransparent: Boolean = color == Color.TRANSPARENT
    ) {
        val window = dialog?.window
        // Dimming is turned off, so the only backdrop is the given color.
        window?.setDimAmount(0f)
        window?.setBackgroundDrawable(ColorDrawable(color))
        // Stored so a later onActivityCreated applies it again; if the dialog does not exist yet,
        // the value is only stored.
        this@FullScreenDialogFragment2.bgColor = color
        // Defaults to true only for a transparent color. In that case the status bar is drawn
        // transparent, with stable layout flags.
        if (setStatusBarTransparent) {
            val window = dialog?.window
            window?.apply {
                addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
                statusBarColor = Color.TRANSPARENT
                decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            }
        }
    }
}
