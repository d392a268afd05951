/*
 * Gson-mapped reply to whether chatting is allowed, with a raw safe_mode int, a list of tip
 * strings, a greeting flag and a safe-mode tip type.
 */
package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 是否可以聊天接口返回
 */
public class ChatInfo {
    // 安全模式: 关闭 / 开启
    public static final int CHAT_MODE_CLOSE = 0;
    /**
     * chatMode holds the raw safe_mode int from the server; only the values 0 and 2 are named
     * here.
     */
    public static final int CHAT_MODE_MUST = 2;

    //是否可以聊天
    @SerializedName("can_chat")
    public boolean canChat;

    //是否谈安全模式
    @SerializedName("safe_mode")
    public int chatMode;

    //tips列表，给用户看，可能根据安全模式有变化
    @SerializedName("tips_list")
    public List<String> tipList;

    //安全模式下是否可以打招呼
    @SerializedName("can_greet")
    public boolean canGreet;

    //安全模式提示类型
    @SerializedName("safe_mode_tips")
    public int safeModeTips;
}
