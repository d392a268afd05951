// Stand-in for the SVGAPlayer library fork API (not served): process-wide settings, the image
// decoder and the effect level chosen for the device.
package com.opensource.svgaplayer;

import com.opensource.svgaplayer.bitmap.IBitmapPool;

public final class SVGARuntime {
    public static final SVGARuntime INSTANCE = new SVGARuntime();

    public enum EffectLevel {
        LOW,
        NORMAL
    }

    private IBitmapPool bitmapPool;
    private EffectLevel effectLevel = EffectLevel.NORMAL;

    private SVGARuntime() {
    }

    public void init(IBitmapPool bitmapPool, EffectLevel effectLevel) {
        this.bitmapPool = bitmapPool;
        this.effectLevel = effectLevel;
    }
}
