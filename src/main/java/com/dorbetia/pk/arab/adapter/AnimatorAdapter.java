package com.dorbetia.pk.arab.adapter;

import android.animation.Animator;

/**
 * Empty Animator.AnimatorListener; subclasses override only the events they need.
 */
public class AnimatorAdapter implements Animator.AnimatorListener {
    @Override
    public void onAnimationStart(Animator animation) {
    }

    @Override
    public void onAnimationEnd(Animator animation) {
    }

    @Override
    public void onAnimationCancel(Animator animation) {
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
    }
}
