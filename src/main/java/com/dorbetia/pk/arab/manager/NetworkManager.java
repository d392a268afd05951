/*
 * Checks whether mobile data or Wi-Fi is connected, using the app-wide BaseApp.sApp context. The
 * reminder variant also shows a long toast asking the user to check the network, but only while
 * the app is in the foreground.
 */
package com.dorbetia.pk.arab.manager;

import android.content.Context;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.lorrelix.baselibrary.utils.AppUtils;

public class NetworkManager {
    /**
     * 判断是否中网络连接着
     */
    public static boolean isNetworkConnected() {
        return AppUtils.isMobileConnected(BaseApp.sApp) || AppUtils.isWifiConnected(BaseApp.sApp);
    }

    /**
     * 判断是否中网络连接着,当前没有网络连接且app处于前台时弹出Toast提示
     *
     * @return 网络状态
     */
    public static boolean requestNetworkConnectedAndReminder(Context context) {
        if (!AppUtils.isMobileConnected(BaseApp.sApp) && !AppUtils.isWifiConnected(BaseApp.sApp)) {
            if (BaseApp.isAppForeground() && BaseApp.sApp != null){
                AppUtils.showLongToast(BaseApp.sApp, R.string.check_your_network);
            }
            return false;
        }

        return true;
    }

}
