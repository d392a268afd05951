/*
 * Binds one SVGA-animated meme item. setup stores the GifInfo and loads its icon into the
 * SVGAImageView, and a tap on the item passes that stored GifInfo to the listener. startSvga and
 * stopSvga let the owner control playback.
 */
package com.dorbetia.pk.arab.ui.chat.resources;

import android.view.View;

import androidx.annotation.NonNull;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.bean.GifInfo;
import com.dorbetia.sawa.util.SvgaLoadUtil;
import com.opensource.svgaplayer.SVGAImageView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class SvgaMemeViewHolder extends IMemeViewHolder implements View.OnClickListener{

    public final SVGAImageView mSvgaView;
    public final ResourceSelectListener mResourceSelectListener;
    public GifInfo mInfo;

    public SvgaMemeViewHolder(@NonNull View itemView, ResourceSelectListener resourceSelectListener) {
        super(itemView);
        mSvgaView = itemView.findViewById(R.id.svg_image);
        mResourceSelectListener = resourceSelectListener;
        itemView.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The listener may be null; the click is reported to Sensors Analytics either way.
        if (mResourceSelectListener != null) {
            mResourceSelectListener.onSelected(mInfo);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setup(GifInfo info) {
        mInfo = info;
        SvgaLoadUtil.INSTANCE.loadSvga(info.icon, mSvgaView);
    }

    public void startSvga() {
        mSvgaView.startAnimation();
    }

    public void stopSvga() {
        mSvgaView.stopAnimation();
    }
}
