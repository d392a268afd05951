/*
 * Runs runtime permission requests and routes each result to a one-shot listener. Listeners live
 * in a static two-level map keyed first by the activity's hashCode and then by requestCode:
 * requestPermission stores them, onRequestPermissionsResult, to which the activity must forward
 * its result, calls and removes them, and onActivityDestroy drops any left for that activity.
 * Below Android M nothing is stored and the listener is called at once with every permission
 * granted.
 */
package com.lorrelix.baselibrary.utils;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.SparseArray;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.lorrelix.baselibrary.PermissionCallbackActivity;

public class PermissionUtils {
    public static SparseArray<SparseArray<RequestPermissionListener>> sRequestListeners = new SparseArray<>();

    public static void requestPermission(final Activity activity, String[] permissions, int
            requestCode, final RequestPermissionListener listener) {
        // The check throws only when a listener is passed; without one any Activity may request.
        if (!(activity instanceof PermissionCallbackActivity)) {
            if (listener != null) {
                throw new IllegalArgumentException("使用 PermissionUtils 请求权限传入的 Activity " +
                        "必须是 PermissionCallbackActivity 的子类，否则不能收到回调");
            }
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final int hashCode = activity.hashCode();
            SparseArray<RequestPermissionListener> listeners = sRequestListeners.get(hashCode);
            if (listeners == null) {
                listeners = new SparseArray<>();
                sRequestListeners.put(hashCode, listeners);
            }
            if (listener != null) {
                listeners.put(requestCode, listener);
            }
            ActivityCompat.requestPermissions(activity, permissions, requestCode);
        } else {
            // Before M permissions are granted at install time, so an all-PERMISSION_GRANTED
            // result is built and delivered synchronously.
            int[] grantResults = new int[permissions.length];
            for (int i = 0; i < grantResults.length; i++) {
                grantResults[i] = PackageManager.PERMISSION_GRANTED;
            }
            if (listener != null) {
                listener.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
            }
        }
    }

    public static void onRequestPermissionsResult(Activity activity, int requestCode, String[]
            permissions, int[] grantResults) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final int hashCode = activity.hashCode();
            SparseArray<RequestPermissionListener> listeners = sRequestListeners.get(hashCode);
            if (listeners != null) {
                RequestPermissionListener listener = listeners.get(requestCode);
                if (listener != null) {
                    listener.onRequestPermissionsResult(activity, requestCode, permissions, grantResults);
                    // Removed after the call, so a listener fires at most once; a later request
                    // with the same code replaces an unanswered one.
                    listeners.remove(requestCode);
                }
            }
        }
    }

    public static void onActivityDestroy(Activity activity) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            final int hashCode = activity.hashCode();
            sRequestListeners.remove(hashCode);
        }
    }

    /**
     * True only if every permission is granted; an empty array gives true.
     */
    public static boolean checkPermissions(Context context, String[] permissions) {
        for (String str : permissions) {
            if (ContextCompat.checkSelfPermission(context, str) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    public interface RequestPermissionListener {
        void onRequestPermissionsResult(Activity activity, int requestCode, String[] permissions, int[] grantResults);
    }
}
