/*
 * Converts dp and sp values to pixels using the app's display metrics, or the system metrics when
 * GlobalContext returns null; the Int forms truncate and the Float forms keep fractions.
 */
package com.dorbetia.sawa.base.extension

import android.content.res.Resources
import android.util.TypedValue
import com.dorbetia.sawa.base.utils.GlobalContext

val Number.dp: Int
    get() {
        // Example: 3.dp at density 2.75 gives 8.25, which toInt truncates to 8, while 3.dpf
        // returns 8.25.
        val displayMetrics = GlobalContext.get()?.resources?.displayMetrics
            ?: Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            displayMetrics
        ).toInt()
    }

val Number.dpf: Float
    get() {
        val displayMetrics = GlobalContext.get()?.resources?.displayMetrics
            ?: Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            this.toFloat(),
            displayMetrics
        )
    }

val Number.sp: Int
    get() {
        // sp scales by scaledDensity, so the result also follows the user's font-size setting,
        // unlike dp.
        val displayMetrics = GlobalContext.get()?.resources?.displayMetrics
            ?: Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            this.toFloat(),
            displayMetrics
        ).toInt()
    }

val Number.spf: Float
    get() {
        val displayMetrics = GlobalContext.get()?.resources?.displayMetrics
            ?: Resources.getSystem().displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP,
            this.toFloat(),
            displayMetrics
        )
    }

// Function forms of the properties above, as Kotlin callers call them: 4.getDp() or getDp(4).
@JvmName("dpOf")
fun Number.getDp(): Int = dp

@JvmName("dpOfValue")
fun getDp(value: Number): Int = value.dp

@JvmName("dpfOf")
fun Number.getDpf(): Float = dpf

@JvmName("dpfOfValue")
fun getDpf(value: Number): Float = value.dpf

@JvmName("spOfValue")
fun getSp(value: Number): Int = value.sp
