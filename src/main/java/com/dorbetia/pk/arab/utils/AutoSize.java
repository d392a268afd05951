/*
 * Rewrites a Resources object's DisplayMetrics so the full screen width or height equals a given
 * number of dp. density becomes pixels divided by value, scaledDensity is set to the same number,
 * and densityDpi is 160 times it. For example, 1080 px wide with value 360 gives density 3.0 and
 * densityDpi 480.
 */
package com.dorbetia.pk.arab.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

public final class AutoSize {
    public static void setAppContextDensity(Context context, float value, AdapterSide side) {
        if (context == null) {
            return;
        }
        // The change is applied to the application-level Resources, not to the passed context's
        // own.
        setResourceDensity(context.getApplicationContext().getResources(), value, side);
    }

    public static void setResourceDensity(Resources mResources, float value, AdapterSide side) {
        if (mResources == null) {
            return;
        }
        DisplayMetrics mDisplayMetrics = mResources.getDisplayMetrics();
        float targetDensity = 0;
        if (side == AdapterSide.WIDTH) {
            targetDensity = mDisplayMetrics.widthPixels / value;
        } else if (side == AdapterSide.HEIGHT) {
            targetDensity = mDisplayMetrics.heightPixels / value;
        }
        // targetDensity stays 0 when side is null, and the metrics are then left unchanged.
        if (targetDensity != 0) {
            // Making scaledDensity equal to density means sp sizes no longer follow the user's
            // font scale.
            float targetScaledDensity = targetDensity;
            mDisplayMetrics.scaledDensity = targetScaledDensity;
            mDisplayMetrics.density = targetDensity;
            mDisplayMetrics.densityDpi = (int) (160 * targetDensity);
        }
    }

    public enum AdapterSide {
        WIDTH, HEIGHT
    }
}
