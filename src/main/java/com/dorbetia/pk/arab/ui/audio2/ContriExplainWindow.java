/*
 * Shows a full-width bottom popup explaining contribution, with a close button, built the same way
 * as the charm popup but from its own layout. When audience info is given, it fills in the
 * nickname and contribution value, replaces the title and charm explanation texts, and reveals the
 * PK explanation rows. With null info, all of these keep whatever the layout defines.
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

public class ContriExplainWindow extends BasePopupWindow {

    public ContriExplainWindow(Context context, AudienceInfo audienceInfo) {
        super(context);
        setFocusable(true);
        setAnimationStyle(R.style.AnimOnBottom);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        final View view = LayoutInflater.from(context).inflate(R.layout.window_contri_explain, null);
        setContentView(view);

        setWidth(AppUtils.getScreenWidth(context));
        setHeight(WindowManager.LayoutParams.WRAP_CONTENT);

        TextView nickNameView = view.findViewById(R.id.user_nick_name);
        TextView contributionValueView = view.findViewById(R.id.contribution_value);
        View textContribution = view.findViewById(R.id.text_contribution);

        // The title and explanation views below are changed only in the branch with a user.
        TextView title = view.findViewById(R.id.title);

        TextView explainCharmTitle = view.findViewById(R.id.explain_charm_title);
        TextView explainCharmContent = view.findViewById(R.id.explain_charm_content);

        TextView explainPkTitle = view.findViewById(R.id.explain_pk_title);
        TextView explainPkContent = view.findViewById(R.id.explain_pk_content);

        view.findViewById(R.id.close).setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Without a user, the nickname and contribution label are hidden, and the value view keeps
        // its layout text.
        if (audienceInfo == null) {
            nickNameView.setVisibility(View.GONE);
            textContribution.setVisibility(View.GONE);
        } else {
            nickNameView.setVisibility(View.VISIBLE);
            textContribution.setVisibility(View.VISIBLE);

            nickNameView.setText(audienceInfo.nickName);
            // Concatenating with an empty string turns the contribution into text, so 3500 becomes
            // "3500".
            contributionValueView.setText("" + audienceInfo.contribution);

            // The title and charm explanation are set from string resources only when a user is
            // given.
            title.setText(R.string.explain_contribution_title);

            explainCharmTitle.setText(R.string.explain_charm_title);
            explainCharmContent.setText(R.string.explain_charm_content);

            // The PK explanation rows become visible only for a known user and otherwise keep
            // their layout visibility.
            explainPkTitle.setVisibility(View.VISIBLE);
            explainPkContent.setVisibility(View.VISIBLE);
        }
    }
}
