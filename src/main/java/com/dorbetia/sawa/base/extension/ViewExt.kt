/*
 * Adds helpers to Android views: click debouncing, mapping a Boolean to a visibility constant,
 * animated show and hide, rounded backgrounds built by DrawableUtils, finding the Activity or
 * LifecycleOwner behind a view, checking whether a view is on screen, and forwarding ViewPager2
 * page events to MagicIndicator tabs. The only state kept is the last accepted click time, stored
 * in a view tag, plus the callbacks and listeners registered on views or pagers. Those are never
 * removed here. The animated helpers need a ViewGroup parent, because TransitionManager animates
 * changes inside that parent.
 */
package com.dorbetia.sawa.base.extension

import android.app.Activity
import android.content.ContextWrapper
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.transition.TransitionManager
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.annotation.DrawableRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.utils.DrawableUtils
import com.dorbetia.sawa.base.zpbaseui.NavigationBarIndicator
import com.dorbetia.sawa.base.zpbaseui.widget.NavigationBarPopupIndicator
import com.dorbetia.sawa.base.zpbaseui.widget.ZPViewPager2
import com.blankj.utilcode.util.ReflectUtils
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper
import net.lucode.hackware.magicindicator.MagicIndicator

/**
 * Replaces any click listener already on the view. The time of the last accepted click is kept in
 * the view's tag under R.id.last_click_time, so each view has its own debounce window.
 */
fun View.setAntiShakeListener(millisecond: Long = 500, block: (View) -> Unit) {
    setOnClickListener {
        val now = System.currentTimeMillis()
        // On the first click the tag is empty, so it is seeded and 0 is returned. The difference
        // from now is then far over the window, so the first click always passes.
        val lastClickTime = (getTag(R.id.last_click_time) as Long?) ?: let {
            setTag(R.id.last_click_time, now)
            0L
        }
        // Only accepted clicks move the stored time, so the window counts from the last click that
        // ran. With the default 500: a click at t=0 runs, one at t=300 is dropped, and one at
        // t=520 runs.
        if (now - lastClickTime >= millisecond) {
            setTag(R.id.last_click_time, now)
            block(it)
        }
        // Analytics tracking runs on every click, including the ones the debounce drops.
        SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
}

val Boolean.goneIfTrueAndVisibleIfFalse: Int
    get() = if (this) View.GONE else View.VISIBLE

val Boolean.visibleIfTrueAndGoneIfFalse: Int
    get() = if (this) View.VISIBLE else View.GONE

val Boolean.invisibleIfTrueAndVisibleIfFalse: Int
    get() = if (this) View.INVISIBLE else View.VISIBLE

val Boolean.visibleIfTrueAndInvisibleIfFalse: Int
    get() = if (this) View.VISIBLE else View.INVISIBLE

// Function forms of the properties above, as Kotlin callers call them: b.getX() or getX(b).
@JvmName("visibleIfTrueAndGoneIfFalseOf")
fun Boolean.getVisibleIfTrueAndGoneIfFalse(): Int = visibleIfTrueAndGoneIfFalse

/**
 * On the JVM the property getter, the extension function and this function would all become static
 * getVisibleIfTrueAndGoneIfFalse(boolean). The distinct JvmName values keep the signatures from
 * clashing.
 */
@JvmName("visibleIfTrueAndGoneIfFalseOfValue")
fun getVisibleIfTrueAndGoneIfFalse(value: Boolean): Int = value.visibleIfTrueAndGoneIfFalse

@JvmName("visibleIfTrueAndInvisibleIfFalseOf")
fun Boolean.getVisibleIfTrueAndInvisibleIfFalse(): Int = visibleIfTrueAndInvisibleIfFalse

@JvmName("visibleIfTrueAndInvisibleIfFalseOfValue")
fun getVisibleIfTrueAndInvisibleIfFalse(value: Boolean): Int = value.visibleIfTrueAndInvisibleIfFalse

@JvmName("invisibleIfTrueAndVisibleIfFalseOfValue")
fun getInvisibleIfTrueAndVisibleIfFalse(value: Boolean): Int = value.invisibleIfTrueAndVisibleIfFalse

/**
 * Calls [block] on a single tap anywhere in the list, children included; the tap still reaches
 * the children.
 */
fun RecyclerView.setClickListener(block: () -> Unit) {
    // Each call creates a new detector and adds another item touch listener. Calling this twice on
    // one list makes a single tap run both blocks.
    val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            block()
            return false
        }
    })
    // An item touch listener sees the events before the children do. This lets the detector
    // observe taps that land on items.
    addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
        override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
            detector.onTouchEvent(e)
            // Never intercepting keeps the gesture flowing to the children and to the list's own
            // scrolling.
            return false
        }
    })
}

