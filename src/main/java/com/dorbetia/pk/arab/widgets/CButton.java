/*
 * A Button whose typeface is always replaced by one of two app fonts: bold when the requested
 * typeface is bold, medium otherwise, null included. The constructor passes the inflated typeface
 * and pixel size back through the setters so fonts set in XML are mapped too.
 */
package com.dorbetia.pk.arab.widgets;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;

import com.dorbetia.sawa.base.font.FontManager;

public class CButton extends AppCompatButton {
    public CButton(Context context) {
        this(context, null);
    }

    public CButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Routes the typeface resolved from attributes through the override below.
        setTypeface(getTypeface());
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
    }

    @Override
    public void setTypeface(@Nullable Typeface tf) {
        if (tf != null && tf.isBold()) {
            super.setTypeface(FontManager.getNotoSansBold());
        } else {
            super.setTypeface(FontManager.getNotoSansMedium());
        }
    }

    @Override
    public void setTypeface(@Nullable Typeface tf, int style) {
        if (tf != null && tf.isBold()) {
            super.setTypeface(FontManager.getNotoSansBold(), style);
        } else {
            super.setTypeface(FontManager.getNotoSansMedium(), style);
        }
    }
}
