/*
 * SeekBar that draws its current progress as a percent label, for example "42%", placed to follow
 * the thumb and centred vertically. The constructor sets up the text paint and pads both sides by
 * half of a 32 dp thumb width. onDraw runs the normal drawing first, then measures the text and
 * draws it on top.
 */
package com.dorbetia.pk.arab.widgets;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.TypedValue;

import androidx.appcompat.widget.AppCompatSeekBar;

import com.appsflyer.R;
import com.lorrelix.baselibrary.utils.AppUtils;

public class IndicatorSeekBar extends AppCompatSeekBar {
    private int mThumbWidth;
    private Rect mTextRect = new Rect();
    private Paint mPaint = new TextPaint();

    public IndicatorSeekBar(Context context) {
        this(context, null);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public IndicatorSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setColor(0xff000000);
        mPaint.setTextSize(sp2px(11));

        mThumbWidth = AppUtils.dip2px(context, 32);
        // Padding by half the thumb width on each side keeps the thumb, and the label drawn over
        // it, inside the view at 0 and at max.
        setPadding(mThumbWidth / 2, 0, mThumbWidth / 2, 0);
    }

    private int sp2px(float sp){
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,sp, getResources().getDisplayMetrics());
    }

    @Override
    public synchronized void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        String text = getProgress() + "%";
        mPaint.getTextBounds(text, 0, text.length(), mTextRect);
        float progressRatio = (float) getProgress() / getMax();
        // The label's left edge is width × ratio + (thumb − text width)/2 − thumb × ratio; with
        // width 400, thumb 64, text 30 wide and progress 50 of 100 this gives 200 + 17 − 32 = 185.
        float paddingOffset = (mThumbWidth - mTextRect.width()) / 2f - mThumbWidth * progressRatio;
        float x = getWidth() * progressRatio + paddingOffset;
        float y = getHeight() / 2f;
        // The baseline sits half the text height below the vertical middle, which roughly centres
        // the glyphs.
        canvas.drawText(text, x, y + (mTextRect.height() / 2f), mPaint);
    }
}