fun View.getDrawable(@DrawableRes resId: Int): Drawable? {
    return ResourcesCompat.getDrawable(context.resources, resId, context.theme)
}

fun View.setRoundCornerDrawable(color: Int, radiusInDp: Float) {
    background = DrawableUtils.getRoundCornerDrawable(color, radiusInDp)
}

fun View.setTopRoundCornerDrawable(color: Int, radiusInDp: Float) {
    background = DrawableUtils.getTopRoundCornerDrawable(color, radiusInDp)
}

fun View.setBottomRoundCornerDrawable(color: Int, radiusInDp: Float) {
    background = DrawableUtils.getBottomRoundCornerDrawable(color, radiusInDp)
}

fun View.setLeftRoundCornerDrawable(color: Int, radiusInDp: Float) {
    background = DrawableUtils.getLeftRoundCornerDrawable(color, radiusInDp)
}

fun View.setRightRoundCornerDrawable(color: Int, radiusInDp: Float) {
    background = DrawableUtils.getRightRoundCornerDrawable(color, radiusInDp)
}

fun View.setCircleDrawable(color: Int, radiusInDp: Float) {
    background = DrawableUtils.getRoundCornerDrawable(color, radiusInDp)
}

/**
 * Finds the Activity behind the view's context. Views are often created with wrapped contexts,
 * such as a theme wrapper around an Activity, so the wrapper chain has to be followed.
 */
fun View.findActivity(): Activity? {
    return when (context) {
        is Activity -> context as Activity
        is ContextWrapper -> {
            var context = context
            while (context is ContextWrapper) {
                if (context is Activity) {
                    return context
                }
                // Unwraps one level at a time. The loop returns null once it reaches a base
                // context that is not a ContextWrapper, for example when the view was built from
                // the Application.
                context = context.baseContext
            }
            null
        }
        else -> {
            null
        }
    }
}

fun View.toGone() {
    visibility = View.GONE
}

fun View.toVisible() {
    visibility = View.VISIBLE
}

fun View.toInvisible() {
    visibility = View.INVISIBLE
}

fun View.visibleOrGone(visible: Boolean) {
    if (visible) {
        toVisible()
    } else {
        toGone()
    }
}

fun View.visibleOrInvisible(visible: Boolean) {
    if (visible) {
        toVisible()
    } else {
        toInvisible()
    }
}

fun View.remove() {
    (parent as? ViewGroup)?.removeView(this)
}

fun View.animGone() {
    // A view with no ViewGroup parent is left completely unchanged, not even hidden without
    // animation.
    val parent = (parent as? ViewGroup) ?: return
    if (visibility == View.VISIBLE) {
        // The transition must start before the visibility change, so it captures the start state
        // and animates to the new state on the next layout.
        TransitionManager.beginDelayedTransition(parent)
        // Only a VISIBLE view is changed, so an INVISIBLE view stays INVISIBLE rather than
        // becoming GONE.
        visibility = View.GONE
    }
}

fun View.animVisible() {
    val parent = (parent as? ViewGroup) ?: return
    // Animates from either GONE or INVISIBLE. An already visible view starts no transition.
    if (visibility != View.VISIBLE) {
        TransitionManager.beginDelayedTransition(parent)
        visibility = View.VISIBLE
    }
}

fun View.animInvisible() {
    val parent = (parent as? ViewGroup) ?: return
    if (visibility == View.VISIBLE) {
        TransitionManager.beginDelayedTransition(parent)
        visibility = View.INVISIBLE
    }
}

