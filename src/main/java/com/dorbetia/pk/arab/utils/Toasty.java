/*
 * Shows toasts using the context from GlobalContext, in two styles. The plain show methods create
 * a new Toast on each call, so several messages queue and appear one after another. The Now
 * methods reuse the single cached sToast and change its text and duration, so the newest message
 * replaces the one on screen. The CharSequence variants ignore null or empty text, while the
 * string-resource variants look the text up and show it without that check.
 */
package com.dorbetia.pk.arab.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.dorbetia.pk.arab.base.GlobalContext;

/**
 * Toast统一管理类
 */

@SuppressLint("ZpToast")
public class Toasty {
    /**
     * Created on the first Now call and kept afterwards; every later Now call updates this same
     * instance.
     */
    public static Toast sToast;

    public static Toast makeToast(CharSequence message, int duration) {
        if (sToast == null) {
            sToast = Toast.makeText(GlobalContext.get(), message, duration);
        } else {
            sToast.setText(message);
            sToast.setDuration(duration);
        }
        return sToast;
    }

    public static void showLong(CharSequence message) {
        if (TextUtils.isEmpty(message)) return;
        Toast.makeText(GlobalContext.get(), message, Toast.LENGTH_LONG).show();
    }

    public static void showLongNow(CharSequence message) {
        if (TextUtils.isEmpty(message)) return;
        makeToast(message, Toast.LENGTH_LONG).show();
    }

    public static void showShort(CharSequence message) {
        if (TextUtils.isEmpty(message)) return;
        Toast.makeText(GlobalContext.get(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showShortNow(CharSequence message) {
        if (TextUtils.isEmpty(message)) return;
        makeToast(message, Toast.LENGTH_SHORT).show();
    }

    public static void showLong(@StringRes int resId) {
        String message = GlobalContext.get().getString(resId);
        Toast.makeText(GlobalContext.get(), message, Toast.LENGTH_LONG).show();
    }

    public static void showLongNow(@StringRes int resId) {
        makeToast(GlobalContext.get().getString(resId), Toast.LENGTH_LONG).show();
    }

    public static void showShort(@StringRes int resId) {
        String message = GlobalContext.get().getString(resId);
        Toast.makeText(GlobalContext.get(), message, Toast.LENGTH_SHORT).show();
    }

    public static void showShortNow(@StringRes int resId) {
        makeToast(GlobalContext.get().getString(resId), Toast.LENGTH_SHORT).show();
    }
}
