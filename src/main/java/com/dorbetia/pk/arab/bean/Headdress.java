/*
 * A shop listing for a headdress: Gson fills it from JSON, and the ShopItem interface exposes it
 * to shop code. setOwn is the only method that changes state. writeToParcel and the Parcel
 * constructor handle the same six fields in the same order.
 */
package com.dorbetia.pk.arab.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class Headdress implements ShopItem {

    @SerializedName("mall_id")
    public int productId;

    @SerializedName("item_id")
    public int headdressId;

    @SerializedName("coin")
    public int amount;

    @SerializedName("days")
    public int days;

    @SerializedName("icon")
    public String icon;

    @SerializedName("animation")
    public String svgaIcon;

    @SerializedName("have")
    public boolean have;

    public Headdress() {
    }

    @Override
    public int amount() {
        return amount;
    }

    @NotNull
    @Override
    public String icon() {
        return icon;
    }

    @Nullable
    @Override
    public String effect() {
        // Always returns an empty string for headdresses, never null.
        return "";
    }

    @Override
    public int itemId() {
        // The item id comes from item_id and the product id from mall_id, so the two must not be
        // swapped when matching purchases.
        return headdressId;
    }

    @Override
    public boolean own() {
        return have;
    }

    @Override
    public int productId() {
        return productId;
    }

    @Override
    public void setOwn(boolean own) {
        this.have = own;
    }

    @Override
    public int validity() {
        // Validity is the day count taken from the days key.
        return days;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.productId);
        dest.writeInt(this.headdressId);
        dest.writeInt(this.amount);
        dest.writeInt(this.days);
        dest.writeString(this.icon);
        // have is written as byte 1 or 0 and read back as true for any non-zero byte.
        dest.writeByte(this.have ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads back productId, headdressId, amount, days, icon and have in the same order
     * writeToParcel wrote them.
     */
    public Headdress(Parcel in) {
        this.productId = in.readInt();
        this.headdressId = in.readInt();
        this.amount = in.readInt();
        this.days = in.readInt();
        this.icon = in.readString();
        this.have = in.readByte() != 0;
    }

    public static final Parcelable.Creator<Headdress> CREATOR = new Parcelable.Creator<Headdress>() {
        @Override
        public Headdress createFromParcel(Parcel source) {
            return new Headdress(source);
        }

        @Override
        public Headdress[] newArray(int size) {
            return new Headdress[size];
        }
    };
}
