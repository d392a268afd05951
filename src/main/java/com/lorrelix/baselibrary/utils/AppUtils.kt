/*
 * Methods taking a nullable context either return early or fall back to system display metrics.
 * All four toast overloads funnel into showToast. Network checks go through activeTransport, and
 * getNetworkType builds on isWifiConnected and isMobileConnected. The remaining helpers each call
 * a single platform service.
 */
package com.lorrelix.baselibrary.utils

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Process
import android.telephony.TelephonyManager
import android.text.Html
import android.util.DisplayMetrics
import android.widget.TextView
import android.widget.Toast
import androidx.annotation.StringRes

/**
 * App-wide helpers: toasts, dp conversion, screen size, network state and app launching.
 */
object AppUtils {

    /**
     * Network types returned by [getNetworkType].
     */
    const val NETWORK_NONE = 0L
    const val NETWORK_WIFI = 1L
    const val NETWORK_2G = 2L
    const val NETWORK_3G = 3L
    const val NETWORK_4G = 4L
    const val NETWORK_5G = 5L
    const val NETWORK_MOBILE_UNKNOWN = 6L

    /**
     * A null context returns before the string resource is looked up.
     */
    @JvmStatic
    fun showLongToast(context: Context?, @StringRes resId: Int) {
        context ?: return
        showToast(context, context.getString(resId), Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showLongToast(context: Context?, msg: String?) {
        context ?: return
        showToast(context, msg, Toast.LENGTH_LONG)
    }

    @JvmStatic
    fun showShortToast(context: Context?, @StringRes resId: Int) {
        context ?: return
        showToast(context, context.getString(resId), Toast.LENGTH_SHORT)
    }

    @JvmStatic
    fun showShortToast(context: Context?, msg: String?) {
        context ?: return
        showToast(context, msg, Toast.LENGTH_SHORT)
    }

    /**
     * An empty message shows nothing. The application context is used, so a toast outlives a
     * finishing activity.
     */
    private fun showToast(context: Context, msg: String?, duration: Int) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(context.applicationContext ?: context, msg, duration).show()
    }

    /**
     * Rounds to the nearest pixel: 1.5 dp at density 1.5 gives 2 px.
     */
    @JvmStatic
    fun dip2px(context: Context?, dpValue: Number): Int {
        val density = displayMetrics(context).density
        // Adding 0.5 and then truncating rounds halves up for positive values. Negative values
        // round toward zero: -1.5 dp at density 1 gives -1.0, which becomes -1.
        return (dpValue.toFloat() * density + 0.5f).toInt()
    }

    @JvmStatic
    fun getScreenWidth(context: Context?): Int = displayMetrics(context).widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = displayMetrics(context).heightPixels

    private fun displayMetrics(context: Context?): DisplayMetrics =
        context?.resources?.displayMetrics ?: android.content.res.Resources.getSystem().displayMetrics

    /**
     * Opens [url] in the system browser; a blank url or a missing browser does nothing.
     */
    @JvmStatic
    fun openUrlByBrowse(context: Context?, url: String?) {
        if (context == null || url.isNullOrBlank()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context !is android.app.Activity) {
            // Starting an activity from a non-activity context requires FLAG_ACTIVITY_NEW_TASK.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @JvmStatic
    fun isWifiConnected(context: Context?): Boolean =
        activeTransport(context) == NetworkCapabilities.TRANSPORT_WIFI

    @JvmStatic
    fun isMobileConnected(context: Context?): Boolean =
        activeTransport(context) == NetworkCapabilities.TRANSPORT_CELLULAR

    /**
     * Transport of the active network, or -1 when there is none.
     */
    private fun activeTransport(context: Context?): Int {
        // With no context or no ConnectivityManager the result is -1, so isWifiConnected and
        // isMobileConnected both return false.
        val cm = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return -1
        val caps = cm.getNetworkCapabilities(cm.activeNetwork) ?: return -1
        // Wi-Fi is checked first, so a network reporting both Wi-Fi and cellular counts as Wi-Fi.
        // Ethernet returns its own transport, which neither public check matches, so
        // getNetworkType reports NETWORK_NONE on ethernet.
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkCapabilities.TRANSPORT_WIFI
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkCapabilities.TRANSPORT_CELLULAR
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkCapabilities.TRANSPORT_ETHERNET
            else -> -1
        }
    }

    /**
     * One of the NETWORK_ constants; a mobile network is split by its radio generation.
     */
    @JvmStatic
    @Suppress("DEPRECATION")
    fun getNetworkType(context: Context): Long {
        if (isWifiConnected(context)) return NETWORK_WIFI
        if (!isMobileConnected(context)) return NETWORK_NONE
        val tm = context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager
            ?: return NETWORK_MOBILE_UNKNOWN
        val type = try {
            // Reading networkType can throw SecurityException without phone-state permission. That
            // case falls to NETWORK_MOBILE_UNKNOWN.
            tm.networkType
        } catch (e: SecurityException) {
            TelephonyManager.NETWORK_TYPE_UNKNOWN
        }
        return when (type) {
            TelephonyManager.NETWORK_TYPE_GPRS, TelephonyManager.NETWORK_TYPE_EDGE,
            TelephonyManager.NETWORK_TYPE_CDMA, TelephonyManager.NETWORK_TYPE_1xRTT,
            TelephonyManager.NETWORK_TYPE_IDEN, TelephonyManager.NETWORK_TYPE_GSM -> NETWORK_2G
            TelephonyManager.NETWORK_TYPE_UMTS, TelephonyManager.NETWORK_TYPE_EVDO_0,
            TelephonyManager.NETWORK_TYPE_EVDO_A, TelephonyManager.NETWORK_TYPE_HSDPA,
            TelephonyManager.NETWORK_TYPE_HSUPA, TelephonyManager.NETWORK_TYPE_HSPA,
            TelephonyManager.NETWORK_TYPE_EVDO_B, TelephonyManager.NETWORK_TYPE_EHRPD,
            TelephonyManager.NETWORK_TYPE_HSPAP, TelephonyManager.NETWORK_TYPE_TD_SCDMA -> NETWORK_3G
            // IWLAN, meaning cellular service carried over Wi-Fi, is counted as 4G here.
            TelephonyManager.NETWORK_TYPE_LTE, TelephonyManager.NETWORK_TYPE_IWLAN -> NETWORK_4G
            TelephonyManager.NETWORK_TYPE_NR -> NETWORK_5G
            else -> NETWORK_MOBILE_UNKNOWN
        }
    }

    /**
     * Formats the string resource with [args] and shows it as HTML.
     */
    @Suppress("DEPRECATION")
    fun setHtmlText(textView: TextView, @StringRes resId: Int, vararg args: Any?) {
        // Arguments are inserted before the HTML is parsed, so markup inside the arguments is
        // rendered as well.
        val text = textView.context.getString(resId, *args)
        textView.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // FROM_HTML_MODE_LEGACY keeps the same parsing as the single-argument fromHtml used
            // before N.
            Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY)
        } else {
            Html.fromHtml(text)
        }
    }

