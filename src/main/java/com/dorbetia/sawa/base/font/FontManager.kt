/*
 * Loads Typefaces from the app's assets through the app context and caches them. Each font
 * property is lazy, so its asset is read at most once, on first use. getFont maps a numeric index
 * onto those properties. A load failure yields null rather than an exception.
 */
package com.dorbetia.sawa.base.font

import android.graphics.Typeface
import com.blankj.utilcode.util.Utils
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.JvmStatic

/**
 * Font manager
 */
object FontManager {
    /**
     * Keyed by asset path; a failed load is never stored, so only successes are cached here.
     */
    private val map = ConcurrentHashMap<String, Typeface?>()
    @JvmStatic
    val tajawal by lazy {
        createFromAsset("fonts/TajawalZii-Bold.otf")
    }
    @JvmStatic
    val notoSansMedium by lazy {
        createFromAsset("fonts/NotoSansArabicUI-Medium.ttf")
    }
    @JvmStatic
    val notoSansBold by lazy {
        createFromAsset("fonts/NotoSansArabicUI-Bold.ttf")
    }
    @JvmStatic
    val dinBold by lazy {
        createFromAsset("fonts/DIN-BoldAlternate.otf")
    }
    @JvmStatic
    val pfDinMedium by lazy {
        createFromAsset("fonts/PFDinTextProNO-Medium.ttf")
    }

    /**
     * The lazy property holds whatever this returns, so a null from a failed load stays null for
     * that property.
     */
    private fun createFromAsset(name: String): Typeface? {
        return if (map.containsKey(name)) {
            map[name]
        } else try {
            val font = Typeface.createFromAsset(Utils.getApp().assets, name)
            map[name] = font
            font
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }

    }

    /**
     * Indices 0 to 3 pick a font each; 4 and every other value, including negatives, give
     * pfDinMedium.
     */
    @JvmStatic
    fun getFont(fontIndex: Int): Typeface? {
        return if (fontIndex == 0) {
            tajawal
        } else if (fontIndex == 1) {
            notoSansMedium
        } else if (fontIndex == 2) {
            notoSansBold
        } else if (fontIndex == 3) {
            dinBold
        } else {
            pfDinMedium
        }
    }

    /**
     * True for the two DIN fonts, 3 (dinBold) and 4 (pfDinMedium).
     */
    fun isNumFont(fontIndex: Int): Boolean {
        return fontIndex == 3 || fontIndex == 4
    }

    // Function forms of the font properties, as Kotlin callers call them.
    @JvmName("tajawalFont")
    fun getTajawal(): Typeface? = tajawal

    @JvmName("notoSansMediumFont")
    fun getNotoSansMedium(): Typeface? = notoSansMedium

    @JvmName("notoSansBoldFont")
    fun getNotoSansBold(): Typeface? = notoSansBold

    @JvmName("dinBoldFont")
    fun getDinBold(): Typeface? = dinBold

    @JvmName("pfDinMediumFont")
    fun getPfDinMedium(): Typeface? = pfDinMedium
}
