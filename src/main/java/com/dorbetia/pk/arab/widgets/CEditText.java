/*
 * An EditText that maps any typeface to the app's bold or medium font, bold only when the
 * requested one is bold. It also catches exceptions thrown while drawing, touching or
 * long-pressing: draw errors are logged, and touch or long-press errors are reported as handled.
 * The constructor reapplies the inflated typeface and size so that XML attributes go through the
 * font mapping.
 */
package com.dorbetia.pk.arab.widgets;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;

import com.dorbetia.library.log.L;
import com.dorbetia.sawa.base.font.FontManager;

public class CEditText extends AppCompatEditText {
    public CEditText(Context context) {
        this(context, null);
    }

    public CEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets a tap give the field focus for typing.
        setFocusableInTouchMode(true);
        setTypeface(getTypeface());
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Only the exception text is logged, under an empty tag; the frame may be left partly
        // drawn.
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            L.e("", e.toString());
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // Returning true on failure marks the event as consumed, so it is not passed on to the
        // parent.
        try {
            return super.onTouchEvent(event);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Both long-click overloads report a failure as handled.
     */
    @Override
    public boolean performLongClick(float x, float y) {
        try {
            return super.performLongClick(x, y);
        } catch (Exception e) {
            return true;
        }
    }

    @Override
    public boolean performLongClick() {
        try {
            return super.performLongClick();
        } catch (Exception e) {
            return true;
        }
    }

    @Override
    public void setTextSize(int unit, float size) {
        super.setTextSize(unit, size);
    }

    @Override
    public void setTypeface(@Nullable Typeface tf) {
        // Null and non-bold typefaces both map to the medium font.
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
