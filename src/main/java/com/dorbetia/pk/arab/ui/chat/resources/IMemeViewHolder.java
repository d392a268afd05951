/*
 * Common base for GIF grid holders, so GifItemAdapter can bind either GIF or SVGA items through
 * one abstract setup call.
 */
package com.dorbetia.pk.arab.ui.chat.resources;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.bean.GifInfo;

public abstract class IMemeViewHolder extends RecyclerView.ViewHolder {

    public IMemeViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    public abstract void setup(GifInfo info);
}
