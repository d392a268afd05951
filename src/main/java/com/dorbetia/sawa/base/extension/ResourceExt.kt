/*
 * Global resource and screen helpers that resolve through GlobalContext: dp/sp conversion, screen
 * size, strings, colors, drawables, and literal placeholder substitution in string resources.
 */
package com.dorbetia.sawa.base.extension

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.dorbetia.sawa.base.utils.GlobalContext
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.ScreenUtils
import java.util.regex.Pattern

/**
 * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
 */
fun dp2px(dp: Float): Int {
    return ConvertUtils.dp2px(dp)
}

/**
 * 将sp值转换为px值，保证文字大小不变
 */
fun sp2px(sp: Float): Int {
    return ConvertUtils.sp2px(sp)
}

fun dp2px(dp: Int): Int = dp2px(dp.toFloat())
@JvmName("intDp2px")
fun Int.dp2px(): Int = dp2px(this)
fun sp2px(sp: Int): Int = sp2px(sp.toFloat())

/**
 * This is read once, when the file's class first loads, so GlobalContext must already be set
 * before any function in this file is called.
 */
val displayMetrics: DisplayMetrics = GlobalContext.get().resources.displayMetrics

/**
 * 屏幕宽度
 */
fun getWinWidth(): Int {
    return displayMetrics.widthPixels
}

/*** 屏幕高度 */
fun getWinHeight(): Int {
    return displayMetrics.heightPixels
}

fun strictDp2px(dp: Int) = strictDp2px(dp.toFloat())

/**
 * Scales against a 360-dp-wide design: a 1080-pixel screen gives 3 pixels per unit, so
 * strictDp2px(10) returns 30, whatever the device density.
 */
fun strictDp2px(dp: Float) = ((getScreenWidth() / 360f) * dp).toInt()

fun getString(@StringRes resId: Int): String {
    return GlobalContext.get().getString(resId)
}

fun getString(@StringRes resId: Int, vararg formatArgs: Any): String {
    // With no arguments, the plain overload is used, so a literal % in the resource is not run
    // through the formatter.
    return if (formatArgs.isEmpty()) {
        getString(resId)
    } else {
        GlobalContext.get().getString(resId, *formatArgs)
    }
}

fun getDrawable(@DrawableRes resId: Int): Drawable {
    // The !! throws if the drawable cannot be resolved, so this never returns null.
    return ContextCompat.getDrawable(GlobalContext.get(), resId)!!
}

fun getColor(@ColorRes resId: Int): Int {
    return ContextCompat.getColor(GlobalContext.get(), resId)
}

/**
 * 屏幕宽度
 */
fun getScreenWidth(): Int {
    return ScreenUtils.getScreenWidth()
}

/*** 屏幕高度 */
fun getScreenHeight(): Int {
    return ScreenUtils.getScreenHeight()
}

fun getDrawableCompact(ctx: Context?, @DrawableRes resId: Int): Drawable? =
    ctx?.let { ResourcesCompat.getDrawable(it.resources, resId, ctx.theme) }


fun replaceAll(source: String, regex: String, replacement: String): String {
    // The pattern is compiled on each call; $ and \ in the replacement are treated as group
    // syntax.
    return Pattern.compile(regex)
        .matcher(source)
        .replaceAll(replacement)
}

@JvmOverloads
fun getString2(context: Context = GlobalContext.get(), @StringRes resId: Int, map: Map<String, Any>): String {
    var str = context.getString(resId)
    // Keys are replaced as literal text, not regex, at every occurrence and in map iteration
    // order; "You have N items" with N to 3 becomes "You have 3 items".
    map.forEach {
        str = str.replace(it.key, it.value.toString())
    }
    return str
}

fun getString2(@StringRes resId: Int, pair: Pair<String, Any>): String {
    return getString2(GlobalContext.get(), resId, mapOf(pair.first to pair.second))
}

fun getString2(context: Context, @StringRes resId: Int, pair: Pair<String, Any>): String {
    return getString2(context, resId, mapOf(pair.first to pair.second))
}

fun getColor(color: String): Int = Color.parseColor(color)
