// Stand-in for zhpan BannerViewPager (not served): a banner made of an androidx ViewPager2 and an optional
// IndicatorView. After create() it shows the adapter's pages, turns them every interval while
// auto-play is on and the view is attached (and the lifecycle, if given, is resumed), wrapping from
// the last page to the first, and reports a tap on a page to the OnPageClickListener.
package com.zhpan.bannerview;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import com.zhpan.indicator.IndicatorView;

import java.util.List;

public class BannerViewPager<T> extends FrameLayout {
    public interface OnPageClickListener {
        void onPageClick(View clickedView, int position);
    }

    private final ViewPager2 viewPager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private BaseBannerAdapter<T> adapter;
    private IndicatorView indicatorView;
    private IndicatorView innerIndicator;
    private OnPageClickListener onPageClickListener;
    private boolean autoPlay;
    private int interval = 3000;
    /**
     * Stored but never passed to the pager, so page turns use ViewPager2's own scroll speed; the
     * library sets the page-scroll animation to this duration.
     */
    private int scrollDuration;
    private int indicatorVisibility = View.VISIBLE;
    private int indicatorStyle;
    private int indicatorSlideMode;
    private int indicatorRadius = -1;
    private int indicatorGap = -1;
    private int indicatorNormalColor = 0x88FFFFFF;
    private int indicatorCheckedColor = 0xFFFFFFFF;
    private boolean lifecycleResumed = true;
    private boolean looping;

    private final Runnable turnPage = new Runnable() {
        @Override
        public void run() {
            looping = false;
            int count = adapter == null ? 0 : adapter.getItemCount();
            if (count > 1) {
                viewPager.setCurrentItem((viewPager.getCurrentItem() + 1) % count, true);
            }
            startLoop();
        }
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        viewPager = new ViewPager2(context);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                IndicatorView indicator = currentIndicator();
                if (indicator != null) {
                    indicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
                }
            }

            @Override
            public void onPageSelected(int position) {
                IndicatorView indicator = currentIndicator();
                if (indicator != null) {
                    indicator.onPageSelected(position);
                }
            }
        });
    }

    public BannerViewPager<T> setAdapter(BaseBannerAdapter<T> adapter) {
        this.adapter = adapter;
        return this;
    }

    public BaseBannerAdapter<T> getAdapter() {
        return adapter;
    }

    public BannerViewPager<T> setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay) {
            startLoop();
        } else {
            stopLoop();
        }
        return this;
    }

    public BannerViewPager<T> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    public BannerViewPager<T> setScrollDuration(int scrollDuration) {
        this.scrollDuration = scrollDuration;
        return this;
    }

    public BannerViewPager<T> setOrientation(int orientation) {
        viewPager.setOrientation(orientation);
        return this;
    }

    public BannerViewPager<T> setUserInputEnabled(boolean enabled) {
        viewPager.setUserInputEnabled(enabled);
        return this;
    }

    public BannerViewPager<T> setPageTransformer(ViewPager2.PageTransformer transformer) {
        viewPager.setPageTransformer(transformer);
        return this;
    }

    public BannerViewPager<T> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        if (adapter != null) {
            adapter.setPageClickListener(listener);
        }
        return this;
    }

    public BannerViewPager<T> setLifecycleRegistry(Lifecycle lifecycle) {
        lifecycle.addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_RESUME) {
                    lifecycleResumed = true;
                    startLoop();
                } else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) {
                    lifecycleResumed = false;
                    stopLoop();
                }
            }
        });
        lifecycleResumed = lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED);
        return this;
    }

    public BannerViewPager<T> setIndicatorView(IndicatorView indicatorView) {
        this.indicatorView = indicatorView;
        return this;
    }

    public BannerViewPager<T> setIndicatorVisibility(int visibility) {
        indicatorVisibility = visibility;
        return this;
    }

    public BannerViewPager<T> setIndicatorStyle(int style) {
        indicatorStyle = style;
        return this;
    }

    public BannerViewPager<T> setIndicatorSlideMode(int slideMode) {
        indicatorSlideMode = slideMode;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderRadius(int radius) {
        indicatorRadius = radius;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderGap(int gap) {
        indicatorGap = gap;
        return this;
    }

    public BannerViewPager<T> setIndicatorSliderColor(int normalColor, int checkedColor) {
        indicatorNormalColor = normalColor;
        indicatorCheckedColor = checkedColor;
        return this;
    }

    /** Puts the adapter on the pager and sets up the indicator; call after the setters. */
    public void create() {
        if (adapter == null) {
            throw new IllegalArgumentException("You must set adapter for BannerViewPager");
        }
        adapter.setPageClickListener(onPageClickListener);
        viewPager.setAdapter(adapter);
        if (indicatorView == null && innerIndicator == null) {
            innerIndicator = new IndicatorView(getContext());
            LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            lp.bottomMargin = (int) (10 * getResources().getDisplayMetrics().density);
            addView(innerIndicator, lp);
        }
        IndicatorView indicator = currentIndicator();
        if (indicator != null) {
            indicator.setIndicatorStyle(indicatorStyle);
            indicator.setSlideMode(indicatorSlideMode);
            if (indicatorRadius >= 0) {
                indicator.setSliderRadius(indicatorRadius);
            }
            if (indicatorGap >= 0) {
                indicator.setSliderGap(indicatorGap);
            }
            indicator.setSliderColor(indicatorNormalColor, indicatorCheckedColor);
            if (indicator == innerIndicator) {
                indicator.setVisibility(indicatorVisibility);
            }
        }
        refreshIndicator();
        startLoop();
    }

    private IndicatorView currentIndicator() {
        return indicatorView != null ? indicatorView : innerIndicator;
    }

    private void refreshIndicator() {
        IndicatorView indicator = currentIndicator();
        if (indicator != null) {
            indicator.setPageSize(adapter == null ? 0 : adapter.getItemCount());
            indicator.onPageSelected(viewPager.getCurrentItem());
        }
    }

    public void refreshData(List<T> list) {
        if (adapter == null) {
            return;
        }
        stopLoop();
        adapter.setData(list);
        if (viewPager.getCurrentItem() >= adapter.getItemCount()) {
            viewPager.setCurrentItem(0, false);
        }
        refreshIndicator();
        startLoop();
    }

    public List<T> getData() {
        return adapter == null ? java.util.Collections.emptyList() : adapter.getData();
    }

    public void startLoop() {
        if (looping || !autoPlay || !lifecycleResumed || !isAttachedToWindow()
                || adapter == null || adapter.getItemCount() <= 1) {
            return;
        }
        looping = true;
        handler.postDelayed(turnPage, interval);
    }

    public void stopLoop() {
        looping = false;
        handler.removeCallbacks(turnPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }
}
