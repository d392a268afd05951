package com.dorbetia.pk.arab.ui.conversation;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.ConversationInfo;
import com.dorbetia.pk.arab.im.EaseManager;
import com.dorbetia.pk.arab.im.IMMessageType;
import com.dorbetia.pk.arab.im.ImMessageDateFormatter;
import com.dorbetia.pk.arab.manager.CommonTaskManager;
import com.dorbetia.pk.arab.manager.EventReporter;
import com.dorbetia.pk.arab.manager.UserInfoManager2;
import com.dorbetia.pk.arab.room.RoomSaDataUtils;
import com.dorbetia.pk.arab.ui.chat.ChatActivity;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;
import com.dorbetia.sawa.base.extension.NumExtKt;
import com.dorbetia.sawa.base.font.FontManager;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.bumptech.glide.Glide;
import com.facebook.R;
import com.hyphenate.chat.EMMessage;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

/**
 * 一对一会话列表项
 */
public class ConversationViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, View.OnLongClickListener {
    public BaseActivity mActivity;

    public ImageView mUserIcon;
    public TextView mUserName; // 名字
    public ImageView mFollow;
    public TextView mLastMessageDate;//消息时间
    public TextView mLastMessageText;//消息内容
    public TextView mRedMark; // 未读消息数
    public ConversationInfo mConversation;


    /**
     * The activity is cast to BaseActivity, so any other FragmentActivity throws
     * ClassCastException. Row, avatar and follow button share one listener, and onClick tells them
     * apart by view id.
     */
    public ConversationViewHolder(FragmentActivity activity, @NonNull View itemView) {
        super(itemView);
        mActivity = (BaseActivity) activity;

        mUserIcon = itemView.findViewById(R.id.icon);
        mUserName = itemView.findViewById(R.id.name);
        mLastMessageDate = itemView.findViewById(R.id.last_msg_date);
        mLastMessageText = itemView.findViewById(R.id.last_msg_text);
        mRedMark = itemView.findViewById(R.id.read_mark);
        mFollow = itemView.findViewById(R.id.follow);

        itemView.setOnClickListener(this);
        mFollow.setOnClickListener(this);
        mUserIcon.setOnClickListener(this);
        itemView.setOnLongClickListener(this);


        GradientDrawable gradientDrawable = new GradientDrawable();

        gradientDrawable.setShape(GradientDrawable.RECTANGLE);
        // Radius is 51 / 2 = 25.5dp, which fully rounds the ends of a button up to 51dp tall.
        gradientDrawable.setCornerRadius(NumExtKt.getDp(51F/2));
        gradientDrawable.setColor(Color.parseColor("#8900ff"));
        mFollow.setBackground(gradientDrawable);


        mLastMessageDate.setTypeface(FontManager.getPfDinMedium());
        mUserName.setTypeface(FontManager.getTajawal());
        mLastMessageText.setTypeface(FontManager.getNotoSansMedium());


    }

