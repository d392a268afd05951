/*
 * Chat-list item for a GIF message that pairs the sending audience member with its image info.
 * getType always maps it to the GIF layout.
 */
package com.dorbetia.pk.arab.ui.audio2.bean;

import com.dorbetia.pk.arab.bean.AudienceInfo;

public class GifMessageVisible implements Visible {
    public AudienceInfo mAudience;
    public ImageInfo mImageInfo;

    public GifMessageVisible(AudienceInfo audienceInfo, ImageInfo imageInfo){
        mAudience = audienceInfo;
        mImageInfo = imageInfo;
    }
    public AudienceInfo getAudience() {
        return mAudience;
    }

    public ImageInfo getImageInfo() {
        return mImageInfo;
    }

    @Override
    public int getType() {
        return ItemType.TYPE_GIF_MESSAGE;
    }
}
