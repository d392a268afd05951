package com.dorbetia.sawa.base.dialog

import android.content.Context
import android.content.ContextWrapper
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.dorbetia.sawa.base.dialog.keyevent.EventDialogFragment

/**
 * The content comes from [getBinding] when a subclass gives one, else from [getLayoutResId].
 * Once the view exists, [initViews], [bind], [observe] and [request] run in that order.
 */
abstract class BaseDialogFragment : EventDialogFragment() {

    /**
     * Layout inflated when [getBinding] gives no binding; 0 means none.
     */
    @LayoutRes
    open fun getLayoutResId(): Int = 0

    open fun getBinding(): ViewBinding? = null

    /** The host activity; null while the dialog is not attached. */
    val lifecycleActivity: FragmentActivity? get() = activity

    /**
     * Sets up the views.
     */
    open fun initViews() {}

    /**
     * Sets the listeners.
     */
    open fun bind() {}

    /**
     * Subscribes to the data.
     */
    open fun observe() {}

    /**
     * Loads the data.
     */
    open fun request() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        getBinding()?.let { return it.root }
        val layoutResId = getLayoutResId()
        return if (layoutResId != 0) {
            inflater.inflate(layoutResId, container, false)
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        bind()
        observe()
        request()
    }

    /**
     * Shows the dialog even after the host saved its state; a dialog already added is not added
     * twice.
     */
    open fun showAllowingStateLoss(manager: FragmentManager, tag: String?) {
        if (isAdded || manager.isDestroyed) return
        manager.beginTransaction().add(this, tag).commitAllowingStateLoss()
    }

    /**
     * Shows the dialog over the activity behind [context]; nothing shows for any other context.
     */
    fun show(context: Context, tag: String?) {
        var ctx: Context? = context
        while (ctx is ContextWrapper && ctx !is FragmentActivity) ctx = ctx.baseContext
        val activity = ctx as? FragmentActivity ?: return
        show(activity.supportFragmentManager, tag)
    }
}
