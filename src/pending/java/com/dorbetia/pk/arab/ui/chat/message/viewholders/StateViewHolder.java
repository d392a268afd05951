package com.dorbetia.pk.arab.ui.chat.message.viewholders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.ChatCmdBean;
import com.dorbetia.pk.arab.im.IMMessageType;
import com.dorbetia.pk.arab.ui.chat.message.MessageAdapter;
import com.dorbetia.sawa.im.base.IMConversation;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.core.IMMessageUtil;

import org.jetbrains.annotations.NotNull;

/**
 * Renders game status lines (abort, accept, refuse, result) as plain text. It extends
 * MessageAdapter.BaseViewHolder and does not call any super setup.
 */
public class StateViewHolder extends MessageAdapter.BaseViewHolder {
    public TextView mStateMsg;

    public StateViewHolder(FragmentActivity context, IMConversation conversation, @NonNull View itemView) {
        super(context, conversation, itemView);
        mStateMsg = itemView.findViewById(R.id.ct_tv_msg);
    }

    @Override
    public void setup(@NotNull IMMessage message, @NotNull AccountInfo user, @NotNull AccountInfo targetUser) {
        // A type outside these four leaves the text from the previous bind in place.
        int type = IMMessageUtil.getIMMessageTypeMask(message);
        if (IMMessageType.isGameAbort(type)) {
            mStateMsg.setText(mActivity.getString(R.string.game_state_aborted));
        } else if (IMMessageType.isGameAccept(type)) {
            mStateMsg.setText(mActivity.getString(R.string.game_state_accepted));
        } else if (IMMessageType.isGameRefuse(type)) {
            mStateMsg.setText(mActivity.getString(R.string.game_state_refused));
        } else if (IMMessageType.isGameResult(type)) {
            ChatCmdBean cmdBean = IMMessageUtil.messageToCmd(message);
            // With no command bean the text is left unchanged.
            if (cmdBean == null) {
                return;
            }
            // Only result codes 3, 1 and 0 set text; any other code keeps the previous text.
            switch (cmdBean.result) {
                case 3:
                    mStateMsg.setText(mActivity.getString(R.string.game_state_finished));
                    break;
                case 1:
                    mStateMsg.setText(mActivity.getString(R.string.game_state_invited));
                    break;
                case 0:
                    mStateMsg.setText(mActivity.getString(R.string.game_state_waiting));
                    break;
            }
        }

    }
}
