/*
 * Static wrapper over android.util.Log that writes only when isDebug is set and msg is non-empty,
 * prefixing each message with the caller's file name and line from getInfo. One-argument methods
 * use the shared TAG field; the overloads with a tag argument use that tag, which must also be
 * non-empty.
 */
package com.lorrelix.baselibrary.utils;

import android.text.TextUtils;
import android.util.Log;

public class LogManager {

    /**
     * Shared tag for the overloads without a tag argument; assigning it changes the tag for all
     * later calls.
     */
    public static String TAG = "LogManager";
    /**
     * Defaults to false, so nothing is logged until it is set.
     */
    public static boolean isDebug;

    public static void d(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (isDebug) {
            Log.d(TAG, getInfo() + msg);
        }
    }

    /**
     * The parameter TAG hides the static field, so only the given tag is used.
     */
    public static void d(String TAG, String msg) {
        if (!TextUtils.isEmpty(msg) && !TextUtils.isEmpty(TAG) && isDebug) {
            Log.d(TAG, getInfo() + msg);
        }
    }

    public static void e(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (isDebug) {
            Log.e(TAG, getInfo() + msg);
        }
    }

    public static void e(String msg, Throwable throwable) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (isDebug) {
            Log.e(TAG, getInfo() + msg, throwable);
        }
    }

    public static void e(String TAG, String msg) {
        if (!TextUtils.isEmpty(TAG) && !TextUtils.isEmpty(msg) && isDebug) {
            Log.e(TAG, getInfo() + msg);
        }
    }

    public static void e(String TAG, String msg, Throwable throwable) {
        if (!TextUtils.isEmpty(TAG) && !TextUtils.isEmpty(msg) && isDebug) {
            Log.e(TAG, getInfo() + msg, throwable);
        }
    }

    /**
     * Index 0 of the trace is getInfo and 1 is the logging method, so 2 is that method's caller,
     * giving e.g. "MainActivity.java-42 ". Called directly, it reports its caller's caller
     * instead. A trace of two or fewer frames gives an empty prefix.
     */
    public static String getInfo() {
        StackTraceElement[] traces = new Throwable().getStackTrace();
        String info;

        if (traces.length > 2) {
            StackTraceElement stack = traces[2];
            info = stack.getFileName() + "-" + stack.getLineNumber() + " ";
        } else {
            info = "";
        }

        return info;
    }

    public static void i(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (isDebug) {
            Log.i(TAG, getInfo() + msg);
        }
    }

    public static void i(String TAG, String msg) {
        if (!TextUtils.isEmpty(TAG) && !TextUtils.isEmpty(msg) && isDebug) {
            Log.i(TAG, getInfo() + msg);
        }
    }

    public static void v(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (isDebug) {
            Log.v(TAG, getInfo() + msg);
        }
    }

    public static void v(String TAG, String msg) {
        if (!TextUtils.isEmpty(TAG) && !TextUtils.isEmpty(msg) && isDebug) {
            Log.v(TAG, getInfo() + msg);
        }
    }

    public static void w(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return;
        }
        if (isDebug) {
            Log.w(TAG, getInfo() + msg);
        }
    }

    public static void w(String TAG, String msg) {
        if (!TextUtils.isEmpty(TAG) && !TextUtils.isEmpty(msg) && isDebug) {
            Log.w(TAG, getInfo() + msg);
        }
    }

}
