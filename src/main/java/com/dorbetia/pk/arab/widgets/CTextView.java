/*
 * A TextView that maps every typeface to the app's bold or medium font and catches exceptions from
 * drawing, touch and long press. The constructor sends the inflated typeface and pixel size back
 * through the setters, so XML fonts are mapped as well.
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
import androidx.appcompat.widget.AppCompatTextView;

import com.dorbetia.library.log.L;
import com.dorbetia.sawa.base.font.FontManager;

/**
 * 1. 防崩溃(弊端：崩溃堆栈被丢弃)
 * 2. 默认字体MEDIUM，setTypeface传入的字体isBold时字体BOLD.
 */
@Deprecated
public class CTextView extends AppCompatTextView {
    public CTextView(Context context) {
        this(context, null);
    }

    public CTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passes the typeface resolved from attributes through the override so the mapping also
        // covers XML.
        setTypeface(getTypeface());
        setTextSize(TypedValue.COMPLEX_UNIT_PX, getTextSize());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // On failure the exception text is logged under an empty tag, and the view may stay partly
        // drawn for that frame.
        try {
            super.onDraw(canvas);
        } catch (Exception e) {
            L.e("", e.toString());
        }
    }


    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        // A failure returns true, so the event counts as consumed and does not reach the parent.
        try {
            return super.onTouchEvent(event);
        } catch (Exception e) {
            return true;
        }
    }

    /**
     * Like the no-argument overload below, a failure is reported as a handled long click.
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
        // Bold requests get the bold font; everything else, null included, gets medium.
        if (tf != null && tf.isBold()) {
            super.setTypeface(FontManager.getNotoSansBold());
        } else {
            super.setTypeface(FontManager.getNotoSansMedium());
        }
    }

    @Override
    public void setTypeface(@Nullable Typeface tf, int style) {
        // The style flag is forwarded unchanged; only the face is replaced.
        if (tf != null && tf.isBold()) {
            super.setTypeface(FontManager.getNotoSansBold(), style);
        } else {
            super.setTypeface(FontManager.getNotoSansMedium(), style);
        }
    }
}
