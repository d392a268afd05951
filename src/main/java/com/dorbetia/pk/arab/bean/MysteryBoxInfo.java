/*
 * Gson model of a mystery box with value equality.
 */
package com.dorbetia.pk.arab.bean;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

/**
 * Description: 盲盒
 */
public class MysteryBoxInfo {
    public int id;
    public String icon;
    public int price;
    public int type;
    public String animation;
    @SerializedName("result_name")
    public String resultName;

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this == obj) return true;
        if (obj == null || getClass() != obj.getClass()) return false;

        MysteryBoxInfo that = (MysteryBoxInfo) obj;

        if (id != that.id) return false;
        if (!Objects.equals(icon, that.icon)) return false;
        if (!Objects.equals(animation, that.animation)) return false;
        return Objects.equals(resultName, that.resultName);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, so equal boxes hash alike.
        return Objects.hash(id, icon, animation, resultName);
    }
}
