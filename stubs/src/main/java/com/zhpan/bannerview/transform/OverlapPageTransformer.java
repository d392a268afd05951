// Stand-in for zhpan BannerViewPager (not served): pages off the centre are scaled down to minScale, turned by
// unselectedItemRotation degrees, faded to unselectedItemAlpha and pulled itemGap pixels toward the
// centre, so the neighbours overlap the page in front.
package com.zhpan.bannerview.transform;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

public class OverlapPageTransformer implements ViewPager2.PageTransformer {
    private final int orientation;
    private final float minScale;
    private final float unselectedItemRotation;
    private final float unselectedItemAlpha;
    private final float itemGap;

    public OverlapPageTransformer(int orientation, float minScale, float unselectedItemRotation,
                                  float unselectedItemAlpha, float itemGap) {
        if (minScale < 0f || minScale > 1f) {
            throw new IllegalArgumentException("minScale must be in 0..1");
        }
        if (unselectedItemAlpha < 0f || unselectedItemAlpha > 1f) {
            throw new IllegalArgumentException("unselectedItemAlpha must be in 0..1");
        }
        this.orientation = orientation;
        this.minScale = minScale;
        this.unselectedItemRotation = unselectedItemRotation;
        this.unselectedItemAlpha = unselectedItemAlpha;
        this.itemGap = itemGap;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float distance = Math.min(1f, Math.abs(position));
        float scale = 1f - (1f - minScale) * distance;
        page.setScaleX(scale);
        page.setScaleY(scale);
        page.setAlpha(1f - (1f - unselectedItemAlpha) * distance);
        page.setElevation(1f - distance);
        boolean horizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL;
        float shift = -Math.signum(position) * itemGap * distance;
        if (horizontal) {
            page.setRotationY(unselectedItemRotation * position);
            page.setTranslationX(shift);
        } else {
            page.setRotationX(-unselectedItemRotation * position);
            page.setTranslationY(shift);
        }
    }
}
