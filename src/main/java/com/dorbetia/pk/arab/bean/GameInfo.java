/*
 * Game descriptor that is parsed from JSON by Gson, saved to and loaded from SharedPreferences,
 * and passed through Android Parcels. The preference keys partly differ from the JSON names, so
 * fromSharedPreferences and saveToSharedPreferences must change together. In the same way,
 * writeToParcel and the Parcel constructor must keep the same field order. color() and color2()
 * turn the stored color strings into ints, with fallbacks.
 */
package com.dorbetia.pk.arab.bean;

import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class GameInfo implements Parcelable {
    @SerializedName("game_id")
    public int gameId;
    @SerializedName("name")
    public String name;
    @SerializedName("chinese_name")
    public String chineseName;
    @SerializedName("icon")
    public String icon;
    @SerializedName("cover")
    public String cover;
    @SerializedName("link_url")
    public String linkUrl;
    @SerializedName("zip_url")
    public String zipUrl; //javascript压缩包
    @SerializedName("prefix_url")
    public String prefixUrl;
    @SerializedName("orientation")
    public int orientation; //游戏屏幕方向
    @SerializedName("rules")
    public List<String> rules;

    @SerializedName("color")
    public String color;
    @SerializedName("color2")
    public String color2;

    @SerializedName("min")
    public int min;
    @SerializedName("max")
    public int max;

    @SerializedName("version")
    public String version;

    @SerializedName("type")
    public int type;

    /**
     * Saved in preferences under zip_cocos rather than zip_url4; the md5 and size use
     * zip_cocos_md5 and zip_cocos_size.
     */
    @SerializedName("zip_url4")
    public String cocoZipUrl; //javascript压缩包

    @SerializedName("md54")
    public String cocoZipMd5; //javascript压缩包md5

    @SerializedName("size4")
    public int cocoZipSize; //javascript压缩包大小

    /**
     * Falls back to color() on any parse failure, so a null or malformed color2 takes the primary
     * color. For example, color2 null with color "#00ff00" gives 0xff00ff00.
     */
    public int color2() {
        try {
            return Color.parseColor(color2);
        } catch (Exception e) {
            return color();
        }
    }

    /**
     * Returns the fixed opaque value 0xffeeeeee when color is null or cannot be parsed by
     * Color.parseColor.
     */
    public int color() {
        try {
            return Color.parseColor(color);
        } catch (Exception e) {
            return 0xffeeeeee;
        }
    }

    /**
     * Returns null unless every required key is present. game_id, orientation, type and
     * zip_cocos_size use -1 as the missing sentinel, while name, icon, cover, color, zip_cocos and
     * zip_cocos_md5 must be non-null. A stored value that really is -1, such as orientation -1,
     * therefore also yields null.
     */
    public static GameInfo fromSharedPreferences(SharedPreferences sp) {
        GameInfo info = new GameInfo();
        info.gameId = sp.getInt("game_id", -1);
        if (info.gameId == -1) {
            return null;
        }
        info.name = sp.getString("name", null);
        if (info.name == null) {
            return null;
        }
        info.chineseName = sp.getString("chinese_name", "");
        info.icon = sp.getString("icon", null);
        if (info.icon == null) {
            return null;
        }
        info.cover = sp.getString("cover", null);
        if (info.cover == null) {
            return null;
        }
        // Optional strings default to empty here, unlike color2 below, which stays null when
        // absent.
        info.linkUrl = sp.getString("link_url", "");
        info.zipUrl = sp.getString("zip_url", "");
        info.prefixUrl = sp.getString("prefix_url", "");
        info.orientation = sp.getInt("orientation", -1);
        if (info.orientation == -1) {
            return null;
        }
        // A missing or empty set leaves rules null; the list order follows the set's iteration
        // order, not the order the rules were saved in.
        Set<String> tempRules = sp.getStringSet("rules", null);
        if (tempRules != null && tempRules.size() > 0) {
            String[] array = new String[tempRules.size()];
            tempRules.toArray(array);
            info.rules = Arrays.asList(array);
        }
        info.color = sp.getString("color", null);
        if (info.color == null) {
            return null;
        }
        info.color2 = sp.getString("color2", null);
        info.min = sp.getInt("min", 0);
        info.max = sp.getInt("max", 0);
        info.version = sp.getString("version", "");
        info.type = sp.getInt("type", -1);
        if (info.type == -1) {
            return null;
        }


        info.cocoZipUrl = sp.getString("zip_cocos", null);
        if (info.cocoZipUrl == null) {
            return null;
        }
        info.cocoZipMd5 = sp.getString("zip_cocos_md5", null);
        if (info.cocoZipMd5 == null) {
            return null;
        }
        info.cocoZipSize = sp.getInt("zip_cocos_size", -1);
        if (info.cocoZipSize == -1) {
            return null;
        }
        return info;
    }

    /**
     * Writes every field, then applies the edit. Passing null to putString removes that key, so
     * saving with a null name, icon, cover or color makes the next fromSharedPreferences call
     * return null.
     */
    public void saveToSharedPreferences(SharedPreferences sp) {
        SharedPreferences.Editor edit = sp.edit();
        edit.putInt("game_id", gameId);
        edit.putString("name", name);
        edit.putString("chinese_name", chineseName);
        edit.putString("icon", icon);
        edit.putString("cover", cover);
        edit.putString("link_url", linkUrl);
        edit.putString("zip_url", zipUrl);
        edit.putString("prefix_url", prefixUrl);
        edit.putInt("orientation", orientation);
        // A null or empty list removes any previously stored rules set.
        if (rules != null && rules.size() > 0) {
            // Converting to a HashSet drops duplicates and order, so rules ["a","b","a"] are
            // stored as the two strings a and b.
            edit.putStringSet("rules", new HashSet<>(rules));
        } else {
            edit.remove("rules");
        }
        edit.putString("color", color);
        edit.putString("color2", color2);
        edit.putInt("min", min);
        edit.putInt("max", max);
        edit.putString("version", version);
        edit.putInt("type", type);

        edit.putString("zip_cocos", cocoZipUrl);
        edit.putString("zip_cocos_md5", cocoZipMd5);
        edit.putInt("zip_cocos_size", cocoZipSize);
        // apply updates the in-memory preferences at once and writes to disk in the background.
        edit.apply();
    }

    @Override
    public String toString() {
        return "GameInfo{" +
                "gameId=" + gameId +
                ", name='" + name + '\'' +
                ", chineseName='" + chineseName + '\'' +
                ", icon='" + icon + '\'' +
                ", cover='" + cover + '\'' +
                ", linkUrl='" + linkUrl + '\'' +
                ", zipUrl='" + zipUrl + '\'' +
                ", prefixUrl='" + prefixUrl + '\'' +
                ", orientation=" + orientation +
                ", rules=" + rules +
                ", color='" + color + '\'' +
                ", color2='" + color2 + '\'' +
                ", min=" + min +
                ", max=" + max +
                ", version='" + version + '\'' +
                ", type=" + type +
                ", cocoZipUrl='" + cocoZipUrl + '\'' +
                ", cocoZipMd5='" + cocoZipMd5 + '\'' +
                ", cocoZipSize=" + cocoZipSize +
                '}';
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Field order here must match the reads in GameInfo(Parcel) one for one, so a new field must
     * be added at the same position in both.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.gameId);
        dest.writeString(this.name);
        dest.writeString(this.chineseName);
        dest.writeString(this.icon);
        dest.writeString(this.cover);
        dest.writeString(this.linkUrl);
        dest.writeString(this.zipUrl);
        dest.writeString(this.prefixUrl);
        dest.writeInt(this.orientation);
        dest.writeStringList(this.rules);
        dest.writeString(this.color);
        dest.writeString(this.color2);
        dest.writeInt(this.min);
        dest.writeInt(this.max);
        dest.writeString(this.version);
        dest.writeInt(this.type);
        dest.writeString(this.cocoZipUrl);
        dest.writeString(this.cocoZipMd5);
        dest.writeInt(this.cocoZipSize);
    }

    /**
     * Used by fromSharedPreferences and by Gson, which calls a no-arg constructor when one exists.
     */
    public GameInfo() {
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; createStringArrayList pairs
     * with writeStringList and returns null for a null rules list.
     */
    public GameInfo(Parcel in) {
        this.gameId = in.readInt();
        this.name = in.readString();
        this.chineseName = in.readString();
        this.icon = in.readString();
        this.cover = in.readString();
        this.linkUrl = in.readString();
        this.zipUrl = in.readString();
        this.prefixUrl = in.readString();
        this.orientation = in.readInt();
        this.rules = in.createStringArrayList();
        this.color = in.readString();
        this.color2 = in.readString();
        this.min = in.readInt();
        this.max = in.readInt();
        this.version = in.readString();
        this.type = in.readInt();
        this.cocoZipUrl = in.readString();
        this.cocoZipMd5 = in.readString();
        this.cocoZipSize = in.readInt();
    }

    /**
     * Required by Parcelable so that Android can rebuild GameInfo objects and arrays from a
     * Parcel.
     */
    public static final Parcelable.Creator<GameInfo> CREATOR = new Parcelable.Creator<GameInfo>() {
        @Override
        public GameInfo createFromParcel(Parcel source) {
            return new GameInfo(source);
        }

        @Override
        public GameInfo[] newArray(int size) {
            return new GameInfo[size];
        }
    };
}
