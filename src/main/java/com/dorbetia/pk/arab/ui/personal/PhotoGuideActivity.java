/*
 * Shows a banner of photo-guide pages, each an image with an optional caption, that changes only
 * when the user swipes. onCreate requests the guides once; a successful, non-empty result gives
 * the banner a GuideAdapter and a circle indicator and hides the fail label, otherwise the label
 * is shown. Tapping the label repeats the same request and handling, so it serves as a retry.
 */
package com.dorbetia.pk.arab.ui.personal;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.bean.PhotoGuide;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.youth.banner.Banner;
import com.youth.banner.adapter.BannerAdapter;
import com.youth.banner.indicator.CircleIndicator;

import java.util.List;

public class PhotoGuideActivity extends BaseActivity {
    public Banner mBanner;
    public TextView mFailLabel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_photo_guide);
        findViewById(R.id.back).setOnClickListener(v -> {
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBanner = findViewById(R.id.banner_photo_guide);
        // Auto-looping is turned off so pages change only on a swipe.
        mBanner.isAutoLoop(false);
        mFailLabel = findViewById(R.id.fail_container);
        // The failure text is set before any request, so the label reads it whenever it becomes
        // visible.
        mFailLabel.setText(R.string.diamond_load_failed);
        mFailLabel.setOnClickListener(v -> {
            // Retry with the same result handling as the initial load below; another failure
            // leaves the label visible and tappable.
            ApiTools.Personal.getPhotoGuidesApi(add((Action2<Integer, List>) (code, data) -> {
                if (isSafe()) {
                    if (code == 0 && data != null && data.size() > 0) {
                        mFailLabel.setVisibility(View.GONE);
                        mBanner.setAdapter(new GuideAdapter(this, data));
                        mBanner.setIndicator(new CircleIndicator(this));
                        mBanner.setIndicatorNormalColorRes(R.color.base_gray_4D);
                        mBanner.setIndicatorSelectedColorRes(R.color.base_white);
                        // Stops the banner's looping after the adapter is set.
                        mBanner.stop();
                    } else {
                        mFailLabel.setVisibility(View.VISIBLE);
                    }
                }
            }));
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Initial load, started as soon as the views are set up.
        ApiTools.Personal.getPhotoGuidesApi(add((Action2<Integer, List>) (code, data) -> {
            if (isSafe()) {
                // Code 0 with a null or empty list is treated like a failure, so the fail label is
                // shown instead of an empty banner.
                if (code == 0 && data != null && data.size() > 0) {
                    mFailLabel.setVisibility(View.GONE);
                    mBanner.setAdapter(new GuideAdapter(this, data));
                    mBanner.setIndicator(new CircleIndicator(this));
                    mBanner.setIndicatorNormalColorRes(R.color.base_gray_4D);
                    mBanner.setIndicatorSelectedColorRes(R.color.base_white);
                    mBanner.stop();
                } else {
                    mFailLabel.setVisibility(View.VISIBLE);
                }
            }
        }));
    }


    public static class GuideViewHolder extends RecyclerView.ViewHolder {
        public ImageView mImage;
        public TextView mTitle;

        public GuideViewHolder(View itemView) {
            super(itemView);
            mImage = itemView.findViewById(R.id.image);
            mTitle = itemView.findViewById(R.id.title);
        }
    }

    /**
     * Binds each PhotoGuide to an image and a caption, inflating rows with the activity's
     * inflater.
     */
    public static class GuideAdapter extends BannerAdapter<PhotoGuide, GuideViewHolder> {
        public LayoutInflater mInflater;
        public GuideAdapter(Activity activity, List<PhotoGuide> list) {
            super(list);
            mInflater = LayoutInflater.from(activity);
        }

        @Override
        public void onBindView(GuideViewHolder holder, PhotoGuide data, int position, int size) {
            // Glide is given the item view, so the image request follows that view's lifecycle.
            Glide.with(holder.itemView).load(data.image).into(holder.mImage);
            // A null or empty remark hides the caption entirely; the other branch shows it again
            // when a holder that had it hidden is reused.
            if (TextUtils.isEmpty(data.remark)) {
                holder.mTitle.setVisibility(View.GONE);
            } else {
                holder.mTitle.setVisibility(View.VISIBLE);
                holder.mTitle.setText(data.remark);
            }
        }

        @Override
        public GuideViewHolder onCreateHolder(ViewGroup parent, int viewType) {
            View root = mInflater.inflate(R.layout.item_photo_guide, parent, false);
            return new GuideViewHolder(root);
        }
    }
}
