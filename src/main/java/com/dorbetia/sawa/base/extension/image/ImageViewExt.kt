/*
 * Extension functions load images into an ImageView through Glide from resource ids, strings,
 * files and URIs. Option builders assemble a RequestOptions with a shape transform for both static
 * bitmaps and animated WebP drawables, a decode format chosen from the memory state, and optional
 * placeholder and error images. Most loaders return early on a zero id, an empty string or a
 * missing file, then pass their options to the private glide helper. That helper skips dead
 * activities, clears the view's pending request and starts a new one. The Uri and versioned-string
 * loaders delegate to ImageUtil instead.
 */
package com.dorbetia.sawa.base.extension.image

import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import com.dorbetia.sawa.base.utils.glide.BorderCircleCrop
import com.dorbetia.sawa.base.utils.isLowMemory
import com.dorbetia.sawa.base.utils.isVeryLowMemory
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.integration.webp.decoder.WebpDrawableTransformation
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import java.io.File

/**
 * Cancels the view's Glide request and blanks the image, but only while the hosting activity is
 * alive, because Glide.with on a destroyed activity throws.
 */
fun ImageView.clear() {
    if (!ActivityUtils.isActivityAlive(context)) {
        return
    }

    try {
        Glide.with(this).clear(this)
    } catch (e: Exception) {
        e.printStackTrace()
    }

    // Resource id 0 removes the drawable, so the view stays empty until a placeholder or result
    // arrives.
    setImageResource(0)

}

/**
 * Glide 加载圆形图片可配置边框颜色和线宽
 * @param borderColor 边框颜色
 * @param borderWidth 边框线宽
 * @param placeholder 占位图
 * @param error 加载失败图
 */
fun circleOptions(
    @ColorInt borderColor: Int = 0,
    borderWidth: Float = 0f,
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0,
): RequestOptions {
    var options = RequestOptions()
    // The border crop is used only when both a colour and a positive width are given; for example,
    // a colour with width 0 falls back to a plain CircleCrop.
    val transform = if (borderColor != 0 && borderWidth > 0) {
        BorderCircleCrop(borderColor, borderWidth)
    } else {
        CircleCrop()
    }
    // Registering the same transform for WebpDrawable keeps animated WebP frames circular as well.
    // RGB_565 uses half the bytes per pixel of ARGB_8888 on low-memory devices.
    options = options.transform(transform)
        .transform(WebpDrawable::class.java, WebpDrawableTransformation(transform))
        .format(if (isLowMemory()) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
    // An id of 0 means no placeholder is set.
    if (placeholder != 0) {
        options = options.placeholder(placeholder)
    }
    if (error != 0) {
        options = options.error(error)
    }
    return options
}

//兼容低内存设备使用，需要降低内存使用
fun ImageView.loadImageCompatLowMemory(
    res: Int,
    sizeMultiplier: Float = 0f,
    radius: Int = 0,
    placeholderDrawable: Drawable? = null
) {
    if (res == 0) return
    val options = getImageCompatLowMemoryOptions(sizeMultiplier, radius, placeholderDrawable)
    glide(this, res, options, null)
}

fun getImageCompatLowMemoryOptions(
    sizeMultiplier: Float = 0f,
    radius: Int = 0,
    placeholderDrawable: Drawable? = null
): RequestOptions {
    var options = RequestOptions()
    if (radius > 0) {
        options = options.transform(RoundedCorners(radius))
            .transform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(RoundedCorners(radius))
            )
    }

    // Images are downscaled only on very-low-memory devices, and only for multipliers strictly
    // between 0 and 1. For example, 0.5 decodes at half width and height, about a quarter of the
    // pixels, while the default of 0 leaves the size unchanged.
    if (isVeryLowMemory()) {
        //针对 VeryLowMemory 设备，按 sizeMultiplier 缩小
        if (sizeMultiplier > 0 && sizeMultiplier < 1f) {
            options = options.sizeMultiplier(sizeMultiplier)
        }
    }
    // A null placeholderDrawable is passed straight through, which sets no placeholder.
    options = options.format(
        if (isLowMemory()) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888
    ).placeholder(placeholderDrawable)
    return options
}

/**
 * A resource id goes through radiusOptions with no placeholder or error image, and id 0 is treated
 * as no image.
 */
fun ImageView.loadImage(res: Int, radius: Int = 0) {
    if (res == 0) return
    val options = radiusOptions(radius, 0, 0)
    glide(this, res, options, null)
}

fun ImageView.loadImage(
    string: String?, radius: Int = 0, @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0, requestListener: RequestListener<Drawable>? = null
) {
    if (string.isNullOrEmpty()) return
    //判断该 View 的 scaleType， 使用 Glide 的圆角transform 使加载圆角后的图片scaleType更加适配
    when (scaleType) {
        // Only these three scale types map to a Glide fitting transform. Any other type yields
        // null and falls through to plain rounding below.
        ImageView.ScaleType.CENTER_CROP -> CenterCrop()
        ImageView.ScaleType.FIT_CENTER -> FitCenter()
        ImageView.ScaleType.CENTER_INSIDE -> CenterInside()
        else -> null
    }?.let {
        if (radius > 0) {
            //先按 scaleType 变换，再做圆角
            val transform = MultiTransformation(listOf(it, RoundedCorners(radius)))
            // The radius is passed as 0 so that radiusOptions adds no RoundedCorners of its own,
            // which the combined transform then replaces. The scale step runs first, so the
            // corners are cut on the fitted image.
            val transformOptions = radiusOptions(0, placeholder, error)
                .transform(transform)
                .transform(WebpDrawable::class.java, WebpDrawableTransformation(transform))
            glide(this, string, transformOptions, requestListener)
            // This return stops the fallback below from starting a second load.
            return
        }
    }
    // This is reached when the scale type has no mapping or the radius is 0.
    val options = radiusOptions(radius, placeholder, error)
    glide(this, string, options, requestListener)
}

