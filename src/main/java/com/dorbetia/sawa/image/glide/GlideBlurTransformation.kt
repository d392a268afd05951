/*
 * Produces a small, blurred copy of a bitmap that Glide has loaded. transform shrinks the source
 * and copies its pixels into an array. It then runs blur twice, swapping the width and height
 * arguments on the second call, so the second pass works on the first pass's transposed output and
 * writes the pixels back in their original order. The result is drawn from Glide's bitmap pool at
 * the reduced size. equals, hashCode and updateDiskCacheKey all depend on radius and sampling.
 */
package com.dorbetia.sawa.image.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Glide transformation that blurs the image: it is scaled down by [sampling], box-blurred with
 * [radius] in two passes, and Glide scales it back up on display.
 */
class GlideBlurTransformation @JvmOverloads constructor(
    context: Context,
    private val radius: Int = 10,
    private val sampling: Int = 4,
) : BitmapTransformation() {

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        // Integer division can reach 0 for an image narrower or shorter than sampling, for example
        // 3 px with sampling 4, so each side is kept at 1 px or more. A 1000x600 source with
        // sampling 4 becomes 250x150.
        val width = (toTransform.width / sampling).coerceAtLeast(1)
        val height = (toTransform.height / sampling).coerceAtLeast(1)
        val scaled = Bitmap.createScaledBitmap(toTransform, width, height, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        val out = IntArray(pixels.size)
        blur(pixels, out, width, height, radius)
        // out is laid out as width rows of height pixels, so swapping the sizes here blurs the
        // original columns. The transposed write then puts the pixels back into row-major width x
        // height order.
        blur(out, pixels, height, width, radius)
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setPixels(pixels, 0, width, 0, 0, width, height)
        // createScaledBitmap may hand back the input itself when no resize is needed, for example
        // with sampling 1. Only a separate scaled copy is recycled, leaving Glide's input alone.
        if (scaled != toTransform) scaled.recycle()
        return result
    }

    /**
     * One horizontal box-blur pass over [src] (w x h), written transposed into [dst], so two calls
     * blur both directions.
     */
    private fun blur(src: IntArray, dst: IntArray, w: Int, h: Int, r: Int) {
        for (y in 0 until h) {
            for (x in 0 until w) {
                var a = 0; var red = 0; var g = 0; var b = 0; var n = 0
                // The window is clamped to the row, so pixels near an edge average fewer samples.
                // With r 10, x 0 reads k 0..10, which is 11 samples, while a middle pixel reads
                // 21. n is at least 1, because x itself is always in range.
                for (k in (x - r).coerceAtLeast(0)..(x + r).coerceAtMost(w - 1)) {
                    val c = src[y * w + k]
                    // ushr keeps alpha unsigned, because shr would sign-extend an alpha of 0x80 or
                    // more into a negative sum.
                    a += c ushr 24; red += (c shr 16) and 0xFF; g += (c shr 8) and 0xFF; b += c and 0xFF; n++
                }
                // Each channel mean is below 256, so shifting it back into place cannot spill into
                // a neighbouring channel.
                dst[x * h + y] = ((a / n) shl 24) or ((red / n) shl 16) or ((g / n) shl 8) or (b / n)
            }
        }
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        // The key is the class id followed by radius and sampling as decimal text. Radius 10 with
        // sampling 4 appends "104".
        messageDigest.update("$ID$radius$sampling".toByteArray(CHARSET))
    }

    override fun equals(other: Any?): Boolean =
        other is GlideBlurTransformation && other.radius == radius && other.sampling == sampling

    /**
     * Equal radius and sampling give equal hashes, which keeps this consistent with equals. Radius
     * 10 with sampling 4 adds 10040 to the id's hash.
     */
    override fun hashCode(): Int = ID.hashCode() + radius * 1000 + sampling * 10

    private companion object {
        /**
         * The same text is used by both the cache key and hashCode.
         */
        const val ID = "com.dorbetia.sawa.image.glide.GlideBlurTransformation"
    }
}
