/*
 * CoordinatorLayout behavior for a LinearLayout that fades in its background and lightens its
 * title text as a TextView sibling moves down. CoordinatorLayout uses layoutDependsOn to find that
 * sibling, then calls onDependentViewChanged on each move, which recomputes both colors from the
 * sibling's Y position.
 */
package com.dorbetia.pk.arab.utils;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.appsflyer.R;

import org.jetbrains.annotations.NotNull;

/**
 * 透明度动画
 */

public class TranslucentBehavior extends CoordinatorLayout.Behavior<LinearLayout> {

    public TranslucentBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public int mToolbarHeight = 0;

    @Override
    public boolean layoutDependsOn(@NotNull CoordinatorLayout parent, @NotNull LinearLayout child, @NotNull View dependency) {
        return dependency instanceof TextView;
    }

    @Override
    public boolean onDependentViewChanged(@NotNull CoordinatorLayout parent, @NotNull LinearLayout child, @NotNull View dependency) {
        // Taken once as twice the child's bottom edge. While the child is not yet laid out its
        // bottom is 0, so the value is tried again on the next change.
        if (mToolbarHeight == 0) {
            mToolbarHeight = child.getBottom() * 2;
        }
        // Example: a child bottom of 100 gives a range of 200. A dependency at y=100 gives factor
        // 0.5, background alpha 127 over color (23,126,115) and title grey (int)(0.5*229)+26 =
        // 140. The factor is capped at 1, so past y=200 the bar stays opaque and the title white.
        float factor = dependency.getY() / mToolbarHeight;
        if (factor >= 1) factor = 1;
        int alpha = (int) (factor * 255);
        child.setBackgroundColor(Color.argb(alpha, 23, 126, 115));
        TextView title = child.findViewById(R.id.title);
        if (title != null) {
            int color = (int) (factor * (255 - 0x1A)) + 0x1A;
            title.setTextColor(Color.rgb(color, color, color));
        }
        return true;
    }

}
