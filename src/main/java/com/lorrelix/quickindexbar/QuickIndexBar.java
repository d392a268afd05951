/*
 * Builds a strip of equally weighted cells, one per label, and lets a touch or drag anywhere along
 * the strip choose a cell. Each label becomes an item view, either from the optional provider or
 * from the default TextView layout. That view is wrapped in a centering frame and stored in a list
 * that follows the same order as the labels. The touch position is turned into an index. The
 * selection code then marks the old item unselected and the new one selected, and tells the
 * listener about each change. The provider has to be set before createItems, or an exception is
 * thrown.
 */
package com.lorrelix.quickindexbar;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class QuickIndexBar extends LinearLayout {

    public static final int STATE_SELECTED = 0;
    public static final int STATE_UNSELECTED = 1;

    /**
     * An index into both the labels and the item views. It is reset to 0 by createItems.
     */
    private int mCurrentSelectedIndex;

    private List<String> mLabels;
    private List<View> mAllItemView;

    private CustomItemViewProvider mCustomItemViewProvider;

    private ItemStateChangeListener mChangeListener;

    public QuickIndexBar(Context context) {
        this(context, null);
    }

    public QuickIndexBar(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QuickIndexBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCustomItemViewProvider(CustomItemViewProvider customItemViewProvider) {
        if (mLabels != null && mLabels.size() > 0) {
            throw new IllegalArgumentException("invoke this method should before createItems(List<String> labels)");
        }
        mCustomItemViewProvider = customItemViewProvider;
    }

    public void setItemStateChangeListener(ItemStateChangeListener stateChangeListener) {
        mChangeListener = stateChangeListener;
    }

    public void createItems(List<String> labels) {
        // Only a reference to the caller's list is kept, and the touch mapping and selection code
        // read it later.
        mLabels = labels;
        // Items of an earlier call go, and the selection starts again at the first item.
        removeAllViews();
        mCurrentSelectedIndex = 0;
        if (mLabels == null || mLabels.size() <= 0) {
            return;
        }

        initViews();
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(getContext());

        mAllItemView = new ArrayList<>();
        for (int i = 0; i < mLabels.size(); i++ ) {
            View itemView = getItemView(inflater, this, i);
            mAllItemView.add(itemView);
            WrapItemView wrapItemView = new WrapItemView(getContext(), itemView);
            LayoutParams lp;
            if (getOrientation() == VERTICAL) {
                // A height of zero with a weight of 1 makes every cell share the bar's length
                // equally.
                lp = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0);
            } else {
                lp = new LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT);
            }
            lp.weight = 1;
            addView(wrapItemView, lp);
        }
    }

    public View getItemView(LayoutInflater inflater, ViewGroup parent, int position) {
        if (mLabels == null || mLabels.size() <= 0) {
            throw new IllegalArgumentException("labels should not empty");
        }

        View view = null;
        String label = mLabels.get(position);
        // If the provider returns null, the default TextView layout is used for that label.
        if (mCustomItemViewProvider != null) {
            view = mCustomItemViewProvider.createItemView(inflater, parent, label, position);
        }
        if (view == null) {
            // The root of the default layout is cast to a TextView, so that layout must be a
            // TextView.
            TextView textView = (TextView) inflater.inflate(R.layout.item_quick_index_bar, parent, false);
            view = textView;
            textView.setText(label);
        }
        return view;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // all touch event will delivered to this view
        return true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Log.d("quick_index", "e:" + event.toString());
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                calculateIndexAndSet(event);
                break;
        }
        // Returning true even for other actions keeps the gesture coming to this view, so MOVE
        // events keep updating the selection.
        return true;
    }

    private void calculateIndexAndSet(MotionEvent ev) {
        // A touch before createItems, or after createItems(null), has no labels to select.
        if (mLabels == null) {
            return;
        }
        float ratio = 0f;

        switch (getOrientation()) {
            case VERTICAL:
                // Adding Float.MIN_VALUE keeps the divisor from being zero before layout, and it
                // leaves any real size unchanged.
                ratio = (ev.getY() / (getHeight() + Float.MIN_VALUE));
                break;
            case HORIZONTAL:
                ratio = (ev.getX() / (getWidth() + Float.MIN_VALUE));
                break;
        }

        // Casting to int cuts toward zero. For example, a height of 500, 5 labels and y of 230
        // gives 0.46 × 5 = 2.3, so index 2. A touch a little above the top, such as y of -10
        // (-0.5), becomes 0. A touch past the end gives 5, which the range check then drops.
        int indexToSet = (int) (ratio * mLabels.size());
        if (indexToSet >= 0 && indexToSet < mLabels.size()) {
            setCurrentSelectedIndex(indexToSet, true);
        }
    }

    public void setCurrentSelectedIndex(int currentSelectedIndex) {
        setCurrentSelectedIndex(currentSelectedIndex, true);
    }

    public void setCurrentSelectedIndex(int currentSelectedIndex, boolean request) {
        if (mLabels != null && mLabels.size() > 0) {
            // Index 0 always goes through, even though it is already the stored value after
            // createItems. createItems marks no item selected, so this is the only way the first
            // item gets marked. An index outside the list makes get() throw.
            if (currentSelectedIndex == 0 || mCurrentSelectedIndex != currentSelectedIndex) {
                View oldView = mAllItemView.get(mCurrentSelectedIndex);
                oldView.setSelected(false);
                // The request flag only controls whether the listener is called; the selected
                // state of the views changes either way.
                if (mChangeListener != null && request) {
                    mChangeListener.onItemStateChanged(oldView, mCurrentSelectedIndex, STATE_UNSELECTED);
                }

                View newView = mAllItemView.get(currentSelectedIndex);
                newView.setSelected(true);

                mCurrentSelectedIndex = currentSelectedIndex;
                if (mChangeListener != null && request) {
                    mChangeListener.onItemStateChanged(newView, currentSelectedIndex, STATE_SELECTED);
                }
            }
        }
    }

    public class WrapItemView extends FrameLayout {
        public WrapItemView(@NonNull Context context, View view) {
            super(context);

            // The item view must already have layout params, such as those set by inflate with a
            // parent, because its width and height are copied here.
            ViewGroup.LayoutParams srcLp = view.getLayoutParams();
            LayoutParams lp = new LayoutParams(srcLp.width, srcLp.height);
            lp.gravity = Gravity.CENTER;
            addView(view, lp);
        }
    }

    public static interface CustomItemViewProvider {
        View createItemView(
                LayoutInflater inflater,
                ViewGroup parent,
                String label,
                int index);
    }

    public static interface ItemStateChangeListener {
        void onItemStateChanged(View itemView, int index, int state);
    }
}
