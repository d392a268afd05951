package com.dorbetia.pk.arab.protector;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.LocalServerSocket;
import android.os.Process;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.List;

/**
 * Checks whether the app runs inside a virtual-app or app-cloning host.
 */
public class VirtualApkCheckUtil {

    /** Told when a check finds a sign of a virtual host. */
    public interface VirtualCheckCallback {
        void findSuspect();
    }

    private static final VirtualApkCheckUtil INSTANCE = new VirtualApkCheckUtil();
    /** Kept open for the life of the process, so a second copy of the app cannot bind the name. */
    private LocalServerSocket mLocalServerSocket;

    private VirtualApkCheckUtil() {
    }

    public static VirtualApkCheckUtil getSingleInstance() {
        return INSTANCE;
    }

    /** The first of the packages that is installed on the device; null when none is. */
    public String checkByInstallApp(Context context, List<String> packages) {
        if (packages == null) return null;
        PackageManager pm = context.getPackageManager();
        for (String pkg : packages) {
            try {
                pm.getPackageInfo(pkg, 0);
                return pkg;
            } catch (Exception ignored) {
            }
        }
        return null;
    }

    /**
     * Binds a local socket named uniqueMsg. When the name is already bound, another copy of the
     * app runs beside this one: true, and the callback hears of it.
     */
    public synchronized boolean checkByCreateLocalServerSocket(String uniqueMsg, VirtualCheckCallback callback) {
        if (mLocalServerSocket != null) {
            return false;
        }
        try {
            mLocalServerSocket = new LocalServerSocket(uniqueMsg);
            return false;
        } catch (Exception e) {
            if (callback != null) {
                callback.findSuspect();
            }
            return true;
        }
    }

    /** The first of the host packages that the app's private folder lies under; null when none. */
    public String checkByPrivateFilePath(Context context, List<String> packages) {
        if (packages == null) return null;
        String path = context.getFilesDir().getAbsolutePath();
        for (String pkg : packages) {
            if (path.contains(pkg)) {
                return pkg;
            }
        }
        return null;
    }

    /** The first of the host packages whose files are mapped into this process; null when none. */
    public String checkByMultiApkPackageName(List<String> packages) {
        if (packages == null || packages.isEmpty()) return null;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"))) {
            String line;
            while ((line = reader.readLine()) != null) {
                for (String pkg : packages) {
                    if (line.contains(pkg)) {
                        return pkg;
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    /**
     * True when another running process has this app's package name, as a cloned copy does; the
     * callback hears of it.
     */
    public boolean checkByOriginApkPackageName(Context context, VirtualCheckCallback callback) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (am == null) return false;
        List<ActivityManager.RunningAppProcessInfo> processes = am.getRunningAppProcesses();
        if (processes == null) return false;
        int myPid = Process.myPid();
        for (ActivityManager.RunningAppProcessInfo info : processes) {
            if (info.pid != myPid && context.getPackageName().equals(info.processName)) {
                if (callback != null) {
                    callback.findSuspect();
                }
                return true;
            }
        }
        return false;
    }
}
