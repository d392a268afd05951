/*
 * Carries one voice recording's data from JSON and between screens as a Parcel. writeToParcel
 * writes the fields one by one in a fixed order, and the Parcel constructor reads them back in
 * that same order.
 */
package com.dorbetia.pk.arab.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * One voice introduction of a user: the recording's url, its length in seconds and whether it is
 * still being reviewed.
 */
public class VoiceData implements Parcelable {
    @SerializedName("vid")
    public int vid;
    @SerializedName("uid")
    public int uid;
    @SerializedName("voice_url")
    public String voiceUrl;
    /** Length in seconds. */
    @SerializedName("voice_time")
    public int duration;
    @SerializedName("voice_bg")
    public String voiceBg;
    @SerializedName("create_at")
    public String createAt;
    @SerializedName("is_auditing")
    public boolean isAuditing;

    public VoiceData() {
    }

    /** The recording's url (the same as voiceUrl). */
    public String getUrl() {
        return voiceUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.vid);
        dest.writeInt(this.uid);
        dest.writeString(this.voiceUrl);
        dest.writeInt(this.duration);
        dest.writeString(this.voiceBg);
        dest.writeString(this.createAt);
        // isAuditing travels as one byte, 1 for true and 0 for false; the constructor reads any
        // nonzero byte as true.
        dest.writeByte(this.isAuditing ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads vid, uid, voiceUrl, duration, voiceBg, createAt and isAuditing in writeToParcel's
     * order; if either side is reordered, every later field is misread.
     */
    public VoiceData(Parcel in) {
        this.vid = in.readInt();
        this.uid = in.readInt();
        this.voiceUrl = in.readString();
        this.duration = in.readInt();
        this.voiceBg = in.readString();
        this.createAt = in.readString();
        this.isAuditing = in.readByte() != 0;
    }

    public static final Parcelable.Creator<VoiceData> CREATOR = new Parcelable.Creator<VoiceData>() {
        @Override
        public VoiceData createFromParcel(Parcel source) {
            return new VoiceData(source);
        }

        @Override
        public VoiceData[] newArray(int size) {
            return new VoiceData[size];
        }
    };
}
