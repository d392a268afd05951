/*
 * Custom RelativeLayout that spins a wheel image so it lands on a chosen segment. configLottery
 * loads the wheel and pointer images and sets the turn count and duration. showResult animates the
 * wheel's rotation from where the last spin stopped to the target angle, then runs the callback,
 * and reset returns the wheel to zero.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.adapter.AnimatorAdapter;
import com.dorbetia.pk.arab.base.Action;
import com.dorbetia.pk.arab.bean.LotteryConfig;
import com.bumptech.glide.Glide;

public class LotteryView extends RelativeLayout {

    private ImageView mLotteryBg;
    private ImageView mLotteryPointer;
    private Context mContext;

    /** 转圈次数 */
    private int mCircle = 2;
    /**
     * The wheel's angle from the last animation frame, reduced to below 360, so the next spin
     * starts where this one stopped.
     */
    private float mLastResult = 0f;

    /** 转圈时间 ms */
    private int mDuration = 2000;

    /**
     * Inflates nothing, so the image fields and mContext stay unset; only the attributes
     * constructor builds the child views.
     */
    public LotteryView(Context context) {
        super(context);
    }

    @SuppressLint("InflateParams")
    public LotteryView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        View view = LayoutInflater.from(context).inflate(R.layout.audio2_lottery_layout, null, false);
        addView(view);
        mLotteryBg = findViewById(R.id.iv_lucky_bg);
        mLotteryPointer = findViewById(R.id.iv_lucky_pointer);
    }

    public void configLottery(LotteryConfig config) {
        configLottery(config, mCircle, mDuration);
    }

    public void reset() {
        mLotteryBg.setRotation(0);
        mLastResult = 0;
    }

    public void setDuration(int duration) {
        mDuration = duration;
    }

    public void showResult(int count, int result, Action finishCallback) {
        // Target is mCircle full turns plus one, minus the offset to the middle of segment result.
        // With mCircle 2, count 8 and result 1, it is 1080 − (22.5 + 45) = 1012.5°, coming to rest
        // at 292.5°.
        float resultAngle = 360 * mCircle + 360;
        //停在N等份中第result个间隔的中间位置
        resultAngle -= (360f / count / 2 + 360f*result/count);
        ValueAnimator animation = ValueAnimator.ofFloat(mLastResult, resultAngle);
        animation.setInterpolator(new AccelerateDecelerateInterpolator());
        animation.setDuration(mDuration);
        animation.addUpdateListener(animator -> {
            float value = (float) animator.getAnimatedValue();
            mLotteryBg.setRotation(value);
            mLastResult = value % 360;
        });
        animation.addListener(new AnimatorAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                finishCallback.action();
            }
        });
        animation.start();
    }

    public void configLottery(LotteryConfig config, int circle, int duration) {
        mCircle = circle;
        mDuration = duration;
        Glide.with(mContext).load(config.turntable).into(mLotteryBg);
        Glide.with(mContext).load(config.pointer).into(mLotteryPointer);
    }
}
