/*
 * Fallback holder that reuses the text section of the item layout and always shows the same
 * not-supported string, whatever the message contains. Taps on the text go to the base click
 * handling and are then recorded for analytics.
 */
package com.dorbetia.pk.arab.ui.chat.message.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.sawa.base.font.FontManager;
import com.dorbetia.sawa.im.base.IMConversation;
import com.dorbetia.sawa.im.base.IMMessage;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

public class UnSupportMessageViewHolder extends BaseMessageViewHolder {

    public TextView mTextMessage;
    public ImageView mSafeModeIcon;

    public UnSupportMessageViewHolder(FragmentActivity activity, IMConversation conversation, @NonNull View itemView) {
        super(activity, conversation, itemView);
        itemView.findViewById(R.id.msg_text).setVisibility(View.VISIBLE);
        View root = itemView.findViewById(R.id.msg_text);
        mSafeModeIcon = itemView.findViewById(R.id.safe_mode_icon);
        mTextMessage = root.findViewById(R.id.tv_text_msg);
        mTextMessage.setOnClickListener(this);
        mTextMessage.setTypeface(FontManager.getTajawal());
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        super.onClick(v);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setup(@NotNull IMMessage message, @NotNull AccountInfo myInfo, @NotNull AccountInfo peerInfo) {
        super.setup(message, myInfo, peerInfo);
        // Unlike the text holder, this one runs no type check, so any message can be bound; only
        // the base setup reads its content.
        mTextMessage.setText(R.string.message_not_supported);
    }
}
