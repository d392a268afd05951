/*
 * Shows a sender header and a still image sized to the dimensions carried by the message.
 */
package com.dorbetia.pk.arab.ui.audio2.holder;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.appsflyer.R;
import com.dorbetia.pk.arab.ui.audio2.bean.ImageInfo;
import com.dorbetia.pk.arab.ui.audio2.bean.ImageMessageVisible;
import com.bumptech.glide.Glide;

public class ImageMessageViewHolder extends BaseViewHolder<ImageMessageVisible>{
    public ImageView mImage;

    public ImageMessageViewHolder(FragmentActivity activity, @NonNull View itemView) {
        super(activity, itemView);
        mImage = itemView.findViewById(R.id.image);
    }

    @Override
    public void setup(ImageMessageVisible data) {
        configBaseUI(data.getAudience());
        ImageInfo imageInfo = data.getImageInfo();
        // The image is loaded through the activity, so the request follows the activity's
        // lifecycle.
        Glide.with(mActivity).load(imageInfo.uri).into(mImage);
        // The cast requires the image's parent to be a ConstraintLayout. Width and height are
        // taken from ImageInfo as given, in pixels, and set before layout.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) mImage.getLayoutParams();
        layoutParams.width = imageInfo.width;
        layoutParams.height = imageInfo.height;
        mImage.setLayoutParams(layoutParams);
    }
}
