/*
 * Holds one finished PK game's outcome as Gson maps it from JSON keys, and lets Android components
 * pass it around as a Parcelable. writeToParcel writes the fourteen fields in a fixed order, and
 * the Parcel constructor reads them back in exactly that order so CREATOR can rebuild a copy. Any
 * new field must be added at the same position on both sides, or every later value shifts into the
 * wrong field.
 */
package com.dorbetia.pk.arab.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class GameResult implements Parcelable {

    @SerializedName("game_id")
    public int gameId;

    @SerializedName("roomid")
    public String roomid;

    @SerializedName("result")
    public int result;

    @SerializedName("streak")
    public int streak;

    @SerializedName("pk_times")
    public int pkTimes;

    @SerializedName("level")
    public int level; // 等级

    @SerializedName("point")
    public int point; // 当前段位分

    @SerializedName("add_point")
    public int addPoint; // 增加的段位分

    @SerializedName("win")
    public int win;
    @SerializedName("lose")
    public int lose;

    @SerializedName("level_point")
    public int levelPoint; // 当前级段分

    @SerializedName("next_level_point")
    public int nextLevelPoint; // 下个级段分

    @SerializedName("level_change")
    public int levelChange;

    @SerializedName("pk_type")
    public int pkType;

    /**
     * Only a result code of 3 counts as a win, and every other value returns false, including the
     * 0 left when the JSON has no result key.
     */
    public boolean isWin() {
        return result == 3;
    }

    public GameResult() {
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.gameId);
        dest.writeString(this.roomid);
        dest.writeInt(this.result);
        dest.writeInt(this.streak);
        dest.writeInt(this.pkTimes);
        dest.writeInt(this.level);
        dest.writeInt(this.point);
        dest.writeInt(this.addPoint);
        dest.writeInt(this.win);
        dest.writeInt(this.lose);
        dest.writeInt(this.levelPoint);
        dest.writeInt(this.nextLevelPoint);
        dest.writeInt(this.levelChange);
        dest.writeInt(this.pkType);
    }

    public GameResult(Parcel in) {
        this.gameId = in.readInt();
        // roomid is the only string in the sequence, and a null written by writeString comes back
        // as null here.
        this.roomid = in.readString();
        this.result = in.readInt();
        this.streak = in.readInt();
        this.pkTimes = in.readInt();
        this.level = in.readInt();
        this.point = in.readInt();
        this.addPoint = in.readInt();
        this.win = in.readInt();
        this.lose = in.readInt();
        this.levelPoint = in.readInt();
        this.nextLevelPoint = in.readInt();
        this.levelChange = in.readInt();
        this.pkType = in.readInt();
    }

    /**
     * Android calls this creator to rebuild instances from a Parcel; newArray returns an array
     * filled with nulls.
     */
    public static final Parcelable.Creator<GameResult> CREATOR = new Parcelable.Creator<GameResult>() {
        @Override
        public GameResult createFromParcel(Parcel source) {
            return new GameResult(source);
        }

        @Override
        public GameResult[] newArray(int size) {
            return new GameResult[size];
        }
    };
}
