/*
 * Represents one shop item with an icon, two animation sources, a coin price, a number of days and
 * an ownership flag, filled by Gson. The ShopItem methods map onto fields: productId() returns
 * mall_id, itemId() returns item_id, amount() the coin value, validity() the days and own() the
 * have flag, which setOwn changes in place. effect() picks the MP4 animation when there is one. It
 * travels as a Parcel in a fixed field order.
 */
package com.dorbetia.pk.arab.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class Approach implements ShopItem {
    @SerializedName("mall_id")
    public int productId;
    @SerializedName("item_id")
    public int approachId;
    @SerializedName("icon")
    public String icon;
    @SerializedName("animation")
    public String animation;
    @SerializedName("mp4_animation")
    public String animationMp4;
    @SerializedName("days")
    public int days;
    @SerializedName("have")
    public boolean have;
    /**
     * Read from the coin key and returned by amount().
     */
    @SerializedName("coin")
    public int amount;

    public Approach() {
    }

    @Override
    public int productId() {
        return productId;
    }

    @Override
    public int itemId() {
        return approachId;
    }

    @Override
    @Nullable
    public String effect() {
        // TextUtils.isEmpty treats null and "" alike, so an empty mp4_animation falls back to
        // animation, which may itself be null.
        if (!TextUtils.isEmpty(animationMp4)) return animationMp4;
        return animation;
    }

    @Override
    public int amount() {
        return this.amount;
    }

    @Override
    public int validity() {
        // Validity is the raw days value from the JSON.
        return days;
    }

    @NotNull
    @Override
    public String icon() {
        return icon;
    }

    @Override
    public boolean own() {
        return have;
    }

    @Override
    public void setOwn(boolean own) {
        // Changes only this object's have flag.
        this.have = own;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * This order is the parcel format: productId, approachId, amount, days, icon, animation, animationMp4, have.
     * The constructor reads in the same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.productId);
        dest.writeInt(this.approachId);
        dest.writeInt(this.amount);
        dest.writeInt(this.days);
        dest.writeString(this.icon);
        dest.writeString(this.animation);
        dest.writeString(this.animationMp4);
        dest.writeByte(this.have ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the order listed above writeToParcel; have becomes true for any nonzero byte.
     */
    public Approach(Parcel in) {
        this.productId = in.readInt();
        this.approachId = in.readInt();
        this.amount = in.readInt();
        this.days = in.readInt();
        this.icon = in.readString();
        this.animation = in.readString();
        this.animationMp4 = in.readString();
        this.have = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Approach> CREATOR = new Parcelable.Creator<Approach>() {
        @Override
        public Approach createFromParcel(Parcel source) {
            return new Approach(source);
        }

        @Override
        public Approach[] newArray(int size) {
            return new Approach[size];
        }
    };
}
