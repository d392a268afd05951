/*
 * Fragment and activity helpers: a layout callback tied to the view's window attachment, the
 * visibility check, the topmost shown fragment, and depth-first collection of every nested
 * fragment.
 */
package com.dorbetia.sawa.base.extension

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils

const val TAG = "FragmentExt"

/** The host activity; null while the fragment is not attached. */
val Fragment.lifecycleActivity: FragmentActivity? get() = activity


/**
 * addOnGlobalLayoutListener
 * 注意：如果在恢复Fragment时直接调用此方法无法保证addOnGlobalLayoutListener到的是新的view树
 * 推荐使用：fragment.view.addOnAttachStateChangeListener
 */
fun Fragment.addOnGlobalLayoutListener(onAttachStateChangeListener: () -> Unit) {
    // If the fragment has no view yet, nothing is registered; otherwise the layout listener is
    // added on each window attach and removed on each detach.
    view?.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        // One shared listener instance is needed so that the remove call on detach matches the
        // exact object added on attach.
        val gl = ViewTreeObserver.OnGlobalLayoutListener {
            onAttachStateChangeListener()
        }

        override fun onViewAttachedToWindow(v: View) {
            v.viewTreeObserver.addOnGlobalLayoutListener(gl)
        }

        override fun onViewDetachedFromWindow(v: View) {
            v.viewTreeObserver.removeOnGlobalLayoutListener(gl)
        }
    })
}

fun Fragment.isShown(): Boolean {
    return !isHidden
}

fun FragmentActivity.getTopFragment(): Fragment? {
    // FragmentUtils.getTopShow picks the top shown fragment from this manager.
    return supportFragmentManager?.let { FragmentUtils.getTopShow(it) }
}

/**
 * 递归查找所有Fragment
 */
fun Fragment.findAllFragments(): List<Fragment>{
    val fragments = arrayListOf<Fragment>()
    // Pre-order traversal: each fragment is added before its own children, so parents always come
    // before their descendants in the result.
    childFragmentManager.fragments.forEach {
        fragments.add(it)
        fragments.addAll(it.findAllFragments())
    }
    return fragments
}

fun Activity.findAllFragments(): List<Fragment>{
    // Activities that are not FragmentActivity have no support fragment manager, so they yield an
    // empty list.
    return when(this){
        is FragmentActivity -> {
            mutableListOf<Fragment>().also {
                supportFragmentManager.fragments.forEach { fragment ->
                    it.add(fragment)
                    it.addAll(fragment.findAllFragments())
                }
            }
        }
        else -> emptyList()
    }
}

fun Context.findAllFragments(): List<Fragment> {
    // If no activity can be resolved from the context, the result is an empty list rather than
    // null.
    return ActivityUtils.getActivityByContext(this)?.findAllFragments() ?: emptyList()
}
