/*
 * Chat-list item for an image message, holding the image info and the sender. The constructor
 * takes the image first, which is the reverse of GifMessageVisible. getType maps it to the image
 * layout.
 */
package com.dorbetia.pk.arab.ui.audio2.bean;

import com.dorbetia.pk.arab.bean.AudienceInfo;

public class ImageMessageVisible implements Visible {

    public ImageInfo mImageInfo;
    public AudienceInfo mAudience;
    public ImageMessageVisible(ImageInfo imageInfo, AudienceInfo audienceInfo) {
        this.mAudience = audienceInfo;
        this.mImageInfo = imageInfo;
    }

    public AudienceInfo getAudience() {
        return mAudience;
    }

    public ImageInfo getImageInfo() {
        return mImageInfo;
    }

    @Override
    public int getType() {
        return ItemType.TYPE_IMAGE_MESSAGE;
    }
}
