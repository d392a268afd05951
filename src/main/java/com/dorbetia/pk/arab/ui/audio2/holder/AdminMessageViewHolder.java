/*
 * Renders an admin notice about the viewer's mic seat being disabled or enabled, with no sender
 * header.
 */
package com.dorbetia.pk.arab.ui.audio2.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.appsflyer.R;
import com.dorbetia.pk.arab.ui.audio2.bean.AdminVisible;

public class AdminMessageViewHolder extends BaseViewHolder<AdminVisible> {
    public TextView mAuth;

    public AdminMessageViewHolder(FragmentActivity activity, @NonNull View itemView) {
        super(activity, itemView);
        // Hides the avatar, level, nickname and label once here; setup never calls configBaseUI,
        // so they stay hidden on every rebind.
        configBaseUI(null);
    }

    @Override
    public void initView(View inflateView) {
        super.initView(inflateView);
        TextView title = inflateView.findViewById(R.id.title);
        mAuth = inflateView.findViewById(R.id.auth);
    }

    @Override
    public void setup(AdminVisible data) {
        AdminVisible.MsgType type = data.getMsgType();
        // Any other message type leaves the previous text of this recycled view in place.
        if(type == AdminVisible.MsgType.DISABLE_SEAT){
            mAuth.setText(R.string.you_have_been_unmic_title_2);
        } else if( type == AdminVisible.MsgType.ENABLE_SEAT){
            mAuth.setText(R.string.you_have_been_mic_title);
        }
    }
}
