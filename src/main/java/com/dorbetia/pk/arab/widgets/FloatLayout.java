/*
 * A ConstraintLayout the user can drag around inside its parent that still reports a tap as a
 * click. onTouchEvent records the raw pointer position on down and moves the view by each move
 * delta, clamped to the parent's bounds. On up, it fires performClick if the pointer ended less
 * than 5 pixels from where it went down. x and y carry the last pointer position between events,
 * while downX and downY keep the starting point.
 */
package com.dorbetia.pk.arab.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

public class FloatLayout extends ConstraintLayout {
    private static final String TAG = "FloatLayout";
    private float x, y;
    private float downX, downY;

    public FloatLayout(Context context) {
        this(context, null);
    }

    public FloatLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FloatLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Raw coordinates are screen-relative, so deltas stay correct even though the view
                // moves under the finger; they are truncated to whole pixels.
                x = (int) event.getRawX();
                y = (int) event.getRawY();
                downX = x;
                downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                int nowX = (int) event.getRawX();
                int nowY = (int) event.getRawY();
                // The delta is measured from the previous event, not the down point, so each move
                // adds only the new distance.
                float moveX = nowX - x;
                float moveY = nowY - y;
                x = nowX;
                y = nowY;
                View view = (View) getParent();
                // These are the largest left and top positions that keep the view inside the
                // parent; a parent 1080 wide and a view 200 wide give limitRight 880.
                int limitRight = view.getWidth() - getWidth();
                int limitBottom = view.getHeight() - getHeight();
                float tempX = getX() + moveX;
                float tempY = getY() + moveY;
                // The lower clamp runs before the upper one, so if the view is larger than its
                // parent the upper limit wins and the position can end up negative.
                if (tempX < 0) {
                    tempX = 0;
                }
                if (tempY < 0) {
                    tempY = 0;
                }
                if (tempX > limitRight) {
                    tempX = limitRight;
                }
                if (tempY > limitBottom) {
                    tempY = limitBottom;
                }
                setX(tempX);
                setY(tempY);
                break;
            case MotionEvent.ACTION_UP:
                // x and y hold the last move position here, so this is the total travel: down at
                // (100,100) and last at (103,104) gives exactly 5, which is not below 5, so no
                // click.
                if (Math.sqrt(Math.pow(downX - x, 2) + Math.pow(downY - y, 2)) < 5) {
                    performClick();
                }
                break;
        }
        // Every event is consumed, so the following move and up events keep arriving at this view.
        return true;
    }
}
