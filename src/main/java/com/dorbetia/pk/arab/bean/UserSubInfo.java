/*
 * Holds a user's profile as Gson maps it from JSON, and uses that same JSON form for equality,
 * hashing and parceling. Any field Gson serializes therefore counts in all three, and a new field
 * needs no extra parcel code.
 */
package com.dorbetia.pk.arab.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * The profile of a user as the profile and edit screens show it: basic info, photos, hobbies,
 * union and level. It travels between screens as a Parcelable.
 */
public class UserSubInfo implements Parcelable {
    @SerializedName("uid")
    public int uid;
    @SerializedName("display_uid")
    public int displayUid;
    @SerializedName("display_uid_icon")
    public String displayUidIcon;
    @SerializedName("nickname")
    public String nickname;
    @SerializedName("icon")
    public String icon;
    @SerializedName("sex")
    public int sex;
    @SerializedName("born")
    public String born;
    /** The user's signature text. */
    @SerializedName("signature")
    public String sign;
    @SerializedName("country")
    public String country;
    @SerializedName("country_code")
    public String countryCode;
    @SerializedName("charm")
    public int charm;
    @SerializedName("level_info")
    public LevelInfo levelInfo;
    @SerializedName("guild")
    public UnionInfo union;
    @SerializedName("flag_icons")
    public List<String> flagIcons;
    @SerializedName("photos")
    public List<Photo> photos;
    @SerializedName("musics")
    public List<String> musics;
    @SerializedName("movies")
    public List<String> movies;
    @SerializedName("sports")
    public List<String> sports;
    @SerializedName("animals")
    public List<String> animals;
    @SerializedName("voice_count")
    public int voiceCount;
    /** How many nickname changes are left. */
    @SerializedName("remain")
    public int remain;

    public UserSubInfo() {
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof UserSubInfo)) return false;
        // Two profiles are equal when their Gson JSON strings match. This compares the nested
        // level, union, photos and string lists by content rather than by identity.
        Gson gson = new Gson();
        return gson.toJson(this).equals(gson.toJson(o));
    }

    @Override
    public int hashCode() {
        // Hashes the same JSON string that equals compares, so equal profiles share a hash code.
        return new Gson().toJson(this).hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /** The whole profile is parceled as its JSON. */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The Parcel holds just this one string; createFromParcel turns it back into a profile
        // with Gson.
        dest.writeString(new Gson().toJson(this));
    }

    public static final Parcelable.Creator<UserSubInfo> CREATOR = new Parcelable.Creator<UserSubInfo>() {
        @Override
        public UserSubInfo createFromParcel(Parcel source) {
            // Reads back the single JSON string written by writeToParcel; Gson fills a new
            // UserSubInfo from it, and fields absent from the JSON keep their defaults.
            return new Gson().fromJson(source.readString(), UserSubInfo.class);
        }

        @Override
        public UserSubInfo[] newArray(int size) {
            return new UserSubInfo[size];
        }
    };
}
