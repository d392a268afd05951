/*
 * Plays a parsed SVGA animation on ShopActivity's mSvgaPlayer as soon as parsing completes, and
 * ignores a parse error so the player stays as it was.
 */
package com.dorbetia.pk.arab.ui.shop;

import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;

import org.jetbrains.annotations.NotNull;

class ShopSvgaCallback implements SVGAParser.ParseCompletion {
    private final ShopActivity activity;

    ShopSvgaCallback(ShopActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onComplete(@NotNull SVGAVideoEntity videoItem) {
        // The parsed item is set before the animation starts, so the player has something to play.
        activity.mSvgaPlayer.setVideoItem(videoItem);
        activity.mSvgaPlayer.startAnimation();
    }

    @Override
    public void onError() {

    }
}
