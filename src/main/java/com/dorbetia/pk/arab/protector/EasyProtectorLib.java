package com.dorbetia.pk.arab.protector;

import android.os.Build;

import java.io.File;

/**
 * Checks of the device the app runs on: root and the Xposed hook framework.
 */
public class EasyProtectorLib {

    private static final String[] SU_PATHS = {
            "/system/bin/su", "/system/xbin/su", "/sbin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/data/local/bin/su", "/data/local/xbin/su",
            "/su/bin/su", "/system/app/Superuser.apk"
    };

    private EasyProtectorLib() {
    }

    /** Rooted: a su binary or Superuser app is present, or the system is built with test keys. */
    public static boolean checkIsRoot() {
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        String tags = Build.TAGS;
        return tags != null && tags.contains("test-keys");
    }

    /** Xposed is loaded when its bridge class can be found by the system class loader. */
    public static boolean checkIsXposedExist() {
        try {
            ClassLoader.getSystemClassLoader().loadClass("de.robv.android.xposed.XposedBridge");
            return true;
        } catch (Throwable e) {
            return false;
        }
    }
}