fun View.safeGetLifecycleOwner(): LifecycleOwner? {
    // Prefers the owner set on the view tree. Otherwise it falls back to a context that is itself
    // a LifecycleOwner, or to the base context of one wrapper. An owner nested more than one
    // wrapper deep is not found, and null is returned.
    return findViewTreeLifecycleOwner() ?: context.let { context ->
        when (context) {
            is LifecycleOwner -> context
            is ContextWrapper -> context.baseContext.takeIf { it is LifecycleOwner } as? LifecycleOwner
            else -> null
        }
    }
}

val View.inScreen: Boolean
    get() {
        // Uses the display size from resources, and 0 when no context is available. In that case
        // nothing can intersect it.
        val screen = Rect(
            0,
            0,
            context?.resources?.displayMetrics?.widthPixels ?: 0,
            context?.resources?.displayMetrics?.heightPixels ?: 0
        )
        val location: IntArray = intArrayOf(0, 0)
        getLocationOnScreen(location)
        val x: Int = location[0]
        val y: Int = location[1]
        // Returns true when any part of the view overlaps the screen. On a 1080-wide screen, a
        // 200-wide view at x=1000 counts, because 1000 < 1080. A view with zero width or height
        // never counts, and intersect also changes the screen rectangle, which is discarded here.
        return screen.intersect(Rect(x, y, x + width, y + height))
    }

val View.layoutInflater: LayoutInflater get() = LayoutInflater.from(context)

fun View.debugLongClick(_this: Any, getItem: () -> Any) {
}

fun View.debugLongClick(
    _this: Any,
    getItem: () -> Any,
    neutralText: String = "操作",
    onNeutral: (View) -> Unit
) {
}

fun View.debugTipLayoutSoftWave() {
}

/**
 * Returns false for a null view instead of requiring callers to check.
 */
inline fun isAttachedToWindow(view: View?): Boolean {
    return if (view == null) {
        false
    } else {
        ViewCompat.isAttachedToWindow(view)
    }
}

/**
 * 将ViewPager2和MagicIndicator绑定
 */
fun ViewPager2.bind(indicator: MagicIndicator) {
    // Forwards all three page events unchanged. Every call registers another callback, so binding
    // the same pair twice delivers each event twice.
    registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            indicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            indicator.onPageSelected(position)
        }

        override fun onPageScrollStateChanged(state: Int) {
            indicator.onPageScrollStateChanged(state)
        }
    })
}

/**
 * 将ZPViewPager2和MagicIndicator绑定
 */
fun ZPViewPager2.bind(indicator: NavigationBarIndicator) {
    // The upcast routes the call to a MagicIndicator overload, which registers the page
    // forwarding. The indicator then also gets a direct reference to this pager.
    this.bind(indicator as MagicIndicator)
    indicator.viewPager2 = this
}

fun ZPViewPager2.bind(indicator: NavigationBarPopupIndicator) {
    this.bind(indicator as MagicIndicator)
    indicator.viewPager2 = this
}

/**
 * A null indicator registers nothing.
 */
fun ZPViewPager2.bind(magic: MagicIndicator?) {
    magic?.let {
        registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrollStateChanged(state: Int) {
                // Each handler runs the default callback before forwarding to the indicator.
                super.onPageScrollStateChanged(state)
                it.onPageScrollStateChanged(state)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                it.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                it.onPageSelected(position)
            }
        })
    }
}

fun ViewGroup.LayoutParams.clone(): ViewGroup.LayoutParams {
    // The copy constructors for the three known layouts keep their own fields, such as margins,
    // weight, gravity and relative rules. Any other type is copied through the base
    // ViewGroup.LayoutParams copy constructor by reflection. The result is a plain
    // ViewGroup.LayoutParams holding only width and height.
    return when (this) {
        is RelativeLayout.LayoutParams -> RelativeLayout.LayoutParams(this)
        is LinearLayout.LayoutParams -> LinearLayout.LayoutParams(this)
        is FrameLayout.LayoutParams -> FrameLayout.LayoutParams(this)
        else -> ReflectUtils.reflect(ViewGroup.LayoutParams::class.java).newInstance(this).get<ViewGroup.LayoutParams>()
    }
}
