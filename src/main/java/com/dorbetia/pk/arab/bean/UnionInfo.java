/*
 * Holds a union's summary data, parsed from JSON and passed between Android components as a
 * Parcelable. It can be built from a UnionDetail through convert. It compares by all seven fields,
 * and writes and reads those same seven fields in one fixed order.
 */
package com.dorbetia.pk.arab.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * 联盟
 */
public class UnionInfo implements Parcelable {
    @SerializedName("gid")
    public int gid;

    @SerializedName("founder")
    public int founderUid;

    @SerializedName("name")
    public String name;

    @SerializedName("notice")
    public String notice;

    @SerializedName("icon")
    public String icon;

    @SerializedName("cover")
    public String cover;

    // 成员数量
    @SerializedName("number")
    public int number;

    public UnionInfo() {}

    /**
     * Copies the seven shared fields and drops rank, isMember and rooms. A null unionDetail throws
     * NullPointerException.
     */
    public static UnionInfo convert(UnionDetail unionDetail) {
        UnionInfo unionInfo = new UnionInfo();
        unionInfo.gid = unionDetail.gid;
        unionInfo.founderUid = unionDetail.founderUid;
        unionInfo.name = unionDetail.name;
        unionInfo.notice = unionDetail.notice;
        unionInfo.icon = unionDetail.icon;
        unionInfo.cover = unionDetail.cover;
        unionInfo.number = unionDetail.number;
        return unionInfo;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UnionInfo unionInfo = (UnionInfo) o;
        // Strings compare with Objects.equals, so two null names still match.
        return gid == unionInfo.gid &&
                founderUid == unionInfo.founderUid &&
                number == unionInfo.number &&
                Objects.equals(name, unionInfo.name) &&
                Objects.equals(notice, unionInfo.notice) &&
                Objects.equals(icon, unionInfo.icon) &&
                Objects.equals(cover, unionInfo.cover);
    }

    @Override
    public int hashCode() {
        // Hashes the same seven fields that equals compares.
        return Objects.hash(gid, founderUid, name, notice, icon, cover, number);
    }

    /**
     * Reads in the order writeToParcel writes: two ints, four strings, then number.
     */
    public UnionInfo(Parcel in) {
        gid = in.readInt();
        founderUid = in.readInt();
        name = in.readString();
        notice = in.readString();
        icon = in.readString();
        cover = in.readString();
        number = in.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Any change to this order must be matched in the Parcel constructor, or the fields after it
     * get wrong values.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(gid);
        dest.writeInt(founderUid);
        dest.writeString(name);
        dest.writeString(notice);
        dest.writeString(icon);
        dest.writeString(cover);
        dest.writeInt(number);
    }

    /**
     * Android rebuilds unions through this, which delegates to the Parcel constructor.
     */
    public static final Creator<UnionInfo> CREATOR = new Creator<UnionInfo>() {
        @Override
        public UnionInfo createFromParcel(Parcel in) {
            return new UnionInfo(in);
        }

        @Override
        public UnionInfo[] newArray(int size) {
            return new UnionInfo[size];
        }
    };
}
