/*
 * Builds x-oss-process query suffixes that resize images and convert them to webp, and appends
 * them to image URLs. A clamped screen width is computed once at object initialization, and the
 * fixed-size and screen-scaled suffix constants are all derived from it. getVersionUrl attaches a
 * suffix only to URLs containing certain host markers that have no query string yet.
 */
package com.dorbetia.sawa.base.extension.image

import android.text.TextUtils
import com.blankj.utilcode.util.ScreenUtils

object AliUtil {
    const val WEBP = "?x-oss-process=image/format,webp"
    /**
     * After init this always lies between 480 and 1080, since larger screens are capped and
     * smaller or unreadable ones become 720.
     */
    var screenWidth: Int = 0

    // Compute images sizes
    val HALF_SCREEN: String
    val ONE_THIRD_OF_SCREEN: String

    val WIDTH_50: String
    val WIDTH_100: String
    val WIDTH_100_NO_WEBP: String
    val WIDTH_150: String
    val WIDTH_200: String
    val WIDTH_300: String
    val WIDTH_480: String
    val WIDTH_720: String
    val WIDTH_1080: String

    val SQUARE_150: String
    val SQUARE_200: String
    val SQUARE_300: String
    val SQUARE_480: String

    init {
        // Limit screenWidth up to 1080
        screenWidth = try {
            ScreenUtils.getScreenWidth().coerceAtMost(1080)
        } catch (t: Throwable) {
            // A failed width lookup yields 0, which the check below turns into 720.
            0
        }
        // Unknown or small screens fall back to 720
        if(screenWidth<480){
            screenWidth=720
        }
        HALF_SCREEN = resizeWidthAndWebp(screenWidth / 2);
        ONE_THIRD_OF_SCREEN = resizeWidthAndWebp(screenWidth / 3);
        // Scaled sizes follow the screen, e.g. a 720 px screen gives adjust(50) = 33 and
        // adjust(100) = 66.
        WIDTH_50 = resizeWidthAndWebp(adjust(50))
        WIDTH_100 = resizeWidthAndWebp(adjust(100))
        WIDTH_100_NO_WEBP = "?x-oss-process=image/resize,w_100"
        WIDTH_150 = resizeWidthAndWebp(150)
        WIDTH_200 = resizeWidthAndWebp(200)
        WIDTH_300 = resizeWidthAndWebp(300)
        WIDTH_480 = resizeWidthAndWebp(480)
        WIDTH_720 = resizeWidthAndWebp(720)
        WIDTH_1080 = resizeWidthAndWebp(1080)
        SQUARE_150 = squareAndWebp(adjust(150))
        SQUARE_200 = squareAndWebp(adjust(200))
        SQUARE_300 = squareAndWebp(adjust(300))
        SQUARE_480 = squareAndWebp(480)
    }

    /**
     * Scales a size meant for a 1080 px wide screen to screenWidth, truncating toward zero: width
     * 720 gives 720 / 1080 * 300 = 200.
     */
    fun adjust(px: Int): Int {
        return (screenWidth / 1080.0f * px).toInt()
    }

    fun getVersionUrl(url: String, version: String): String {
        if (TextUtils.isEmpty(url)) {
            return url
        }
        // only oss image will resize
        return if (url.contains("//oss-pk-") || url.contains("//assets-ssl")) {
            when {
                url.contains("?") -> {
                    // Already has query parameters, leave unchanged
                    url
                }
                version.startsWith("?") -> {
                    url + version
                }
                else -> {
                    "$url?$version"
                }
            }
        } else {
            url
        }
    }

    fun getVersionUrl(url: String, width: Int): String? {
        // With width 0, a matching URL without a query ends up with a bare trailing "?".
        return if (width != 0) {
            return getVersionUrl(url, resizeWidthAndWebp(width))
        } else {
            getVersionUrl(url, "")
        }
    }


    /**
     * Remove webp as needed
     */
    fun removeWebp(url: String): String? {
        // Strips only the webp conversion segment, so any resize step in the URL remains.
        return url.replace("/format,webp", "")
    }

    fun resizeWidthAndWebp(size: Int): String {
        return "?x-oss-process=image/resize,w_$size/format,webp"
    }

    fun squareAndWebp(size: Int): String {
        return "?x-oss-process=image/resize,m_fixed,h_$size,w_$size/format,webp"
    }
}
