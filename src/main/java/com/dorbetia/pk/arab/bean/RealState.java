package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model reporting whether the module identified by index is enabled; the constants give two
 * known index values.
 */
public class RealState {
    public static int MODULE_HOME_RECOMMEND = 1;//首页推流
    public static int MODULE_LIKE_ME_LIST = 2;//首页喜欢我的列表

    @SerializedName("index")
    public int module;//功能模块
    @SerializedName("is_open")
    public boolean enable;//是否开启
}
