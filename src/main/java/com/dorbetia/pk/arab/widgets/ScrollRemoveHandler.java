/*
 * A touch listener that calls the subclass's onMove on each move event once the finger is more
 * than 80 pixels above the lowest point reached since touch down. Moving down resets that
 * reference point. It returns true only for ACTION_DOWN, so the view keeps receiving the gesture.
 */
package com.dorbetia.pk.arab.widgets;

import android.view.MotionEvent;
import android.view.View;

@SuppressWarnings("all")
public abstract class ScrollRemoveHandler implements View.OnTouchListener {

    private float startY;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float currentY = event.getY();
                if (currentY > startY) {
                    startY = currentY;
                } else {
                    currentY = startY - currentY;
                    if (currentY > 80) {
                        onMove();
                    }
                }
                break;
        }
        return false;
    }

    public abstract void onMove();
}
