/*
 * Shows a small popup with a name and a countdown image that changes once a second. The window
 * itself is the Runnable: the constructor posts it on the content view, each run swaps the image
 * and reposts itself, and the last run dismisses the window. dismiss removes any pending run, so
 * no image change happens after the window is gone.
 */
package com.dorbetia.pk.arab.ui.audio2.lucky;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.lorrelix.baselibrary.utils.AppUtils;

/**
 * 幸运红包倒计时窗口
 */
@SuppressLint("InflateParams")
public class LuckyCountdownWindow extends BasePopupWindow implements Runnable {
    public View mContentView;
    public ImageView mCountdown;
    public int mCountdownSecond;
    public static final int[] NUMBERS = {
        R.drawable.ic_lucky_number_3,
        R.drawable.ic_lucky_number_2,
        R.drawable.ic_lucky_number_1,
        R.drawable.ic_lucky_number_go,
    };

    public LuckyCountdownWindow(Activity context, String name) {
        super(context);
        // Neither touchable nor outside-touchable, so touches pass through to whatever lies
        // underneath.
        setTouchable(false);
        enableDarkTheme(false);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.AnimLuckyPopup);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContentView = LayoutInflater.from(context).inflate(R.layout.popup_window_lucky_countdown, null);
        setContentView(mContentView);

        setWidth(AppUtils.dip2px(context, 234.6f));
        setHeight(AppUtils.dip2px(context, 208.6f));
        TextView nameView = mContentView.findViewById(R.id.name);
        nameView.setText(name);
        mCountdown = mContentView.findViewById(R.id.countdown);
        mCountdownSecond = 3;
        // The first frame appears 400 ms after creation, and later frames follow every 1000 ms.
        mContentView.postDelayed(this, 400);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // Without this, a queued run could still fire and touch the views after dismissal.
        mContentView.removeCallbacks(this);
    }

    @Override
    public void run() {
        // Post-decrement: the image is picked with the current index before it drops. Starting at
        // 3, runs use indexes 3, 2, 1 and 0, and the fourth run dismisses once the counter reaches
        // -1.
        mCountdown.setImageResource(NUMBERS[mCountdownSecond--]);
        if (mCountdownSecond < 0) {
            dismiss();
        } else {
            mContentView.postDelayed(this, 1000);
        }
    }
}
