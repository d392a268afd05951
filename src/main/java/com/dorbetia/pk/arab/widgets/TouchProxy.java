package com.dorbetia.pk.arab.widgets;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

/**
 * Turns touches into down, drag and up events for a draggable view. A touch that does not move
 * past the touch slop is left to the view, so its click still works.
 */
public class TouchProxy implements View.OnTouchListener {

    public interface OnTouchEventListener {
        void onDown(int downX, int downY);

        /** dx and dy are how far the touch moved since the last event, in screen pixels. */
        void onMove(int moveX, int moveY, int dx, int dy);

        void onUp(int upX, int upY);
    }

    private final OnTouchEventListener mListener;
    private int mLastX;
    private int mLastY;
    private int mDownX;
    private int mDownY;
    private boolean mDragging;

    public TouchProxy(OnTouchEventListener listener) {
        mListener = listener;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int x = (int) event.getRawX();
        int y = (int) event.getRawY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = x;
                mDownY = mLastY = y;
                mDragging = false;
                mListener.onDown(x, y);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    int slop = ViewConfiguration.get(v.getContext()).getScaledTouchSlop();
                    if (Math.abs(x - mDownX) <= slop && Math.abs(y - mDownY) <= slop) {
                        return false;
                    }
                    mDragging = true;
                }
                mListener.onMove(x, y, x - mLastX, y - mLastY);
                mLastX = x;
                mLastY = y;
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                boolean dragged = mDragging;
                mDragging = false;
                if (dragged) {
                    mListener.onUp(x, y);
                    v.setPressed(false);
                }
                return dragged;
            default:
                return false;
        }
    }
}
