/*
 * Renders a call-record chat bubble. The constructor shows the phone-call section of the shared
 * item layout, and each bind checks that the message is a missed or finished call before filling
 * one text view. Missed calls get a label and background chosen by message direction. Finished
 * calls show a duration split into minutes and seconds. The text view forwards clicks to the
 * holder, whose click handling comes from the base class.
 */
package com.dorbetia.pk.arab.ui.chat.message.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.im.IMMessageType;
import com.dorbetia.sawa.im.base.IMConversation;
import com.dorbetia.sawa.im.base.IMDirect;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.core.IMMessageUtil;

import org.jetbrains.annotations.NotNull;

public class PhoneCallViewHolder extends BaseMessageViewHolder {

    public TextView mTextMessage;

    public PhoneCallViewHolder(FragmentActivity context, IMConversation conversation, @NonNull View itemView) {
        super(context, conversation, itemView);
        // The item layout is shared with other message holders, and each holder makes only its own
        // section visible; this line selects the phone-call section.
        itemView.findViewById(R.id.msg_phone_call).setVisibility(View.VISIBLE);
        View root = itemView.findViewById(R.id.msg_phone_call);
        mTextMessage = root.findViewById(R.id.layout_holder2_bottom);
        mTextMessage.setOnClickListener(this);

    }

    @Override
    public void setup(@NotNull IMMessage message, @NotNull AccountInfo user,@NotNull AccountInfo targetUser) {
        super.setup(message, user, targetUser);
        int type = IMMessageUtil.getIMMessageTypeMask(message);
        // Any other type fails fast here, after the base setup has already run, instead of drawing
        // a wrong bubble.
        if (!IMMessageType.isMissPhoneCall(type) && !IMMessageType.isFinishPhoneCall(type)) {
            throw new IllegalStateException("TextMessageViewHolder can't use non text type msg");
        }

        if(IMMessageType.isMissPhoneCall(type)){
            IMDirect direct = message.getDirect();
            // A direction other than RECEIVE or SEND sets nothing, so the recycled view keeps the
            // text and background of the message it showed before.
            if (direct == IMDirect.RECEIVE) {
                mTextMessage.setText(R.string.call_incoming);
                mTextMessage.setBackgroundResource(R.drawable.bg_chat_call_sent);
            } else if (direct == IMDirect.SEND) {
                mTextMessage.setText(R.string.call_outgoing);
                mTextMessage.setBackgroundResource(R.drawable.bg_chat_call_received);
            }

        }else {
            // A missing "duration" attribute reads as 0, which formats as 0 minutes and 0 seconds.
            // For example, 125 seconds becomes 125 / 60 = 2 minutes and 125 % 60 = 5 seconds for
            // the format string.
            int durationSeconds = message.getIntAttribute("duration", 0);
            String duration =
                    BaseApp.sApp.getString(R.string.call_duration,
                            durationSeconds / 60, durationSeconds % 60);
            mTextMessage.setText(duration);
            mTextMessage.setBackgroundResource(R.drawable.bg_chat_call_received);
        }
    }
}
