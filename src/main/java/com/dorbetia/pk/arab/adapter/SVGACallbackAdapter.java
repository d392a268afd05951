package com.dorbetia.pk.arab.adapter;

import com.opensource.svgaplayer.SVGACallback;

/**
 * Empty SVGACallback; subclasses override only the events they need.
 */
public class SVGACallbackAdapter implements SVGACallback {
    @Override
    public void onPause() {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onRepeat() {
    }

    @Override
    public void onStep(int frame, double percentage) {
    }
}
