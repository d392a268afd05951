/*
 * Shared base for chat message rows, holding the date header and the sender avatar that every
 * subclass row shows. A subclass calls super.setup first, which records the message direction in
 * mDirect. onClick later reads mDirect to pick whose profile the avatar opens. setup also marks
 * unread messages as read as soon as they are bound, so binding has a side effect on the
 * conversation.
 */
package com.dorbetia.pk.arab.ui.chat.message.viewholders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.im.ImMessageDateFormatter;
import com.dorbetia.pk.arab.ui.chat.message.MessageAdapter;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.im.SawaIMManager;
import com.dorbetia.sawa.im.base.IMConversation;
import com.dorbetia.sawa.im.base.IMDirect;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.core.SawaIMAgent;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.bumptech.glide.Glide;
import com.facebook.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

public abstract class BaseMessageViewHolder extends MessageAdapter.BaseViewHolder implements View.OnClickListener {
    public TextView mDate;
    public ImageView mIcon;
    /**
     * Is null until setup runs, so avatar taps before the first bind open nothing.
     */
    public IMDirect mDirect;

    public BaseMessageViewHolder(FragmentActivity activity, IMConversation EMConversation, @NonNull View itemView) {
        super(activity, EMConversation, itemView);
        mDate = itemView.findViewById(R.id.date);
        mIcon = itemView.findViewById(R.id.icon);
        // Subclasses call super.onClick, or route non-content clicks to it, so avatar taps reach
        // the profile logic below.
        mIcon.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // Only avatar taps do anything here, and only while the activity passes Utils.isSafe. The
        // analytics call below still runs for every click.
        if (v.getId() == R.id.icon && Utils.isSafe(mActivity)) {
            if (mDirect == IMDirect.SEND && mAccount != null) {
                // On a sent message the avatar belongs to the inherited mAccount. On a received
                // one it belongs to mUser.
                ProfileActivity.Companion.launch(mActivity, mAccount.getUid());
            } else if (mDirect == IMDirect.RECEIVE) {
                if (mUser != null) {
                    ProfileActivity.Companion.launch(mActivity, mUser.getUid());
                }
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setup(@NotNull IMMessage IMMessage, @NotNull AccountInfo myInfo, @NotNull AccountInfo peerInfo) {
        final long time = IMMessage.getTime();
        // show the date label only when more than ten minutes passed since the previous message
        if (time - (mLast == null ? 0 : mLast.getTime()) > 10 * 60 * 1000) {
            Utils.visible(mDate);
            mDate.setText(ImMessageDateFormatter.getMessageDateLabel(mActivity, time));
        } else {
            Utils.gone(mDate);
        }
        mDirect = IMMessage.getDirect();
        // A direction other than SEND or RECEIVE leaves the avatar as the recycled row last set
        // it.
        if (mDirect == IMDirect.RECEIVE) {
            Glide.with(mActivity).load(peerInfo.icon).into(mIcon);
        } else if (mDirect == IMDirect.SEND) {
            Glide.with(mActivity).load(myInfo.icon).into(mIcon);
        }
        if (IMMessage.isUnread()) {
            // After marking the message read, the conversation list is told to refresh so the
            // unread state it shows updates.
            SawaIMAgent.getConversationMgr().markMessageAsRead(IMMessage);
            SawaIMManager.instance().notifyChatConversationUpdate();
        }
    }
}
