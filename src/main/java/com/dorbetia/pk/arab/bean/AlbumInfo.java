/*
 * Models one photo in a user's album with its like state and review status, as Gson maps it.
 * Identity rests on mAlbumId alone: equals and hashCode ignore every other field, so sets and maps
 * treat two copies with the same id as one photo. It is Parcelable, with a write order the Parcel
 * constructor mirrors.
 */
package com.dorbetia.pk.arab.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class AlbumInfo implements Parcelable {
    @SerializedName("photo")
    public String photoUrl;
    @SerializedName("is_like")
    public boolean isLike;
    @SerializedName("like_num")
    public int likeNum;
    @SerializedName("album_id")
    public int mAlbumId;
    @SerializedName("status")
    public int status; // 0审核中 1不通过 2通过
    @SerializedName("has_more")
    public boolean hasMore;

    public AlbumInfo() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        AlbumInfo albumInfo = (AlbumInfo) o;
        // Photo URL, like count, status and flags are ignored, so a copy with a changed like count
        // still equals the old one.
        return mAlbumId == albumInfo.mAlbumId;
    }

    @Override
    public int hashCode() {
        // Returning the id itself keeps hashCode in step with equals.
        return mAlbumId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order is id, url, like count, status, then the two flags as bytes; the Parcel
        // constructor reads in the same order.
        dest.writeInt(this.mAlbumId);
        dest.writeString(this.photoUrl);
        dest.writeInt(this.likeNum);
        dest.writeInt(this.status);
        dest.writeByte(this.isLike ? (byte) 1 : (byte) 0);
        dest.writeByte(this.hasMore ? (byte) 1 : (byte) 0);
    }

    public AlbumInfo(Parcel in) {
        this.mAlbumId = in.readInt();
        this.photoUrl = in.readString();
        this.likeNum = in.readInt();
        this.status = in.readInt();
        this.isLike = in.readByte() != 0;
        this.hasMore = in.readByte() != 0;
    }

    public static final Creator<AlbumInfo> CREATOR = new Creator<AlbumInfo>() {
        @Override
        public AlbumInfo createFromParcel(Parcel source) {
            return new AlbumInfo(source);
        }

        @Override
        public AlbumInfo[] newArray(int size) {
            return new AlbumInfo[size];
        }
    };
}
