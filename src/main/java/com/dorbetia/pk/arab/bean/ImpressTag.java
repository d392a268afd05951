/*
 * One impression tag with its text, how many times it was given and a color int. It is read from
 * JSON and can be passed through a Parcel.
 */
package com.dorbetia.pk.arab.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class ImpressTag implements Parcelable {

    @SerializedName("tag")
    public String tag;

    @SerializedName("count")
    public int count;

    @SerializedName("color")
    public int color;

    public ImpressTag() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes tag, count and color in that order, which the Parcel constructor reads in the same
     * order. Changing one side without the other shifts every field.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.tag);
        dest.writeInt(this.count);
        dest.writeInt(this.color);
    }

    public ImpressTag(Parcel in) {
        this.tag = in.readString();
        this.count = in.readInt();
        this.color = in.readInt();
    }

    /**
     * Lets Android rebuild ImpressTag instances and arrays from a Parcel.
     */
    public static final Parcelable.Creator<ImpressTag> CREATOR = new Parcelable.Creator<ImpressTag>() {
        @Override
        public ImpressTag createFromParcel(Parcel source) {
            return new ImpressTag(source);
        }

        @Override
        public ImpressTag[] newArray(int size) {
            return new ImpressTag[size];
        }
    };
}
