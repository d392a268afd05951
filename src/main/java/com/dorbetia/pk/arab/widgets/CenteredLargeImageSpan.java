/*
 * An ImageSpan that draws its drawable and enlarges the line's font metrics so that a drawable
 * taller than the text fits. During layout, getSize changes the metrics and remembers the extra
 * height on the span; draw then places the drawable against the bottom of the line. The drawable
 * is held weakly and fetched again with getDrawable once it has been collected. The left and right
 * margins widen the span, and the left margin also shifts the image.
 */
package com.dorbetia.pk.arab.widgets;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.NonNull;

import java.lang.ref.WeakReference;

import org.jetbrains.annotations.NotNull;

/**
 * ImageSpan that stretches the line metrics to fit a drawable taller than the text
 */
public class CenteredLargeImageSpan extends ImageSpan {
    /**
     * A weak reference, so the span does not keep the drawable alive; getCachedDrawable refills it
     * on demand.
     */
    public WeakReference<Drawable> mDrawableRef;

    /**
     * Set only when the drawable is at least as tall as the line, and reused by later getSize
     * calls where that check fails.
     */
    public int extraSpace = 0;
    public int initialDescent = 0;

    public int leftMargin = 0;
    public int rightMargin = 0;


    public CenteredLargeImageSpan(@NonNull Drawable d ) {
        super(d);
    }

    public CenteredLargeImageSpan(Drawable drawable, int leftMargin, int rightMargin) {
        this(drawable);
        this.leftMargin = leftMargin;
        this.rightMargin = rightMargin;
    }

    public CenteredLargeImageSpan(@NonNull Drawable d , int verticalAlignment) {
        super(d, verticalAlignment);
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
        // image to draw
        Drawable b = getCachedDrawable();

        canvas.save();

        // Holds the drawable's bottom bound, which is its height when the bounds start at 0; top
        // then puts the image's bottom at the line bottom.
        int right = b.getBounds().bottom;
        top = bottom - right;

        // Shifts the image by descent/2 − 8 pixels: with descent 10, top -= −3 moves it down 3px,
        // and with descent 20 it moves up 2px.
        top -= paint.getFontMetricsInt().descent / 2 - 8;

        // The left margin is left blank here; the right margin only adds width in getSize.
        canvas.translate(x + leftMargin, top);
        b.draw(canvas);
        canvas.restore();
    }

    public final Drawable getCachedDrawable() {
        WeakReference<Drawable> wr = mDrawableRef;
        Drawable d = null;
        if (wr != null)
            d = wr.get();

        if (d == null) {
            d = getDrawable();
            mDrawableRef = new WeakReference<>(d);
        }
        return d;
    }

    /**
     * Changes fm in place so the line's height equals the drawable's bottom bound, with the extra
     * height split evenly around the text. For example, ascent −40, descent 10 and a drawable
     * bottom of 80 give a line height of 50 and an extra 30. Descent then becomes 15 + 10 = 25 and
     * ascent −80 + 25 = −55, a total of 80.
     */
    @Override
    public int getSize(@NotNull Paint paint, CharSequence text,
                       int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getCachedDrawable();
        Rect rect = d.getBounds();

        if (fm != null) {
            int bottom = rect.bottom;
            int lineHeight = fm.descent - fm.ascent;
            if (bottom - lineHeight >= 0) {
                initialDescent = fm.descent;
                extraSpace = bottom - lineHeight;
            }

            fm.descent = extraSpace / 2 + initialDescent;
            fm.bottom = fm.descent ;
            fm.top = fm.ascent = -bottom + fm.descent ;
        }

        // The width is the drawable's right bound plus both margins.
        return rect.right + leftMargin + rightMargin;
    }
}