    /**
     * A null conversation returns early, leaving the previous binding and mConversation unchanged.
     */
    @SuppressLint("SetTextI18n")
    public void setup(ConversationInfo conversationInfo) {
        if (conversationInfo == null) {
            return;
        }

        // The follow button appears only for users not yet followed whose uid is above 10000.
        // INVISIBLE keeps its space, so the row layout does not shift.
        if(!conversationInfo.mUserInfo.isFollow && conversationInfo.mUserInfo.getUid()>10000){
            mFollow.setVisibility(View.VISIBLE);
        }else {
            mFollow.setVisibility(View.INVISIBLE);
        }
        Glide.with(itemView.getContext()).load(conversationInfo.mUserInfo.icon).into(mUserIcon);
        // Concatenation turns a null nickname into the text "null".
        mUserName.setText(conversationInfo.mUserInfo.nickName + "");

        // 计算消息预览
        EMMessage msg = Utils.getPreviewMessage(conversationInfo.mEMConversation);
        if (msg != null) {
            ///几天前
            mLastMessageDate.setText(ImMessageDateFormatter.getMessageDateLabel(mActivity, msg.getMsgTime()) + "");
            ///内容
            mLastMessageText.setText(IMMessageType.formatMessageToText(mActivity, msg) + "");
        } else {
            // Both fields are cleared so a recycled row doesn't keep another conversation's
            // preview.
            mLastMessageDate.setText("");
            mLastMessageText.setText("");
        }
        //查看格式化红点
        int unread = Utils.getUnread(conversationInfo.mEMConversation);
        Utils.setUnreadMsgCount(mRedMark, unread);


        mConversation = conversationInfo;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        // The follow and avatar branches read mConversation directly, so they need setup to have
        // bound a conversation first.
        int id = v.getId();
        if(id == R.id.follow){
            // The button is hidden at once, before the follow request is sent.
            mFollow.setVisibility(View.INVISIBLE);
            EventReporter.get().create("ChatList_follow_User").int1(mConversation.mUserInfo.getUid()).report();
            UserInfoManager2.get().followUser(mConversation.mUserInfo.getUid(),"ConversationView");

            //神策1
            RoomSaDataUtils.INSTANCE.followUser("私信-未关注人的信息", 0);

        }else if(id == R.id.icon){
            EventReporter.get().create("ChatList_go_Personal").int1(mConversation.mUserInfo.getUid()).report();
            //去个人主页
            ProfileActivity.Companion.launch(mActivity,mConversation.mUserInfo.getUid());
            mActivity.overridePendingTransition(R.anim.fade_in, R.anim.keep);

        }else {
            if (mActivity != null && mConversation != null) {
                EventReporter.get()
                        .create("ChatList_go_Chat")
                        .int1(mConversation.mUserInfo.getUid())
                        .report();
                /////去聊天页面
                Intent intent = ChatActivity.getLauncherIntent(mActivity, mConversation.mUserInfo);
                mActivity.startActivity(intent);
                mActivity.overridePendingTransition(R.anim.fade_in, R.anim.keep);
            } else {
                Log.d("ConversationHolder", "start chat activity failed, because currentS activity == null");
            }

            // The red mark is cleared on screen right away. Marking as read goes through
            // CommonTaskManager, and only when there were unread messages.
            if (mConversation != null) {
                int unread = Utils.getUnread(mConversation.mEMConversation);
                if (unread > 0) {
                    ///全标记为已读
                    CommonTaskManager.get().execute("mark_read", () -> {
                        mConversation.mEMConversation.markAllMessagesAsRead();
                    });
                }
                //红点消除
                Utils.setUnreadMsgCount(mRedMark, 0);
            }
        }

        // Click tracking runs after every branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);

    }

    /**
     * This always returns true, consuming the long press even when no dialog is shown.
     */
    @Override
    public boolean onLongClick(View v) {
        if (mConversation == null) {
            return true;
        }
        if (mActivity == null) {
            return true;
        }
        //删除对话的弹窗
        mActivity.dismiss(ConfirmDialog.class);
        ConfirmDialog dialog = new ConfirmDialog.Builder(mActivity)
                .config(dialogConfig -> {
                    dialogConfig.close.setVisibility(View.INVISIBLE);
                    dialogConfig.confirm.setText(R.string.delete);
                    dialogConfig.cancel.setText(R.string.cancel);
                    dialogConfig.title.setText(R.string.dialog_delete_conversation_title);
                    dialogConfig.explain.setVisibility(View.GONE);
                })
                .setClickListener((dialog1, which) -> {
                    dialog1.dismiss();
                    // Only which == 1 deletes the conversation; any other value just closes the
                    // dialog.
                    if (which == 1) {
                        //删除聊天
                        EaseManager.get(BaseApp.sApp).deleteConversation(mConversation.mEMConversation.conversationId());
                    }
                })
                .create();
        mActivity.addDialog(dialog);
        Utils.safeShowDialog(mActivity, dialog);
        return true;
    }
}
