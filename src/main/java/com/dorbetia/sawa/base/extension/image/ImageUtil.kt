/*
 * Loads images from URLs, files, drawable resources and URIs into an ImageView through Glide, with
 * optional rounded corners, circle crops with an optional border, placeholders and request
 * listeners. Every loader builds a RequestOptions and passes it to glide(), which checks that the
 * view's activity is alive, clears the view's previous request and image, and then starts the
 * load. Shape transforms are registered twice, once for bitmaps and once for animated WebP
 * drawables, so both kinds come out the same shape. The decode format comes from isLowMemory,
 * whose cached result and timestamp are shared by every caller of this object.
 */
package com.dorbetia.sawa.base.extension.image

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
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
import com.dorbetia.sawa.base.utils.glide.BorderCircleCrop
import java.io.File
import kotlin.math.abs

object ImageUtil {
    
    @JvmStatic
    fun clear(view: ImageView) {
        val context = view.context
        // Nothing touches Glide when the view's context is not a live activity. Otherwise the
        // pending request is cancelled and the drawable is reset to none, so a reused view does
        // not keep showing its old image while a new one loads.
        if (!ActivityUtils.isActivityAlive(context)) return
        try {
            Glide.with(view).clear(view)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        view.setImageResource(0)
    }

    /**
     * 加载普通网络图片并支持占位图和圆角
     * **/
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, url: String?, @DrawableRes placeholderId: Int, radius: Int, requestListener: RequestListener<Drawable>? = null) {
        url ?: return
        // The scale type matters only when radius is positive. For CENTER_CROP, CENTER_INSIDE or
        // FIT_CENTER, the matching Glide transform runs before RoundedCorners, so the corners are
        // cut on the fitted image. For example, CENTER_CROP with radius 12 gives [CenterCrop,
        // RoundedCorners(12)]. Other scale types, or a radius of 0, fall through to radiusOptions.
        val transformation = when(view.scaleType) {
            ImageView.ScaleType.CENTER_CROP -> {
                CenterCrop()
            }
            ImageView.ScaleType.CENTER_INSIDE -> {
                CenterInside()
            }
            ImageView.ScaleType.FIT_CENTER -> {
                FitCenter()
            }
            else -> {
                null
            }
        }
        if (transformation != null && radius > 0) {
            // The transforms overload applies the placeholder and chooses the decode format
            // itself, so nothing more is set here.
            loadImage(view, url, listOf(transformation, RoundedCorners(radius)), placeholderId, requestListener)
            return
        }

        var options = radiusOptions(view, radius)
        // A placeholder id of 0 means no placeholder, so the option is only added for a real
        // resource id.
        if (placeholderId != 0) {
            options = options.placeholder(placeholderId)
        }
        glide(view,  url, options, requestListener = requestListener)
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, url: String?, radius: Int = 0, requestListener: RequestListener<Drawable>? = null) {
        url ?: return
        val transformation = when(view.scaleType) {
            ImageView.ScaleType.CENTER_CROP -> {
                CenterCrop()
            }
            ImageView.ScaleType.CENTER_INSIDE -> {
                CenterInside()
            }
            ImageView.ScaleType.FIT_CENTER -> {
                FitCenter()
            }
            else -> {
                null
            }
        }
        if (transformation != null && radius > 0) {
            // Unlike the overload above, no placeholder is forwarded on this path.
            loadImage(view, url, listOf(transformation, RoundedCorners(radius)), requestListener = requestListener)
            return
        }
        glide(view, url, radiusOptions(view, radius), requestListener)
    }

    @JvmStatic
    @JvmOverloads
    fun loadImageCircle(view: ImageView, url: String?, @DrawableRes placeholderId: Int = 0,
                        @ColorInt borderColor: Int = 0, borderWidth: Float = 0f) {
        url ?: return
        // A border is drawn only when both the color is non-zero and the width is positive. A
        // color of 0 or a width of 0 gives a plain CircleCrop.
        val circleCrop = if (borderColor != 0 && borderWidth > 0f) BorderCircleCrop(borderColor, borderWidth) else CircleCrop()
        var options = RequestOptions()
            .transform(circleCrop)
            .transform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(circleCrop))
            .format(if (isLowMemory(view.context)) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)

