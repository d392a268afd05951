/*
 * Renders text as a QR code bitmap. Every short overload calls one of the two eight-argument
 * methods with UTF-8 and error-correction level "H", and the overloads differ only in margin,
 * colours and writer. The eight-argument methods validate input, pass non-empty settings as ZXing
 * encode hints, and encode to a bit matrix. They then paint set modules in the dark colour and the
 * rest in the light colour into an ARGB_8888 bitmap.
 */
package com.dorbetia.sawa.base.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.text.TextUtils

import androidx.annotation.ColorInt

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

import java.util.Hashtable

object QRCodeUtils {

    /**
     * Draws black on white. The margin is the quiet-zone width in modules, passed on as a string
     * hint, and the default 0 leaves none.
     */
    fun createQRCodeBitmap(
        content: String,
        width: Int,
        height: Int,
        margin: Int = 0
    ): Bitmap? {
        return createQRCodeBitmap(
            content,
            width,
            height,
            "UTF-8",
            "H",
            margin.toString(),
            Color.BLACK,
            Color.WHITE
        )
    }

    /**
     * Uses a fixed margin of "2" with colours chosen by the caller.
     */
    fun createQRCodeBitmap(
        content: String, width: Int, height: Int, @ColorInt color_black: Int,
        @ColorInt color_white: Int
    ): Bitmap? {
        return createQRCodeBitmap(content, width, height, "UTF-8", "H", "2", color_black, color_white)
    }

    /**
     * An empty margin string omits the hint, so the encoder's own default margin applies.
     */
    fun createQRCodeBitmap(
        content: String, width: Int, height: Int, margin: String,
        @ColorInt color_black: Int, @ColorInt color_white: Int
    ): Bitmap? {
        return createQRCodeBitmap(
            content,
            width,
            height,
            "UTF-8",
            "H",
            margin,
            color_black,
            color_white
        )
    }

    /**
     * Returns null for null or empty content, for a negative width or height, or after a
     * WriterException. Any other exception propagates.
     */
    fun createQRCodeBitmap(
        content: String?, width: Int, height: Int, character_set: String?,
        error_correction: String?, margin: String?, @ColorInt color_black: Int, @ColorInt color_white: Int
    ): Bitmap? {
        if (TextUtils.isEmpty(content)) {
            return null
        }
        if (width < 0 || height < 0) {
            return null
        }
        try {
            val hints = Hashtable<EncodeHintType, Any?>()
            // Empty settings are left out rather than stored, because Hashtable rejects null
            // values, and the encoder then falls back to its own defaults.
            if (!TextUtils.isEmpty(character_set)) {
                hints[EncodeHintType.CHARACTER_SET] = character_set
            }
            if (!TextUtils.isEmpty(error_correction)) {
                hints[EncodeHintType.ERROR_CORRECTION] = error_correction
            }
            if (!TextUtils.isEmpty(margin)) {
                hints[EncodeHintType.MARGIN] = margin
            }
            val bitMatrix = QRCodeWriter().encode(
                content!!,
                BarcodeFormat.QR_CODE,
                width,
                height,
                hints
            )
            // Pixels are row-major with a stride of width. At width 200, module (x=3, y=2) lands
            // at index 2*200+3 = 403. Only the requested width×height area of the matrix is read.
            val pixels = IntArray(width * height)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    if (bitMatrix[x, y]) {
                        pixels[y * width + x] = color_black
                    } else {
                        pixels[y * width + x] = color_white
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Runs the same checks and hints as createQRCodeBitmap, but encodes with QRCodeCustomWriter.
     * The bitmap takes the size of the returned matrix rather than the requested width and height.
     */
    fun createQRCodeBitmapMarinCorrect(
        content: String?, width: Int, height: Int, character_set: String?,
        error_correction: String?, margin: String?, @ColorInt color_black: Int, @ColorInt color_white: Int
    ): Bitmap? {
        if (TextUtils.isEmpty(content)) {
            return null
        }
        if (width < 0 || height < 0) {
            return null
        }
        try {
            val hints = Hashtable<EncodeHintType, Any?>()
            if (!TextUtils.isEmpty(character_set)) {
                hints[EncodeHintType.CHARACTER_SET] = character_set
            }
            if (!TextUtils.isEmpty(error_correction)) {
                hints[EncodeHintType.ERROR_CORRECTION] = error_correction
            }
            if (!TextUtils.isEmpty(margin)) {
                hints[EncodeHintType.MARGIN] = margin
            }
            val bitMatrix = QRCodeCustomWriter().encode(
                content!!,
                BarcodeFormat.QR_CODE,
                width,
                height,
                hints
            )
            // Taking the matrix's own dimensions keeps the loops, the pixel indices and the
            // setPixels stride in step with the encoded output.
            val createWidth = bitMatrix.width
            val createHeight = bitMatrix.height
            val pixels = IntArray(createWidth * createHeight)
            for (y in 0 until createHeight) {
                for (x in 0 until createWidth) {
                    if (bitMatrix[x, y]) {
                        pixels[y * createWidth + x] = color_black
                    } else {
                        pixels[y * createWidth + x] = color_white
                    }
                }
            }
            val bitmap = Bitmap.createBitmap(createWidth, createHeight, Bitmap.Config.ARGB_8888)
            bitmap.setPixels(pixels, 0, createWidth, 0, 0, createWidth, createHeight)
            return bitmap
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        return null
    }

    /**
     * Uses margin "0" and the sizing of the custom writer, with colours chosen by the caller.
     */
    fun createQRCodeBitmapNoMargin(
        content: String, width: Int, height: Int,
        @ColorInt color_black: Int, @ColorInt color_white: Int
    ): Bitmap? {
        return createQRCodeBitmapMarinCorrect(
            content, width, height, "UTF-8", "H", "0",
            color_black, color_white
        )
    }
}
