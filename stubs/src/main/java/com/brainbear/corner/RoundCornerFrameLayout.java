// Stand-in for the brainbear RoundCorner views (not served): a FrameLayout; no caller sets a corner
// radius, so it lays out and draws as the plain view.
package com.brainbear.corner;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.FrameLayout;

public class RoundCornerFrameLayout extends FrameLayout {
    public RoundCornerFrameLayout(Context context) {
        super(context);
    }

    public RoundCornerFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
