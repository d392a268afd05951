/*
 * Shows a GIF's icon image in a grid cell via Glide and reports the bound GifInfo to the
 * ResourceSelectListener when that image is tapped.
 */
package com.dorbetia.pk.arab.ui.chat.resources;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.bean.GifInfo;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class GifMemeViewHolder extends IMemeViewHolder implements View.OnClickListener {
    public final ImageView mGifView;
    public final ResourceSelectListener mResourceSelectListener;
    public GifInfo mInfo;
    public GifMemeViewHolder(@NonNull View itemView, ResourceSelectListener resourceSelectListener) {
        super(itemView);
        mGifView = itemView.findViewById(R.id.gif);
        mResourceSelectListener = resourceSelectListener;
        // Only the image, not the whole item view, takes clicks.
        mGifView.setOnClickListener(this);
    }

    @SensorsDataInstrumented
    @Override
    public void onClick(View v) {
        if (mResourceSelectListener != null) {
            mResourceSelectListener.onSelected(mInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setup(GifInfo gifInfo) {
        mInfo = gifInfo;
        // A null info becomes a null Glide model rather than a field access on null. The info is
        // stored first, so clicks report it.
        Glide.with(itemView.getContext())
                .load(gifInfo != null ? gifInfo.icon : null)
                .into(mGifView);
    }
}
