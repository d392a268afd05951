/*
 * Builds a tooltip from a PopupWindow holding a BubbleView, a TextView that paints its own rounded
 * bubble and arrow. The chained setters only store settings in the tooltip or in the bubble.
 * show() posts a task to the target view that, once the view is attached, pads and measures the
 * bubble, works out its window position from the chosen side, alignment and distance, tells the
 * bubble where to put the arrow and opens the popup. However the popup is dismissed, its dismiss
 * listener cancels a pending auto-hide and reports to ListenerHide.
 */
package com.dorbetia.pk.arab.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;

/**
 * A text bubble with an arrow that points at a view. It is built with the chained setters and
 * shown with show(); it can hide on a tap or after a delay.
 */
public class ViewTooltip {

    /**
     * The side of the target the bubble sits on; the arrow is on the bubble's opposite side,
     * pointing back at the target.
     */
    public enum Position {LEFT, RIGHT, TOP, BOTTOM}

    /** Where the bubble lines up along the view's side. */
    public enum ALIGN {START, CENTER, END}

    public interface ListenerHide {
        void onHide(View view);
    }

    private final View mTarget;
    private final BubbleView mBubble;
    private final PopupWindow mPopup;
    private Position mPosition = Position.TOP;
    private ALIGN mAlign = ALIGN.CENTER;
    private boolean mClickToHide;
    private boolean mAutoHide;
    private long mDuration;
    private int mDistance;
    private ListenerHide mListenerHide;
    /**
     * Posted on the target by show() and removed by closeNow() and on dismiss, so a delayed hide
     * cannot fire after the popup has closed another way.
     */
    private final Runnable mAutoHideTask = this::close;

