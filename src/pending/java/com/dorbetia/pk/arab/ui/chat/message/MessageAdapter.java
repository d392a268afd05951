/*
 * Feeds one chat conversation's messages into a RecyclerView, keeping them in a list ordered
 * oldest first: init fills it from the conversation's in-memory messages, loadMore prepends older
 * ones read from the database on a background task, and insertLast appends new ones. Each
 * message's type mask picks both the in or out layout and the holder class, and every holder
 * observes the signed-in account and the chat partner, rendering only once the message and both
 * profiles are known. A text search keeps the adapter positions of matching text messages, and the
 * two step methods move a cursor through them, re-binding the old and new rows and scrolling to
 * the new one.
 */
package com.dorbetia.pk.arab.ui.chat.message;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.im.IMMessageType;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.CommonTaskManager;
import com.dorbetia.pk.arab.manager.UserInfoManager2;
import com.dorbetia.pk.arab.ui.chat.message.viewholders.BaseMessageViewHolder;
import com.dorbetia.pk.arab.ui.chat.message.viewholders.FollowStateMessageViewHolder;
import com.dorbetia.pk.arab.ui.chat.message.viewholders.GameInviteViewHolder;
import com.dorbetia.pk.arab.ui.chat.message.viewholders.ImageMessageViewHolder;
import com.dorbetia.pk.arab.ui.chat.message.viewholders.InviteEnterRoomViewHolder;
import com.dorbetia.pk.arab.ui.chat.message.viewholders.InviteJoinUnionViewHolder;
import com.dorbetia.pk.arab.ui.chat.message.viewholders.PhoneCallViewHolder;
import com.dorbetia.pk.arab.ui.chat.message.viewholders.SafeModeMessageViewHolder;
import com.dorbetia.pk.arab.ui.chat.message.viewholders.StateViewHolder;
import com.dorbetia.pk.arab.ui.chat.message.viewholders.SystemMessageViewHolder;
import com.dorbetia.pk.arab.ui.chat.message.viewholders.TextMessageViewHolder;
import com.dorbetia.pk.arab.ui.chat.message.viewholders.UnSupportMessageViewHolder;
import com.dorbetia.pk.arab.ui.chat.message.viewholders.VoiceMessageViewHolder;
import com.dorbetia.sawa.im.base.IMConversation;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.base.IMTextMessageBody;
import com.dorbetia.sawa.im.core.IMMessageUtil;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.BaseViewHolder> {

    /**
     * Uid of the chat partner; every holder is attached to it so its user profile arrives through
     * UserInfoManager2.
     */
    public int mUserUid;
    public FragmentActivity mActivity;
    public IMConversation mEMConversation;
    /**
     * Displayed messages, oldest at position 0; only messages that pass filterNotSupportMessage
     * are ever added.
     */
    public List<IMMessage> mEMMessages;
    public LayoutInflater mLayoutInflater;
    /**
     * Adapter positions of search matches, filled from the highest position down, so entry 0 is
     * the newest match.
     */
    public List<Integer> mSearchIndex;
    /**
     * Index into mSearchIndex of the selected match, or -1 when no search has selected one.
     */
    public int mCurrentSearchIndex;
    /**
     * Bound to the main looper so database results are applied to the list and notified on the UI
     * thread.
     */
    public Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Lower-cased query set by setSearchText; text holders get this adapter through setAdapter and
     * can read it with getSearchText.
     */
    public String mSearchText;

    public MessageAdapter(FragmentActivity activity, int userUid, IMConversation conversation) {
        mUserUid = userUid;
        mActivity = activity;
        mCurrentSearchIndex = -1;
        mEMConversation = conversation;
        mEMMessages = new ArrayList<>();
        mSearchIndex = new ArrayList<>();
        mLayoutInflater = LayoutInflater.from(mActivity);
    }

    /**
     * True when index is a valid position in mEMMessages, so neighbour lookups at the list ends
     * yield null instead of throwing.
     */
    public final boolean checkRange(int index){
        return index >= 0 && index < mEMMessages.size();
    }

    public String getSearchText(){
        return mSearchText;
    }

    /**
     * Returns a new list holding, in their original order, only the messages
     * IMMessageType.isUIMessage accepts; the input list is left as it is.
     */
    public final List<IMMessage> filterNotSupportMessage(List<IMMessage> messages){
        List<IMMessage> result = new ArrayList<>();
        for (IMMessage message : messages) {
            if (!IMMessageType.isUIMessage(message)) {
                continue;
            }
            result.add(message);
        }
        return result;
    }

    /**
     * @return true: 会话中已有消息
     *         false: 开始从数据库加载消息
     */
    public boolean init(){
        // The comparator sorts in place by ascending time, matching the oldest-first order that
        // loadMore and insertLast rely on.
        List<IMMessage> allMessages = mEMConversation.getAllMessages();
        if (allMessages != null && allMessages.size() > 0) {
            Collections.sort(allMessages, (m1, m2) -> Long.compare(m1.getTime() - m2.getTime(),0));
            insertLast(allMessages);
            return true;
        } else {
            loadMore();
            return false;
        }
    }

    /**
     * Appends the displayable part of messages at the end and notifies just that range; a null
     * list or one with nothing displayable changes nothing.
     */
    public void insertLast(List<IMMessage> messages){
        if (messages != null) {
            List<IMMessage> list = filterNotSupportMessage(messages);
            if (list.size() > 0) {
                int got = mEMMessages.size();
                mEMMessages.addAll(list);
                notifyItemRangeInserted(got, list.size());
            }
        }
    }

    public void loadMore(){
        if (mEMConversation == null) {
            return;
        }
        // The oldest shown message's id anchors the database page, read before the task starts;
        // with an empty list null is passed, so the conversation decides where the first page
        // begins.
        String maxMsgId = mEMMessages.size() <= 0 ? null : mEMMessages.get(0).getId();
        CommonTaskManager.get().execute("load_IM_message", () -> {
            // Runs on the task thread and asks for at most 10 messages.
            List<IMMessage> list = mEMConversation.loadMoreMsgFromDB(maxMsgId, 10);
            mHandler.post(() -> {
                if (list != null && list.size() > 0) {
                    List<IMMessage> filterList = filterNotSupportMessage(list);
                    if (filterList.size() > 0) {
                        // Inserting at 0 puts the older page above the shown messages and shifts
                        // every existing position down by the page size.
                        mEMMessages.addAll(0, filterList);
                        notifyItemRangeInserted(0, filterList.size());
                    }
                }
            });
        });

    }

    /**
     * Converts the search cursor into the adapter position of the selected match, or -1 when none
     * is selected or the cursor lies outside the list.
     */
    public int getSearchSelectedIndex(){
        if (mCurrentSearchIndex != -1) {
            if (mCurrentSearchIndex >= 0 && mCurrentSearchIndex < mSearchIndex.size()) {
                return mSearchIndex.get(mCurrentSearchIndex);
            }
        }
        return -1;
    }

    /**
     * Steps the cursor up by one. Since mSearchIndex runs newest to oldest, this moves to an older
     * match: with matches at positions 12, 7 and 3 (mSearchIndex [12, 7, 3]) and the cursor on 7,
     * it moves to position 3.
     */
    public void searchLast(Context context, RecyclerView rvMsgs){
        if (mCurrentSearchIndex == -1 || mSearchIndex.size() <= 0) {
            AppUtils.showLongToast(context, R.string.im_remind_search_key);
            return;
        }
        // The previous cursor is kept so its row can be re-bound after the move and lose its
        // selection.
        int hasIndex = mCurrentSearchIndex;
        found:
        {
            int currentIndex = hasIndex + 1;
            // Past the end of the matches the cursor stays put, a toast is shown, and only the old
            // row is re-bound.
            if (!(currentIndex >= 0 && currentIndex < mSearchIndex.size())) {
                AppUtils.showLongToast(context, R.string.im_remind_top);
                break found;
            }
            mCurrentSearchIndex = currentIndex;
            int currentPosition = mSearchIndex.get(currentIndex);
            notifyItemChanged(currentPosition);
            rvMsgs.scrollToPosition(currentPosition);
        }
        if (hasIndex >= 0 && hasIndex < mSearchIndex.size()) {
            hasIndex = mSearchIndex.get(hasIndex);
            notifyItemChanged(hasIndex);
        }
    }

    /**
     * Mirror of searchLast that steps the cursor down by one, toward newer matches; in the [12, 7,
     * 3] example, moving from index 1 (position 7) reaches index 0 (position 12).
     */
    public void searchNext(Context context, RecyclerView rvMsgs){
        if (mCurrentSearchIndex == -1 || mSearchIndex.size() <= 0) {
            AppUtils.showLongToast(context, R.string.im_remind_search_key);
            return;
        }
        int hasIndex = mCurrentSearchIndex;
        found:
        {
            int currentIndex = hasIndex - 1;
            if (!(currentIndex >= 0 && currentIndex < mSearchIndex.size())) {
                AppUtils.showLongToast(context, R.string.im_remind_top);
                break found;
            }
            mCurrentSearchIndex = currentIndex;
            int currentPosition = mSearchIndex.get(currentIndex);
            notifyItemChanged(currentPosition);
            rvMsgs.scrollToPosition(currentPosition);
        }
        if (hasIndex >= 0 && hasIndex < mSearchIndex.size()) {
            hasIndex = mSearchIndex.get(hasIndex);
            notifyItemChanged(hasIndex);
        }
    }

    /**
     * A null query returns false and leaves the previous search untouched; any other query
     * replaces it completely.
     */
    public boolean setSearchText(String text, RecyclerView rvMsgs){
        if (text == null) {
            return false;
        }
        mSearchIndex.clear();
        mCurrentSearchIndex = -1;
        mSearchText = text.toLowerCase();
        for (int i = mEMMessages.size() - 1; i >= 0; i--) {
            IMMessage msg = mEMMessages.get(i);
            // Only messages whose type mask is text are searched, which is what makes the cast of
            // the body below valid.
            if (IMMessageType.isText(IMMessageUtil.getIMMessageTypeMask(msg))) {
                IMTextMessageBody body = (IMTextMessageBody)msg.getBody();
                String content = body.getMessage().toLowerCase();
                // An empty query matches nothing, but the row is still re-bound below so that
                // earlier highlights are redrawn.
                if (!TextUtils.isEmpty(mSearchText)) {
                    if (content.contains(mSearchText)) {
                        mSearchIndex.add(i);
                    }
                }
                // Every text row is notified, matching or not, so rows that matched an earlier
                // query are refreshed as well.
                notifyItemChanged(i);
            }
        }
        if (mSearchIndex.size() > 0) {
            // The cursor starts on the last entry, the match with the lowest position, i.e. the
            // oldest one; from there searchNext walks toward newer matches.
            mCurrentSearchIndex = mSearchIndex.size() - 1;
            rvMsgs.scrollToPosition(mSearchIndex.get(mCurrentSearchIndex));
        }
        return mSearchIndex.size() > 0;
    }

    @Override
    public int getItemCount() {
        return mEMMessages.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The type mask doubles as the view type, so holders are pooled and reused per exact mask
        // value.
        return IMMessageUtil.getIMMessageTypeMask(mEMMessages.get(position));
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int type) {
        int layoutId;
        // Game state messages are checked before direction and get their own layout and holder
        // whatever their send or receive bits are.
        if (IMMessageType.isGameAbort(type)
                || IMMessageType.isGameAccept(type)
                || IMMessageType.isGameRefuse(type)
                || IMMessageType.isGameResult(type)
        ){
            BaseViewHolder holder = new StateViewHolder(mActivity, mEMConversation, mLayoutInflater.inflate(R.layout.item_message_state, viewGroup, false));
            holder.attachUser(mUserUid);
            return holder;
        } else if (IMMessageType.isSend(type)){
            layoutId = R.layout.item_message_out;
        } else if (IMMessageType.isReceived(type)) {
            layoutId = R.layout.item_message_in;
        } else {
            // Any type that is neither a game state nor marked sent or received stops with an
            // exception, so every mask reaching this adapter must carry a direction.
            throw new IllegalStateException("can't find this type layout:" + type);
        }
        View view = mLayoutInflater.inflate(layoutId, viewGroup, false);
        BaseMessageViewHolder holder;
        if (IMMessageType.isFollow(type)){
            holder = new FollowStateMessageViewHolder(mActivity, mEMConversation, view);
        } else if (IMMessageType.isText(type) || IMMessageType.isSafeModeText(type)) {
            holder = new TextMessageViewHolder(mActivity, mEMConversation, view);
            ((TextMessageViewHolder)holder).setAdapter(this);
        } else if (IMMessageType.isImage(type) || IMMessageType.isGif(type) || IMMessageType.isSafeModeGif(type)
                || IMMessageType.isSvga(type) || IMMessageType.isSafeModeSvga(type)) {
            holder = new ImageMessageViewHolder(mActivity, mEMConversation, view);
        } else if (IMMessageType.isVoice(type)) {
            holder = new VoiceMessageViewHolder(mActivity, mEMConversation, view);
        } else if (IMMessageType.isInviteRoom(type)) {
            holder = new InviteEnterRoomViewHolder(mActivity, mEMConversation, view);
        } else if (IMMessageType.isAlbumUpload(type) || IMMessageType.isSystemMessage(type) || IMMessageType.isOperationalMessage(type)) {
            holder = new SystemMessageViewHolder(mActivity, mEMConversation, view);
        } else if (IMMessageType.isInviteJoinUnion(type)){
            holder = new InviteJoinUnionViewHolder(mActivity, mEMConversation, view);
        } else if (IMMessageType.isFinishPhoneCall(type) || IMMessageType.isMissPhoneCall(type)) {
            holder = new PhoneCallViewHolder(mActivity, mEMConversation, view);
        } else if (IMMessageType.isGameInvite(type)){
            holder = new GameInviteViewHolder(mActivity, mEMConversation, view);
        } else if (IMMessageType.isSafeModeImage(type)) {
            holder = new SafeModeMessageViewHolder(mActivity, mEMConversation, view);
        } else {
            // Types with a direction but no matching content kind fall back to the
            // unsupported-message holder instead of failing.
            holder = new UnSupportMessageViewHolder(mActivity, mEMConversation, view);
        }
        // Attaching starts the account and partner observers, and these can complete a bind that
        // was first made before the profiles arrived.
        holder.attachUser(mUserUid);
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder baseViewHolder, int i) {
        // Out-of-range neighbours stay null, so the first row gets a null previous message.
        IMMessage current = null,last = null,next = null;
        if (checkRange(i)) {
            current = mEMMessages.get(i);
        }
        if (checkRange(i-1)) {
            last = mEMMessages.get(i-1);
        }
        if (checkRange(i+1)) {
            next = mEMMessages.get(i+1);
        }
        baseViewHolder.mCurrent = current;
        int currentType = IMMessageUtil.getIMMessageTypeMask(current);
        // Showing a safe-mode message sets FLAG_SECURE on the whole activity window, which blocks
        // screenshots and screen capture; nothing in this adapter clears the flag again.
        if (IMMessageType.isSafeMode(currentType)) {
            Window window = baseViewHolder.mActivity.getWindow();
            if (window != null) {
                window.addFlags(WindowManager.LayoutParams.FLAG_SECURE);
            }
        }
        baseViewHolder.mLast = last;
        // Renders right away when both profiles are already present; otherwise mSetup stays false
        // and the first observer callback that completes the data renders it.
        baseViewHolder.setupInner();
    }

    @Override
    public void onViewAttachedToWindow(@NonNull BaseViewHolder holder) {
        super.onViewAttachedToWindow(holder);
        // SVGA animation runs only while an image row is attached, and onViewDetachedFromWindow
        // stops it again when the row leaves the screen.
        if(holder instanceof ImageMessageViewHolder) {
            ((ImageMessageViewHolder) holder).startSvga();
        }
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull BaseViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if(holder instanceof ImageMessageViewHolder) {
            ((ImageMessageViewHolder) holder).stopSvga();
        }
    }

    /**
     * Skips a message when it is the very same object as the last item (an identity check, not an
     * id check), so delivering one instance twice does not add a duplicate row; everything else
     * goes through the list version and its filter.
     */
    public void insertLast(IMMessage em) {
        int lastPosition = getItemCount() - 1;
        IMMessage last = null;
        if (checkRange(lastPosition)) {
            last = mEMMessages.get(lastPosition);
        }
        if (last != em) {
            insertLast(Collections.singletonList(em));
        }
    }

    /**
     * Base for every message row; keeps the current and previous message together with both
     * profiles and calls setup only when all three of message, account and user are present.
     */
    public abstract static class BaseViewHolder extends RecyclerView.ViewHolder{

        public Observer<AccountInfo> mMyObserver;
        public Observer<AccountInfo> mUserObserver;
        public FragmentActivity mActivity;

        public AccountInfo mAccount; //当前账号的用户信息
        public AccountInfo mUser;    //当前聊天用户的用户信息
        public IMMessage mCurrent;
        public IMMessage mLast;
        public boolean mSetup;

        public IMConversation mEMConversation;

        public BaseViewHolder(FragmentActivity activity, IMConversation conversation, @NonNull View itemView) {
            super(itemView);
            mActivity = activity;
            mEMConversation = conversation;
            // The method references are created once so the same observer instances are registered
            // every time attachUser runs.
            mMyObserver = this::onAccountChanged;
            mUserObserver = this::onUserChanged;

        }

        /**
         * Observes both LiveData sources with the activity as lifecycle owner. When the partner is
         * not yet cached, it loads them through the API with the callback registered via
         * BaseActivity.add, so mActivity must be a BaseActivity.
         */
        public void attachUser(int uid){
            AccountManager.get().getAccountInfo().observe(mActivity, mMyObserver);
            UserInfoManager2.get().createUserData(uid).observe(mActivity, mUserObserver);
            AccountInfo userInfo = UserInfoManager2.get().getUser(uid);
            if (userInfo == null) {
                ApiTools.Contracts.loadUserApi(uid, ((BaseActivity)mActivity).add((Action2<Integer, AccountInfo>) (code, accountInfo) -> {
                    // The result is used only while the activity reports isSafe; a null account
                    // shows a toast instead of creating user data.
                    if (((BaseActivity)mActivity).isSafe()) {
                        if (accountInfo != null) {
                            UserInfoManager2.get().createUserData(accountInfo);
                        } else {
                            AppUtils.showShortToast(BaseApp.sApp, R.string.no_user_remind);
                        }
                    }
                }));
            }
        }

        /**
         * Null updates are ignored. A new account is passed to the two-profile hook once the
         * partner is known and completes a setup that is still pending.
         */
        public final void onAccountChanged(AccountInfo account) {
            if (account != null) {
                mAccount = account;
                if (mUser != null) {
                    onAccountChanged(account, mUser);
                }
                if (!mSetup) {
                    setupInner();
                }
            }
        }

        /**
         * Counterpart of onAccountChanged(AccountInfo) for the partner's profile; either callback
         * may arrive first.
         */
        public final void onUserChanged(AccountInfo user) {
            if (user != null) {
                mUser = user;
                if (mAccount != null) {
                    onAccountChanged(mAccount, user);
                }
                if (!mSetup) {
                    setupInner();
                }
            }
        }

        /**
         * Empty hook for subclasses, called each time either profile changes while both are
         * present.
         */
        public void onAccountChanged(@NotNull AccountInfo account, @NotNull AccountInfo user) {

        }

        public final void setupInner(){
            // Resetting first means a holder rebound to a message whose profiles are still missing
            // is marked pending, not rendered.
            mSetup = false;
            if (mCurrent != null && mUser != null && mAccount != null) {
                setup(mCurrent, mAccount, mUser);
                mSetup = true;
            }
        }

        /**
         * Empty by default; subclasses render the message here, with all three arguments
         * guaranteed non-null by setupInner.
         */
        public void setup(@NotNull IMMessage current,  @NotNull AccountInfo account, @NotNull AccountInfo user){
        }
    }
}
