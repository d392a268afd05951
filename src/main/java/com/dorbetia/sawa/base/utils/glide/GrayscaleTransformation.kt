/*
 * A Glide transformation that redraws the input into a pooled bitmap of the same size through a
 * zero-saturation colour filter; outWidth and outHeight are not used. It takes no parameters, so
 * all instances are equal and share one cache key.
 */
package com.dorbetia.sawa.base.utils.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.Paint
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Draws the image in shades of grey (saturation 0); size and alpha stay.
 */
class GrayscaleTransformation : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        // The config can be null; ARGB_8888 is used then.
        val config = toTransform.config ?: Bitmap.Config.ARGB_8888
        // pool.get gives a bitmap with only transparent pixels, so transparent parts of the source
        // stay transparent.
        val bitmap = pool.get(width, height, config)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG or Paint.FILTER_BITMAP_FLAG).apply {
            // Saturation 0 sets red, green and blue of each pixel to its luminance.
            colorFilter = ColorMatrixColorFilter(ColorMatrix().apply { setSaturation(0f) })
        }
        Canvas(bitmap).drawBitmap(toTransform, 0f, 0f, paint)
        return bitmap
    }

    override fun equals(other: Any?): Boolean = other is GrayscaleTransformation

    override fun hashCode(): Int = ID.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
    }

    companion object {
        private const val ID = "com.dorbetia.sawa.base.utils.glide.GrayscaleTransformation"
        private val ID_BYTES = ID.toByteArray(CHARSET)
    }
}
