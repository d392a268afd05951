// Stand-in for the brainbear RoundCorner views (not served): a ImageView; no caller sets a corner
// radius, so it lays out and draws as the plain view.
package com.brainbear.corner;

import android.content.Context;
import android.util.AttributeSet;

import android.widget.ImageView;

public class RoundCornerImageView extends ImageView {

    public RoundCornerImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundCornerImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
