/*
 * Describes a parcelable shop item: non-null icon, validity, amount, item and product ids, an
 * optional effect, and an owned flag that can be changed.
 */
package com.dorbetia.pk.arab.bean;

import android.os.Parcelable;

import androidx.annotation.Nullable;

import org.jetbrains.annotations.NotNull;

public interface ShopItem extends Parcelable {
    @NotNull
    String icon();

    int validity();

    int amount();

    int itemId();

    int productId();

    boolean own();

    void setOwn(boolean own);

    @Nullable
    String effect();
}
