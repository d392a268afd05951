/*
 * Popup that shows a room's notice, sized to 80% of the screen width and 50% of its height. When
 * the room id equals the current user's uid, the notice can be edited, with a live length counter
 * and a confirm button that submits through updateNotice. Otherwise the text is shown read-only
 * and the counter and button are hidden.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.adapter.TextWatchAdapter;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.lorrelix.baselibrary.utils.AppUtils;

public class NoticeWindow extends BasePopupWindow {
    public RoomInfo mRoomInfo;
    public TextView mLabel;
    public EditText mNotice;
    public TextView mLengthLimit;
    public TextView mConfirm;

    @SuppressLint("InflateParams")
    public NoticeWindow(Context context, @NonNull RoomInfo roomInfo) {
        super(context);
        mRoomInfo = roomInfo;
        setFocusable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        View contentView = LayoutInflater.from(context).inflate(R.layout.popup_window_notice, null);

        setContentView(contentView);

        double width = AppUtils.getScreenWidth(context) * 0.8d;
        setWidth((int) width);
        double height = AppUtils.getScreenHeight(context) * 0.5d;
        setHeight((int)height);

        mLabel = contentView.findViewById(R.id.item2);
        mNotice = contentView.findViewById(R.id.layoutBar);
        mLengthLimit = contentView.findViewById(R.id.iv_bg_has_finish);
        mConfirm = contentView.findViewById(R.id.buttonPanel);

        // Compares the room id with the account uid, so the editable case is the user's own room.
        if (mRoomInfo.roomId == AccountManager.get().getUid()) {
            mLabel.setText(R.string.notice_label_owner);
            mNotice.setGravity(Gravity.RIGHT);
            mNotice.setEnabled(true);
            String notice = mRoomInfo.roomNotice + "";
            // The hint appears only when the stored notice gives empty text.
            if (TextUtils.isEmpty(notice)) {
                mNotice.setHint(R.string.notice_hint);
            } else {
                mNotice.setText(notice);
            }
            mLengthLimit.setVisibility(View.VISIBLE);
            // The watcher is added after the first setText, so that text never reaches it. The
            // explicit updateLengthLimit call below covers the starting text.
            mNotice.addTextChangedListener(new TextWatchAdapter() {
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    updateLengthLimit();
                }
            });
            updateLengthLimit();
            mConfirm.setOnClickListener(v -> {
                updateNotice(v.getContext());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else {
            mLabel.setText(R.string.notice_label);
            mNotice.setGravity(Gravity.CENTER);
            mNotice.setEnabled(false);
            mLengthLimit.setVisibility(View.GONE);
            mConfirm.setVisibility(View.GONE);
            mNotice.setText("" + mRoomInfo.roomNotice);
        }
    }

    public final void updateLengthLimit() {
        String text = mNotice.getText().toString();
        int length = text.length();
        // Example: 37 characters show "37/400". This only formats the count and does not trim the
        // text.
        String limit = length + "/400";
        mLengthLimit.setText(limit);
    }

    public final void updateNotice(Context context) {
        String notice = mNotice.getText().toString();
        // Empty text, and text equal to the current roomNotice, are rejected with a toast and the
        // window stays open. Any other text goes to changeRoomNotice and the window closes at
        // once, without waiting for a result.
        if (TextUtils.isEmpty(notice)) {
            AppUtils.showLongToast(context, R.string.notice_empty);
        } else {
            if (TextUtils.equals(notice, mRoomInfo.roomNotice)) {
                AppUtils.showLongToast(context, R.string.notice_unchanged);
            } else {
                AudioRoomManager.get().room().changeRoomNotice(notice);
                dismiss();
            }
        }
    }
}
