/*
 * Carries the server's update check: the update type, target version name and code, download url,
 * change log, and a flag read from is_open_chat.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

public class AppUpdateInfo {
    // 1：静默更新 2：提示更新 3：强制更新
    @SerializedName("type")
    public int type;
    @SerializedName("version")
    public String versionName;
    @SerializedName("version_code")
    public int versionCode;
    @SerializedName("url")
    public String url;
    // 分享给好友页面是否展示Discord
    @SerializedName("is_open_chat")
    public boolean showDiscover;
    /**
     * 更新日志
     */
    @SerializedName("change_log")
    public String changeLog;

    public AppUpdateInfo() {
    }
}
