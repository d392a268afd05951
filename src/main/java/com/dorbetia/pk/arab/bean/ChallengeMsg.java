package com.dorbetia.pk.arab.bean;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * 挑战,赌大小等其他游戏消息内容实体类
 */
public class ChallengeMsg {
    //.挑战项目类型
    @SerializedName("type")
    public int type;

    //.挑战ID
    @SerializedName("challenge_id")
    public int challenge;

    //.发布者UID
    @SerializedName("uid")
    public int uid;

    //挑战对象Uid。当内容为向某人约战时，这个字段有效
    @SerializedName("pk_uid")
    public int pkUid;

    //挑战赌注
    @SerializedName("coin")
    public int coin;

    //玩法参数，比如：大小游戏为指定点数，抽卡游戏为指定卡组
    @SerializedName("number")
    public int number;

    //挑战对象的玩法参数
    @SerializedName("pk_number")
    public int pkNumber;

    //胜利方ID
    @SerializedName("winner")
    public int winnerUid;

    //挑战状态
    @SerializedName("status")
    public int status;

    //挑战超时 本地生成的参数，无关后台
    @Expose(serialize = false, deserialize = false)
    public boolean overtime;
}