        if (placeholderId != 0) {
            options = options.placeholder(placeholderId)
        }
        glide(view, url, options, null)
    }

    @SuppressLint("CheckResult")
    fun glide(view: ImageView, source: Any?, options: RequestOptions, requestListener: RequestListener<Drawable>?) {
        val context = view.context
        if (!ActivityUtils.isActivityAlive(context)) return
        // Clearing first cancels any earlier request on this view, so a slow old load cannot
        // finish later and overwrite the new image.
        clear(view)
        // Each branch smart-casts source, so Kotlin picks Glide's typed load overload for it. Any
        // other type, such as a Uri or null, goes to Glide's generic load for any model.
        when (source) {
            is Int -> {
                Glide.with(view.context).load(source)
            }
            is String -> {
                Glide.with(view.context).load(source)
            }
            is File -> {
                Glide.with(view.context).load(source)
            }
            else -> {
                Glide.with(view.context).load(source)
            }
        }.apply(options)
            .listener(requestListener)
            .into(view)
    }

    /**
     * Millisecond timestamp of the last memory probe. Its start value of 0 forces a probe on the
     * first call.
     */
    private var lastGetMemoryTime: Long = 0L
    /**
     * Cached result returned between probes.
     */
    private var isLowMem = false

    // Available memory is re-checked at most every 3 seconds; below 600 MB counts as low.
    fun isLowMemory(context: Context): Boolean {
        val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        // abs makes a backwards clock change count as elapsed time too, so the cache refreshes
        // instead of staying stale.
        if (abs(System.currentTimeMillis() - lastGetMemoryTime) > 3000) {
            val memInfo = ActivityManager.MemoryInfo()
            activityManager.getMemoryInfo(memInfo)
            val availableMemory = memInfo.availMem
            isLowMem = availableMemory < 629145600L
            lastGetMemoryTime = System.currentTimeMillis()
        }
        return isLowMem
    }

    fun radiusOptions(view: ImageView, radius: Int): RequestOptions {
        var options = RequestOptions()
        // With radius 0 the options carry only the decode format and no transform, so the view's
        // own scale type decides the fit. With a positive radius, RoundedCorners is the only
        // transform.
        if (radius > 0) {
            options = options.transform(RoundedCorners(radius))
                .transform(WebpDrawable::class.java,
                    WebpDrawableTransformation(RoundedCorners(radius)))
        }
        options = options.format(if (isLowMemory(view.context)) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
        return options
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, file: File, radius: Int = 0, requestListener: RequestListener<Drawable>? = null) {
        // A missing file returns before any request, so the view keeps whatever it showed before.
        if (!file.exists()) return
        glide(view, file, radiusOptions(view, radius), requestListener)
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, @DrawableRes res: Int, radius: Int = 0, requestListener: RequestListener<Drawable>? = null) {
        // 0 is not a valid resource id, so the call returns before glide(), and the current image
        // stays in place.
        if (res == 0) return
        val options = radiusOptions(view, radius)
        glide(view, res, options, requestListener)
    }

    //相对于上述的loadImage，就是外接了个transforms
    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, url: String?, transforms: List<BitmapTransformation>, @DrawableRes placeholderId: Int = 0,
                  requestListener: RequestListener<Drawable>? = null) {
        url ?: return
        var options = RequestOptions()
        if (placeholderId != 0) {
            options = options.placeholder(placeholderId)
        }
        // MultiTransformation applies the list in order, so callers put the fitting transform
        // before the shaping one.
        options = options.transform(MultiTransformation(transforms))
            .transform(WebpDrawable::class.java,
                WebpDrawableTransformation(MultiTransformation(transforms)))
            .format(if (isLowMemory(view.context)) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)

        glide(view, url, options, requestListener)
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, uri: Uri?, radius: Int = 0, @DrawableRes placeholderId: Int = 0, requestListener: RequestListener<Drawable>? = null) {
        uri ?: return
        var options = radiusOptions(view, radius)
        if (placeholderId != 0) {
            options = options.placeholder(placeholderId)
        }
        glide(view, uri, options, requestListener)
    }

    @JvmStatic
    @JvmOverloads
    fun loadImage(view: ImageView, uri: Uri?, radius: Int = 0, requestListener: RequestListener<Drawable>) {
        uri ?: return
        val options = radiusOptions(view, radius)
        glide(view, uri, options, requestListener)
    }

    @JvmStatic
    fun loadImage(view: ImageView, res: Int, transforms: List<BitmapTransformation>) {
        // Same option building as the URL transforms overload, but with no placeholder and no
        // listener.
        if (res == 0) return
        val options = RequestOptions()
                .transform(MultiTransformation(transforms))
                .transform(WebpDrawable::class.java,
                        WebpDrawableTransformation(MultiTransformation(transforms)))
                .format(if (isLowMemory(view.context)) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
        glide(view, res, options, null)
    }

    @JvmStatic
    fun loadImageCircle(view: ImageView, res: Int) {
        if (res == 0) return
        // Any of these three scale types sends the image through CenterCrop and then CircleCrop
        // via the resource-with-transforms overload.
        val transformation = when(view.scaleType) {
            ImageView.ScaleType.CENTER_CROP -> {
                CenterCrop()
            }
            ImageView.ScaleType.CENTER_INSIDE -> {
                CenterInside()
            }
            ImageView.ScaleType.FIT_CENTER -> {
                FitCenter()
            }
            else -> {
                null
            }
        }
        if (transformation != null) {
            loadImage(view, res, listOf(CenterCrop(), CircleCrop()))
            return
        }

        // Other scale types get CircleCrop alone, with no fit transform before it.
        val options = RequestOptions()
                .transform(CircleCrop())
                .transform(WebpDrawable::class.java,
                    WebpDrawableTransformation(CircleCrop()))
                .format(if (isLowMemory(view.context)) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)
        glide(view, res, options, null)
    }

    @JvmStatic
    fun loadImageCircle(view: ImageView, file: File, @DrawableRes placeholderId: Int, @ColorInt borderColor: Int, borderWidth: Float) {
        if (!file.exists()) return
        // Same border rule and option chain as the URL circle loader, but a missing file aborts
        // first, and every argument must be given.
        val circleCrop = if (borderColor != 0 && borderWidth > 0f) BorderCircleCrop(borderColor, borderWidth) else CircleCrop()
        var options = RequestOptions()
            .transform(circleCrop)
            .transform(
                WebpDrawable::class.java,
                WebpDrawableTransformation(circleCrop))
            .format(if (isLowMemory(view.context)) DecodeFormat.PREFER_RGB_565 else DecodeFormat.PREFER_ARGB_8888)

        if (placeholderId != 0) {
            options = options.placeholder(placeholderId)
        }
        glide(view, file, options, null)
    }
}
