/*
 * Shows a small popup that cannot be touched, flips through the images in NUMBERS and then closes
 * itself. The constructor posts this Runnable on the content view after 400 ms. Each run shows one
 * image, lowers mCountdownSecond and posts itself again a second later, until the index drops
 * below zero and the window dismisses. dismiss removes any pending post, so no run fires after the
 * window has closed.
 */
package com.dorbetia.pk.arab.ui.audio2;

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

public class LuckyCountdownWindow extends BasePopupWindow implements Runnable {
    public static final int[] NUMBERS = new int[]{
            R.drawable.ic_lucky_countdown_3,
            R.drawable.ic_lucky_countdown_2,
            R.drawable.ic_lucky_countdown_1,
            R.drawable.ic_lucky_countdown_go,
    };

    public ImageView mCountdown;
    public int mCountdownSecond;
    public View mContentView;

    @SuppressLint("InflateParams")
    public LuckyCountdownWindow(Activity activity, String luckyId) {
        super(activity);
        setTouchable(false);
        enableDarkTheme(false);
        setOutsideTouchable(false);
        setAnimationStyle(R.style.AnimLuckyCountdown);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mContentView = LayoutInflater.from(activity).inflate(R.layout.window_lucky_countdown, null);
        setContentView(mContentView);
        setWidth(AppUtils.dip2px(activity, 234.6f));
        setHeight(AppUtils.dip2px(activity, 208.6f));
        TextView luckMoneyId = mContentView.findViewById(R.id.kick_seat_label);
        luckMoneyId.setText(luckyId);
        mCountdown = mContentView.findViewById(R.id.cardContribution);
        // Starts at the last index (3), so the images are shown from the end of NUMBERS back to
        // index 0.
        mCountdownSecond = NUMBERS.length - 1;
        mContentView.postDelayed(this, 400);
    }

    @Override
    public void dismiss() {
        super.dismiss();
        mContentView.removeCallbacks(this);
    }

    @Override
    public void run() {
        // The post-decrement shows the current index and then moves down one. Trace: runs at 400,
        // 1400, 2400 and 3400 ms show indexes 3, 2, 1 and 0. The run that shows index 0 leaves -1
        // and dismisses in that same run.
        mCountdown.setImageResource(NUMBERS[mCountdownSecond--]);
        if(mCountdownSecond < 0){
            dismiss();
        } else {
            mContentView.postDelayed(this, 1000);
        }
    }
}
