// Stand-in for the brainbear RoundCorner views (not served): a RelativeLayout; no caller sets a corner
// radius, so it lays out and draws as the plain view.
package com.brainbear.corner;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.RelativeLayout;

public class RoundCornerRelativeLayout extends RelativeLayout {

    public RoundCornerRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
