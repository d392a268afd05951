/*
 * Shows a sender header and an animated GIF message.
 */
package com.dorbetia.pk.arab.ui.audio2.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.appsflyer.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.ui.audio2.bean.GifMessageVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.ImageInfo;
import com.bumptech.glide.Glide;

public class GifMessageViewHolder extends BaseViewHolder<GifMessageVisible> {
    public ImageView mImage;

    public GifMessageViewHolder(FragmentActivity activity, @NonNull View itemView) {
        super(activity, itemView);
        mImage = itemView.findViewById(R.id.image);
    }

    @Override
    public void setup(GifMessageVisible data) {
        configBaseUI(data.getAudience());
        ImageInfo imageInfo = data.getImageInfo();
        // asGif forces GIF decoding. The load is tied to the application context rather than the
        // activity, so it is not cancelled with the activity's lifecycle.
        Glide.with(BaseApp.sApp).asGif().load(imageInfo.uri).into(mImage);
    }
}
