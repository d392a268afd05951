/*
 * Renders an invitation to enter an audio room. The sender's name and the room name are coloured
 * inside a localized sentence. setup decodes the message into a ChatCmdBean and keeps it in
 * mCmdBean. A tap on the row's layout then uses its rid to open the audio live room with the
 * MESSAGE entry. Other taps fall back to the base avatar handling.
 */
package com.dorbetia.pk.arab.ui.chat.message.viewholders;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.ChatCmdBean;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry;
import com.dorbetia.sawa.im.base.IMConversation;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.core.IMMessageUtil;
import com.dorbetia.sawa.live.audio.AudioLiveCheckActivity;
import com.facebook.R;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import org.jetbrains.annotations.NotNull;

public class InviteEnterRoomViewHolder extends BaseMessageViewHolder {
    public TextView mMessage;
    /**
     * Stays null until setup succeeds. onClick checks for null before reading rid.
     */
    public ChatCmdBean mCmdBean;

    public InviteEnterRoomViewHolder(FragmentActivity activity,IMConversation EMConversation, @NonNull View itemView) {
        super(activity,EMConversation, itemView);
        itemView.findViewById(R.id.invite_enter_room_layout).setVisibility(View.VISIBLE);
        View group = itemView.findViewById(R.id.invite_enter_room_layout);
        mMessage = group.findViewById(R.id.message);
        group.setOnClickListener(this);
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        if(v.getId() == R.id.invite_enter_room_layout){
            // A room id of zero or less is treated as absent, so the tap opens nothing.
            if(mCmdBean != null && mCmdBean.rid > 0){
                AudioLiveCheckActivity.launchAudioLive(mActivity,mCmdBean.rid, AudioLiveEntry.MESSAGE);
            }
        } else {
            super.onClick(v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public void setup(@NotNull IMMessage IMMessage, @NotNull AccountInfo myInfo, @NotNull AccountInfo peerInfo) {
        super.setup(IMMessage,myInfo,peerInfo);
        mCmdBean = IMMessageUtil.messageToCmd(IMMessage);
        if(mCmdBean == null){
            // A message that cannot be decoded fails the bind instead of showing an empty
            // invitation.
            throw new IllegalArgumentException("cmd bean should not be null");
        }
        String msg = mActivity.getString(R.string.invite_enter_room_msg);
        String nickName = peerInfo.nickName;
        String roomName = mCmdBean.chatRoomName;
        // The name is cut to 15 characters and the room name to 10, each plus "...". The span
        // lengths below use these truncated strings.
        if(nickName.length() > 15){
            nickName = nickName.substring(0,15) + "...";
        }
        if(roomName.length() > 10){
            roomName = roomName.substring(0,10) + "...";
        }
        int color = BaseApp.sApp.getResources().getColor(R.color.bright_foreground_disabled_material_dark);
        String text = String.format(msg, nickName, roomName);
        SpannableString spannableString = new SpannableString(text);
        // If either computed span range falls outside the text, setSpan throws. The catch then
        // leaves the text uncoloured, or only partly coloured.
        try {
            // Assumes "%1$s" comes before "%2$s". For example, with "%2$s" at index 20 and a
            // 6-character name, start2 = 20 − 4 + 6 = 22.
            int start1 = msg.indexOf("%1$s");
            // position of the room name once the 4-char "%1$s" placeholder is replaced by the nickname
            int start2 = msg.indexOf("%2$s") - 4 + nickName.length();
            spannableString.setSpan(new ForegroundColorSpan(color), start1, start1 + nickName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            spannableString.setSpan(new ForegroundColorSpan(color), start2, start2 + roomName.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }catch (Exception e){}
        mMessage.setText(spannableString);
    }
}