fun ImageView.loadImageCircle(
    string: String?,
    @DrawableRes placeholder: Int = 0,
    @DrawableRes error: Int = 0,
    @ColorInt borderColor: Int = 0,
    borderWidth: Float = 0f
) {
    if (string.isNullOrEmpty()) return
    val options = circleOptions(borderColor, borderWidth, placeholder, error)
    glide(this, string, options, null)
}

fun ImageView.loadImage(
    string: String?,
    transforms: List<BitmapTransformation>,
    @DrawableRes placeholder: Int = 0,
    requestListener: RequestListener<Drawable>? = null
) {
    if (string.isNullOrEmpty()) return
    var options = RequestOptions()
    if (placeholder != 0) {
        options = options.placeholder(placeholder)
    }
    // The transforms list should hold at least one element, since Glide's MultiTransformation
    // rejects an empty list.
    options = options.transform(MultiTransformation(transforms))
        .transform(WebpDrawable::class.java, WebpDrawableTransformation(MultiTransformation(transforms)))
        .format(if (isLowMemory()) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
    glide(this, string, options, requestListener)
}

fun ImageView.loadImage(
    res: Int, transforms: List<BitmapTransformation>
) {
    if (res == 0) return
    var options = RequestOptions()
    // Unlike the string overload, this sets no placeholder and reads only the memory state and the
    // list.
    options = options.transform(MultiTransformation(transforms))
        .transform(WebpDrawable::class.java, WebpDrawableTransformation(MultiTransformation(transforms)))
        .format(if (isLowMemory()) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
    glide(this, res, options, null,)
}

/**
 * This builds the shared options for rounded loads: corners only for a positive radius,
 * placeholder and error only for non-zero ids, and the format chosen anew on each call.
 */
fun radiusOptions(radius: Int, @DrawableRes placeholder: Int, @DrawableRes error: Int): RequestOptions {
    var options = RequestOptions()
    if (radius > 0) {
        options = options.transform(RoundedCorners(radius))
            .transform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(RoundedCorners(radius))
            )
    }
    if (placeholder != 0) {
        options = options.placeholder(placeholder)
    }
    if (error != 0) {
        options = options.error(error)
    }
    options = options.format(
        if (isLowMemory()) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888
    )
    return options
}

/**
 * Each Glide-based loader above ends here. Clearing first cancels any earlier request on the view,
 * so an older slow load does not land on top of the new one.
 */
private fun glide(view: ImageView, source: Any?, options: RequestOptions, requestListener: RequestListener<Drawable>?) {
    if (!ActivityUtils.isActivityAlive(view.context)) {
        return
    }
    view.clear()
    val requestBuilder = when (source) {
        is File ->  Glide.with(view.context).load(source)
        is String ->  Glide.with(view.context).load(source)
        is Int -> Glide.with(view.context).load(source)
        else -> Glide.with(view.context).load(source)
    }
    requestBuilder
        .apply(options)
        .listener(requestListener)
        .into(view)
}

fun ImageView.loadImage(uri: Uri, @DrawableRes placeholder: Int = 0) {
    // This delegates to ImageUtil without the empty-source checks that the Glide-based loaders
    // make.
    ImageUtil.loadImage(this, uri, placeholder)
}

fun ImageView.loadImageWithPlaceholder(string: String, @DrawableRes placeholder: Int = 0) {
    // The webp-format query string is passed as the version argument to AliUtil.getVersionUrl,
    // with radius 0 and no listener.
    ImageUtil.loadImage(this, AliUtil.getVersionUrl(string, "?x-oss-process=image/format,webp"), placeholder, 0, null)
}

fun ImageView.loadImage(string: String, radius: Int = 0, @DrawableRes placeholder: Int = 0) {
    // This uses the same webp query as loadImageWithPlaceholder but passes the radius through.
    ImageUtil.loadImage(this, AliUtil.getVersionUrl(string, "?x-oss-process=image/format,webp"), placeholder, radius)
}

fun ImageView.loadImage(
    string: String,
    version: String,
    @DrawableRes placeholder: Int = 0
) {
    // The caller supplies the version text that getVersionUrl receives.
    ImageUtil.loadImage(this, AliUtil.getVersionUrl(string, version), placeholder)
}

fun ImageView.loadImage(
    file: File, radius: Int = 0,
    @DrawableRes placeholder: Int = 0,
    requestListener: RequestListener<Drawable>? = null
) {
    // A missing file returns without clearing the view, so the previous image stays. File loads
    // never set an error image.
    if (file.exists()) {
        val options = radiusOptions(radius, placeholder, 0)
        glide(this, file, options, requestListener)
    }
}

fun ImageView.loadImageCircle(
    file: File, @DrawableRes placeholder: Int, @ColorInt
    borderColor: Int = 0, borderWidth: Float = 0f
) {
    // Like the file overload of loadImage, a missing file returns without touching the current
    // image.
    if (!file.exists()) return
    val options = circleOptions(borderColor, borderWidth, placeholder, 0)
    glide(this, file, options, null)
}
