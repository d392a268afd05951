/*
 * Small shared helpers: appending an EditText input filter, checking whether a package is
 * installed, opening the app's own store page, formatting a millisecond duration, and splitting a
 * URL query into a map. It also provides a filter that turns typed Arabic-Indic digits into ASCII
 * digits. Package lookups go through the application context held in BaseApp.sApp.
 */
package com.dorbetia.sawa.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.text.InputFilter
import android.widget.EditText
import com.dorbetia.pk.arab.base.BaseApp
import java.net.URLDecoder

/**
 * 描述：工具类
 */
object ZPUtil {

    /**
     * Existing filters are copied first and the new one goes at the end of the array, so it runs
     * after any filters already set.
     */
    fun addInputFilter(editText: EditText, inputFilter: InputFilter) = with(editText) {
        val filters = ArrayList<InputFilter>()
        this.filters?.let { filters.addAll(it) }
        filters += inputFilter
        this.filters = filters.toTypedArray()
    }

    /**
     * Returns true only if the package manager finds the package. An unknown name is caught and
     * gives false; other exceptions are not caught here.
     */
    fun checkAppInstalled(pkgName: String): Boolean {
        if (pkgName.isEmpty()) {
            return false
        }
        var packageInfo: PackageInfo? = null
        try {
            //本来是根据一个包名來获取指定的包信息类,
            //由于没有这个包名,所以会回抛出一个异常
            packageInfo =
                BaseApp.sApp.packageManager.getPackageInfo(pkgName, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        return packageInfo != null
    }

    fun jumpToGooglePlay(context: Context) {
        // Nothing happens when the store package is missing, so no intent is sent that no activity
        // could handle.
        if (!checkAppInstalled("com.android.vending")) {
            return
        }
        try {
            val uri = Uri.parse("market://details?id=" + BaseApp.sApp.packageName)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            intent.setPackage("com.android.vending")
            // NEW_TASK lets this start from a non-Activity context. Any failure to launch is
            // swallowed silently.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (throwable: Exception) {
        }

    }

    /**
     * 解析时间
     */
    fun parseMillis(ts: Long): String {
        // 除以1000是为了转换成秒
        val minutes = ts / 1000 / 60
        // Example: 125000 ms gives 2 minutes and 5 seconds, formatted as "02:05". Minutes are not
        // wrapped into hours, so 6000000 ms gives "100:00".
        val seconds = ts / 1000 % 60

        return (if (minutes > 9) minutes.toString() else "0$minutes") +
                ':' +
                if (seconds > 9) seconds.toString() else "0$seconds"
    }

    /**
     * Example: "x?a=1&b&a=2" gives {a=2, b=""}, because a later duplicate key overwrites an
     * earlier one. If decoding throws, for example on a bad percent escape, the map keeps only the
     * pairs parsed before that segment. The return value is never null.
     */
    fun parseUrlParameter(url: String): Map<String, String>? {
        val map = HashMap<String, String>()
        try {
            val parameter: String
            parameter = if (url.indexOf('?') != -1) {
                url.substring(url.indexOf('?') + 1)
            } else {
                ""
            }
            // Each segment is decoded on its own, after the split. A segment without '=' is a key
            // with an empty value.
            val split = parameter.split("&".toRegex()).toTypedArray()
            for (s in split) {
                val eq = s.indexOf("=")
                val key = URLDecoder.decode(if (eq == -1) s else s.substring(0, eq), "utf-8")
                val value = if (eq == -1) "" else URLDecoder.decode(s.substring(eq + 1), "utf-8")
                map[key] = value
            }
        } catch (ignored: Exception) {
        }

        return map
    }

    /**
     * The getter builds a new filter on each access. The text it returns replaces the typed input,
     * so every character mapped to null is dropped.
     */
    val arabNumberFilter
        get() = InputFilter { source, start, end, dest, dstart, dend ->
            // 阿拉伯-印度数字转换为ASCII数字，其余字符丢弃
            source?.mapIndexed(fun(i, c: Char): Char? {
                return when (c) {
                    '٠', '۰' -> {
                        '0'
                    }
                    '١', '۱' -> {
                        '1'
                    }
                    '٢', '۲' -> {
                        '2'
                    }
                    '٣', '۳' -> {
                        '3'
                    }
                    '٤', '۴' -> {
                        '4'
                    }
                    '٥', '۵' -> {
                        '5'
                    }
                    '٦', '۶' -> {
                        '6'
                    }
                    '٧', '۷' -> {
                        '7'
                    }
                    '٨', '۸' -> {
                        '8'
                    }
                    '٩', '۹' -> {
                        '9'
                    }
                    else -> {
                        // ASCII digits pass through unchanged. Every other character maps to null,
                        // so pasting "١2a" yields "12".
                        c.takeIf { it in '0'..'9' }
                    }
                }
            })
                //过滤掉null
                ?.filterNotNull()
                ?.joinToString("")
                ?: ""
        }

}
