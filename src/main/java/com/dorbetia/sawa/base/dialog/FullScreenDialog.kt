package com.dorbetia.sawa.base.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.annotation.ColorInt
import androidx.annotation.LayoutRes
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.blankj.utilcode.util.KeyboardUtils
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.dialog.keyevent.EventDialog

/**
 * A dialog whose window fills the screen. The content view sits in a transparent container, so a
 * tap on the bare container counts as an outside click. It is a [LifecycleOwner]: created in
 * onCreate, resumed while shown, destroyed when dismissed. Cancel and dismiss listeners can be added
 * any number of times.
 */
open class FullScreenDialog @JvmOverloads constructor(
    context: Context,
    themeResId: Int = R.style.badam_custom_dialog
) : EventDialog(context, themeResId), LifecycleOwner {

    interface OnOutsideClickListener {
        /**
         * return true：拦截事件，不会cancel
         * return false：不拦截事件，执行cancel
         */
        fun consumeOutsideClick(): Boolean
    }

    private val lifecycleRegistry = LifecycleRegistry(this)

    override fun getLifecycle(): Lifecycle = lifecycleRegistry

    private val mainHandler = Handler(Looper.getMainLooper())

    val mOnCancelListeners = ArrayList<DialogInterface.OnCancelListener>()
    val mOnDismissListeners = ArrayList<DialogInterface.OnDismissListener>()

    /**
     * Fills the window; the content view is its only child.
     */
    private val container = FrameLayout(context).apply {
        setBackgroundColor(Color.TRANSPARENT)
        setOnClickListener(FullScreenDialogOutsideClickListener(this@FullScreenDialog))
        addOnLayoutChangeListener { _, left, top, right, bottom, _, _, _, _ ->
            dialogBounds.set(0, 0, right - left, bottom - top)
        }
    }

    /**
     * The container's bounds in its own coordinates, which the content view's y is measured in.
     */
    val dialogBounds = Rect()

    lateinit var mContentView: View

    var onOutsideClickListener: OnOutsideClickListener? = null

    private var canceledOnTouchOutside = true

    val isCanceledOnTouchOutside: Boolean
        get() = canceledOnTouchOutside

    init {
        super.setOnCancelListener(FullScreenDialogCancelDispatcher(this))
        super.setOnDismissListener(FullScreenDialogDismissDispatcher(this))
    }

    override fun setCanceledOnTouchOutside(cancel: Boolean) {
        super.setCanceledOnTouchOutside(cancel)
        canceledOnTouchOutside = cancel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setDimAmount(0f)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
    }

    override fun onStart() {
        super.onStart()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
    }

    override fun onStop() {
        super.onStop()
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    }

    override fun setContentView(@LayoutRes layoutResID: Int) {
        setContentView(LayoutInflater.from(context).inflate(layoutResID, container, false))
    }

    override fun setContentView(view: View) {
        setContentView(view, view.layoutParams)
    }

    /**
     * The view goes into the container; a clickable content view keeps its own taps from counting
     * as outside clicks.
     */
    override fun setContentView(view: View, params: ViewGroup.LayoutParams?) {
        mContentView = view
        view.isClickable = true
        if (!view.hasOnClickListeners()) {
            view.setOnClickListener(FullScreenDialogClickTracker)
        }
        view.addOnLayoutChangeListener(FullScreenDialogLayoutChangeListener)
        (view.parent as? ViewGroup)?.removeView(view)
        container.removeAllViews()
        container.addView(
            view,
            params ?: FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        )
        super.setContentView(
            container,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
    }

    override fun setOnCancelListener(listener: DialogInterface.OnCancelListener?) {
        listener?.let { addOnCancelListener(it) }
    }

    override fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
        listener?.let { addOnDismissListener(it) }
    }

    fun addOnCancelListener(listener: DialogInterface.OnCancelListener) {
        mOnCancelListeners.add(listener)
    }

    fun addOnDismissListener(listener: DialogInterface.OnDismissListener) {
        mOnDismissListeners.add(listener)
    }

    /**
     * [listener] runs on cancel and again on the dismiss that follows.
     */
    fun addOnCancelAndDismissListener(listener: () -> Unit) {
        addOnCancelListener(FullScreenDialogCancelInvoker(listener))
        addOnDismissListener(FullScreenDialogDismissInvoker(listener))
    }

    /**
     * Runs [action] on the main thread later, unless the dialog's window or activity is gone by
     * then.
     */
    fun post(action: () -> Unit) {
        mainHandler.post(FullScreenDialogAliveRunnable(this, action))
    }

    /**
     * The status bar of this dialog's window takes [color] while the dialog is shown.
     */
    fun setStatusBarColor(@ColorInt color: Int) {
        mainHandler.post(FullScreenDialogStatusBarRunnable(this, color))
    }

    /**
     * Keeps the content view's bottom on the keyboard's top while the keyboard is up, and on the
     * dialog's bottom when it is down.
     */
    fun alignContentWithKeyboard() {
        val keyboardHeight = kotlin.jvm.internal.Ref.IntRef()
        mainHandler.post(FullScreenDialogActionRunnable {
            val window = window ?: return@FullScreenDialogActionRunnable
            KeyboardUtils.registerSoftInputChangedListener(
                window,
                FullScreenDialogSoftInputListener(keyboardHeight, this)
            )
            mContentView.addOnLayoutChangeListener { v, _, top, _, bottom, _, oldTop, _, oldBottom ->
                if (bottom - top != oldBottom - oldTop) {
                    v.post(FullScreenDialogKeyboardOffsetRunnable(this, keyboardHeight))
                }
            }
            addOnDismissListener { KeyboardUtils.unregisterSoftInputChangedListener(window) }
        })
    }
}
