/*
 * A Glide transformation that circle-crops the image to the requested size, then strokes a ring on
 * that same bitmap. equals, hashCode and the disk cache key all take the colour and the width, so
 * loads with different rings are cached apart.
 */
package com.dorbetia.sawa.base.utils.glide

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import androidx.annotation.ColorInt
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.TransformationUtils
import java.nio.ByteBuffer
import java.security.MessageDigest

/**
 * Crops to a circle, like CircleCrop, and draws a ring of [borderColor] and [borderWidth] px
 * inside its edge.
 */
class BorderCircleCrop(
    @ColorInt private val borderColor: Int,
    private val borderWidth: Float
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val circle = TransformationUtils.circleCrop(pool, toTransform, outWidth, outHeight)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            style = Paint.Style.STROKE
            color = borderColor
            strokeWidth = borderWidth
        }
        val size = minOf(circle.width, circle.height)
        // The stroke is centred on its path, so the path sits half a width inside the edge.
        val radius = (size - borderWidth) / 2f
        Canvas(circle).drawCircle(circle.width / 2f, circle.height / 2f, radius, paint)
        return circle
    }

    override fun equals(other: Any?): Boolean =
        other is BorderCircleCrop && other.borderColor == borderColor && other.borderWidth == borderWidth

    /**
     * ID is mixed in so the hash differs from that of other transformations with the same numbers.
     */
    override fun hashCode(): Int = (ID.hashCode() * 31 + borderColor) * 31 + borderWidth.hashCode()

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update(ID_BYTES)
        // Eight bytes hold the colour int and then the float's bits, so each colour and width pair
        // gives its own key.
        messageDigest.update(ByteBuffer.allocate(8).putInt(borderColor).putFloat(borderWidth).array())
    }

    companion object {
        private const val ID = "com.dorbetia.sawa.base.utils.glide.BorderCircleCrop"
        private val ID_BYTES = ID.toByteArray(CHARSET)
    }
}
