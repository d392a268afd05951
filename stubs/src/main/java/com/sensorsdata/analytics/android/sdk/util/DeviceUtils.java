// Stand-in for the Sensors Analytics SDK (not served): device screen size.
package com.sensorsdata.analytics.android.sdk.util;

import android.content.Context;
import android.util.DisplayMetrics;

public final class DeviceUtils {
    private DeviceUtils() {
    }

    /** {width, height} of the screen in pixels, in natural (portrait) order. */
    public static int[] getDeviceSize(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        int width = Math.min(metrics.widthPixels, metrics.heightPixels);
        int height = Math.max(metrics.widthPixels, metrics.heightPixels);
        return new int[]{width, height};
    }
}
