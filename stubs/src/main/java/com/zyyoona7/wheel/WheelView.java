// Stand-in for zyyoona7 WheelView 1.x (not served): a vertical picker wheel. It draws the selected item in the
// middle line and its neighbours above and below, steps one item per row dragged, and reports
// each change of selection to its OnItemSelectedListener. Cyclic wheels wrap around.
package com.zyyoona7.wheel;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class WheelView<T> extends View {
    public interface OnItemSelectedListener<T> {
        void onItemSelected(WheelView<T> wheelView, T data, int position);
    }

    public static final int TEXT_ALIGN_LEFT = 0;
    public static final int TEXT_ALIGN_CENTER = 1;
    public static final int TEXT_ALIGN_RIGHT = 2;

    /**
     * Always five rows here, while the library lets the number of visible items be set.
     */
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<T> data = new ArrayList<>();
    private int selectedItemPosition;
    private OnItemSelectedListener<T> onItemSelectedListener;
    private int selectedItemTextColor = 0xFF000000;
    private int normalItemTextColor = 0xFF888888;
    private float lineSpacing;
    private boolean autoFitTextSize;
    private boolean curved;
    private boolean cyclic;
    private boolean boldSelected;
    private Typeface typeface = Typeface.DEFAULT;
    private int textAlign = TEXT_ALIGN_CENTER;
    private float downY;
    private int downPosition;

    public WheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15,
                context.getResources().getDisplayMetrics()));
        lineSpacing = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2,
                context.getResources().getDisplayMetrics());
    }

    public List<T> getData() {
        return data;
    }

    public void setData(List<T> data) {
        this.data = data == null ? new ArrayList<>() : data;
        selectedItemPosition = clamp(selectedItemPosition);
        requestLayout();
        invalidate();
    }

    public int getSelectedItemPosition() {
        return selectedItemPosition;
    }

    public void setSelectedItemPosition(int position) {
        int target = clamp(position);
        if (target == selectedItemPosition) {
            return;
        }
        selectedItemPosition = target;
        invalidate();
        notifySelected();
    }

    public T getSelectedItemData() {
        if (data.isEmpty()) {
            return null;
        }
        return data.get(selectedItemPosition);
    }

    public void setOnItemSelectedListener(OnItemSelectedListener<T> listener) {
        onItemSelectedListener = listener;
    }

    /** Size in sp (isSp true) or in px. */
    public void setTextSize(float textSize, boolean isSp) {
        paint.setTextSize(isSp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                getResources().getDisplayMetrics()) : textSize);
        requestLayout();
        invalidate();
    }

    public void setTypeface(Typeface typeface, boolean boldSelected) {
        this.typeface = typeface == null ? Typeface.DEFAULT : typeface;
        this.boldSelected = boldSelected;
        invalidate();
    }

    public void setSelectedItemTextColor(int color) {
        selectedItemTextColor = color;
        invalidate();
    }

    public void setNormalItemTextColor(int color) {
        normalItemTextColor = color;
        invalidate();
    }

    public boolean isAutoFitTextSize() {
        return autoFitTextSize;
    }

    public void setAutoFitTextSize(boolean autoFitTextSize) {
        this.autoFitTextSize = autoFitTextSize;
        invalidate();
    }

    public boolean isCurved() {
        return curved;
    }

    public void setCurved(boolean curved) {
        this.curved = curved;
        invalidate();
    }

    public boolean isCyclic() {
        return cyclic;
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidate();
    }

    /** Space between rows, in dp (isDp true) or in px. */
    public void setLineSpacing(float lineSpacing, boolean isDp) {
        this.lineSpacing = isDp ? TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, lineSpacing,
                getResources().getDisplayMetrics()) : lineSpacing;
        requestLayout();
        invalidate();
    }

    public void setTextAlign(int textAlign) {
        this.textAlign = textAlign;
        invalidate();
    }

    private int clamp(int position) {
        if (data.isEmpty()) {
            return 0;
        }
        if (cyclic) {
            int n = data.size();
            return ((position % n) + n) % n;
        }
        return Math.max(0, Math.min(position, data.size() - 1));
    }

    private void notifySelected() {
        if (onItemSelectedListener != null && !data.isEmpty()) {
            onItemSelectedListener.onItemSelected(this, data.get(selectedItemPosition), selectedItemPosition);
        }
    }

    private String textOf(T item) {
        if (item instanceof IWheelEntity) {
            return ((IWheelEntity) item).getWheelText();
        }
        return String.valueOf(item);
    }

    private float rowHeight() {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent + lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight();
        float widest = 0;
        for (T item : data) {
            widest = Math.max(widest, paint.measureText(textOf(item)));
        }
        width += (int) Math.ceil(widest);
        int height = (int) Math.ceil(rowHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (data.isEmpty()) {
            return;
        }
        float row = rowHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        int half = VISIBLE_ITEMS / 2;
        Paint.FontMetrics fm = paint.getFontMetrics();
        float baseTextSize = paint.getTextSize();
        for (int offset = -half; offset <= half; offset++) {
            int index = selectedItemPosition + offset;
            if (cyclic) {
                index = clamp(index);
            } else if (index < 0 || index >= data.size()) {
                continue;
            }
            boolean selected = offset == 0;
            String text = textOf(data.get(index));
            paint.setColor(selected ? selectedItemTextColor : normalItemTextColor);
            paint.setTypeface(selected && boldSelected ? Typeface.create(typeface, Typeface.BOLD) : typeface);
            paint.setTextSize(baseTextSize);
            float available = getWidth() - getPaddingLeft() - getPaddingRight();
            if (autoFitTextSize && available > 0) {
                float width = paint.measureText(text);
                if (width > available) {
                    paint.setTextSize(baseTextSize * available / width);
                }
            }
            // Curved mode here only pulls the outer rows toward the middle by a cosine factor; the
            // library draws curved wheels with a 3D rotation of each row.
            float scale = curved ? (float) Math.cos(Math.abs(offset) * Math.PI / (2 * (half + 1))) : 1f;
            float y = centerY + offset * row * scale - (fm.ascent + fm.descent) / 2;
            float x;
            switch (textAlign) {
                case TEXT_ALIGN_LEFT:
                    paint.setTextAlign(Paint.Align.LEFT);
                    x = getPaddingLeft();
                    break;
                case TEXT_ALIGN_RIGHT:
                    paint.setTextAlign(Paint.Align.RIGHT);
                    x = getWidth() - getPaddingRight();
                    break;
                default:
                    paint.setTextAlign(Paint.Align.CENTER);
                    x = getPaddingLeft() + available / 2f;
                    break;
            }
            canvas.drawText(text, x, y, paint);
        }
        paint.setTextSize(baseTextSize);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                downPosition = selectedItemPosition;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP: {
                // The selection jumps in whole rows while dragging and stops on release, with no
                // fling or settling scroll, unlike the library, which scrolls freely and flings
                // before snapping to an item.
                int steps = Math.round((downY - event.getY()) / rowHeight());
                int target = clamp(downPosition + steps);
                if (target != selectedItemPosition) {
                    selectedItemPosition = target;
                    invalidate();
                }
                if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                    if (selectedItemPosition != downPosition) {
                        notifySelected();
                    }
                    performClick();
                }
                return true;
            }
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
