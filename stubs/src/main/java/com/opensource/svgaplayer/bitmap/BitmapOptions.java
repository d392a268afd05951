// Stand-in for the SVGAPlayer library fork API (not served): requested decode size of a frame image.
// A width and height of 0 mean "no explicit size"; a multiplier of 0 means "no scaling".
package com.opensource.svgaplayer.bitmap;

public class BitmapOptions {
    private final int width;
    private final int height;
    private final float multiplier;

    public BitmapOptions(int width, int height, float multiplier) {
        this.width = width;
        this.height = height;
        this.multiplier = multiplier;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public float getMultiplier() {
        return multiplier;
    }
}
