/*
 * Gives Glide's CustomTarget empty onResourceReady and onLoadCleared bodies, so callers can
 * subclass it and override only the callback they need.
 */
package com.dorbetia.pk.arab.adapter;

import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;

public class CustomTargetAdapter<T> extends CustomTarget<T> {
    @Override
    public void onResourceReady(@NonNull T resourc, @Nullable Transition<? super T> transition) {

    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {

    }
}
