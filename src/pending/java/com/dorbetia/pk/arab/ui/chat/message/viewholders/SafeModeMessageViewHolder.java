/*
 * Shows a safe-mode image message as an icon and a label whose look and gestures follow a "state"
 * value kept in the message extras (UNREAD, READ, READ_AGAIN). On the receiving side, tapping an
 * unread image or long-pressing a read one advances the state, reports an analytics event, sends a
 * state-change message and opens the picture viewer. On the sending side, a
 * StateMessageListenerImpl registered at bind time catches those state-change messages and
 * re-renders the label. setup must run before startViewImage or updateState, because both read
 * mMessage, which setup assigns.
 */
package com.dorbetia.pk.arab.ui.chat.message.viewholders;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.im.IMMessageType;
import com.dorbetia.pk.arab.manager.SensorsManager;
import com.dorbetia.pk.arab.ui.chat.PictureViewActivity;
import com.dorbetia.sawa.im.base.IMConversation;
import com.dorbetia.sawa.im.base.IMConversationType;
import com.dorbetia.sawa.im.base.IMDirect;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.core.IMKit;
import com.dorbetia.sawa.im.core.IMMessageUtil;
import com.dorbetia.sawa.im.core.OnIMMessageListener;
import com.dorbetia.sawa.im.core.SawaIMAgent;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;

import java.lang.ref.WeakReference;
import java.util.AbstractMap;

import org.jetbrains.annotations.NotNull;

public class SafeModeMessageViewHolder extends BaseMessageViewHolder {
    public final ImageView mIcon;
    public final TextView mText;
    /**
     * Assigned on every bind. startViewImage and updateState read it, and the sender's listener
     * writes the new state into this same object's extras.
     */
    public IMMessage mMessage;
    /**
     * The listener for the current bind, or null when the bound message was received; it is kept
     * so the next bind can unregister it.
     */
    private StateMessageListenerImpl mStateListener;

    public SafeModeMessageViewHolder(FragmentActivity context, IMConversation conversation, @NonNull View itemView) {
        super(context, conversation, itemView);
        itemView.findViewById(R.id.msg_safe_mode_image).setVisibility(View.VISIBLE);
        View root = itemView.findViewById(R.id.msg_safe_mode_image);
        mIcon = root.findViewById(R.id.icon);
        mText = root.findViewById(R.id.text);
    }

    @Override
    public void setup(@NotNull IMMessage message, @NotNull AccountInfo user, @NotNull AccountInfo targetUser) {
        super.setup(message, user, targetUser);
        this.mMessage = message;
        int type = IMMessageUtil.getIMMessageTypeMask(message);
        if (!IMMessageType.isSafeModeImage(type)) {
            throw new IllegalStateException("SafeModeMessageViewHolder can't use non safe mode image type msg");
        }
        // 更新状态
        updateState();

        // Only the sender listens for state-change messages, so its label follows the receiver's
        // views. Each bind replaces the previous listener; each holds the holder weakly and
        // removes itself once the holder is gone.
        if (mStateListener != null) {
            SawaIMAgent.removeIMMessageListener(IMConversationType.CHAT, mStateListener);
            mStateListener = null;
        }
        if (message.getDirect() == IMDirect.SEND) {
            mStateListener = new StateMessageListenerImpl(this, message);
            // Registered under the peer's uid as a string, so it only hears that chat; removal
            // uses just the conversation type and this instance.
            SawaIMAgent.addIMMessageListener(
                    IMConversationType.CHAT,
                    targetUser.getUid() + "",
                    mStateListener
            );
            // 移除后台消息
            mEMConversation.removeMessage(message.getId());
        }
    }

    /**
     * Called by the receiver-side gesture handlers with the state the image was in; any state
     * other than UNREAD or READ throws. An empty or missing "image_url" makes the whole call do
     * nothing, so the state does not advance.
     */
    public final void startViewImage(State opState) {
        IMMessage message = mMessage;
        String url = message.getStringAttribute("image_url", "");
        if (!TextUtils.isEmpty(url)) {
            //打开图大图页面
            int uid = mUser != null ? mUser.getUid() : -1;
            String newState;
            if (opState == State.UNREAD) {
                // The new state goes into the local extras first, so the updateState call below
                // already draws it.
                message.getExtra().put("state", State.READ.name());
                newState = State.READ.name();
            } else if (opState == State.READ) {
                message.getExtra().put("state", State.READ_AGAIN.name());
                newState = State.READ_AGAIN.name();
            } else {
                throw new IllegalArgumentException("error state:" + opState);
            }

            SensorsManager.get().reportSafeModeEvent(
                    "SafeModePhotoClick",
                    new AbstractMap.SimpleEntry<String, Object>("send_id", uid),
                    new AbstractMap.SimpleEntry<String, Object>("times", opState == State.UNREAD ? 1 : 2)
            );
            updateState();
            // The state message carries the new state name and this image's url; the sender's
            // listener uses the url to find the matching image.
            SawaIMAgent.sendMessage(IMConversationType.CHAT, IMKit.createSafeModeImageStateMessage(String.valueOf(uid), newState, java.util.Collections.singletonMap("image_url", url)));
            // 移除后台消息
            mEMConversation.removeMessage(message.getId());
            // The viewer opens last, after the state has been saved, drawn and sent.
            PictureViewActivity.launch(mActivity, uid, url);
        }
    }

