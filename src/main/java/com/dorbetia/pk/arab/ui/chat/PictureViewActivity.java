/*
 * Full-screen viewer for a single chat picture. launch packs the sender uid and the image url into
 * the intent, and onCreate reads them back. onCreate then marks the window secure, lays out the
 * screen and starts one Glide load. The load's target toggles a progress spinner and a failure
 * label. Tapping the failure label and tapping the title bar are handed to separate listener
 * classes that receive the url, and the title bar's listener also gets the uid.
 */
package com.dorbetia.pk.arab.ui.chat;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.pk.arab.utils.Utils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.ImageViewTarget;

public class PictureViewActivity extends BaseActivity {

    /**
     * The extra keys "url" and "uid" must match the keys onCreate reads. A missing uid is read
     * back as 0.
     */
    public static void launch(Activity context, int fromUid, String url) {
        Intent intent = new Intent(context, PictureViewActivity.class);
        intent.putExtra("url", url);
        intent.putExtra("uid", fromUid);
        context.startActivity(intent);
    }

    public TextView mFailLabel;
    public ImageView mImage;
    public ProgressBar mProgress;

    /**
     * Glide calls onLoadStarted when the load begins, then either setResource on success or
     * onLoadFailed on failure. Each callback sets the spinner and the label so that at most one of
     * them is visible.
     */
    public final void loadImage(String url) {
        Glide.with(this)
                .asBitmap()
                .load(url)
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new ImageViewTarget<Bitmap>(mImage) {
                    @Override
                    public void onLoadFailed(@Nullable Drawable errorDrawable) {
                        super.onLoadFailed(errorDrawable);
                        mProgress.setVisibility(View.GONE);
                        mFailLabel.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onLoadStarted(@Nullable Drawable placeholder) {
                        super.onLoadStarted(placeholder);
                        mProgress.setVisibility(View.VISIBLE);
                        mFailLabel.setVisibility(View.GONE);
                    }

                    @Override
                    public void setResource(@Nullable Bitmap resource) {
                        mProgress.setVisibility(View.GONE);
                        mFailLabel.setVisibility(View.GONE);
                        // The view is the ImageView passed to the target, which is mImage. This
                        // override replaces ImageViewTarget's default binding, so the spinner and
                        // label are hidden together with showing the bitmap.
                        view.setImageBitmap(resource);
                    }
                });
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Window window = getWindow();
        if (window != null) {
            // FLAG_SECURE keeps the window's content out of screenshots and non-secure displays.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
        }
        StatusBarUtils.setRootViewFitsSystemWindows(this, false);
        StatusBarUtils.setTranslucentStatus(this);
        StatusBarUtils.setStatusBarDarkTheme(this, false);
        setContentView(R.layout.activity_image_view);

        findViewById(R.id.back).setOnClickListener(new PictureViewCloseClickListener(this));
        View titleBar = findViewById(R.id.title_bar);
        Utils.fitStatusBar(this, titleBar);

        Intent intent = getIntent();
        int fromUid = intent.getIntExtra("uid", 0);
        String url = intent.getStringExtra("url");
        titleBar.setOnClickListener(new PictureViewReportClickListener(this, fromUid, url));

        // All three views must be assigned before loadImage runs, because its callbacks touch
        // mProgress and mFailLabel as soon as loading starts.
        mImage = findViewById(R.id.image);

        mFailLabel = findViewById(R.id.fail_label);
        mFailLabel.setText(R.string.loading_fail);

        mProgress = findViewById(R.id.progress);

        mFailLabel.setOnClickListener(new PictureViewLoadImageClickListener(this, url));

        loadImage(url);
    }
}
