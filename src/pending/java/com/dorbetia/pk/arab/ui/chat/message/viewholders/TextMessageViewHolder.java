/*
 * Shows plain and safe-mode text messages in the text section of the item layout, highlighting a
 * search keyword taken from the adapter. setAdapter must be called before setup, because setup
 * reads the search text and the selected index from mMessageAdapter. Safe-mode texts also show an
 * icon and are removed from the stored conversation when bound.
 */
package com.dorbetia.pk.arab.ui.chat.message.viewholders;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.im.IMMessageType;
import com.dorbetia.pk.arab.ui.chat.message.MessageAdapter;
import com.dorbetia.sawa.base.font.FontManager;
import com.dorbetia.sawa.im.base.IMConversation;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.base.IMTextMessageBody;
import com.dorbetia.sawa.im.core.IMMessageUtil;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

public class TextMessageViewHolder extends BaseMessageViewHolder {

    public TextView mTextMessage;
    public ImageView mSafeModeIcon;
    public MessageAdapter mMessageAdapter;

    public TextMessageViewHolder(FragmentActivity activity, IMConversation conversation, @NonNull View itemView) {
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

    public void setAdapter(MessageAdapter adapter) {
        this.mMessageAdapter = adapter;
    }

    @Override
    public void setup(@NotNull IMMessage message, @NotNull AccountInfo myInfo,@NotNull AccountInfo peerInfo) {
        super.setup(message, myInfo, peerInfo);
        int type = IMMessageUtil.getIMMessageTypeMask(message);
        if (!IMMessageType.isText(type) && !IMMessageType.isSafeModeText(type)) {
            throw new IllegalStateException("TextMessageViewHolder can't use non (safe mode)text type msg");
        }
        // The body is cast to a text body, which the type check above expects for both accepted
        // types.
        String msg = ((IMTextMessageBody) message.getBody()).getMessage();

        //处理搜索
        String keyword = mMessageAdapter.getSearchText();
        if (!TextUtils.isEmpty(keyword) && msg.contains(keyword)) {
            int searchIndex = mMessageAdapter.getSearchSelectedIndex();

            // Only the first occurrence is highlighted, because indexOf returns the earliest
            // match. For example, keyword "ab" in "xabab" gives start 1 and end 3.
            int start = msg.indexOf(keyword);
            int end = start + keyword.length();
            SpannableString ss = new SpannableString(msg);
            // The row whose layout position equals the adapter's selected search index gets one
            // highlight color, and every other matching row gets the other.
            if (searchIndex == getLayoutPosition()) {
                BackgroundColorSpan span = new BackgroundColorSpan(0xffffee6d);
                ss.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            } else {
                BackgroundColorSpan span = new BackgroundColorSpan(0xffb2ff59);
                ss.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }
            mTextMessage.setText(ss);
        } else {
            mTextMessage.setText(msg);
        }
        if (IMMessageType.isSafeMode(type)) {
            // 移除后台消息
            mEMConversation.removeMessage(message.getId());
            // The icon is shown or hidden on every bind, so a recycled row does not keep the
            // previous row's icon.
            mSafeModeIcon.setVisibility(View.VISIBLE);
        } else {
            mSafeModeIcon.setVisibility(View.GONE);
        }
    }
}
