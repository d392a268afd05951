// Stand-in for the MagicIndicator library (not served): a filled rounded box around the selected title's content that
// slides between titles as the pager scrolls.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class WrapPagerIndicator extends View implements IPagerIndicator {
    private int verticalPadding;
    private int horizontalPadding;
    private int fillColor;
    private float roundRadius;
    private boolean roundRadiusSet;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private List<PositionData> positionDataList = new ArrayList<>();

    public WrapPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        verticalPadding = (int) (6 * density);
        horizontalPadding = (int) (10 * density);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (rect.isEmpty()) {
            return;
        }
        paint.setColor(fillColor);
        float radius = roundRadiusSet ? roundRadius : rect.height() / 2;
        canvas.drawRoundRect(rect, radius, radius, paint);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positionDataList.isEmpty()) {
            return;
        }
        // A position past the last title is clamped to that title here, unlike the library, which
        // builds imitative positions beyond the ends.
        PositionData current = positionDataList.get(Math.min(position, positionDataList.size() - 1));
        PositionData next = positionDataList.get(Math.min(position + 1, positionDataList.size() - 1));
        float left = current.mContentLeft + (next.mContentLeft - current.mContentLeft) * positionOffset;
        float right = current.mContentRight + (next.mContentRight - current.mContentRight) * positionOffset;
        rect.set(left - horizontalPadding, current.mContentTop - verticalPadding,
                right + horizontalPadding, current.mContentBottom + verticalPadding);
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positionDataList = dataList;
    }

    public int getVerticalPadding() {
        return verticalPadding;
    }

    public void setVerticalPadding(int verticalPadding) {
        this.verticalPadding = verticalPadding;
    }

    public int getHorizontalPadding() {
        return horizontalPadding;
    }

    public void setHorizontalPadding(int horizontalPadding) {
        this.horizontalPadding = horizontalPadding;
    }

    public int getFillColor() {
        return fillColor;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        roundRadiusSet = true;
    }
}
