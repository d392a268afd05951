/*
 * Entry-effect settings that Gson reads from JSON using the SerializedName keys and that travel
 * between Android components as a Parcelable. equals and hashCode cover all five fields. The
 * parcel constructor reads fields in the same order writeToParcel writes them.
 */
package com.dorbetia.pk.arab.ui.audio2.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 设置的进入特效信息
 */

public class EnterEffect implements Parcelable {

    /**
     * 区分哪种特效
     */
    @SerializedName("approach_id")
    public int approachId;

    /**
     * 图标
     */
    @SerializedName("icon")
    public String icon;

    /**
     * 特效类型
     */
    @SerializedName("type")
    public int type;

    /**
     * svga特效地址
     */
    @SerializedName("animation")
    public String animation;

    /**
     *  mp4特效地址
     */
    @SerializedName("mp4_animation")
    public String animationMp4;

    /**
     * Leaves every field at its default; Gson can create instances through this constructor before
     * filling the fields.
     */
    public EnterEffect() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        EnterEffect that = (EnterEffect) o;
        // Objects.equals makes two null icons or animation addresses count as equal instead of
        // throwing.
        return approachId == that.approachId &&
                type == that.type &&
                Objects.equals(icon, that.icon) &&
                Objects.equals(animationMp4, that.animationMp4) &&
                Objects.equals(animation, that.animation);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal effects always produce the
        // same hash.
        return Objects.hash(approachId, icon, type, animation, animationMp4);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is approachId, icon, type, animation, animationMp4. Changing it without
        // changing the parcel constructor would swap fields or read an int where a string was
        // written.
        dest.writeInt(this.approachId);
        dest.writeString(this.icon);
        dest.writeInt(this.type);
        dest.writeString(this.animation);
        dest.writeString(this.animationMp4);
    }

    /**
     * Must read in exactly the order writeToParcel wrote.
     */
    public EnterEffect(Parcel in) {
        this.approachId = in.readInt();
        this.icon = in.readString();
        this.type = in.readInt();
        this.animation = in.readString();
        this.animationMp4 = in.readString();
    }

    /**
     * Parcelable requires this CREATOR so a Parcel can rebuild single EnterEffect objects and
     * arrays of them.
     */
    public static final Creator<EnterEffect> CREATOR = new Creator<EnterEffect>() {
        @Override
        public EnterEffect createFromParcel(Parcel source) {
            return new EnterEffect(source);
        }

        @Override
        public EnterEffect[] newArray(int size) {
            return new EnterEffect[size];
        }
    };
}
