// Stand-in for zhpan ViewPagerIndicator (not served): a row of dots, one per page, the current
// page's dot in the checked colour (style 0 draws circles, other styles rounded bars).
package com.zhpan.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class IndicatorView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private int pageSize;
    private int currentPosition;
    private float slideProgress;
    private int indicatorStyle;
    private int slideMode;
    private float sliderRadius;
    private float sliderGap;
    private int normalColor = 0x88FFFFFF;
    private int checkedColor = 0xFFFFFFFF;

    public IndicatorView(Context context) {
        this(context, null);
    }

    public IndicatorView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndicatorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        sliderRadius = 4 * density;
        sliderGap = 8 * density;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
        if (currentPosition >= pageSize) {
            currentPosition = 0;
        }
        requestLayout();
        invalidate();
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public void onPageSelected(int position) {
        currentPosition = position;
        slideProgress = 0;
        invalidate();
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Any non-zero mode only makes the checked dot follow the scroll offset; the library gives
        // each slide mode its own animation, such as worm or scale.
        if (slideMode != 0) {
            currentPosition = position;
            slideProgress = positionOffset;
            invalidate();
        }
    }

    public void setIndicatorStyle(int indicatorStyle) {
        this.indicatorStyle = indicatorStyle;
        invalidate();
    }

    public void setSlideMode(int slideMode) {
        this.slideMode = slideMode;
    }

    public void setSliderRadius(float radius) {
        sliderRadius = radius;
        requestLayout();
    }

    public void setSliderGap(float gap) {
        sliderGap = gap;
        requestLayout();
    }

    public void setSliderColor(int normalColor, int checkedColor) {
        this.normalColor = normalColor;
        this.checkedColor = checkedColor;
        invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = (int) Math.ceil(pageSize * 2 * sliderRadius + Math.max(0, pageSize - 1) * sliderGap)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(2 * sliderRadius) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (pageSize <= 1) {
            return;
        }
        float step = 2 * sliderRadius + sliderGap;
        float total = pageSize * 2 * sliderRadius + (pageSize - 1) * sliderGap;
        float left = (getWidth() - total) / 2f;
        float cy = getHeight() / 2f;
        for (int i = 0; i < pageSize; i++) {
            paint.setColor(normalColor);
            drawDot(canvas, left + i * step, cy);
        }
        paint.setColor(checkedColor);
        drawDot(canvas, left + (currentPosition + slideProgress) * step, cy);
    }

    private void drawDot(Canvas canvas, float x, float cy) {
        rect.set(x, cy - sliderRadius, x + 2 * sliderRadius, cy + sliderRadius);
        if (indicatorStyle == 0) {
            canvas.drawOval(rect, paint);
        } else {
            canvas.drawRoundRect(rect, sliderRadius / 2, sliderRadius / 2, paint);
        }
    }
}
