package com.dorbetia.pk.arab.utils

import android.app.Activity
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.permissionx.guolindev.PermissionX

/**
 * Runtime permission requests of the app's screens.
 */
object PermissionUtils {

    /**
     * Requests all the permissions; callback gets whether all are granted and the denied ones.
     * An activity that cannot host the request only gets the current grant state.
     */
    fun requestAll(
        activity: Activity,
        vararg permissions: String,
        callback: (granted: Boolean, denied: List<String>) -> Unit,
    ) {
        if (activity is FragmentActivity) {
            PermissionX.init(activity).permissions(*permissions).request { allGranted, _, deniedList ->
                callback(allGranted, deniedList)
            }
        } else {
            val denied = permissions.filter {
                ContextCompat.checkSelfPermission(activity, it) != PackageManager.PERMISSION_GRANTED
            }
            callback(denied.isEmpty(), denied)
        }
    }
}
