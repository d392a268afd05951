/*
 * Creates ViewBinding instances by calling the reified binding class's static bind or inflate
 * method through reflection. The Activity and Dialog versions inflate on first access and set the
 * root as content view; the Fragment version passes an inflating lambda to
 * FragmentViewBindingDelegate.
 */
package com.dorbetia.sawa.base.extension

import android.app.Activity
import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Calls the generated static `bind` method of the binding class [T] on [view].
 */
inline fun <reified T : ViewBinding> bindView(view: View) {
    // The receiver passed to invoke is null because bind is static.
    val bind = T::class.java.getMethod("bind", View::class.java)
    bind.invoke(null, view)
}

inline fun <reified T : ViewBinding> inflateBinding(layoutInflater: LayoutInflater): T {
    val inflate = T::class.java.getMethod("inflate", LayoutInflater::class.java)
    return inflate.invoke(null, layoutInflater) as T
}

inline fun <reified T : ViewBinding> Activity.viewBinding(): Lazy<T> {
    // NONE skips locking, so read the delegate only from the main thread.
    return lazy(LazyThreadSafetyMode.NONE) {
        inflateBinding<T>(layoutInflater).apply {
            // Runs once, on first read, so the content view is set then and not at declaration.
            setContentView(root)
        }
    }
}

inline fun <reified T : ViewBinding> Fragment.viewBinding() =
    FragmentViewBindingDelegate(this) {
        val inflate = T::class.java.getMethod("inflate", LayoutInflater::class.java)
        inflate.invoke(null, layoutInflater) as T
    }

inline fun <reified T : ViewBinding> inflateBinding(parent: ViewGroup, attachToParent: Boolean = false): T {
    // Boolean::class.java is the primitive boolean, which matches the generated three-argument
    // inflate signature.
    val inflate = T::class.java.getDeclaredMethod(
        "inflate",
        LayoutInflater::class.java,
        ViewGroup::class.java,
        Boolean::class.java
    )
    return inflate.invoke(null, LayoutInflater.from(parent.context), parent, attachToParent) as T
}

inline fun <reified T : ViewBinding> Dialog.viewBinding(): Lazy<T> {
    return lazy(LazyThreadSafetyMode.NONE) {
        inflateBinding<T>(layoutInflater).apply {
            setContentView(root)
        }
    }
}
