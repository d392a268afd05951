/*
 * Renders a game-invitation chat row. It decodes the message into a ChatCmdBean to show the game's
 * icon and name. It shows the notice line only on received invitations. The base class still
 * handles the date header and the sender avatar before this runs.
 */
package com.dorbetia.pk.arab.ui.chat.message.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.ChatCmdBean;
import com.dorbetia.sawa.im.base.IMConversation;
import com.dorbetia.sawa.im.base.IMDirect;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.core.IMMessageUtil;
import com.bumptech.glide.Glide;
import com.facebook.R;

import org.jetbrains.annotations.NotNull;

public class GameInviteViewHolder extends BaseMessageViewHolder {
    /**
     * Hides the base class's mIcon. Base setup still loads the avatar into its own field, while
     * code here uses the view found under the game invite layout.
     */
    public ImageView mIcon;
    public TextView mName;
    public TextView mNotice;

    public GameInviteViewHolder(FragmentActivity activity, IMConversation EMConversation, @NonNull View itemView) {
        super(activity, EMConversation, itemView);
        itemView.findViewById(R.id.game_invite_layout).setVisibility(View.VISIBLE);
        View mContent = itemView.findViewById(R.id.game_invite_layout);
        mIcon = mContent.findViewById(R.id.icon);
        mName = mContent.findViewById(R.id.game_name);
        mNotice = mContent.findViewById(R.id.game_notice);
    }

    @Override
    public void setup(@NotNull IMMessage IMMessage, @NotNull AccountInfo myInfo, @NotNull AccountInfo peerInfo) {
        super.setup(IMMessage, myInfo, peerInfo);
        ChatCmdBean bean = IMMessageUtil.messageToCmd(IMMessage);
        // When the command cannot be decoded, the icon and name keep whatever a previous bind left
        // in this recycled row.
        if (bean != null) {
            Glide.with(BaseApp.sApp).load(bean.gameIcon).into(mIcon);
            mName.setText(bean.gameName);
        }
        mNotice.setVisibility(IMMessage.getDirect() == IMDirect.RECEIVE ? View.VISIBLE : View.GONE);
    }
}
