/*
 * Popup shown while placing an outgoing call. It displays the callee's name and a cancel button,
 * and ignores outside touches so that only cancel closes it.
 */
package com.dorbetia.pk.arab.ui.chat.call;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.lorrelix.baselibrary.utils.AppUtils;

/**
 * 拨号窗口（主动拨号）
 */
public class DialWindow extends BasePopupWindow {

    public DialWindow(@NonNull Context context, String name, View.OnClickListener cancelClickListener) {
        super(context);
        setAnimationStyle(R.style.DialActivityWindow);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOutsideTouchable(false);
        setWidth(AppUtils.dip2px(context, 224f));
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);

        final View contentView = LayoutInflater.from(context).inflate(R.layout.window_dial, null, false);
        setContentView(contentView);
        ((TextView) contentView.findViewById(R.id.name)).setText(name);
        // The caller's listener runs before the popup dismisses itself. It is invoked on every
        // tap, so it must not be null.
        contentView.findViewById(R.id.cancel).setOnClickListener(v -> {
            cancelClickListener.onClick(v);
            dismiss();
        });
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }
}
