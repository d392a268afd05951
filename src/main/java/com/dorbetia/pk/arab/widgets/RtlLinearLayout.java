/*
 * A LinearLayout whose isLayoutRtl result comes from a flag set by setRtl rather than from the
 * resolved layout direction. The flag starts false. setRtl doesn't request a layout, so a change
 * applies on the next layout pass.
 */
package com.dorbetia.pk.arab.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

public class RtlLinearLayout extends LinearLayout {

    private boolean isRtl;

    public RtlLinearLayout(Context context) {
        super(context);
    }

    public RtlLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RtlLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean isLayoutRtl() {
        return isRtl;
    }

    public void setRtl(boolean isRtl) {
        this.isRtl = isRtl;
    }
}
