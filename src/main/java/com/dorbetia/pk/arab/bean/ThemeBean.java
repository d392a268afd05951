/*
 * Holds one theme's data: an int id, eleven string values and an int placeholder. Gson fills it
 * from the JSON keys named in the annotations, and it travels between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor must handle the thirteen values in the same
 * order and with the same types, because a Parcel is read back by position. CREATOR is the factory
 * the platform uses to rebuild instances.
 */
package com.dorbetia.pk.arab.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Theme 主题
 */
public class ThemeBean implements Parcelable {

    /**
     * Theme id
     */
    @SerializedName("id")
    public int themeId;

    @SerializedName("item_color")
    public String itemColor;

    /**
     * 消息字体颜色
     */
    @SerializedName("msg_color")
    public String msgColor;

    /**
     * 标签字体颜色
     */
    @SerializedName("label_color")
    public String labelColor;

    /**
     * 普通字体颜色
     */
    @SerializedName("text_color")
    public String textColor;

    @SerializedName("seat_bg")
    public String seatBg;

    @SerializedName("seat_tint")
    public String seatTint;

    @SerializedName("icon_bg")
    public String iconBg;

    /**
     * 背景图URL
     */
    @SerializedName("background_url")
    public String backgroundUrl;

    /**
     * 背景图svga
     */
    @SerializedName("background_svg")
    public String backgroundSvga;

    /**
     * 背景图mp4
     */
    @SerializedName("background_mp4")
    public String backgroundMp4;

    @SerializedName("icon_url")
    public String iconUrl;

    @SerializedName("placeholder_id")
    public int placeholder;

    /**
     * The no-argument constructor leaves every field at its default (0 or null), and Gson then
     * fills the fields from JSON.
     */
    public ThemeBean() {
    }

    @Override
    public int describeContents() {
        // Returns zero flags because none of the written values is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order is the contract that ThemeBean(Parcel) reads back: one int, eleven
        // strings, then one int. A new field must be added at the same position in both methods.
        parcel.writeInt(themeId);
        parcel.writeString(itemColor);
        parcel.writeString(msgColor);
        parcel.writeString(labelColor);
        parcel.writeString(textColor);
        parcel.writeString(seatBg);
        parcel.writeString(seatTint);
        parcel.writeString(iconBg);
        parcel.writeString(backgroundUrl);
        parcel.writeString(backgroundSvga);
        parcel.writeString(backgroundMp4);
        parcel.writeString(iconUrl);
        parcel.writeInt(placeholder);
    }

    /**
     * Reads by position in exactly the order writeToParcel wrote, so any mismatch shifts every
     * later value into the wrong member.
     */
    public ThemeBean(Parcel parcel) {
        this.themeId = parcel.readInt();
        this.itemColor = parcel.readString();
        this.msgColor = parcel.readString();
        this.labelColor = parcel.readString();
        this.textColor = parcel.readString();
        this.seatBg = parcel.readString();
        this.seatTint = parcel.readString();
        this.iconBg = parcel.readString();
        this.backgroundUrl = parcel.readString();
        this.backgroundSvga = parcel.readString();
        this.backgroundMp4 = parcel.readString();
        this.iconUrl = parcel.readString();
        this.placeholder = parcel.readInt();
    }

    /**
     * Platform-required factory that rebuilds instances through the Parcel constructor and
     * allocates typed arrays.
     */
    public static final Creator<ThemeBean> CREATOR = new Creator<ThemeBean>() {
        @Override
        public ThemeBean createFromParcel(Parcel in) {
            return new ThemeBean(in);
        }

        @Override
        public ThemeBean[] newArray(int size) {
            return new ThemeBean[size];
        }
    };
}
