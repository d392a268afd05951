/*
 * A SmartTabLayout whose default tab views are limited to one line, ellipsized at the end, centred
 * and set in the app's bold font. Only views returned by the default tab factory are changed.
 */
package com.dorbetia.pk.arab.widgets;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

import com.dorbetia.sawa.base.font.FontManager;
import com.ogaclejapan.smarttablayout.SmartTabLayout;

public class CSmartTabLayout extends SmartTabLayout {
    public CSmartTabLayout(Context context) {
        super(context);
    }

    public CSmartTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CSmartTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public TextView createDefaultTabView(CharSequence title) {
        // Settings applied after the superclass builds the view override its defaults for line
        // count, ellipsis, gravity and typeface.
        TextView textView = super.createDefaultTabView(title);
        textView.setLines(1);
        textView.setEllipsize(TextUtils.TruncateAt.END);
        textView.setGravity(Gravity.CENTER);
        textView.setTypeface(FontManager.getNotoSansBold());
        return textView;
    }
}
