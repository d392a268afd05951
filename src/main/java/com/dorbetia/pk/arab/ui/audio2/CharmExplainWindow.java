/*
 * Shows a full-width bottom popup explaining charm, with a close button. When audience info is
 * given, it also shows that user's nickname and charm value.
 */
package com.dorbetia.pk.arab.ui.audio2;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.lorrelix.baselibrary.utils.AppUtils;

public class CharmExplainWindow extends BasePopupWindow {

    public CharmExplainWindow(Context context, AudienceInfo audienceInfo) {
        super(context);
        setFocusable(true);
        setAnimationStyle(R.style.AnimOnBottom);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final View view = LayoutInflater.from(context).inflate(R.layout.window_charm_explain, null);
        setContentView(view);

        // Width is set in pixels to the screen width, and height follows the content.
        setWidth(AppUtils.getScreenWidth(context));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        TextView nickNameView = view.findViewById(R.id.user_nick_name);
        TextView charmValueView = view.findViewById(R.id.charm_value);
        View textCharm = view.findViewById(R.id.text_charm);

        view.findViewById(R.id.close).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Without a user, the nickname and charm label are hidden, and the value view keeps its
        // layout text.
        if (audienceInfo == null) {
            nickNameView.setVisibility(View.GONE);
            textCharm.setVisibility(View.GONE);
        } else {
            nickNameView.setVisibility(View.VISIBLE);
            textCharm.setVisibility(View.VISIBLE);

            nickNameView.setText(audienceInfo.nickName);
            // Concatenating with an empty string turns the charm value into its text, so 120
            // becomes "120".
            charmValueView.setText("" + audienceInfo.charm);
        }
    }
}
