/*
 * Makes a FrameLayout a swipeable card: touch moves translate and tilt it, and on release it
 * either flies off to one side or springs back. A drag past a third of the width asks the
 * MoveListener whether removal is allowed. The fly-off animation then resets the translation and
 * reports the side through onRemove. While a fly-off runs, mAnimating hands touches to the default
 * handler so the card cannot be dragged, and the public removeToLeft/removeToRight start the same
 * animation without a drag.
 */
package com.dorbetia.pk.arab.widgets;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dorbetia.pk.arab.adapter.AnimatorAdapter;

public class DragCardView extends FrameLayout {
    public DragCardView(@NonNull Context context) {
        super(context);
    }

    public DragCardView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DragCardView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Set once the finger leaves the tap range; on ACTION_UP it decides between a drag release and
     * a click.
     */
    private boolean mMoving = false;
    private boolean mAnimating = false;

    /**
     * Raw screen coordinates of ACTION_DOWN, so the card's own translation does not feed back into
     * the measured offset.
     */
    private float mTargetX;
    private float mTargetY;

    private MoveListener moveListener;

    private void onMoving(float dx, float dy) {
        setTranslationX(dx);
        setTranslationY(dy);
    }

    /**
     * Removal needs the card dragged more than a third of its width: on a 300px card an offset of
     * 120 qualifies, while 90 springs back. Without a listener removal goes ahead, and if the
     * listener refuses, the card returns to its origin.
     */
    private void onTouchUp() {
        int width = getWidth();
        float translationX = getTranslationX();
        if (Math.abs(translationX) > width / 3f) {
            if (moveListener == null || moveListener.allowScrollRemove(translationX > 0)) {
                if (translationX > 0) {
                    removeToRight(true);
                } else {
                    removeToLeft(true);
                }
                return;
            }
        }
        recoverToOrigin();
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (isEnabled()) {
            return super.dispatchTouchEvent(ev);
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While the view is disabled or a fly-off is running, default view handling applies and no
        // drag state changes.
        if (!isEnabled() || mAnimating) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mTargetX = (int) event.getRawX();
                mTargetY = (int) event.getRawY();
                mMoving = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final int x = (int) event.getRawX();
                final int y = (int) event.getRawY();
                final float dx = x - mTargetX;
                final float dy = y - mTargetY;
                // Moves within 5px count as a tap. Once a drag has started, returning inside that
                // range keeps following the finger, so the release still springs back or removes.
                if (Math.abs(dx) > 5 || Math.abs(dy) > 5) {
                    // A spring-back that is still running is cancelled, and its cancel callback
                    // applies the new offset.
                    if (mRecoverAnim != null && mRecoverAnim.isRunning()) {
                        mRecoverAnim.addListener(new AnimatorAdapter() {
                            @Override
                            public void onAnimationCancel(Animator animation) {
                                onMoving(dx, dy);
                            }
                        });
                        mRecoverAnim.cancel();
                    } else {
                        onMoving(dx, dy);
                    }
                    mMoving = true;
                } else if (mMoving) {
                    onMoving(dx, dy);
                }
                break;
            case MotionEvent.ACTION_UP:
                if (mMoving) {
                    onTouchUp();
                } else {
                    performClick();
                }
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture never removes the card; it springs back only if it was being
                // dragged.
                if (mMoving) {
                    mMoving = false;
                    recoverToOrigin();
                }
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private AnimatorSet mRecoverAnim;

    /**
     * 回到用户初始化插入的位置，在onTouchEvent#move(初始滑动)时若动画还在动，移动会发生停顿，但基本无影响
     */
    private void recoverToOrigin() {
        final float translationX = getTranslationX();
        final float translationY = getTranslationY();
        ObjectAnimator xAnim = ObjectAnimator.ofFloat(this, "translationX", translationX, 0);
        ObjectAnimator yAnim = ObjectAnimator.ofFloat(this, "translationY", translationY, 0);
        mRecoverAnim = new AnimatorSet();
        mRecoverAnim.setDuration(1500);
        // elastic ease-out so the card springs back into place
        mRecoverAnim.setInterpolator(input ->
                (float) (Math.pow(2, -10 * input) * Math.sin((input - 0.075) * (2 * Math.PI) / 0.3) + 1));
        setLayerType(LAYER_TYPE_HARDWARE, null);
        mRecoverAnim.addListener(new AnimatorAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                setLayerType(LAYER_TYPE_NONE, null);
                // At input 1 the elastic curve gives about 1.0005, not exactly 1, so the final
                // offset is set to zero here.
                setTranslationX(0f);
                setTranslationY(0f);
            }
        });
        mRecoverAnim.playTogether(xAnim, yAnim);
        mRecoverAnim.start();
    }

