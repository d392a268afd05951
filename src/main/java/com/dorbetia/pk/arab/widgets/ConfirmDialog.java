/*
 * Builds a non-cancelable confirm dialog from a builder. The constructor inflates the layout,
 * looks up its views and wires close, confirm and cancel to one click handler. It then lets an
 * optional config callback adjust the public views before the click listener is attached. Each
 * click is mapped to a WHICH_ constant and passed, together with the dialog, to the listener; the
 * dialog does not dismiss itself, so the listener decides what follows.
 */
package com.dorbetia.pk.arab.widgets;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseDialog;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class ConfirmDialog extends BaseDialog implements View.OnClickListener {
    public static final int WHICH_CONFIRM = 1;
    public static final int WHICH_CANCEL = 2;
    public static final int WHICH_CLOSE = 3;
    public TextView title;//title
    public TextView explain;
    public ImageView close;
    public TextView confirm;
    public TextView cancel;
    public ProgressBar progressBar;

    public Action2<ConfirmDialog, Integer> mClickListener;

    private ConfirmDialog(Context context, Builder builder) {
        super(context);
        // Neither the back key nor a touch outside the window closes the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        if (getWindow() != null) {
            Window window = getWindow();
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The no-title feature must be requested before setContentView, otherwise the platform
        // throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_confirm);
        title = findViewById(R.id.title);
        close = findViewById(R.id.close);
        explain = findViewById(R.id.explain);
        confirm = findViewById(R.id.confirm);
        cancel = findViewById(R.id.cancel);
        progressBar = findViewById(R.id.progress_bar);
        close.setOnClickListener(this);
        confirm.setOnClickListener(this);
        cancel.setOnClickListener(this);

        // The config callback runs after every view has been found, so it can set texts or
        // visibility, but mClickListener is still null at that point.
        if (builder.mConfigCallback != null) {
            builder.mConfigCallback.action(this);
        }
        mClickListener = builder.mClickListener;
    }


    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Ids other than close, confirm and cancel only reach the tracking call, and a null
        // listener makes each branch a no-op.
        int i = v.getId();
        if (i == R.id.close) {
            if (mClickListener != null) {
                mClickListener.action(this, WHICH_CLOSE);
            }
        } else if (i == R.id.confirm) {
            if (mClickListener != null) {
                mClickListener.action(this, WHICH_CONFIRM);
            }
        } else if (i == R.id.cancel) {
            if (mClickListener != null) {
                mClickListener.action(this, WHICH_CANCEL);
            }
        }
        // Every click that reaches this handler is reported to the analytics helper, whether or
        // not a listener is set.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public static class Builder {
        public Activity mActivity;
        public Action1<ConfirmDialog> mConfigCallback;
        public Action2<ConfirmDialog, Integer> mClickListener;

        public Builder(Activity activity) {
            mActivity = activity;
        }

        /**
         * 便于在获取dialog后，对持有的各个view进行配置
         */
        public Builder config(Action1<ConfirmDialog> callback) {
            mConfigCallback = callback;
            return this;
        }

        public Builder setClickListener(Action2<ConfirmDialog, Integer> listener) {
            mClickListener = listener;
            return this;
        }

        public ConfirmDialog create() {
            return new ConfirmDialog(mActivity, this);
        }
    }
}