    private ViewTooltip(Context context, View target) {
        mTarget = target;
        mBubble = new BubbleView(context);
        mPopup = new PopupWindow(mBubble, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        mPopup.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopup.setOutsideTouchable(false);
        // Runs on every dismissal, whether from close(), a tap on the bubble or the auto-hide
        // task, so cleanup and the hide callback live in one place.
        mPopup.setOnDismissListener(() -> {
            mTarget.removeCallbacks(mAutoHideTask);
            if (mListenerHide != null) {
                mListenerHide.onHide(mBubble);
            }
        });
        mBubble.setOnClickListener(v -> {
            if (mClickToHide) {
                close();
            }
        });
    }

    public static ViewTooltip on(Activity activity, View view) {
        return new ViewTooltip(activity, view);
    }

    public static ViewTooltip on(Fragment fragment, View view) {
        // requireContext throws if the fragment is not attached, so this must be called while it
        // is.
        return new ViewTooltip(fragment.requireContext(), view);
    }

    public static ViewTooltip on(View view) {
        return new ViewTooltip(view.getContext(), view);
    }

    public ViewTooltip position(Position position) {
        mPosition = position;
        // The bubble keeps its own copy because its padding and drawing depend on the side; both
        // copies must change together.
        mBubble.mPosition = position;
        return this;
    }

    public ViewTooltip align(ALIGN align) {
        mAlign = align;
        return this;
    }

    public ViewTooltip text(int resId) {
        mBubble.setText(resId);
        return this;
    }

    public ViewTooltip text(CharSequence text) {
        mBubble.setText(text);
        return this;
    }

    public ViewTooltip textSize(int unit, float size) {
        mBubble.setTextSize(unit, size);
        return this;
    }

    public ViewTooltip textColor(int color) {
        mBubble.setTextColor(color);
        return this;
    }

    /** The bubble's colour. */
    public ViewTooltip color(int color) {
        // invalidate redraws at once if the bubble is already showing; the corner and arrow
        // setters do not invalidate, so they take effect on the next draw or show.
        mBubble.mPaint.setColor(color);
        mBubble.invalidate();
        return this;
    }

    public ViewTooltip corner(int corner) {
        mBubble.mCorner = corner;
        return this;
    }

    public ViewTooltip arrowWidth(int width) {
        mBubble.mArrowWidth = width;
        return this;
    }

    public ViewTooltip arrowHeight(int height) {
        mBubble.mArrowHeight = height;
        return this;
    }

    /** Space between the arrow's tip and the view, in pixels. */
    public ViewTooltip distanceWithView(int distance) {
        mDistance = distance;
        return this;
    }

    public ViewTooltip withShadow(boolean shadow) {
        // When on, a 6 px blur shifted 2 px down; radius 0 clears the shadow layer.
        mBubble.mPaint.setShadowLayer(shadow ? 6f : 0f, 0f, shadow ? 2f : 0f, 0x40000000);
        return this;
    }

    public ViewTooltip clickToHide(boolean clickToHide) {
        mClickToHide = clickToHide;
        return this;
    }

    public ViewTooltip autoHide(boolean autoHide, long duration) {
        mAutoHide = autoHide;
        mDuration = duration;
        return this;
    }

    public ViewTooltip onHide(ListenerHide listener) {
        mListenerHide = listener;
        return this;
    }

    /** Shows the bubble next to the view once the view is laid out. */
    public ViewTooltip show() {
        mTarget.post(() -> {
            // A view not attached to a window has no token and a popup cannot be shown against it,
            // so the tooltip then stays hidden.
            if (mTarget.getWindowToken() == null) {
                return;
            }
            // Padding must be updated before measuring, because an arrow height or side set after
            // construction changes the measured size.
            mBubble.updatePadding();
            mBubble.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int w = mBubble.getMeasuredWidth();
            int h = mBubble.getMeasuredHeight();
            int[] loc = new int[2];
            mTarget.getLocationInWindow(loc);
            int x;
            int y;
            if (mPosition == Position.TOP || mPosition == Position.BOTTOM) {
                x = alongStart(loc[0], mTarget.getWidth(), w);
                // TOP puts the bubble's bottom edge mDistance above the target; BOTTOM puts its
                // top edge mDistance below the target.
                y = mPosition == Position.TOP ? loc[1] - h - mDistance : loc[1] + mTarget.getHeight() + mDistance;
            } else {
                y = alongStart(loc[1], mTarget.getHeight(), h);
                x = mPosition == Position.LEFT ? loc[0] - w - mDistance : loc[0] + mTarget.getWidth() + mDistance;
            }
            // Arrow centre in the bubble's own coordinates: the target's midpoint minus the
            // bubble's clamped start. For a target at x 100 and width 80 and a bubble starting at
            // 80, the midpoint is 140 and the arrow sits 60 px in.
            mBubble.mArrowCenter = mPosition == Position.TOP || mPosition == Position.BOTTOM
                    ? loc[0] + mTarget.getWidth() / 2f - Math.max(0, x) : loc[1] + mTarget.getHeight() / 2f - Math.max(0, y);
            // Coordinates below zero are clamped so the bubble is not pushed past the top or left;
            // the arrow centre above uses the same clamped value, so it still points at the
            // target.
            mPopup.showAtLocation(mTarget, Gravity.START | Gravity.TOP, Math.max(0, x), Math.max(0, y));
            if (mAutoHide) {
                mTarget.postDelayed(mAutoHideTask, mDuration);
            }
        });
        return this;
    }

    /**
     * Start coordinate of the bubble along the target's side: START lines up leading edges, END
     * trailing edges, CENTER centres, e.g. target at 100, width 80 and bubble 120 give 100 + (80 -
     * 120) / 2 = 80.
     */
    private int alongStart(int targetStart, int targetSize, int size) {
        switch (mAlign) {
            case START:
                return targetStart;
            case END:
                return targetStart + targetSize - size;
            default:
                return targetStart + (targetSize - size) / 2;
        }
    }

    public void close() {
        closeNow();
    }

    public void closeNow() {
        mTarget.removeCallbacks(mAutoHideTask);
        // Closing a tooltip that is not showing only clears the pending auto-hide.
        if (mPopup.isShowing()) {
            mPopup.dismiss();
        }
    }

    /** The text on a rounded bubble whose arrow points back at the view. */
    private static class BubbleView extends AppCompatTextView {
        final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final Path mPath = new Path();
        final RectF mRect = new RectF();
        Position mPosition = Position.TOP;
        int mCorner;
        int mArrowWidth;
        int mArrowHeight;
        /**
         * Negative until show() sets it; onDraw then centres the arrow on the bubble's side.
         */
        float mArrowCenter = -1;
        private final int mPad;

        BubbleView(Context context) {
            super(context);
            // Base padding of 10 dp on every side, converted to pixels for this display.
            mPad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
            mPaint.setColor(0xFF333333);
            setTextColor(Color.WHITE);
            // A software layer so the shadow layer set on mPaint by withShadow is drawn around the
            // path.
            setLayerType(LAYER_TYPE_SOFTWARE, null);
            updatePadding();
        }

        /** Leaves room for the arrow on the side that faces the view. */
        void updatePadding() {
            // The arrow occupies mArrowHeight on the side facing the target; for TOP it is under
            // the bubble, so the bottom padding grows by that amount and the text stays inside the
            // body.
            setPadding(mPad + (mPosition == Position.RIGHT ? mArrowHeight : 0),
                    mPad + (mPosition == Position.BOTTOM ? mArrowHeight : 0),
                    mPad + (mPosition == Position.LEFT ? mArrowHeight : 0),
                    mPad + (mPosition == Position.TOP ? mArrowHeight : 0));
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            // The rounded body leaves a strip of mArrowHeight free on the side facing the target;
            // the arrow then fills that strip out to the view's edge.
            mRect.set(mPosition == Position.RIGHT ? mArrowHeight : 0, mPosition == Position.BOTTOM ? mArrowHeight : 0,
                    w - (mPosition == Position.LEFT ? mArrowHeight : 0), h - (mPosition == Position.TOP ? mArrowHeight : 0));
            mPath.reset();
            mPath.addRoundRect(mRect, mCorner, mCorner, Path.Direction.CW);
            float half = mArrowWidth / 2f;
            if (mArrowHeight > 0 && mArrowWidth > 0) {
                boolean vertical = mPosition == Position.TOP || mPosition == Position.BOTTOM;
                float size = vertical ? w : h;
                // The arrow centre is kept at least a corner radius plus half the arrow width from
                // either end, so the arrow never sits on a rounded corner: with corner 8, arrow
                // width 20 and bubble width 120, c stays within 18..102.
                float c = mArrowCenter < 0 ? size / 2f : Math.max(mCorner + half, Math.min(size - mCorner - half, mArrowCenter));
                Path arrow = new Path();
                switch (mPosition) {
                    case TOP:
                        arrow.moveTo(c - half, mRect.bottom);
                        arrow.lineTo(c, h);
                        arrow.lineTo(c + half, mRect.bottom);
                        break;
                    case BOTTOM:
                        arrow.moveTo(c - half, mRect.top);
                        arrow.lineTo(c, 0);
                        arrow.lineTo(c + half, mRect.top);
                        break;
                    case LEFT:
                        arrow.moveTo(mRect.right, c - half);
                        arrow.lineTo(w, c);
                        arrow.lineTo(mRect.right, c + half);
                        break;
                    default:
                        arrow.moveTo(mRect.left, c - half);
                        arrow.lineTo(0, c);
                        arrow.lineTo(mRect.left, c + half);
                        break;
                }
                arrow.close();
                // Merging the arrow into the body gives one outline, so the fill and any shadow go
                // around the whole shape once instead of overlapping where the two meet.
                mPath.op(arrow, Path.Op.UNION);
            }
            canvas.drawPath(mPath, mPaint);
            // Text is drawn after the bubble so it appears on top of it.
            super.onDraw(canvas);
        }
    }
}
