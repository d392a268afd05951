/*
 * Defers building a fragment's real content. onCreateView returns only a light container from the
 * lazy-view binding, optionally painted with a placeholder background. onPreInit later asks the
 * subclass for its view, clears the placeholder and adds that view into the container. The usual
 * view callbacks are sealed here, so subclasses build content in onLazyCreateView and set it up in
 * onLazyViewCreated.
 */
package com.dorbetia.sawa.base.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorbetia.sawa.base.databinding.FragmentLazyViewBinding
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate

abstract class LazyViewFragment : LazyFragment() {
    /**
     * Final with an empty body and no super call, so subclasses cannot hook the normal
     * view-created step.
     */
    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) { }

    final override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    /**
     * Drawable resource shown behind the empty container until content arrives; 0 leaves the
     * background untouched.
     */
    var placeholderResId = 0
    // the binding is inflated reflectively through its static inflate(LayoutInflater)
    private val viewBinding: FragmentLazyViewBinding by FragmentViewBindingDelegate(this) {
        FragmentLazyViewBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentLazyViewBinding
    }
    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (placeholderResId != 0) {
            viewBinding.root.setBackgroundResource(placeholderResId)
        }
        return viewBinding.root
    }

    final override fun onPreInit() {
        val view = onLazyCreateView(layoutInflater, viewBinding.root)
        // The placeholder is removed before the real view is added, so it cannot show through
        // transparent content.
        viewBinding.root.background = null
        viewBinding.root.addView(view)
        onLazyViewCreated(view)
    }

    abstract fun onLazyCreateView(inflater: LayoutInflater, container: ViewGroup?): View

    open fun onLazyViewCreated(view: View) { }
}
