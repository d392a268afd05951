package com.dorbetia.pk.arab.ui.conversation;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.adapter.ViewHolderAdapter;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.ConversationInfo;
import com.dorbetia.pk.arab.bean.LikeMeCount;
import com.dorbetia.pk.arab.bean.TsSortable;
import com.dorbetia.pk.arab.bean.UnfollowMsgs;
import com.dorbetia.pk.arab.im.IMMessageType;
import com.dorbetia.pk.arab.im.ImMessageDateFormatter;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.base.font.FontManager;
import com.dorbetia.sawa.live.im.IMNotFollowConversationsActivity;
import com.facebook.R;
import com.hyphenate.chat.EMMessage;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 利用ViewHolder机制，来显示对话列表
 */
public class ConversationsAdapter extends RecyclerView.Adapter {
    public LayoutInflater mLayoutInflater;
    /**
     * Rows are kept newest first by getTs(). When mUseTitle is set, a header takes adapter
     * position 0, so data index = position - 1.
     */
    public List<TsSortable> mData;
    public TextView mEmptyLabel;
    public FragmentActivity mActivity;
    public final boolean mUseTitle;

    public ConversationsAdapter(FragmentActivity activity, TextView emptyLabel, boolean useTitle) {
        mEmptyLabel = emptyLabel;
        mActivity = activity;
        mUseTitle = useTitle;
        mData = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(activity);
    }
    /**
     * View types: 1 header, 2 LikeMeCount, 3 UnfollowMsgs, 4 ConversationInfo. Any other row class
     * throws.
     */
    @Override
    public int getItemViewType(int position) {
        if (mUseTitle && position == 0) {
            return 1;
        }
        int index = position - (mUseTitle ? 1 : 0);
        TsSortable data = mData.get(index);
        if (data instanceof ConversationInfo) {
            return 4;
        } else if (data instanceof LikeMeCount) {
            return 2;
        } else if (data instanceof UnfollowMsgs) {
            return 3;
        }
        throw new IllegalArgumentException("error type: " + data.getClass());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 1) { // header
            View likeMeLayout = mLayoutInflater.inflate(R.layout.item_conversation_title, parent, false);
            return new ViewHolderAdapter(likeMeLayout);
        } else if (viewType == 4) { // 正常 user
            View itemView = mLayoutInflater.inflate(R.layout.fragment_conversation_list_item,parent,false);
            return new ConversationViewHolder(mActivity,itemView);
        } else if (viewType == 3) {
           // The unfollow row reuses the conversation item layout; its constructor sets a fixed
           // name and icon.
           return new UnfollowMsgViewHolder(mActivity, mLayoutInflater.inflate(R.layout.fragment_conversation_list_item, parent, false), null);
        } else {
            throw new IllegalArgumentException("error view type: " + viewType);
        }
    }
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The header row maps to index -1 and binds nothing, as does any index outside mData.
        int index = position - (mUseTitle ? 1 : 0);
        if (index < 0 || index >= mData.size()) {
            return;
        }
        TsSortable data = mData.get(index);

        if (holder instanceof ConversationViewHolder) {
            ((ConversationViewHolder) holder).setup((ConversationInfo) data);
        } else if (holder instanceof UnfollowMsgViewHolder) {
            ((UnfollowMsgViewHolder) holder).bind((UnfollowMsgs) data, index);
        }
    }
    @Override
    public int getItemCount(){
        return mData.size() + (mUseTitle ? 1 : 0);
    }

    /**
     * Returns the new adapter position if the row moved, otherwise -1, including when the id is
     * unknown.
     */
    public int updateItem(int id) {
        TsSortable tsSortable = findById(id);
        if (tsSortable != null) {
            return updateItem(tsSortable);
        }
        return -1;
    }
    ////向对话列表中增加一条对话
    public int addItem(TsSortable item) {
        // A known id goes through updateItem and passes its result back. A new row is inserted at
        // its sorted place, which returns -1.
        TsSortable data = findById(item.id());
        if (data != null) {

            return updateItem(item);
        }
        int index = getInsertIndex(item);
        mData.add(index, item);
        notifyItemInserted(index + (mUseTitle ? 1 : 0));
        updateState();
        return -1;
    }

    /**
     * 更新对话列表的数据
     * @param newData 新数据
     * @return 位置发生移动时返回新的位置，否则返回-1
     */
    public int updateItem(TsSortable newData) {
        // newIndex is computed while the old entry is still in the list.
        TsSortable oldData = findById(newData.id());
        if (oldData != null) {
            int oldIndex = mData.indexOf(oldData);
            int newIndex = getInsertIndex(newData);
            //位置不变时原地更新
            if (oldIndex == newIndex || newIndex - oldIndex == 1) {
                if (oldData != newData) {
                    mData.set(oldIndex, newData);
                }
                notifyItemChanged(oldIndex + (mUseTitle ? 1 : 0));
            } else {
                mData.remove(oldIndex);
                //弹性空间
                int elasticSpaceSize = newIndex >= oldIndex ? -1 : 0;
                mData.add(newIndex + elasticSpaceSize, newData);
                int offset = mUseTitle ? 1 : 0;
                notifyItemMoved(oldIndex + offset, newIndex + offset);
                return newIndex + (mUseTitle ? 1 : 0);
            }
        }
        return -1;
    }
    //移除聊天对话列表中的item，刷新新的adapter
    public void removeItem(int id) {
        // An unknown id yields null, indexOf gives -1, and nothing changes.
        TsSortable target = findById(id);
        int index = mData.indexOf(target);
        if (index < 0 || index >= mData.size()) {
            return;
        }
        mData.remove(index);
        notifyItemRemoved(index + (mUseTitle ? 1 : 0));
        updateState();
    }
    ///获取未读消息条数
    public int getUnreadMsgCount() {
        int unreadCount = 0;
        for (TsSortable data : mData) {
            unreadCount += data.unread();
        }
        return unreadCount;
    }

    ///按时间倒序计算插入位置
    public final int getInsertIndex(TsSortable data) {
        long ts = data.getTs();
        if (mData.size() == 0) {
            return 0;
        }
        if (ts == 0) {
            return mData.size();
        }
        int index;
        for (index = 0; index < mData.size(); index++) {
            if (ts >= mData.get(index).getTs()) {
                break;
            }
        }
        return index;

    }

    ///按id查找对话
    public final TsSortable findById(int id) {
        for (TsSortable data : mData) {
            if (data.id() == id) {
                return data;
            }
        }
        return null;
    }
    /**
     * 更新空列表提示的显示
     */
    public final void updateState() {
        if (mEmptyLabel != null) {
            // The header is not counted, so the empty label shows whenever mData is empty.
            if (getItemCount() > (mUseTitle ? 1 : 0)) {
                mEmptyLabel.setVisibility(View.GONE);
            } else {
                mEmptyLabel.setVisibility(View.VISIBLE);
            }
        }
    }
    ///红点清理，
    public void clearUnreadMessage() {
        // Only ConversationInfo rows are marked read, synchronously on the calling thread. Every
        // row is then rebound so the red marks refresh.
        for (TsSortable data : mData) {
            if (data instanceof ConversationInfo) {
                ConversationInfo conversation = (ConversationInfo) data;
                int unread = Utils.getUnread(conversation.mEMConversation);
                if (unread > 0) {
                    ///全标记为已读的
                    conversation.mEMConversation.markAllMessagesAsRead();
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 未关注人的消息
     */
    public static class UnfollowMsgViewHolder extends RecyclerView.ViewHolder {
        public TextView mLastMsg;
        public TextView mLastMsgDate;
        public TextView mReadMark;

        /**
         * Name, icon and click target are fixed here, so bind only updates the message, date and
         * unread dot.
         */
        public UnfollowMsgViewHolder(Activity activity, View view, ConversationsAdapter$1 callback) {
            super(view);
            TextView name = view.findViewById(R.id.name);
            ImageView icon = view.findViewById(R.id.icon);

            mReadMark = view.findViewById(R.id.read_mark);
            mLastMsgDate = view.findViewById(R.id.last_msg_date);
            mLastMsg = view.findViewById(R.id.last_msg_text);
            itemView.setOnClickListener(v -> {
                activity.startActivity(new Intent(activity,IMNotFollowConversationsActivity.class));
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            name.setText(R.string.cv_unfollow_msg_title);
            icon.setImageResource(R.mipmap.icon_unfollow_msg_icon);
            mLastMsgDate.setTypeface(FontManager.getPfDinMedium());
            name.setTypeface(FontManager.getTajawal());
            mLastMsg.setTypeface(FontManager.getNotoSansMedium());
        }

        public void bind(UnfollowMsgs data, int position) {
            long ts = data.getTs();
            EMMessage lastMessage = data.getLastMessage();
            int unreadCount = data.getUnreadCount();
            if (lastMessage != null) {
                mLastMsg.setText(IMMessageType.formatMessageToText(BaseApp.sApp, lastMessage));
            } else {
                mLastMsg.setText("");
            }
            // A ts of 0 shows no date.
            if (ts != 0) {
                String dateLabel = ImMessageDateFormatter.getMessageDateLabel(BaseApp.sApp, ts);
                mLastMsgDate.setText(dateLabel);
            } else {
                mLastMsgDate.setText("");
            }
            // The unread mark is a plain dot with no count, shown only when unreadCount > 0.
            mReadMark.setVisibility(unreadCount > 0 ? View.VISIBLE : View.GONE);
            ViewGroup.LayoutParams lp = mReadMark.getLayoutParams();
            int confirmSize = AppUtils.dip2px(BaseApp.sApp, 12.0F);
            // The size is forced to 12dp, and layout params are reset only when the width differs.
            if (lp.width != confirmSize) {
                lp.height = confirmSize;
                lp.width = confirmSize;
                mReadMark.setLayoutParams(lp);
            }
        }
    }
}
