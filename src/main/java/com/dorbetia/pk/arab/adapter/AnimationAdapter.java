package com.dorbetia.pk.arab.adapter;

import android.view.animation.Animation;

/**
 * Empty Animation.AnimationListener; subclasses override only the events they need.
 */
public class AnimationAdapter implements Animation.AnimationListener {
    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