    /**
     * 先slide移动
     */
    public void removeToLeft() {
        // Ignored while a fly-off is already running; scroll=false lets the listener tell this
        // apart from a drag removal.
        if (!mAnimating) {
            removeToLeft(false);
        }
    }

    /**
     * 先slide移动
     */
    public void removeToRight() {
        if (!mAnimating) {
            removeToRight(false);
        }
    }

    private void removeToLeft(boolean scroll) {
        final float translationX = getTranslationX();
        int left = getLeft();
        // The target puts the card's right edge at the parent's left edge, and the duration scales
        // the remaining distance against 500ms for the full distance: with left 0 and width 300
        // the target is -300, so starting at -120 gives 180/300*500 = 300ms.
        final float rightToLeft = -(left + getWidth());
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX",
                translationX, rightToLeft);
        int duration = (int) Math.abs((rightToLeft - translationX) / Math.abs(rightToLeft) * 500);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        mAnimating = true;
        setLayerType(LAYER_TYPE_HARDWARE, null);
        animator.addListener(new AnimatorAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimating = false;
                setLayerType(LAYER_TYPE_NONE, null);
                setTranslationX(0);
                setTranslationY(0);
                if (moveListener != null) {
                    moveListener.onRemove(DragCardView.this, scroll, -1);
                }
            }
        });
        animator.start();
    }

    private void removeToRight(boolean scroll) {
        final float translationX = getTranslationX();
        int left = getLeft();
        final float pRight = ((View) getParent()).getWidth();
        // The target moves the card's left edge to the parent's right edge: with parent width 360,
        // left 30 and an offset of 150, the target is 330 and the duration is 180/330*500, about
        // 272ms.
        final float leftToRight = pRight - left;
        ObjectAnimator animator = ObjectAnimator.ofFloat(this, "translationX",
                translationX, leftToRight);
        int duration = (int) (Math.abs(leftToRight - translationX) / leftToRight * 500);
        animator.setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        mAnimating = true;
        setLayerType(LAYER_TYPE_HARDWARE, null);
        animator.addListener(new AnimatorAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimating = false;
                setLayerType(LAYER_TYPE_NONE, null);
                setTranslationX(0);
                setTranslationY(0);
                if (moveListener != null) {
                    moveListener.onRemove(DragCardView.this, scroll, 1);
                }
            }
        });
        animator.start();
    }

    @Keep
    @Override
    public void setTranslationX(float translationX) {
        super.setTranslationX(translationX);
        // Each translation change also tilts the card by 20 degrees per full width, so half the
        // width gives 10 degrees; @Keep retains this setter for the animators that look it up by
        // the name translationX.
        setRotation(translationX / getWidth() * 20f);
    }

    public void setMoveListener(MoveListener moveListener) {
        this.moveListener = moveListener;
    }

    public interface MoveListener {

        /**
         * @param scroll       是不是通过手动滑动移除，否则是slide
         * @param where        在左侧被移除为-1，在右侧被移除为1
         */
        void onRemove(DragCardView dragCardView, boolean scroll, int where);

        /**
         * Asked on a drag release past the threshold; returning false sends the card back instead
         * of removing it.
         */
        boolean allowScrollRemove(boolean toRight);
    }
}
