/*
 * Chat-list item for an SVGA animation message. It holds the sender and the animation URL given at
 * construction, and getType maps it to the SVGA layout.
 */
package com.dorbetia.pk.arab.ui.audio2.bean;

import com.dorbetia.pk.arab.bean.AudienceInfo;

public class SvgaMessageVisible implements Visible {
    public AudienceInfo mAudience;
    public String svgaUrl;

    public SvgaMessageVisible(AudienceInfo audienceInfo, String svga) {
        mAudience = audienceInfo;
        svgaUrl = svga;
    }

    public AudienceInfo getAudience() {
        return mAudience;
    }

    public String getSvga() {
        return svgaUrl;
    }

    @Override
    public int getType() {
        return ItemType.TYPE_SVGA_MESSAGE;
    }
}
