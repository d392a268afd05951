/*
 * Bottom popup that lets the user pick a duration from a curved, cyclic wheel and reports the
 * choice to a caller-supplied listener. Neither the close nor the confirm tap dismisses the
 * window. Close passes the window to onCancel. Confirm passes it to onConfirm along with the
 * selected DurationItem, the confirm button and the progress bar, leaving dismissal and any
 * updates to those views to the caller.
 */
package com.dorbetia.pk.arab.widgets;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.zyyoona7.wheel.IWheelEntity;
import com.zyyoona7.wheel.WheelView;

import java.util.List;

public class PickDurationWindow extends BasePopupWindow {
    public TextView mConfirm;
    public WheelView<DurationItem> mWheelView;
    public ProgressBar mProgressBar;

    public PickDurationWindow(Activity activity, List<DurationItem> items, onClickListener listener) {
        super(activity);
        setAnimationStyle(R.style.PopAnimDialogBottom);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setFocusable(true);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        View contentView = LayoutInflater.from(activity).inflate(R.layout.window_pick_duration, null);
        setContentView(contentView);
        TextView close = contentView.findViewById(R.id.close);
        mConfirm = contentView.findViewById(R.id.confirm);
        mWheelView = contentView.findViewById(R.id.picker);
        mProgressBar = contentView.findViewById(R.id.progress_bar);
        mWheelView.setTextSize(28f, true);
        mWheelView.setSelectedItemTextColor(Color.BLACK);
        mWheelView.setAutoFitTextSize(true);
        mWheelView.setCurved(true);
        // Cyclic scrolling wraps from the last item back to the first.
        mWheelView.setCyclic(true);
        mWheelView.setLineSpacing(8f, true);
        mWheelView.setNormalItemTextColor(Color.GRAY);
        // The wheel labels each item with getWheelText, which returns that item's title.
        mWheelView.setData(items);

        close.setOnClickListener(v -> {
            listener.onCancel(this);
        });

        mConfirm.setOnClickListener(v -> {
            // The selection is read when confirm is tapped, not when the wheel changes.
            listener.onConfirm(this, mWheelView.getSelectedItemData(), mConfirm, mProgressBar);
        });

    }

    public static class DurationItem implements IWheelEntity {
        /**
         * This value goes back to the caller on confirm, while title is only the wheel label.
         */
        public int duration;
        public String title;

        public DurationItem(int duration, String title) {
            this.duration = duration;
            this.title = title;
        }

        @Override
        public String getWheelText() {
            return title;
        }
    }

    /**
     * Both methods receive the window because neither button dismisses it here.
     */
    public interface onClickListener {
        void onConfirm(PopupWindow window, DurationItem data, TextView confirm, ProgressBar progressBar);
        void onCancel(PopupWindow window);
    }
}
