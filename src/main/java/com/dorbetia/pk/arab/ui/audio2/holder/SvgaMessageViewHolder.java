/*
 * Binds a row that plays an SVGA animation: setup fills the base area from the audience and loads
 * the message's SVGA into the image view, while startSvga and stopSvga let the caller control
 * playback.
 */
package com.dorbetia.pk.arab.ui.audio2.holder;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.ui.audio2.bean.SvgaMessageVisible;
import com.dorbetia.sawa.util.SvgaLoadUtil;
import com.opensource.svgaplayer.SVGAImageView;

public class SvgaMessageViewHolder extends BaseViewHolder<SvgaMessageVisible> {
    public SVGAImageView mImage;
    public SvgaMessageViewHolder(FragmentActivity activity, @NonNull View itemView) {
        super(activity, itemView);
        // Looked up in the constructor, so it is ready before setup or the start and stop calls.
        mImage = itemView.findViewById(R.id.svga);
    }

    public void startSvga() {
        mImage.startAnimation();
    }

    public void stopSvga() {
        mImage.stopAnimation();
    }

    @Override
    public void setup(SvgaMessageVisible message) {
        configBaseUI(message.getAudience());
        SvgaLoadUtil.INSTANCE.loadSvga(message.getSvga(), mImage);
    }
}