    /**
     * Brings the app with [packageName] to the front through its launcher intent.
     */
    @JvmStatic
    fun launcher(context: Context, packageName: String) {
        // Returns without doing anything when the package is not installed or has no launcher
        // activity.
        val intent = context.packageManager.getLaunchIntentForPackage(packageName) ?: return
        // RESET_TASK_IF_NEEDED brings an existing task of that app to the front instead of
        // starting a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        context.startActivity(intent)
    }

    /**
     * Installed packages that are not part of the system image.
     */
    @JvmStatic
    fun getUserInstalledAppsPackageInfo(context: Context): List<PackageInfo> {
        val packages = try {
            context.packageManager.getInstalledPackages(0)
        } catch (e: Exception) {
            emptyList<PackageInfo>()
        }
        return packages.filter {
            val flags = it.applicationInfo?.flags ?: 0
            // A missing applicationInfo counts as flags 0, so that package is kept. Updated system
            // apps still carry FLAG_SYSTEM and are dropped.
            flags and ApplicationInfo.FLAG_SYSTEM == 0
        }
    }

    /**
     * Name of the current process, looked up by pid.
     */
    @JvmStatic
    fun getProcessName(context: Context): String? {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the name comes straight from Application, without querying running
            // processes.
            return Application.getProcessName()
        }
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager
        val pid = Process.myPid()
        // Null when the running-process list is unavailable or contains no entry for this pid.
        return am?.runningAppProcesses?.firstOrNull { it.pid == pid }?.processName
    }
}
