package com.dorbetia.pk.arab.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * 幸运礼物
 */
public class LuckyMoney implements Parcelable {

    @SerializedName("lucky_id")
    public int luckyId;

    @SerializedName("uid")
    public int uid; // 赠送人

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("icon")
    public String icon;

    @SerializedName("number")
    public int number; // 幸运礼物份数

    @SerializedName("coin")
    public int coin; // 阿语币

    @SerializedName("status")
    public int status; // 状态

    @SerializedName("remain_size")
    public int remainSize; // 剩余可领取的份数

    @SerializedName("remain_coin")
    public int remainCoin; // 剩余的阿语币数

    @SerializedName("seconds")
    public int seconds; // 倒计时

    /**
     * An int can hold a timestamp counted in seconds, not in milliseconds.
     */
    @SerializedName("timestamp")
    public int timestamp; // 当前时间时间戳

    public LuckyMoney() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * nickname and icon are written as strings, so they survive a round trip through a Parcel.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Nine ints and two strings in the same sequence as the Parcel constructor reads them.
        dest.writeInt(this.luckyId);
        dest.writeInt(this.uid);
        dest.writeString(this.nickname);
        dest.writeString(this.icon);
        dest.writeInt(this.number);
        dest.writeInt(this.coin);
        dest.writeInt(this.status);
        dest.writeInt(this.remainSize);
        dest.writeInt(this.remainCoin);
        dest.writeInt(this.seconds);
        dest.writeInt(this.timestamp);
    }

    /**
     * Reads the nine ints and two strings in exactly the order writeToParcel wrote them.
     */
    public LuckyMoney(Parcel in) {
        this.luckyId = in.readInt();
        this.uid = in.readInt();
        this.nickname = in.readString();
        this.icon = in.readString();
        this.number = in.readInt();
        this.coin = in.readInt();
        this.status = in.readInt();
        this.remainSize = in.readInt();
        this.remainCoin = in.readInt();
        this.seconds = in.readInt();
        this.timestamp = in.readInt();
    }

    public static final Parcelable.Creator<LuckyMoney> CREATOR = new Parcelable.Creator<LuckyMoney>() {
        @Override
        public LuckyMoney createFromParcel(Parcel source) {
            return new LuckyMoney(source);
        }

        @Override
        public LuckyMoney[] newArray(int size) {
            return new LuckyMoney[size];
        }
    };
}
