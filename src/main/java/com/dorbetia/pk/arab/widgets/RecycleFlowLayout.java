/*
 * Wraps its child views into rows like a flow layout, taking those children from a RecyclerView
 * adapter instead of having them added by hand. setAdapter registers an observer whose callbacks
 * create, bind, insert and remove item views, keeping mViewHolders aligned index for index with
 * the child list. It then calls notifyDataSetChanged, so onChanged builds the first views.
 * onMeasure measures the children and simulates the row wrapping to get a size, and onLayout
 * repeats the wrapping to place each child. itemSpacing separates children within a row,
 * lineSpacing separates rows, and singleLine turns wrapping off.
 */
package com.dorbetia.pk.arab.widgets;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class RecycleFlowLayout extends ViewGroup {

    private int lineSpacing;//行间距
    private int itemSpacing;//元素间距
    private boolean singleLine = false;//是否是单行，开启的话，超过父布局不换行
    /**
     * After onChanged, the holder at index i owns child view i. The insert and remove handlers
     * depend on that match.
     */
    private List<RecyclerView.ViewHolder> mViewHolders = new ArrayList<>();
    /**
     * When true, mirroring is forced even if the view's direction is left-to-right. When false, a
     * view whose direction is already right-to-left is still mirrored.
     */
    private boolean supportRtl;//是否支持Rtl

    public RecycleFlowLayout(@NonNull Context context) {
        this(context, null);
    }

    public RecycleFlowLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecycleFlowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public RecycleFlowLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    public int getItemSpacing() {
        return itemSpacing;
    }

    public int getLineSpacing() {
        return lineSpacing;
    }

    public boolean isSingleLine() {
        return singleLine;
    }

    public boolean isSupportRtl() {
        return supportRtl;
    }

    /**
     * Uses the measured sizes from onMeasure and repeats its wrap decision, this time with start
     * and end margins.
     */
    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (getChildCount() == 0) {
            return;
        }
        // Mirrored if the resolved direction is right-to-left or supportRtl is set. supportRtl can
        // turn mirroring on but never off.
        boolean rtl = ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;
        if (!rtl) {
            rtl = supportRtl;
        }
        // xb is the running offset from the start edge, and xs is where each new row begins again.
        // xe is the padding on the end side.
        int xb = rtl ? getPaddingRight() : getPaddingLeft();
        int xs = xb;
        int xe = rtl ? getPaddingLeft() : getPaddingRight();
        int y = getPaddingTop();
        int bottom = y;
        // The limit a child's start margin and width may reach, measured from the start edge. For
        // example, a width of 300 with end padding 12 gives 288, so a child at xb 250 with mb 4
        // and width 40 reaches 294 and wraps.
        int width = r - l - xe;
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view.getVisibility() == GONE) {
                continue;
            }
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int mb = 0;
            int me = 0;
            if (layoutParams instanceof MarginLayoutParams) {
                MarginLayoutParams ml = (MarginLayoutParams) layoutParams;
                mb = MarginLayoutParamsCompat.getMarginStart(ml);
                me = MarginLayoutParamsCompat.getMarginEnd(ml);
            }
            // A child too wide for the row wraps even when it is first in its row. If it is the
            // very first child, it starts lineSpacing below the top padding.
            if (xb + mb + view.getMeasuredWidth() > width
                    && !singleLine
            ) {
                xb = xs;
                // The new row starts lineSpacing below the bottom of the tallest child placed so far.
                y = bottom + lineSpacing;
            }
            // bottom holds the lowest child bottom so far across all rows, and the next row is
            // placed from it.
            int childBottom = y + view.getMeasuredHeight();
            bottom = Math.max(bottom, childBottom);
            if (rtl) {
                // Mirrors the start offset. For example, a layout 300 wide, xb 10, mb 4 and a child 50
                // wide gives left 236 and right 286.
                view.layout((r - l) - (xb + mb + view.getMeasuredWidth())
                        , y
                        , (r - l) - xb - mb
                        , childBottom);
            } else {
                view.layout(xb + mb
                        , y
                        , xb + mb + view.getMeasuredWidth()
                        , childBottom);
            }
            // Moves past the child, both of its margins and one itemSpacing. The spacing after the
            // last child in a row has no effect, because the next row starts at xs.
            xb = xb + mb + me + view.getMeasuredWidth() + itemSpacing;
        }
    }

    /**
     * Measures each visible child against the parent's specs. It then simulates the wrapping to
     * find the widest row and the total height.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int expectWidth = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthModel = View.MeasureSpec.getMode(widthMeasureSpec);
        // An UNSPECIFIED width is treated as unlimited, so no child wraps during measuring in that
        // mode.
        expectWidth = (widthModel == MeasureSpec.AT_MOST || widthModel == MeasureSpec.EXACTLY) ? expectWidth : Integer.MAX_VALUE;
        int modelWidth = 0;
        int modelHeight = getPaddingTop();
        int xb = getPaddingLeft();
        int y = getPaddingTop();
        int xe = expectWidth - getPaddingRight();
        for (int i = 0; i < getChildCount(); i++) {
            View view = getChildAt(i);
            if (view.getVisibility() == GONE) {
                continue;
            }
            measureChild(view, widthMeasureSpec, heightMeasureSpec);
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            int mb = 0;
            int me = 0;
            if (layoutParams instanceof MarginLayoutParams) {
                MarginLayoutParams ml = (MarginLayoutParams) layoutParams;
                mb = ml.leftMargin + mb;
                me = ml.rightMargin + me;
            }
            if (xb + mb + view.getMeasuredWidth() > xe
                    && !isSingleLine()
            ) {
                xb = getPaddingLeft();
                y = modelHeight + lineSpacing;
            }
            // modelWidth is the farthest right edge any child reaches, not counting its end
            // margin. That margin is added only for the last child, and only if that child is
            // visible.
            if (xb + mb + view.getMeasuredWidth() > modelWidth) {
                modelWidth = xb + mb + view.getMeasuredWidth();
            }
            // modelHeight starts at the top padding and tracks the lowest bottom, so a wrapped row
            // starts lineSpacing below the tallest child so far.
            modelHeight = Math.max(modelHeight, y + view.getMeasuredHeight());
            xb = xb + mb + me + view.getMeasuredWidth() + itemSpacing;
            if (i == getChildCount() - 1) modelWidth += me;
        }
        modelWidth += getPaddingRight();
        modelHeight += getPaddingBottom();
        // The width follows the measure mode. The height is always the content height, whatever
        // heightMeasureSpec asks for.
        setMeasuredDimension(getMeasuredDimension(expectWidth, widthModel, modelWidth), modelHeight);
    }

    /**
     * With size 500: AT_MOST gives 320 for content 320 and 500 for content 600. EXACTLY always
     * gives 500, and UNSPECIFIED gives the content size.
     */
    private static int getMeasuredDimension(int size, int mode, int childSize) {
        switch (mode) {
            case View.MeasureSpec.AT_MOST:
                return Math.min(childSize, size);
            case View.MeasureSpec.EXACTLY:
                return size;
            case View.MeasureSpec.UNSPECIFIED:
            default:
                return childSize;
        }
    }

    /**
     * 主要逻辑，为了实现，notifyItemXXX，
     * 故动态添加移除itemView，在未调用notifyXXX时，depend parent 依赖的parent
     * 尺寸将不正确。
     *
     * @param adapter 适配器
     */
    public void setAdapter(RecyclerView.Adapter adapter) {
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {

            @Override
            public void onChanged() {
                // Removes every view, reuses existing holders by index when the view type matches,
                // creates holders otherwise, then rebinds all of them.
                removeAllViews();
                int itemCount = adapter.getItemCount();
                // Drops the holders beyond the new count. The ones that remain can be reused by
                // index.
                if (mViewHolders.size() > itemCount) {
                    mViewHolders = mViewHolders.subList(0, itemCount);
                }
                for (int i = 0; i < itemCount; i++) {
                    RecyclerView.ViewHolder viewHolder;
                    // A holder is reused only when its view type matches the type the adapter now
                    // reports for that position.
                    if (i < mViewHolders.size() && mViewHolders.get(i).getItemViewType() == adapter.getItemViewType(i)) {
                        viewHolder = mViewHolders.get(i);
                    } else {
                        viewHolder = adapter.createViewHolder(RecycleFlowLayout.this, adapter.getItemViewType(i));
                        if (i < mViewHolders.size()) {
                            mViewHolders.set(i, viewHolder);
                        } else {
                            mViewHolders.add(viewHolder);
                        }
                    }
                    // Each view is added before it is bound and in adapter order, which keeps
                    // child i and holder i together.
                    addView(viewHolder.itemView);
                    adapter.bindViewHolder(viewHolder, i);
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                final int curSize = mViewHolders.size();
                // A range that doesn't fit the current holders is ignored rather than thrown.
                if (positionStart < 0 || itemCount <= 0 || (positionStart + itemCount) > curSize) {
                    return;
                }
                for (int i = positionStart; i < (positionStart + itemCount); i++) {
                    adapter.bindViewHolder(mViewHolders.get(i), i);
                }
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount, @Nullable Object payload) {
                onItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                final int curSize = mViewHolders.size();
                // positionStart may equal the current size, which appends at the end.
                if (positionStart < 0 || itemCount <= 0 || positionStart > curSize) {
                    return;
                }
                for (int i = positionStart; i < (positionStart + itemCount); i++) {
                    // addView accepts any index up to the child count, and each pass adds one
                    // child. For example, with 3 children, inserting 2 at position 3 uses indexes
                    // 3 and 4, and both pass.
                    if (i <= getChildCount()) {
                        RecyclerView.ViewHolder holder = adapter.createViewHolder(RecycleFlowLayout.this, adapter.getItemViewType(i));
                        addView(holder.itemView, i);
                        mViewHolders.add(i, holder);
                        adapter.bindViewHolder(holder, i);
                    }
                }
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                int curSize = mViewHolders.size();
                if (positionStart < 0 || itemCount <= 0 || (positionStart + itemCount) > curSize) {
                    return;
                }
                for (int i = positionStart; i < (positionStart + itemCount); i++) {
                    // later items shift down after each removal
                    RecyclerView.ViewHolder holder = mViewHolders.remove(positionStart);
                    if (holder != null) {
                        removeView(holder.itemView);
                    }
                }
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                // Move notifications throw, so any move has to be reported as a different kind of
                // change.
                throw new IllegalStateException("can't use onItemRangeMoved");
            }
        });
        // Fires onChanged so the first views are created. No item views exist before this call.
        adapter.notifyDataSetChanged();
    }

    /**
     * 在支持Rtl的前提下，开启Rtl
     *
     * @param supportRtl 是否支持Rtl
     */
    public void setSupportRtl(boolean supportRtl) {
        // Doesn't request a layout, so the change applies on the next layout pass.
        this.supportRtl = supportRtl;
    }

    /**
     * 元素间距
     *
     * @param itemSpacing 元素间距
     */
    public void setItemSpacing(int itemSpacing) {
        // Doesn't request a layout, so the new spacing applies on the next measure and layout
        // pass.
        this.itemSpacing = itemSpacing;
    }

    /**
     * 行间距
     *
     * @param lineSpacing 行间距
     */
    public void setLineSpacing(int lineSpacing) {
        // Doesn't request a layout, so the new spacing applies on the next measure and layout
        // pass.
        this.lineSpacing = lineSpacing;
    }

    /**
     * 是否是单行
     *
     * @param singleLine 是否是单行
     */
    public void setSingleLine(boolean singleLine) {
        // Doesn't request a layout, so wrapping changes on the next measure and layout pass.
        this.singleLine = singleLine;
    }
}
