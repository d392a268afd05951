/*
 * Describes one activity or banner entry from the server: its image, name, link, a uid, a sub type
 * and how the link is opened. Gson fills the fields, and a Parcelable pair (writeToParcel and the
 * Parcel constructor) copies them in one shared order.
 */
package com.dorbetia.pk.arab.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ActivityInfo implements Parcelable {
    /**
     * Gson fills this from either banner or icon, whichever the JSON holds.
     */
    @SerializedName(value = "banner", alternate = "icon")
    public String picture;

    @SerializedName("name")
    public String name;
    @SerializedName("link")
    public String link;
    @SerializedName("uid")
    public int uid;
    /**
     * sub_type = 2 时，是分享充值链接，url无uid参数，需传uid打开充值
     * 其他，打开第三方浏览器
     */
    @SerializedName("sub_type")
    public int type;
    // 1：内部浏览器，0：第三方
    @SerializedName("open_way")
    public int openWay;

    public ActivityInfo() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Parcel order is name, link, picture, type, uid, openWay, which differs from the
        // declaration order; the constructor below must read the same sequence.
        dest.writeString(this.name);
        dest.writeString(this.link);
        dest.writeString(this.picture);
        dest.writeInt(this.type);
        dest.writeInt(this.uid);
        dest.writeInt(this.openWay);
    }

    public ActivityInfo(Parcel in) {
        this.name = in.readString();
        this.link = in.readString();
        this.picture = in.readString();
        this.type = in.readInt();
        this.uid = in.readInt();
        this.openWay = in.readInt();
    }

    public static final Creator<ActivityInfo> CREATOR = new Creator<ActivityInfo>() {
        @Override
        public ActivityInfo createFromParcel(Parcel source) {
            return new ActivityInfo(source);
        }

        @Override
        public ActivityInfo[] newArray(int size) {
            return new ActivityInfo[size];
        }
    };
}