    /**
     * Reads the state from the extras, with UNREAD as the default, then sets the label, icon and
     * gesture by direction and state.
     */
    public final void updateState() {
        IMMessage message = mMessage;
        long msgTime = message.getTime();
        IMDirect msgDirect = message.getDirect();
        State state = State.UNREAD;
        try {
            String stringAttribute = message.getStringAttribute("state", state.name());
            // A stored value that is not an enum name makes valueOf throw; the empty catch then
            // leaves state as UNREAD.
            state = State.valueOf(stringAttribute);
        } catch (Exception e) {
        }

        // Both handlers are cleared first, so each branch sets only the gesture it needs. Without
        // this, a recycled view could keep a handler from an earlier message or state.
        mText.setOnClickListener(null);
        mText.setOnLongClickListener(null);

        if (msgDirect == IMDirect.SEND) {
            //自己发出的，只有已读回执
            switch (state) {
                case UNREAD:
                    mText.setText(R.string.safe_mode_image_unread);
                    mIcon.setImageResource(R.drawable.ic_safe_mode_image_read_again);
                    break;
                case READ:
                    mText.setText(R.string.safe_mode_image_read);
                    mIcon.setImageResource(R.drawable.ic_safe_mode_image_read);
                    mText.setOnClickListener(null);
                    break;
                case READ_AGAIN:
                    mText.setText(R.string.safe_mode_image_read_again);
                    mIcon.setImageResource(R.drawable.ic_safe_mode_image_read);
                    break;
            }
        } else {
            switch (state) {
                case UNREAD:
                    mText.setText(R.string.safe_mode_image_expired);
                    mIcon.setImageResource(R.drawable.ic_lucky_number_3);
                    // Only an UNREAD received image reacts to a tap, and the tap moves it to READ.
                    mText.setOnClickListener(v -> {
                        startViewImage(State.UNREAD);
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
                    break;
                case READ:
                    mText.setText(R.string.ban_customer_service_send_gift);
                    mIcon.setImageResource(R.drawable.ic_safe_mode_image_unread);
                    // A READ received image reacts only to a long press, which moves it to
                    // READ_AGAIN; returning true consumes the gesture. READ_AGAIN sets no handler,
                    // so the image cannot be opened a third time from here.
                    mText.setOnLongClickListener(v -> {
                        startViewImage(State.READ);
                        return true;
                    });
                    break;
                case READ_AGAIN:
                    mText.setText(R.string.call_invites_you);
                    mIcon.setImageResource(R.drawable.ic_safe_mode_image_unread);
                    break;
            }
        }
    }

    /**
     * Stored in the extras under "state" by name(); the values follow the viewing order UNREAD,
     * then READ, then READ_AGAIN.
     */
    public enum State {
        UNREAD, //未读
        READ,   //已读
        READ_AGAIN, //已经看过了
    }

    /**
     * Listens to incoming chat messages for a sender's bubble and applies matching state changes
     * to the one image it was made for.
     */
    public static class StateMessageListenerImpl implements OnIMMessageListener {
        /**
         * Held weakly so the registered listener does not keep a discarded holder alive.
         */
        public WeakReference<SafeModeMessageViewHolder> mRef;
        /** The sent image this listener was made for at bind time. */
        public final IMMessage mMessage;

        public StateMessageListenerImpl(SafeModeMessageViewHolder safeModeMessageViewHolder, IMMessage message) {
            mRef = new WeakReference<>(safeModeMessageViewHolder);
            mMessage = message;
        }

        @Override
        public void onMessageSend(@NotNull IMMessage message) {
            // do nothing
        }

        @Override
        public void onMessageReceived(@NotNull IMMessage message) {
            SafeModeMessageViewHolder holder = mRef.get();
            // Once the holder has been collected, the next incoming message unregisters this
            // listener.
            if (holder == null) {
                SawaIMAgent.removeIMMessageListener(IMConversationType.CHAT, this);
            } else {
                int type = IMMessageUtil.getIMMessageTypeMask(message);
                // The state is applied to this listener's own image when the state names its url
                // (an empty url matches any).
                if (IMMessageType.isSafeModeImageStateChanged(type)) {
                    String state = message.getStringAttribute("state", "");
                    String url = message.getStringAttribute("image_url", "");
                    // A missing or empty state is ignored. A change naming url "a" that reaches a
                    // listener whose image has url "b" is dropped.
                    if (!TextUtils.isEmpty(state) && (TextUtils.isEmpty(url) || url.equals(mMessage.getStringAttribute("image_url", "")))) {
                        mMessage.getExtra().put("state", state);
                        // The holder redraws from its own mMessage, which is this listener's
                        // message for as long as the binding lasts, since a rebind unregisters
                        // this listener.
                        holder.updateState();
                    }
                }
            }
        }
    }
}
