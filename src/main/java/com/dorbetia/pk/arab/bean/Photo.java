/*
 * Photo-wall entry read from JSON by Gson and passed between Android components as a Parcelable;
 * the Parcel constructor reads the fields in the order writeToParcel writes them.
 */
package com.dorbetia.pk.arab.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Description: 照片wall
 */
public class Photo implements Parcelable {
    @Expose
    @SerializedName("url")
    public String url;
    @Expose
    @SerializedName("status")
    public int status;
    @Expose
    @SerializedName("is_person")
    public boolean isPerson;

    @Expose(serialize = false, deserialize = false)
    public String path;


    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("Photo{");
        sb.append("url='").append(url).append('\'');
        sb.append(", status=").append(status);
        sb.append(", isPerson=").append(isPerson);
        sb.append(", path='").append(path).append('\'');
        sb.append('}');
        return sb.toString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.url);
        dest.writeInt(this.status);
        dest.writeByte(this.isPerson ? (byte) 1 : (byte) 0);
    }

    public Photo() {
    }

    public Photo(Parcel in) {
        this.url = in.readString();
        this.status = in.readInt();
        this.isPerson = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Photo> CREATOR = new Parcelable.Creator<Photo>() {
        @Override
        public Photo createFromParcel(Parcel source) {
            return new Photo(source);
        }

        @Override
        public Photo[] newArray(int size) {
            return new Photo[size];
        }
    };
}
