/*
 * Runs the one-to-one chat screen for the user whose uid arrives in the launch intent. onCreate
 * binds the views and then starts three independent loads: getChatInfoApi fills mChatInfo (chat
 * mode, canChat/canGreet, topic tips), loadUserApi feeds fillUI with the partner's AccountInfo,
 * and the IM conversation is attached to a MessageAdapter once it exists. Every send path first
 * calls requestSendMessage, which needs both mUser and mChatInfo, and then picks the normal or
 * safe-mode message builder from mChatInfo.chatMode. The soft keyboard and the emoji/media panel
 * share one slot, coordinated by mIsKeyboardShow, onGlobalLayout and the window's soft-input mode.
 * The inner TextVoiceSender turns the send button into hold-to-record voice input, while phone
 * calls and game invites are driven by PhoneCallManager and InviteGameManager and shown in popup
 * windows over the action bar.
 */
package com.dorbetia.pk.arab.ui.chat;

import android.Manifest;
import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.SystemClock;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dorbetia.pk.arab.Constants;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.adapter.GlideEngine;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.BaseActivity;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.bean.AccountInfo;
import com.dorbetia.pk.arab.bean.ChatCmdBean;
import com.dorbetia.pk.arab.bean.ChatInfo;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.dorbetia.pk.arab.bean.GifInfo;
import com.dorbetia.pk.arab.bean.InviteInfo;
import com.dorbetia.pk.arab.bean.PlayingVoice;
import com.dorbetia.pk.arab.im.EaseManager;
import com.dorbetia.pk.arab.im.IMMessageType;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.EmojiGifManager;
import com.dorbetia.pk.arab.manager.EventReporter;
import com.dorbetia.pk.arab.manager.FloatWindowManager;
import com.dorbetia.pk.arab.manager.NetworkManager;
import com.dorbetia.pk.arab.manager.SensorsManager;
import com.dorbetia.pk.arab.manager.SettingManager;
import com.dorbetia.pk.arab.manager.UserInfoManager2;
import com.dorbetia.pk.arab.manager.call.PhoneCallManager;
import com.dorbetia.pk.arab.manager.game.GameManager;
import com.dorbetia.pk.arab.manager.game.GamePkManager;
import com.dorbetia.pk.arab.manager.game.InviteGameManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.room.RoomSaDataUtils;
import com.dorbetia.pk.arab.ui.audio2.TipsterActivity;
import com.dorbetia.pk.arab.ui.chat.call.CallWindow;
import com.dorbetia.pk.arab.ui.chat.call.CallingActivity;
import com.dorbetia.pk.arab.ui.chat.call.DialWindow;
import com.dorbetia.pk.arab.ui.chat.game.ChatGameListAdapter;
import com.dorbetia.pk.arab.ui.chat.message.MessageAdapter;
import com.dorbetia.pk.arab.ui.chat.resources.ResourcePageAdapter;
import com.dorbetia.pk.arab.ui.chat.resources.ResourceSelectListener;
import com.dorbetia.pk.arab.ui.feedback.FeedbackActivity;
import com.dorbetia.pk.arab.ui.invite.InviteGameWindow;
import com.dorbetia.pk.arab.ui.web.WebViewActivity;
import com.dorbetia.pk.arab.utils.StatusBarUtils;
import com.dorbetia.pk.arab.utils.UnixTs;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.ConfirmDialog;
import com.dorbetia.pk.arab.widgets.LoadingDialog;
import com.dorbetia.pk.arab.widgets.PopupMenuWindow;
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager;
import com.dorbetia.sawa.base.extension.NumExtKt;
import com.dorbetia.sawa.base.font.FontManager;
import com.dorbetia.sawa.base.sa.SaUtils;
import com.dorbetia.sawa.im.IMSaUtils;
import com.dorbetia.sawa.im.SawaIMManager;
import com.dorbetia.sawa.im.base.IMConversation;
import com.dorbetia.sawa.im.base.IMConversationType;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.core.IMKit;
import com.dorbetia.sawa.im.core.IMMessageUtil;
import com.dorbetia.sawa.im.core.OnIMMessageListener;
import com.dorbetia.sawa.im.core.SawaIMAgent;
import com.dorbetia.sawa.im.core.conversation.UpdateListener;
import com.dorbetia.sawa.profile.PersonalEditActivity;
import com.dorbetia.sawa.profile.ProfileActivity;
import com.dorbetia.sawa.widget.dialog.RecordPermissionWindow;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.hyphenate.util.UriUtils;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.ogaclejapan.smarttablayout.SmartTabLayout;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.vanniktech.emoji.emoji.Emoji;
import com.lorrelix.baselibrary.utils.AppUtils;
import com.lorrelix.baselibrary.utils.PermissionUtils;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import kotlin.Pair;

import org.jetbrains.annotations.NotNull;

/**
 * The activity is its own click, touch, global-layout and resource-selection listener. Views
 * register `this`, and onClick, onTouch, onGlobalLayout and the two onSelected overloads then
 * switch on the source. Most state lives in public fields, and the inner TipsAdapter,
 * TipsViewHolder and TextVoiceSender classes read and write that state directly.
 */
@SuppressLint("ClickableViewAccessibility")
public class ChatActivity extends BaseActivity implements View.OnClickListener, View.OnTouchListener,
        ViewTreeObserver.OnGlobalLayoutListener, ResourceSelectListener{

    private static final String TAG = "ChatPageTag";

    /**
     * Intent extra keys read by onCreate and onNewIntent. The source extra holds a ChatSaSource
     * ordinal, and getLauncherIntent writes 0 when no source is given.
     */
    public final static String EXTRA_USER_UID = "extra_user_uid";
    public final static String EXTRA_CHAT_SA_SOURCE = "extra_chat_sa_source";
    /**
     * Used in seconds by the recording timer task, which finishes a recording once elapsed whole
     * seconds reach this value. configRecord sets the matching 60000 ms recorder limit.
     */
    public static final int MAX_DURATION_RECORD = 60;//最大录制60s
    /**
     * finishRecord deletes any recording whose whole-second duration is below this instead of
     * sending it, so anything shorter than one full second is discarded.
     */
    public static final int MIN_DURATION_RECORD = 1;//最小录制1s

    /**
     * Partner uid from EXTRA_USER_UID. A value of 0 makes onCreate finish at once, and the decimal
     * string of this uid becomes mConversationId.
     */
    public int mUserUid;
    public String mConversationId;
    /**
     * Stays null until configConversation runs. That happens either immediately in onCreate or
     * later, when the conversation manager first reports a conversation with this id.
     */
    public IMConversation mConversation;
    public IMSaUtils.ChatSaSource mChatSaSource;
    public View mRoot;
    public DrawerLayout mDrawer;
    public TextView mName;
    public TextView mOnlineTime;
    public View mActionBar;
    public ImageView mSend;
    public ImageView mCamera;
    public View bgSendBtnRecording;
    /**
     * Created in onCreate after mSend is found, because its constructor installs the send button's
     * click, long-click and touch listeners.
     */
    public TextVoiceSender mTextVoiceSender;
    public EditText mInputText;
    public View mInputBar;
    public View mSearchContainer;
    public EditText mSearchInput;
    public RecyclerView mGameList;
    public RecyclerView mRightGameList;
    public RecyclerView mMessageRecyclerView;
    /**
     * Null until configConversation builds it. Search, scrolling and the IM listener all check for
     * null so they do nothing before the conversation is ready.
     */
    public MessageAdapter mMessageAdapter;
    public ImageView mEmoji;

    public ViewGroup mResourcePanel;
    public ViewPager mResourcePager;
    public SmartTabLayout mResourceTabBar;
    public View mEmojiContainer;
    public View mMediaContainer;

    public ImageView mMicIcon;
    public ImageView mStarIcon;
    public ImageView mUserIcon;
    public TextView mExplain;
    public View mActionContainer;
    public View layoutWatchAndFans;
    public TextView mWatchAndFans;
    public ImageView ivWatchAndFans;
    public View mActionPanel;

    public View mForbidReminderContainer;//取关的警告UI

    /**
     * Computed in onGlobalLayout as the pixel height hidden by the keyboard. switch2Resource
     * reuses it so the resource panel matches the keyboard height.
     */
    public int mLastKeyboardHeight;//上次键盘弹出来的高度

    public UpdateListener mUpdateListener;

    public PhoneCallManager.EventListener mPhoneCallListener;

    public MediaPlayer mMediaPlayer;
    /**
     * Holds the voice clip currently playing, or null when nothing plays. Values are posted, so
     * observers see updates on the main thread, and playVoice refreshes it about once a second
     * with the play position.
     */
    public MutableLiveData<PlayingVoice> mPlaying = new MutableLiveData<>();

    public AccountInfo mUser;//开始默认可能从缓存拿数据为空，之后在fillUI赋值

    /**
     * Stays null until the getChatInfoApi callback arrives, and requestSendMessage refuses to send
     * while it is null. chatMode and canGreet are changed locally after that by updateChatMode and
     * sendMessage.
     */
    public ChatInfo mChatInfo;//进入页面获取的安全聊天相关信息

    /**
     * Written by enableKeyboard when it shows or hides the input method, and corrected by
     * onGlobalLayout from the measured height. A measured height above 50 px counts as shown.
     */
    public boolean mIsKeyboardShow;

    /**
     * Collects the gifId of every GIF sent from this screen. onDestroy reports the whole list in
     * one event when it is not empty.
     */
    public List<String> mGifIds = new ArrayList<>();

    public TipsAdapter mTipsAdapter;

    public ImageView mSafeModeLock;//安全
    public View mSystemAccountAction;
    public boolean mShownCloseSafeWindow, mShownEnterSafeWindow;//是否已经显示过开启关闭安全模式窗口

    /**
     * Receives IM events for this conversation only; onCreate registers it with mConversationId
     * and releaseListener removes it. Received messages may be swallowed by the current chat mode,
     * while sent messages are always appended.
     */
    public OnIMMessageListener mSawaIMMessageListener = new OnIMMessageListener() {

        @Override
        public void onMessageReceived(@NotNull IMMessage message) {
            // Safe-mode handling depends on the message kind, so the type mask is read once and
            // used by consumeByChatMode, the reply check and the mode-change check below.
            final int type = IMMessageUtil.getIMMessageTypeMask(message);
            boolean consume = consumeByChatMode(type);//是否消费掉这条消息
            // A consumed message is also deleted from the conversation, so it never shows up when
            // the history is loaded again.
            if (consume && mConversation != null) mConversation.removeMessage(message.getId());
            // Only visible messages are appended and marked read. Notifying the conversation
            // manager lets other screens refresh their unread counts.
            if (mMessageAdapter != null && !consume) {
                //数据没有被消费则添加
                mMessageAdapter.insertLast(message);
                scrollMessageToLast();
                //标记为已读移除未读消息
                SawaIMAgent.getConversationMgr().markMessageAsRead(message);
                SawaIMManager.instance().notifyChatConversationUpdate();
            }
            //如果本次会话无法发消息,此时对方又主动联系过来则有权限对话
            if (mChatInfo != null && !mChatInfo.canChat) {
                if (IMMessageType.isReplyMessage(type)) {
                    mChatInfo.canChat = true;
                }
                updateReminder();
            }
            // The server announces mode switches as messages, and those carry the new mode in an
            // attribute.
            if (IMMessageType.isChatModeChanged(type)) {
                updateSafeModeByServer(message);
            }
        }

        @Override
        public void onMessageSend(@NotNull IMMessage message) {
            // Own messages bypass the chat-mode filter and are always shown and marked read.
            if (mMessageAdapter != null) {
                mMessageAdapter.insertLast(message);
                scrollMessageToLast();
                //标记为已读移除未读消息
                SawaIMAgent.getConversationMgr().markMessageAsRead(message);
                SawaIMManager.instance().notifyChatConversationUpdate();
            }
        }


    };

    /**
     * 收到普通消息时根据当前聊天模式处理
     *
     * @return 消息是否被消费掉
     */
    @SuppressLint("RtlHardcoded")
    public final boolean consumeByChatMode(int type) {
        // Only text, image, GIF and SVGA messages are checked against the mode. Any other type
        // returns false and is displayed normally.
        boolean consume = false;
        if (IMMessageType.isText(type) || IMMessageType.isImage(type) || IMMessageType.isGif(type)
                || IMMessageType.isSvga(type)) {
            // An unknown chat info counts as mode 0. Mode 0 reaches the final else and returns
            // false, so such messages display.
            final int chatMode = mChatInfo != null ? mChatInfo.chatMode : 0;
            // Mode 1: a plain message means the chat has left safe mode. The mode is set to 0
            // locally and the close notice is shown, but only once per screen.
            if (chatMode == 1) {
                updateChatMode(0);
                confirmCloseSafeMode();
            } else if (chatMode == 2) {
                // Mode 2: a plain message arrived while this side expects safe mode. The event is
                // reported and the server is asked to re-enter mode 2, up to a persisted limit.
                SensorsManager.get().reportSafeModeEvent("SafeModeReceiveNormalMessage",
                        new AbstractMap.SimpleEntry<>("accept_id", mUserUid));
                // The counter key combines the own uid and the partner uid, so each pair of users
                // has its own retry budget across app restarts.
                final String key = AccountManager.get().getUid() + "_receive_plain_message_on_safe_mode_" + mUserUid;
                final int count = Utils.getIntValue(key, 0);
                // With a stored count of 0 or 1, the count is incremented and mode 2 is requested
                // again. With a count of 2 (the third such message), the else branch resets the
                // count to 0 and switches the chat to normal mode.
                if (count < 2) {
                    //重新请求进入安全模式
                    Utils.saveIntValue(key, count + 1);
                    ApiTools.Chat.switchChatModeApi(mUserUid, 2, add((Action1<Integer>) integer ->
                            Log.d(TAG, "retry enter chat mode:" + integer)));
                } else {
                    Utils.saveIntValue(key, 0);
                    // switchSafeMode(0) is asynchronous. The explanation dialog below shows right
                    // away, while the local mode changes only when the server call succeeds.
                    switchSafeMode(0);
                    if (isSafe()) {
                        dismiss(ConfirmDialog.class);
                        new ConfirmDialog.Builder(this)
                                .config(dialog -> {
                                    dialog.title.setText(R.string.chat_dialog_title);
                                    dialog.explain.setText(R.string.chat_stranger_explain);
                                    dialog.explain.setGravity(Gravity.RIGHT);
                                    dialog.confirm.setText(R.string.ok);
                                    dialog.cancel.setVisibility(View.GONE);
                                    dialog.close.setVisibility(View.INVISIBLE);
                                    dialog.setCancelable(true);
                                    dialog.setCanceledOnTouchOutside(true);
                                }).setClickListener((dialog, which) -> dialog.dismiss()).create().show();
                    }
                    SensorsManager.get().reportSafeModeEvent("SafeModeCantOpen",
                            new AbstractMap.SimpleEntry<>("accept_id", mUserUid));
                }
            } else {
                // Returning here skips `consume = true`, so in normal mode even the checked
                // message types are displayed.
                return false;
            }
            // Reached only in modes 1 and 2, so the caller removes the message and never displays
            // it.
            consume = true;
        }
        return consume;
    }

    public final boolean sendTextMessage(String msg) {
        // requestSendMessage may show a dialog or toast and return false, which stops the send
        // before any text check.
        if (!requestSendMessage()) return false;
        // Empty text or a missing conversation id returns false without clearing the input, so the
        // user's text stays in place.
        if (!TextUtils.isEmpty(msg) && !TextUtils.isEmpty(mConversationId)) {
            if (mChatInfo == null || mChatInfo.chatMode == 0) {
                //普通聊天模式发送信息
                sendMessage(IMKit.createTextMessage(msg, mConversationId, null));
            } else {
                //安全模式发送文本消息
                sendMessage(IMKit.createSafeModeTextMessage(msg, mConversationId, null));
            }
            if (mUser != null) {
                IMSaUtils.INSTANCE.onMessageSend(mChatSaSource, IMSaUtils.MessageSaType.TEXT, mUser.sex, getChatModel(), mUserUid);
            }
            // The input is cleared only after a successful send. Its text watcher then switches
            // the send button back to the "more" icon.
            mInputText.setText("");
            return true;
        }
        return false;
    }

    /**
     * 根据服务器返回的消息更新安全模式
     *
     * @param message 服务器更换安全模式返回的消息
     */
    private void updateSafeModeByServer(IMMessage message) {
        // The mode comes from the message's "safe_mode" attribute, which defaults to 0. Value 0
        // shows the close notice and 1 the enter notice. Any other value, such as 2, only updates
        // the lock icon and the stored mode.
        final int safeMode = message.getIntAttribute("safe_mode", 0);//拿到安全模式数据
        this.updateChatMode(safeMode);
        if (safeMode == 0) {
            confirmCloseSafeMode();
        } else if (safeMode == 1) {
            confirmEnterSafeMode();
        }
        // Every mode-change message is acknowledged to the server with the mode that was read,
        // whether or not a notice was shown.
        ApiTools.Chat.receiveSafeModeChangeApi(mUserUid, safeMode, add((Action1<Integer>) integer -> {
            //通知服务器已收到安全模式变更
            Log.d(TAG, "receive safe mode result:" + integer);
        }));
    }

    /**
     * Convenience overload that opens the chat for the given account with no analytics source.
     */
    public static Intent getLauncherIntent(Context context, AccountInfo user) {
        return getLauncherIntent(context, user.getUid(), null);
    }

    public static Intent getLauncherIntent(Context context, int uid) {
        return getLauncherIntent(context, uid, null);
    }

    /**
     * Builds the explicit intent read back in onCreate and onNewIntent. A null source is stored as
     * ordinal 0, and ChatSaSource.parse turns that back into a source value.
     */
    public static Intent getLauncherIntent(Context context, int uid, IMSaUtils.ChatSaSource source) {
        final Intent intent = new Intent(context, ChatActivity.class);
        intent.putExtra(EXTRA_USER_UID, uid);
        intent.putExtra(EXTRA_CHAT_SA_SOURCE, source == null ? 0 : source.ordinal());
        return intent;
    }

    public static Intent getLauncherIntent(Context context, AccountInfo user, IMSaUtils.ChatSaSource source) {
        return getLauncherIntent(context, user.getUid(), source);
    }


    /**
     * Order matters: the uid check must come before any view work, mSend must be found before
     * TextVoiceSender is built, and the chat-info, user and conversation loads all start here and
     * finish in any order. Each callback therefore checks the other fields for null.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.setRootViewFitsSystemWindows(this, true);
        StatusBarUtils.setStatusBarDarkTheme(this, true);
        setContentView(R.layout.activity_chat);
        final Intent intent = getIntent();
        // A missing or zero uid has no partner to chat with. The screen finishes before any
        // listener or request is set up, so nothing needs releasing.
        mUserUid = intent.getIntExtra(EXTRA_USER_UID, 0);
        mChatSaSource = IMSaUtils.ChatSaSource.Companion.parse(intent.getIntExtra(EXTRA_CHAT_SA_SOURCE, 0));
        if (mUserUid == 0) {
            finish();
            return;
        }
        mConversationId = mUserUid + "";
        mRoot = findViewById(R.id.activity_chat_root);
        mName = findViewById(R.id.name);
        mActionBar = findViewById(R.id.action_bar);
        mDrawer = findViewById(R.id.drawer);
        ImageView mBack = findViewById(R.id.back);

        //发送按钮-变形
        mSend = findViewById(R.id.chat_activity_main_bottom_sendBtn);
        bgSendBtnRecording = findViewById(R.id.chat_activity_main_bottom_recordingBtnBg);
        // The constructor looks up the recording box and installs listeners on mSend, so it must
        // run after mSend is assigned.
        mTextVoiceSender = new TextVoiceSender();

        mInputText = findViewById(R.id.chat_activity_main_bottom_input);
        mGameList = findViewById(R.id.new_chat_game_list_recyclerView);
        mMessageRecyclerView = findViewById(R.id.chat_activity_main_recyclerView);
        mEmoji = findViewById(R.id.switch_buttom);
        mResourcePanel = findViewById(R.id.resource);
        mResourcePager = findViewById(R.id.resource_pager);
        mResourceTabBar = findViewById(R.id.resource_tab_bar);
        mActionContainer = findViewById(R.id.action_container);
        mWatchAndFans = findViewById(R.id.chat_watch_and_fans);
        layoutWatchAndFans = findViewById(R.id.fl_chat_watch_and_fans);
        ivWatchAndFans = findViewById(R.id.icon_chat_watch_and_fans);
        mExplain = findViewById(R.id.chat_action_explain);
        mInputBar = findViewById(R.id.input_bar);
        mActionPanel = findViewById(R.id.action_panel);
        ImageView mMore = findViewById(R.id.more);
        ImageView mGame = findViewById(R.id.switch_game);
        mOnlineTime = findViewById(R.id.online_time);
        mSearchContainer = findViewById(R.id.search_container);
        ImageView mSearchNext = findViewById(R.id.search_next);
        ImageView mSearchUp = findViewById(R.id.up);
        mSearchInput = findViewById(R.id.search_input);
        mRightGameList = findViewById(R.id.new_chat_game_right_list);
        mEmojiContainer = findViewById(R.id.resource_emoji_container);
        mMediaContainer = findViewById(R.id.resource_media_container);
        mStarIcon = findViewById(R.id.star_icon);
        mUserIcon = findViewById(R.id.icon);
        mMicIcon = findViewById(R.id.mic_icon);
        TextView mFeedback = findViewById(R.id.l1_feedback);
        TextView mConvention = findViewById(R.id.act_convention);
        mFeedback.setOnClickListener(this);
        mConvention.setOnClickListener(this);
        //键盘显示隐藏监听
        mRoot.getViewTreeObserver().addOnGlobalLayoutListener(this);

        mName.setOnClickListener(this);
        mBack.setOnClickListener(this);
        mInputText.setOnClickListener(this);
        mMessageRecyclerView.setOnTouchListener(this);
        mEmoji.setOnClickListener(this);
        mCamera = findViewById(R.id.image);
        mCamera.setOnClickListener(this);
        mGame.setOnClickListener(this);
        mMore.setOnClickListener(this);
        findViewById(R.id.call).setOnClickListener(this);
        findViewById(R.id.send).setOnClickListener(this);
        findViewById(R.id.album).setOnClickListener(this);
        mForbidReminderContainer = findViewById(R.id.chat_activity_reminder_container_forbid);
        RecyclerView tipsList = findViewById(R.id.chat_activity_tips_list);//推荐话题列表
        mSafeModeLock = findViewById(R.id.chat_activity_safe_mode_lock);
        mSystemAccountAction = findViewById(R.id.chat_activity_system_account_action);
        // Uids in SYSTEM_ACCOUNTS_UID get a reduced screen with no menu, game button or game list.
        // fillUI also replaces their input bar.
        if (Constants.SYSTEM_ACCOUNTS_UID.contains(mUserUid)) {
            //系统账号不显示更多和游戏入口
            mMore.setVisibility(View.GONE);
            mGame.setVisibility(View.GONE);
            mGameList.setVisibility(View.GONE);
        }
        mExplain.setTypeface(FontManager.getNotoSansMedium());
        mFeedback.setTypeface(FontManager.getTajawal());
        mConvention.setTypeface(FontManager.getTajawal());

        // Every edit of the search box runs a search, including the clear done by enableSearch.
        // The empty string resets the search.
        mSearchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                final String text = s.toString();
                onSearchTextChanged(text);
            }
        });

        mSearchNext.setOnClickListener(this);
        mSearchUp.setOnClickListener(this);
        // The send button doubles as a "more" button: an empty input shows the more icon and any
        // text shows the send icon. The click handler in TextVoiceSender applies the same empty
        // test, using a trimmed value.
        mInputText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (TextUtils.isEmpty(s.toString())) {
                    mSend.setImageResource(R.drawable.chat_ic_btn_more_nor);
                } else {
                    mSend.setImageResource(R.drawable.chat_btn_send_nor);
                }
            }
        });
        // Gaining focus is treated like a tap, so focusing the input also goes through onClick and
        // switch2Keyboard and closes the resource panel.
        mInputText.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus) mInputText.performClick();
        });
        // Horizontal and reversed, so the first tip is drawn at the end where the layout starts,
        // which suits right-to-left text.
        LinearLayoutManager tipsLayoutManager = new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true);
        tipsList.setLayoutManager(tipsLayoutManager);
        mTipsAdapter = new TipsAdapter(this);
        tipsList.setAdapter(mTipsAdapter);
        // System accounts cannot open the game drawer, so it is locked closed. Other users get one
        // ChatGameListAdapter shared by the horizontal strip and the two-column drawer grid, both
        // fed by the same game-info LiveData.
        if (Constants.SYSTEM_ACCOUNTS_UID.contains(mUserUid)) {
            //系统账号不允许打开游戏界面
            mGameList.setVisibility(View.GONE);
            mRightGameList.setVisibility(View.GONE);
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED);
        } else {
            mGameList.setVisibility(View.VISIBLE);
            mRightGameList.setVisibility(View.VISIBLE);
            mDrawer.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED);
            mGameList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, true));
            final ChatGameListAdapter adapter = new ChatGameListAdapter(this);
            mGameList.setAdapter(adapter);
            mRightGameList.setLayoutManager(new RTLGridLayoutManager(this, 2));
            mRightGameList.setAdapter(adapter);
            GameManager.get(BaseApp.sApp).getAllGameInfo().observe(this, adapter::submitData);
        }
        // The pager keeps all resource pages alive, because its offscreen limit equals the page
        // count. It starts on the last page, and the adapter also serves as the tab view factory
        // and page listener.
        final ResourcePageAdapter resourceAdapter = new ResourcePageAdapter(this, this);
        mResourcePager.setAdapter(resourceAdapter);
        mResourcePager.setOffscreenPageLimit(resourceAdapter.getCount());
        mResourceTabBar.setCustomTabView(resourceAdapter);
        mResourceTabBar.setViewPager(mResourcePager);
        mResourcePager.setCurrentItem(resourceAdapter.getCount() - 1);
        mResourcePager.addOnPageChangeListener(resourceAdapter);
        //默认关闭游戏列表
        mGameList.setVisibility(View.GONE);
        //进入聊天页面先获取聊天状态
        ApiTools.Chat.getChatInfoApi(mUserUid, add((Action2<Integer, ChatInfo>) (error, info) -> {
            if (isSafe()) {
                mChatInfo = info;
                if (mChatInfo == null) {
                    //判断是否关闭页面
                    finish();
                    AppUtils.showLongToast(BaseApp.sApp, R.string.error_not_safety);
                } else {
                    //上传安全模式
                    IMSaUtils.INSTANCE.onSafeMode(info.chatMode);
                    updateReminder();
                    updateChatMode(mChatInfo.chatMode);
                    //根据状态弹出窗口 0-确认关闭安全模式, 1-确认开启安全模式
                    final int safeModeTips = mChatInfo.safeModeTips;
                    if (safeModeTips == 0) {
                        confirmCloseSafeMode();
                    } else if (safeModeTips == 1) {
                        confirmEnterSafeMode();
                    }
                    //聊天话题
                    List<String> tipList = mChatInfo.tipList;
                    if (tipList == null || tipList.size() <= 0) {
                        tipList = new ArrayList<>();
                    }
                    // Both inserts use index 0, so the final order is second greeting, third
                    // greeting, then the server tips. For example, server tips [a, b] become
                    // [second, third, a, b].
                    tipList.add(0, getString(R.string.female_say_hi_third));
                    tipList.add(0, getString(R.string.female_say_hi_second));
                    mTipsAdapter.addTips(tipList);
                }
            } else {
                finish();
            }
        }));
        // Registered before the conversation is attached. Messages that arrive before that are
        // still marked read, but they are not shown until mMessageAdapter exists.
        SawaIMAgent.addIMMessageListener(IMConversationType.CHAT, mConversationId, mSawaIMMessageListener);
        // A cached profile fills the header right away. The network load below then replaces it
        // with live data.
        final AccountInfo cacheUser = UserInfoManager2.get().getUser(mUserUid);
        if (cacheUser != null) {
            fillUI(cacheUser);
        }
        //加载最新用户数据并监听变化
        ApiTools.Contracts.loadUserApi(mUserUid, add((Action2<Integer, AccountInfo>) (error, info) -> {
            if (isSafe()) {
                final LiveData<AccountInfo> liveData;
                if (info != null){
                    liveData = UserInfoManager2.get().createUserData(info);
                } else{
                    liveData = UserInfoManager2.get().getUserData(mUserUid);
                }
                if (liveData != null) {
                    liveData.observe(this, this::fillUI);
                } else {
                    finish();
                    AppUtils.showLongToast(BaseApp.sApp, R.string.error_not_safety);
                }
            }
        }));
        setKeyboardResizeModel(true);
        // For a brand-new chat the conversation may not exist yet. A one-shot listener waits for
        // the manager to report it, removes itself, and then configures it.
        IMConversation conversation = SawaIMAgent.getConversationMgr().getConversation(mConversationId);
        if (conversation == null) {
            //目前没有会话，可能刚开始，则添加会话添加监听
            mUpdateListener = new UpdateListener() {
                @Override
                public void onChanged(@NotNull Map<String, IMConversation> data) {
                    IMConversation croom = data.get(mConversationId);
                    if (croom != null) {
                        SawaIMAgent.getConversationMgr().removeListener(this);
                        configConversation(croom);
                    }
                }
            };
            SawaIMAgent.getConversationMgr().addListener(mUpdateListener);
        } else {
            configConversation(conversation);
        }
        // Posted so the invite observer starts after the first layout pass, when mRoot can anchor
        // invite popups.
        mRoot.post(this::listenInvite);
        EventReporter.get().create("Chat_enter").int1(mUserUid).report();
        //组件开关检测
        boolean componentOpen = SettingManager.get(BaseApp.sApp).isChatGameListAutoOpen();
        enableGameList(componentOpen);
    }

    /**
     * finish is also called from callbacks such as a failed load, a new partner or a connected
     * call. Cleanup therefore runs here as well as in onDestroy: a pending outgoing invite is
     * cancelled and playback and listeners are released.
     */
    @Override
    public void finish() {
        super.finish();
        if (isShowing(InviteGameWindow.class)) {
            final InviteGameWindow window = getWindow(InviteGameWindow.class);
            if (window != null) {
                window.cancelInvite();
            }
        }
        releaseVoice();
        releaseListener();
        EmojiGifManager.get(this).persistenceClock();
        SawaIMManager.instance().notifyChatConversationUpdate();
    }

    /**
     * 根据性别更新对话的使用条件
     */
    public final void updateReminder() {
        // The forbid warning shows only when the partner is not sex 1, both users follow each
        // other, and chat info says chatting is not allowed. Missing user or chat info hides it.
        if (mUser != null
                //男性用户没有此警告
                && mUser.sex != 1
                && mUser.isFans
                && mUser.isFollow
                && mChatInfo != null && !mChatInfo.canChat) {
            mForbidReminderContainer.setVisibility(View.VISIBLE);
        } else {
            mForbidReminderContainer.setVisibility(View.GONE);
        }
        //动态更新UI，保证新信息会位于屏幕最底部
        scrollMessageToLast();
    }

    /**
     * 获取聊天模式
     */
    public final int getChatModel() {
        // Falls back to 0 (normal) while chat info is unknown. Analytics calls use this value as
        // the current mode.
        if (mChatInfo != null) {
            return mChatInfo.chatMode;
        }
        return 0;
    }

    /**
     * 主动关闭安全模式
     */
    @SuppressLint("RtlHardcoded")
    public final void confirmCloseSafeMode() {
        // Shown at most once per screen instance, guarded by the flag. Any open ConfirmDialog is
        // dismissed first so the notices do not stack, and addDialog registers it with the
        // activity.
        if (!mShownCloseSafeWindow) {
            mShownCloseSafeWindow = true;
            dismiss(ConfirmDialog.class);
            Dialog dialog = new ConfirmDialog.Builder(this)
                    .config(dialog1 -> {
                        dialog1.title.setText(R.string.safe_mode_close_title);
                        dialog1.explain.setGravity(Gravity.RIGHT);
                        dialog1.explain.setText(R.string.safe_mode_close_msg);
                        dialog1.confirm.setText(R.string.ok);
                        dialog1.cancel.setVisibility(View.GONE);
                        dialog1.close.setVisibility(View.INVISIBLE);
                        dialog1.setCancelable(true);
                        dialog1.setCanceledOnTouchOutside(true);
                    }).setClickListener((dialog1, which) -> {
                        dialog1.dismiss();
                    }).create();
            addDialog(dialog);
            dialog.show();
        }
    }

    /**
     * 主动开启安全模式
     */
    @SuppressLint("RtlHardcoded")
    public final void confirmEnterSafeMode() {
        // Same once-per-screen guard as the close notice, using its own flag, so each notice can
        // appear once.
        if (!mShownEnterSafeWindow) {
            mShownEnterSafeWindow = true;
            dismiss(ConfirmDialog.class);
            Dialog dialog = new ConfirmDialog.Builder(this)
                    .config(dialog1 -> {
                        dialog1.title.setText(R.string.safe_mode_enter_title);
                        dialog1.explain.setGravity(Gravity.RIGHT);
                        dialog1.explain.setText(R.string.safe_mode_enter_msg);
                        dialog1.confirm.setText(R.string.ok);
                        dialog1.cancel.setVisibility(View.GONE);
                        dialog1.close.setVisibility(View.INVISIBLE);
                        dialog1.setCancelable(true);
                        dialog1.setCanceledOnTouchOutside(true);
                    }).setClickListener((dialog1, which) -> {
                        dialog1.dismiss();
                    }).create();
            addDialog(dialog);
            dialog.show();
        }
    }

    /**
     * @param model 聊天模式，0为普通模式
     */
    public final void updateChatMode(int model) {
        // The lock uses INVISIBLE rather than GONE so the header keeps its layout. The mode is
        // stored only when chat info exists, so a call before the chat-info callback changes just
        // the icon.
        mSafeModeLock.setVisibility(model == 0 ? View.INVISIBLE : View.VISIBLE);
        if (mChatInfo != null) {
            mChatInfo.chatMode = model;
        }
    }

    public final void onConnectFailPhoneCall(PhoneCallManager.Role role) {
        // Each failure closes only the popup for that role: the dial window when this side called,
        // and the incoming-call window when this side was called.
        if (role == PhoneCallManager.Role.SENDER) {
            dismiss(DialWindow.class);
        }
        if (role == PhoneCallManager.Role.RECEIVER) {
            dismiss(CallWindow.class);
        }
    }

    public final void onMissPhoneCall() {
        dismiss(CallWindow.class);
    }

    public final void onReceivePhoneCall(PhoneCallManager.ReceiveCall receiveCall, AccountInfo other) {
        // Expired calls are ignored, and so are calls that arrive when the screen is not safe to
        // update. The game strip is hidden so the call window does not overlap it.
        if (receiveCall.isTimeout() || !isSafe()) return;
        enableGameList(false);
        int marginTop = AppUtils.dip2px(BaseApp.sApp, 16);
        // Centres a 224 dp wide window under the action bar. For example, a 1080 px bar at density
        // 3 gives 224 dp = 672 px, so the left margin is (1080 − 672) / 2 = 204 px.
        int marginLeft = (mActionBar.getWidth() - AppUtils.dip2px(BaseApp.sApp, 224)) / 2;
        dismiss(CallWindow.class);
        final PopupWindow window = new CallWindow(this, receiveCall, other.nickName);
        addWindow(window);
        window.showAsDropDown(mActionBar, marginLeft, marginTop, 0);
    }

    /**
     * The phone-send analytics event fires first, even if the screen cannot show the window. The
     * dial window's button cancels the outgoing call to this partner.
     */
    public final void onStartPhoneCall(AccountInfo uid) {
        if (mUser != null) {
            IMSaUtils.INSTANCE.onMessageSend(mChatSaSource, IMSaUtils.MessageSaType.PHONE, mUser.sex, getChatModel(), mUserUid);
        }
        if (isSafe()) {
            enableGameList(false);
            int marginTop = AppUtils.dip2px(BaseApp.sApp, 16);
            int marginLeft = (mActionBar.getWidth() - AppUtils.dip2px(BaseApp.sApp, 224)) / 2;
            dismiss(DialWindow.class);
            final DialWindow window = new DialWindow(this, uid.nickName, v -> {
                PhoneCallManager.get().cancelCall(uid.getUid());
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            addWindow(window);
            window.showAsDropDown(mActionBar, marginLeft, marginTop, 0);
        }
    }

    /**
     * Both call popups close. Once overlay permission is granted, the call continues in
     * CallingActivity and this chat screen finishes.
     */
    public final void onConnectedPhoneCall() {
        dismiss(DialWindow.class);
        dismiss(CallWindow.class);
        FloatWindowManager.get().requestOverlays(this, () -> {
            Intent intent = new Intent(this, CallingActivity.class);
            startActivity(intent);
            finish();
        });
    }

    /**
     * Removes all three listeners registered by this screen. It runs from both finish and
     * onDestroy.
     */
    public final void releaseListener() {
        SawaIMAgent.removeIMMessageListener(IMConversationType.CHAT, mSawaIMMessageListener);
        SawaIMAgent.getConversationMgr().removeListener(mUpdateListener);
        PhoneCallManager.get().removeEventListener(mPhoneCallListener);
    }

    /**
     * Back first closes the keyboard or resource panel. With an invite window showing, back is
     * ignored entirely. Only in the remaining case does the screen close.
     */
    @Override
    public void onBackPressed() {
        if (mIsKeyboardShow || isResourceShowing()) {
            hideInput();
        } else if (!isShowing(InviteGameWindow.class)) {
            SawaIMManager.instance().notifyChatConversationUpdate();
            super.onBackPressed();
        }
    }

    /**
     * Each panel check requires the whole panel to be visible as well as its own container,
     * because switch2Resource toggles the containers without hiding the panel.
     */
    public final boolean isEmojiShowing() {
        return isResourceShowing() && mEmojiContainer.getVisibility() == View.VISIBLE;
    }

    public final boolean isMediaShowing() {
        return isResourceShowing() && mMediaContainer.getVisibility() == View.VISIBLE;
    }

    public final boolean isResourceShowing() {
        return mResourcePanel.getVisibility() == View.VISIBLE;
    }

    /**
     * Hides the keyboard and panel, closes the game strip if it should be closed, refreshes the
     * toggle icons and restores resize mode so the list shrinks again for the next keyboard.
     */
    public final void hideInput() {
        enableKeyboard(false);
        if (isResourceShowing()) {
            mResourcePanel.setVisibility(View.GONE);
            updateGameListStatus();
            updateResourceIcon();
        }
        setKeyboardResizeModel(true);
        scrollMessageToLast();
    }

    /**
     * Same as the panel half of hideInput, without touching the keyboard or soft-input mode.
     * switch2Keyboard uses it after the keyboard is up.
     */
    public final void disableResource() {
        if (isResourceShowing()) {
            mResourcePanel.setVisibility(View.GONE);
            updateGameListStatus();
            updateResourceIcon();
        }
    }

    public final void updateResourceIcon() {
        mEmoji.setSelected(isEmojiShowing());
        mCamera.setSelected(isMediaShowing());
    }

    /**
     * When the panel is open, resizing is turned off and the keyboard is shown over the panel
     * first. After 200 ms, resizing is restored and the panel removed, so the message list does
     * not jump twice.
     */
    public final void switch2Keyboard() {
        if (!mIsKeyboardShow) {
            if (isResourceShowing()) {
                //先弹出键盘，再延迟收起资源面板
                setKeyboardResizeModel(false);
                enableKeyboard(true);
                new Handler().postDelayed(() -> {
                    setKeyboardResizeModel(true);
                    disableResource();
                }, 200L);
            } else {
                setKeyboardResizeModel(true);
                enableKeyboard(true);
            }
        }
        scrollMessageToLast();
    }

    /**
     * When the keyboard is open, resizing is turned off before hiding it so the panel can take its
     * place without the layout growing first.
     */
    public final void switch2Resource(Resources resources) {
        if (mIsKeyboardShow) {
            setKeyboardResizeModel(false);
            enableKeyboard(false);
        }
        final ViewGroup.LayoutParams layoutParams = mResourcePanel.getLayoutParams();
        //资源面板高度优先使用键盘高度
        int height = AppUtils.dip2px(BaseApp.sApp, 200.0F);
        final int savedHeight = Utils.getIntValue("keyboard_height", 0);
        if (mLastKeyboardHeight >= height) {
            height = mLastKeyboardHeight;
        } else if (savedHeight != 0) {
            height = savedHeight;
        }
        layoutParams.height = height;
        // The chosen height is saved, so later sessions without a measured keyboard open the panel
        // at the same size.
        Utils.saveIntValue("keyboard_height", height);
        mResourcePanel.setLayoutParams(layoutParams);
        mResourcePanel.setVisibility(View.VISIBLE);
        mEmojiContainer.setVisibility(resources == Resources.EMOJI ? View.VISIBLE : View.GONE);
        mMediaContainer.setVisibility(resources == Resources.MEDIA ? View.VISIBLE : View.GONE);
        updateGameListStatus();
        updateResourceIcon();
        scrollMessageToLast();
    }

    /**
     * ADJUST_RESIZE shrinks the window for the keyboard, while ADJUST_NOTHING lets the keyboard
     * cover the content. The panel switches toggle between them.
     */
    public final void setKeyboardResizeModel(boolean resize) {
        if (resize) {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        } else {
            getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
    }

    /**
     * Guarded by mIsKeyboardShow, so repeated calls in the same direction do nothing. The flag is
     * set here before the keyboard actually appears, and onGlobalLayout later corrects it from the
     * measured height.
     */
    public final void enableKeyboard(boolean enable) {
        InputMethodManager imm = ((InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE));
        if (imm != null) {
            if (enable) {
                if (mIsKeyboardShow) return;
                mInputText.requestFocus();
                imm.showSoftInput(mInputText, 0);
                mIsKeyboardShow = true;
            } else {
                if (!mIsKeyboardShow) return;
                mIsKeyboardShow = false;
                imm.hideSoftInputFromWindow(mInputText.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Search and the action panel take turns in the header. Opening search clears the field, which
     * runs an empty search, and closing it also runs an empty search to clear the previous one.
     */
    public final void enableSearch(boolean enable) {
        if (enable && mSearchContainer.getVisibility() == View.GONE) {
            mActionPanel.setVisibility(View.GONE);
            mSearchContainer.setVisibility(View.VISIBLE);
            mSearchInput.setText("");
        } else if (!enable && mSearchContainer.getVisibility() == View.VISIBLE) {
            mActionPanel.setVisibility(View.VISIBLE);
            mSearchContainer.setVisibility(View.GONE);
            onSearchTextChanged("");
        }
    }

    /**
     * The preference is saved even for system accounts, whose strip is always left hidden.
     */
    public final void enableGameList(boolean enable) {
        SettingManager.get(BaseApp.sApp).setChatGameListAutoOpen(enable);
        if (!Constants.SYSTEM_ACCOUNTS_UID.contains(mUserUid)) {
            mGameList.setVisibility(enable ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * 根据键盘是否隐藏，切换游戏列表展示状态
     */
    public final void updateGameListStatus() {
        // Only ever closes the strip, when the keyboard or panel takes the bottom space. Reopening
        // is left to the user or to enableGameList calls.
        if (isResourceShowing() || mIsKeyboardShow) {
            //关闭游戏列表
            enableGameList(false);
        }
    }

    /**
     * Before the conversation is configured, a toast is shown instead of searching. Opening search
     * before that point also shows it, because clearing the field triggers this method.
     */
    public final void onSearchTextChanged(String text) {
        if (mMessageAdapter == null) {
            AppUtils.showLongToast(this, R.string.chat_not_ready);
        } else {
            boolean has = mMessageAdapter.setSearchText(text, mMessageRecyclerView);
            if (!has) {
                Log.d(TAG, "not find");
            }
        }
    }

    /**
     * Decides whether the user may send now. It fails with a toast while the partner, chat info or
     * own account is unknown. A partner with sex 1 is always allowed. Otherwise canChat allows
     * sending, canGreet allows it only when the own account isPerson (if not, a dialog offers the
     * profile editor), and with neither flag the send is refused.
     */
    public final boolean requestSendMessage() {
        final AccountInfo self = AccountManager.get().getAccountInfo().getValue();
        if (mUser == null || mChatInfo == null || self == null) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.chat_user_missing);
            return false;
        }
        if (mUser.sex != 1) {
            final boolean canChat = mChatInfo.canChat;
            final boolean canGreet = mChatInfo.canGreet;
            final boolean isPerson = self.isPerson;
            if (canChat) {
                return true;
            } else {
                if (canGreet) {
                    if (!isPerson) {
                        new ConfirmDialog.Builder(this)
                                .config(dialog -> {
                                    dialog.title.setText(R.string.female_dont_follow_you);
                                    dialog.explain.setVisibility(View.GONE);
                                    dialog.cancel.setVisibility(View.GONE);
                                    dialog.close.setVisibility(View.INVISIBLE);
                                    dialog.confirm.setText(R.string.perfect_personal_info);
                                    dialog.setCanceledOnTouchOutside(true);
                                    dialog.setCancelable(true);
                                }).setClickListener((dialog, which) -> {
                                    dialog.dismiss();
                                    if (which == 1) {
                                        // Choosing the confirm button (which == 1) opens the
                                        // profile editor and leaves the chat, so the user comes
                                        // back through a new launch.
                                        startActivity(new Intent(this, PersonalEditActivity.class));
                                        finish();
                                    }
                                }).create().show();
                    }
                    return isPerson;
                } else {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.cannt_chat);
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Any send uses up the greeting: canGreet is cleared, so without canChat the next
     * requestSendMessage refuses.
     */
    public final void sendMessage(IMMessage message) {
        SawaIMAgent.sendMessage(IMConversationType.CHAT, message);
        if (mChatInfo != null) {
            mChatInfo.canGreet = false;
        }
    }

    /**
     * Does nothing before the adapter exists or while it is empty. Otherwise it jumps without
     * animation to the last message.
     */
    public final void scrollMessageToLast() {
        if (mMessageAdapter != null && mMessageRecyclerView != null) {
            final int count = mMessageAdapter.getItemCount();
            if (count > 0) {
                mMessageRecyclerView.scrollToPosition(count - 1);
            }
        }
    }

    // 键盘弹出时，点击界面
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // A touch on the message list while the keyboard or panel is open only closes them.
        // Returning true keeps that touch from reaching the list.
        if (v.getId() == R.id.chat_activity_main_recyclerView) {
            if (mIsKeyboardShow || isResourceShowing()) {
                hideInput();
                return true;
            }
        }
        return false;
    }

    // 监听键盘高度变化
    @Override
    public void onGlobalLayout() {
        // Keyboard height = root height − visible frame height − status bar − navigation bar. For
        // example, with root 2400, visible frame 1500, status bar 80 and no navigation bar, that
        // is 820, which counts as shown because it is above 50.
        Rect r = new Rect();
        getWindow().getDecorView().getWindowVisibleDisplayFrame(r);

        int screenHeight = mRoot.getRootView().getHeight();
        int heightDifference = screenHeight - (r.bottom - r.top) - StatusBarUtils.getStatusBarHeight(this)
                - Utils.getNavigationBarHeightIfRoom(this);

        //更新键盘高度
        if (mLastKeyboardHeight != heightDifference) {
            mLastKeyboardHeight = heightDifference;
            //判断键盘是否弹出
            mIsKeyboardShow = heightDifference > 50;
        } else {
            return;
        }
        updateResourceIcon();
        updateGameListStatus();
        scrollMessageToLast();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        // The album and camera buttons both use CHOOSE_REQUEST, so both results arrive here. Each
        // picked file is checked to exist before sending, and a missing file only skips that item.
        if (resultCode == Activity.RESULT_OK && requestCode == PictureConfig.CHOOSE_REQUEST) {
            List<LocalMedia> localMedia = PictureSelector.obtainMultipleResult(data);
            for (LocalMedia media : localMedia) {
                final String path = Utils.getPath(media);
                if (TextUtils.isEmpty(path) || !UriUtils.isFileExistByUri(this, Uri.fromFile(new File(path)))) {
                    AppUtils.showLongToast(BaseApp.sApp, R.string.cannt_select_wht_pic_try_again);
                    continue;
                }
                Utils.logFileSize(path);
                int width = 0;
                int height = 0;
                width = media.getWidth();
                height = media.getHeight();
                //安全聊天图片消息走网络上传
                if (mChatInfo != null && mChatInfo.chatMode != 0) {
                    LoadingDialog.showDialog(this);
                    final String finalPath = path;
                    ApiTools.Chat.uploadPrivateImageApi(path, add((Action2<Integer, String>) (errorCode, url) -> {
                        Utils.safeDeleteFile(finalPath);
                        if (isSafe()) {
                            LoadingDialog.dismissDialog(this);
                            if (errorCode == 0 && !TextUtils.isEmpty(url)) {
                                sendMessage(IMKit.createSafeModeImageMessage(url, mConversationId, null));
                                if (mUser != null) {
                                    IMSaUtils.INSTANCE.onMessageSend(mChatSaSource, IMSaUtils.MessageSaType.PICTURE, mUser.sex, getChatModel(), mUserUid);
                                }
                                SensorsManager.get().reportSafeModeEvent(
                                        "SafeModePhotoSend",
                                        new AbstractMap.SimpleEntry<>("accept_id", mUserUid)
                                );
                            } else {
                                AppUtils.showLongToast(BaseApp.sApp, R.string.send_fail_net);
                            }
                        }
                    }));
                } else {
                    // Normal images are sent from the local path with their measured width and
                    // height.
                    if (!TextUtils.isEmpty(path)) {
                        sendMessage(IMKit.createImageMessage(path, width, height, mConversationId, null));
                        if (mUser != null) {
                            IMSaUtils.INSTANCE.onMessageSend(mChatSaSource, IMSaUtils.MessageSaType.PICTURE, mUser.sex, getChatModel(), mUserUid);
                        }
                    }
                }
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * A new intent for a different non-zero uid replaces this screen with a freshly launched chat
     * for that user. An intent for the same uid or for 0 leaves the current chat as it is.
     */
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        final int uid = intent.getIntExtra(EXTRA_USER_UID, 0);
        final IMSaUtils.ChatSaSource source = IMSaUtils.ChatSaSource.Companion.parse(
                intent.getIntExtra(EXTRA_CHAT_SA_SOURCE, 0));
        if (uid != 0 && uid != mUserUid) {
            startActivity(getLauncherIntent(this, uid, source));
            overridePendingTransition(2130772026, 2130772026);
            finish();
        }
    }

    @SuppressLint("RtlHardcoded")
    public final void openSafeMode() {
        dismiss(ConfirmDialog.class);
        Dialog dialog = new ConfirmDialog.Builder(this)
                .config(dialog1 -> {
                    dialog1.title.setText(R.string.open_safe);
                    dialog1.explain.setGravity(Gravity.RIGHT);
                    dialog1.explain.setText(R.string.only_you_se_record);
                    dialog1.confirm.setText(R.string.open_safe_titile);
                    dialog1.cancel.setText(R.string.cancel);
                    dialog1.close.setVisibility(View.INVISIBLE);
                }).setClickListener((dialog1, which) -> {
                    dialog1.dismiss();
                    if (which == 1) {
                        //安全模式
                        switchSafeMode(2);
                    }
                }).create();
        addDialog(dialog);
        dialog.show();
    }

    public final void switchSafeMode(int mode) {
        // The client may only request mode 0 or 2. Any other value throws before a request is
        // made.
        if (mode != 0 && mode != 2) {
            throw new IllegalArgumentException("switch safe mode just accept 0 and 2");
        }
        // The local mode changes only on error code 0. Codes 20103, 20104 and 20105 each map to
        // their own message, and any other failure shows a generic message for the direction
        // requested.
        ApiTools.Chat.switchChatModeApi(mUserUid, mode, add((Action1<Integer>) errorCode -> {
            if (errorCode == 0) {
                updateChatMode(mode);
                SensorsManager.get().reportSafeModeEvent(
                        mode == 2 ? "SafeModeOpen" : "SafeModeClose",
                        new AbstractMap.SimpleEntry<>("accept_id", mUserUid)
                );
            } else if (errorCode == 20103) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.safe_mode_open_error_block);
            } else if (errorCode == 20104) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.safe_mode_open_error_block_tips);
            } else if (errorCode == 20105) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.safe_mode_open_error_must_safe);
            } else {
                if (mode == 0) {
                    //关闭
                    AppUtils.showLongToast(BaseApp.sApp, R.string.close_safemode_fail);
                } else {
                    //开启
                    AppUtils.showLongToast(BaseApp.sApp, R.string.open_safemode_fail);
                }
            }
        }));
    }

    /**
     * Logs the report event and opens the report screen for this partner.
     */
    public final void tippers() {
        EventReporter.get().create("Chat_report_User").int1(mUserUid).report();
        TipsterActivity.startTipster(this, mUserUid, 0);
        overridePendingTransition(2130772009, 2130772026);
    }

    /**
     * Runs for the cached profile and again on every LiveData update, and null profiles are
     * ignored. The phone-call listener is created and registered only on the first non-null user.
     * Each of its callbacks compares against the current mUser and posts UI work to mRoot so it
     * runs on the main thread.
     */
    public final void fillUI(AccountInfo user) {
        if (user == null) return;
        mUser = user;
        updateReminder();
        if (mPhoneCallListener == null) {
            mPhoneCallListener = new PhoneCallManager.EventListener() {

                @Override
                public void onNetworkChanged(boolean connected) {
                    // When the network returns during a connected call, the manager is asked to
                    // check the call is still alive.
                    if (connected) {
                        PhoneCallManager manager = PhoneCallManager.get();
                        if (manager.getState() == PhoneCallManager.State.CONNECTED) {
                            //连线中，需要检测是否存活，如果不存活则挂断
                            manager.checkAlive();
                        }
                    }
                }

                @Override
                public void onReceiveCall(PhoneCallManager.ReceiveCall receiveCall, AccountInfo user) {
                    if (receiveCall != null && user != null && user.getUid() == mUser.getUid()) {
                        mRoot.post(() -> onReceivePhoneCall(receiveCall, mUser));
                    }
                }

                @Override
                public void onSenderConnectFail(int uid) {
                    if (uid == mUser.getUid()) {
                        mRoot.post(() -> onConnectFailPhoneCall(PhoneCallManager.Role.SENDER));
                    }
                }

                // Unlike the other callbacks, this one does not compare uids, so any successful
                // outgoing connection moves to the calling screen.
                @Override
                public void onSenderConnected(AccountInfo account, int callTimeS, String channelName, String token) {
                    mRoot.post(ChatActivity.this::onConnectedPhoneCall);
                }

                @Override
                public void onSendCall(int uid) {
                    if (uid != mUser.getUid()) return;
                    mRoot.post(() -> onStartPhoneCall(mUser));
                }

                @Override
                public void onReceiverConnectFail(AccountInfo account) {
                    if (account.getUid() == mUser.getUid()) {
                        mRoot.post(() -> onConnectFailPhoneCall(PhoneCallManager.Role.RECEIVER));
                    }
                }

                @Override
                public void onReceiverMiss(PhoneCallManager.ReceiveCall receiveCall, AccountInfo other) {
                    if (other.getUid() == mUser.getUid()) {
                        mRoot.post(ChatActivity.this::onMissPhoneCall);
                    }
                }

                @Override
                public void onReceiverConnected(AccountInfo account, int callTimeS, String channelName, String token) {
                    if (account.getUid() == mUser.getUid()) {
                        mRoot.post(ChatActivity.this::onConnectedPhoneCall);
                    }
                }

                // The three end-of-call callbacks only refresh the mic icon, which hides once no
                // call with this partner is connected.
                @Override
                public void onPhoneCallFinished(int uid, int duration) {
                    updateMicIcon();
                }

                @Override
                public void onPhoneCallCanceled(int callSeconds, String reason) {
                    updateMicIcon();
                }

                @Override
                public void onPhoneCallFailed(int failCode) {
                    updateMicIcon();
                }
            };
            PhoneCallManager manager = PhoneCallManager.get();
            manager.addEventListener(mPhoneCallListener);
            // Catches a call already in progress when the screen opens. A CONNECTING call must
            // have a non-zero target, otherwise this throws. If the target is this partner, the
            // dial window is shown. In the DEFAULT state, a waiting incoming call from this
            // partner gets its call window.
            final PhoneCallManager.State state = manager.getState();
            if (state == PhoneCallManager.State.CONNECTING) {
                int uid = manager.getEstablishUid();
                if (uid == 0) {
                    throw new IllegalStateException("uid Should not be 0");
                }
                if (uid == mUser.getUid()) {
                    mRoot.post(() -> onStartPhoneCall(mUser));
                }
            } else if (state == PhoneCallManager.State.DEFAULT) {
                PhoneCallManager.ReceiveCall receiveCall = manager.findReceiveCall(mUser.getUid());
                if (receiveCall != null) {
                    mRoot.post(() -> onReceivePhoneCall(receiveCall, mUser));
                }
            } else {
                Log.d(TAG, "phone calling");
            }
            updateMicIcon();
        }
        mName.setText(user.nickName);
        Glide.with(BaseApp.sApp).load(user.icon).into(this.mUserIcon);
        // While a connected call with this partner exists, tapping the avatar returns to the
        // calling screen. Otherwise it opens the partner's profile.
        this.mUserIcon.setOnClickListener(view -> {
            PhoneCallManager manager = PhoneCallManager.get();
            final PhoneCallManager.State state = manager.getState();
            final int uid = manager.getEstablishUid();
            if (state == PhoneCallManager.State.CONNECTED && uid == user.getUid()) {
                startActivity(new Intent(this, CallingActivity.class));
                SensorsManager.get().voiceCallReturn("user_icon");
            } else {
                ProfileActivity.Companion.launch(this, user.getUid());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mStarIcon.setVisibility(user.isStar() ? View.VISIBLE : View.GONE);
        mOnlineTime.setText(Utils.getOnlineDesc(this, user.lastOnlineTs));
        mOnlineTime.setVisibility(Constants.SYSTEM_ACCOUNTS_UID.contains(mUserUid) ? View.GONE : View.VISIBLE);
        // The negated condition means isFans && isFollow. System accounts and mutually following
        // users hide the follow prompt. System accounts then get their action bar instead of the
        // input bar, and mutual followers keep the input bar.
        if (Constants.SYSTEM_ACCOUNTS_UID.contains(mUserUid) || !(!user.isFans || !user.isFollow)) {
            mActionContainer.setVisibility(View.GONE);
            mExplain.setVisibility(View.GONE);
            if (Constants.SYSTEM_ACCOUNTS_UID.contains(mUserUid)) {
                mInputBar.setVisibility(View.GONE);
                mSystemAccountAction.setVisibility(View.VISIBLE);
            } else {
                mInputBar.setVisibility(View.VISIBLE);
                mSystemAccountAction.setVisibility(View.GONE);
            }
        } else {
            // Without a mutual follow, the input bar is replaced by a follow button and an
            // explanation. The click listener is cleared first and added back only when the user
            // is not yet followed.
            mActionContainer.setVisibility(View.VISIBLE);
            mExplain.setVisibility(View.VISIBLE);
            mInputBar.setVisibility(View.GONE);
            layoutWatchAndFans.setOnClickListener(null);
            mWatchAndFans.setSelected(false);
            final GradientDrawable gradient = new GradientDrawable();
            gradient.setShape(GradientDrawable.RECTANGLE);
            // The pill background is rebuilt on each fill: grey once followed, purple with an
            // active follow click otherwise.
            gradient.setCornerRadius(NumExtKt.getDp(25.5f));
            if (user.isFollow) {
                mWatchAndFans.setText(R.string.user_state_watched);
                mWatchAndFans.setSelected(true);
                ivWatchAndFans.setImageResource(R.drawable.chat_ic_watched);
                gradient.setColor(Color.parseColor("#e8e8e8"));
            } else {
                gradient.setColor(Color.parseColor("#8900ff"));
                mWatchAndFans.setText(R.string.live_search_watch);
                ivWatchAndFans.setImageResource(R.drawable.chat_ic_watch);
                layoutWatchAndFans.setOnClickListener(v -> {
                    RoomSaDataUtils.INSTANCE.followUser("私信-关注按钮", 0, user.getUid());
                    UserInfoManager2.get().followUser(user.getUid(), "ChatWatchAndFans");
                    EventReporter.get().create("Chat_follow_User").int1(user.getUid()).report();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
            }
            layoutWatchAndFans.setBackground(gradient);
            // The explanation text checks isFollow first, then isFans, then neither.
            if (user.isFollow) {
                mExplain.setText(R.string.chat_disable_follow);
            } else if (user.isFans) {
                mExplain.setText(R.string.chat_disable_fans);
            } else {
                mExplain.setText(R.string.chat_disable_not_follow);
            }
        }
    }

    /**
     * The mic icon shows only while a connected call's peer is this chat's partner.
     */
    public final void updateMicIcon() {
        PhoneCallManager manager = PhoneCallManager.get();
        final int established = manager.getEstablishUid();
        final boolean connected = manager.getState() == PhoneCallManager.State.CONNECTED;
        mMicIcon.setVisibility(mUserUid == established && connected ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Calling playVoice with the clip that is already playing toggles it off, so this stops
        // playback on pause.
        final PlayingVoice value = mPlaying.getValue();
        if (value != null) {
            playVoice(value.uri);//暂停播放
        }
    }

    /**
     * Recorder shutdown is wrapped because stop throws when recording never started or was already
     * stopped. The timer is cancelled last, which ends its background thread.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        releaseListener();
        releaseVoice();
        EmojiGifManager.get(this).persistenceClock();
        if (mGifIds.size() > 0) {
            SensorsManager.get().reportChatGifSend(mGifIds);
        }
        if (mTextVoiceSender != null) {
            try {
                if (mTextVoiceSender.mRecorder != null) {
                    try {
                        mTextVoiceSender.mRecorder.stop();
                    } catch (Exception ignored) {
                    }
                    mTextVoiceSender.mRecorder.release();
                }
            } catch (Exception ignored) {
            }
            mTextVoiceSender.mTimer.cancel();
        }
    }

    public final void releaseVoice() {
        // Posting null tells the voice item views that nothing is playing before the player is
        // released and dropped.
        if (mPlaying != null) {
            //执行销毁代码
            mPlaying.postValue(null);
        }
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

    /**
     * Acts as a toggle. Asking for the clip already playing stops it and returns true. Otherwise
     * playback is refused during a connected call, while recording, or while in an audio room. Any
     * other clip reuses the single player after a reset.
     */
    public boolean playVoice(Uri uri) {
        if (mMediaPlayer == null) {
            mMediaPlayer = new MediaPlayer();
        }
        final PlayingVoice playing = mPlaying.getValue();
        if (playing != null && playing.uri.equals(uri)) {
            mMediaPlayer.stop();
            mPlaying.postValue(null);
            return true;
        }
        if (PhoneCallManager.get().getState() == PhoneCallManager.State.CONNECTED) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.cannt_play_voice);
            return false;
        }
        if (mTextVoiceSender != null) {
            if (mTextVoiceSender.mRecording) {
                AppUtils.showLongToast(BaseApp.sApp, R.string.cannt_play_voice_recording);
                return false;
            }
        }
        if (AudioRoomManager.get().room().isJoined()) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.cannt_play_voice_in_room);
            return false;
        }
        try {
            mMediaPlayer.reset();
            mMediaPlayer.setDataSource(BaseApp.sApp, uri);
            // On prepare, the clip starts and position 0 is published. A self-rescheduling task
            // then publishes the position every second, until the player is replaced, stops
            // playing or another clip becomes current.
            mMediaPlayer.setOnPreparedListener(player -> {
                player.start();
                mPlaying.postValue(new PlayingVoice(uri, player.getDuration(), 0));
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (!isSafe()) return;
                        final PlayingVoice current = mPlaying.getValue();
                        if (player == mMediaPlayer && player.isPlaying() && current != null && uri.equals(current.uri)) {
                            mPlaying.postValue(new PlayingVoice(uri, player.getDuration(), player.getCurrentPosition()));
                            mHandler.postDelayed(this, 1000);
                        }
                    }
                }, 1000);
            });
            // Returning false makes MediaPlayer also call the completion listener, which clears
            // mPlaying after the error toast.
            mMediaPlayer.setOnErrorListener((mp, what, extra) -> {
                AppUtils.showLongToast(BaseApp.sApp, R.string.cannt_play_voice_failed);
                return false;
            });
            mMediaPlayer.setOnCompletionListener(mp -> {
                mPlaying.postValue(null);
            });
            mMediaPlayer.prepareAsync();
            return true;
        } catch (Exception e) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.cannt_play_voice_failed);
        }
        return false;
    }

    /**
     * Lets message item views observe playback without being able to post values.
     */
    public LiveData<PlayingVoice> getPlayingVoice() {
        return mPlaying;
    }

    /**
     * Central click dispatcher for the views that registered `this`. Every click is tracked for
     * analytics after the switch, including clicks that only close search.
     */
    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.up:
                if (mMessageAdapter != null) {
                    mMessageAdapter.searchLast(this, mMessageRecyclerView);
                }
                break;
            case R.id.back:
                // While search is open, the back arrow only closes search. It calls onBackPressed
                // only when search is already closed.
                if (mSearchContainer.getVisibility() == View.VISIBLE) {
                    enableSearch(false);
                    break;
                }
                onBackPressed();
                break;
            case R.id.more:
                // The menu depends on the partner profile, so it does not open until fillUI has
                // run.
                if (mUser == null) break;
                PopupMenuWindow.Builder builder = new PopupMenuWindow.Builder(this);
                //跳转个人主页
                String profile = getString(R.string.profile);
                builder.addItem(new PopupMenuWindow.MenuItem(1, profile));
                //关注
                String follow = getString(R.string.follow);
                String unfollow = getString(R.string.unwatch);
                builder.addItem(new PopupMenuWindow.MenuItem(2, mUser.isFollow ? unfollow : follow));
                //自己不是男性时可切换安全模式
                final AccountInfo self = AccountManager.get().getAccountInfo().getValue();
                // The safe-mode entries appear only when the own account is not sex 1 and chat
                // info is known. Mode 0 offers opening and mode 2 offers closing, while mode 1
                // offers neither.
                if (self != null && self.sex != 1 && mChatInfo != null) {
                    if (mChatInfo.chatMode == 0) {
                        //打开安全模式
                        String safemode = getString(R.string.open_safemode);
                        builder.addItem(new PopupMenuWindow.MenuItem(8, safemode));
                    } else if (mChatInfo.chatMode == 2) {
                        //关闭安全模式
                        String safemode = getString(R.string.close_safemode);
                        builder.addItem(new PopupMenuWindow.MenuItem(9, safemode));
                    }
                }
                if (mConversation != null) {
                    //搜索媒体
                    String search_media = getString(R.string.chat_search_media);
                    builder.addItem(new PopupMenuWindow.MenuItem(3, search_media));
                }
                //设置星标 需要互关
                if (mUser.isFollow && mUser.isFans) {
                    final String star = BaseApp.sApp.getString(R.string.chat_set_star);
                    final String un = BaseApp.sApp.getString(R.string.chat_un_set_star);
                    builder.addItem(new PopupMenuWindow.MenuItem(7, mUser.isStar() ? un : star));
                }

                //搜索聊天内容
                String search_message = getString(R.string.chat_search_message);
                builder.addItem(new PopupMenuWindow.MenuItem(4, search_message));
                //拉黑 解除拉黑
                String move_block = getString(R.string.move_block);
                String unmove_block = getString(R.string.unmove_block);
                builder.addItem(new PopupMenuWindow.MenuItem(5, mUser.isBan ? unmove_block : move_block, 0, Color.RED));
                //举报
                String report_item = getString(R.string.report);
                builder.addItem(new PopupMenuWindow.MenuItem(6, report_item, 0, Color.RED));
                builder.setModel(PopupMenuWindow.Model.NIGHT);

                //点击事件
                dismiss(PopupMenuWindow.class);
                PopupWindow window = builder.setListener((item, position) -> {
                    // Item ids are fixed: 1 profile, 2 follow toggle, 3 media, 4 message search, 5
                    // block toggle, 6 report, 7 star, 8 open safe mode, 9 close safe mode.
                    dismiss(PopupMenuWindow.class);
                    switch (item.id) {
                        case 1:
                            //跳转用户信息
                            ProfileActivity.Companion.launch(this, mUser.getUid());
                            overridePendingTransition(2130772009, 2130772026);
                            EventReporter.get().create("Chat_go_Personal").int1(mUser.getUid()).report();
                            break;
                        case 2:
                            if (mUser.isFollow) {
                                EventReporter.get().create("Chat_unfollow_User").int1(mUser.getUid()).report();
                                UserInfoManager2.get().unfollowUser(mUser.getUid());
                            } else {
                                EventReporter.get().create("Chat_follow_User").int1(mUser.getUid()).report();
                                UserInfoManager2.get().followUser(mUser.getUid(), "ChatMenu");
                                RoomSaDataUtils.INSTANCE.followUser("私信-更多-关注", 0, mUser.getUid());
                            }
                            break;
                        case 3:
                            //搜索图片
                            EventReporter.get().create("Chat_search_Media").int1(mUserUid).report();
                            ChatMediaActivity.launcherMediaActivity(this, mConversation, mUser.nickName);
                            break;
                        case 4:
                            //搜索信息
                            enableSearch(true);
                            EventReporter.get().create("Chat_search_Message").int1(mUserUid).report();
                            break;
                        case 5:
                            if (mUser.isBan) {
                                UserInfoManager2.get().enableUser(mUserUid);
                            } else {
                                EventReporter.get().create("Chat_ban_User").int1(mUserUid).report();
                                UserInfoManager2.get().banUser(mUserUid);
                            }
                            break;
                        case 6:
                            tippers();
                            break;
                        case 7:
                            //星标切换
                            UserInfoManager2.get().switchStar(mUser.getUid(), !mUser.isStar);
                            break;
                        case 8:
                            openSafeMode();
                            break;
                        case 9:
                            switchSafeMode(0);
                            break;
                    }
                }).build();
                addWindow(window);
                window.showAsDropDown(v, 0, 0, 0);
                break;
            case R.id.search_next:
                if (mMessageAdapter != null) {
                    mMessageAdapter.searchNext(this, mMessageRecyclerView);
                }
                break;
            case R.id.chat_activity_main_bottom_input:
                switch2Keyboard();
                break;
            // The image button toggles the media panel. Closing goes back to the keyboard, and
            // opening requires send permission first, unlike the emoji button below.
            case R.id.image:
                if (isMediaShowing()) {
                    switch2Keyboard();
                    break;
                }
                //判断是否有发送消息的权限
                if (requestSendMessage()) {
                    switch2Resource(Resources.MEDIA);
                }
                break;
            case R.id.switch_buttom:
                if (isEmojiShowing()) {
                    switch2Keyboard();
                    break;
                }
                switch2Resource(Resources.EMOJI);
                break;
            case R.id.l1_feedback:
                final Intent launcherIntent = new Intent(this, FeedbackActivity.class);
                startActivity(launcherIntent);
                break;
            case R.id.act_convention:
                WebViewActivity.launchWebView(this, "https://chat-app.example/html/act_convention/",
                        getString(R.string.convention));
                break;
            case R.id.call:
                onClickPhone();
                break;
            // Toggles the game strip and saves the new state as the default for the next chat.
            case R.id.switch_game:
                if (mGameList.getVisibility() == View.GONE) {
                    enableGameList(true);
                } else {
                    enableGameList(false);
                }
                break;
            // Picks one existing image, compressed at quality 50 into this conversation's photo
            // directory. The result returns to onActivityResult.
            case R.id.album:
                if (requestSendMessage()) {
                    final String photoDir = EaseManager.get(this).createPhotoDir(mConversationId).getAbsolutePath();
                    PictureSelector.create(this)
                            .openGallery(PictureMimeType.ofImage())
                            .imageEngine(GlideEngine.createGlideEngine())
                            .selectionMode(PictureConfig.SINGLE)
                            .compressSavePath(photoDir)
                            .isCamera(false)
                            .isCompress(true)
                            .compressFocusAlpha(false)
                            .compressQuality(50)
                            .synOrAsy(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
                break;
            // The send id opens the camera rather than the gallery, with the same compression
            // settings and the same result path.
            case R.id.send:
                if (requestSendMessage()) {
                    final String photoDir = EaseManager.get(this).createPhotoDir(mConversationId).getAbsolutePath();
                    PictureSelector.create(this)
                            .openCamera(PictureMimeType.ofImage())
                            .compressSavePath(photoDir)
                            .imageEngine(GlideEngine.createGlideEngine())
                            .isCompress(true)
                            .compressFocusAlpha(false)
                            .compressQuality(50)
                            .synOrAsy(true)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                }
                break;
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Starting a call needs the partner profile and microphone permission. Without permission, the
     * handler asks and calls itself again once permission is granted, through the system prompt or
     * the follow-up window.
     */
    public final void onClickPhone() {
        if (mUser == null) {
            AppUtils.showLongToast(BaseApp.sApp, R.string.user_not_exists);
            return;
        }

        //录音权限
        final String[] permissions = {Manifest.permission.RECORD_AUDIO};
        if (!PermissionUtils.checkPermissions(this, permissions)) {
            PermissionUtils.requestPermission(this, permissions, 199, (activity, requestCode, permissions1, grantedResults) -> {
                if (PermissionUtils.checkPermissions(this, permissions)) {
                    //已获取音频权限
                    onClickPhone();
                } else {
                    RecordPermissionWindow.Companion.show(activity, activity.getString(R.string.permission_dialog_title), result -> {
                        if(result == RecordPermissionWindow.Result.GRANTED) {
                            onClickPhone();
                        } else if(result == RecordPermissionWindow.Result.DENIED) {
                            ToastUtils.showShort(R.string.permission_toast_open_setting);
                        }
                        return null;
                    });
                }
            });
            return;
        }
        PhoneCallManager manager = PhoneCallManager.get();
        final PhoneCallManager.State state = manager.getState();
        // A state other than DEFAULT must have a non-zero peer, otherwise this throws. The toast
        // then tells apart an existing call with this partner from a call with someone else.
        if (state != PhoneCallManager.State.DEFAULT) {
            int uid = manager.getEstablishUid();
            if (uid == 0) {
                throw new IllegalStateException("user should not be null when state is not default");
            }
            if (uid == mUser.getUid()) {
                //已经发起
                AppUtils.showLongToast(BaseApp.sApp, R.string.call_you_alreay_call);
            } else {
                //已经在和其他人通话
                AppUtils.showLongToast(BaseApp.sApp, R.string.call_other_return_call);
            }
            return;
        }
        // With overlay permission granted, a confirmation dialog starts the call only on confirm
        // (which == 1). The close button is hidden through its view id.
        FloatWindowManager.get().requestOverlays(this, () -> {
            final Dialog dialog = new ConfirmDialog.Builder(this)
                    .config(dialog1 -> {
                        dialog1.title.setText(R.string.call_alert_title);
                        dialog1.explain.setVisibility(View.GONE);
                        dialog1.confirm.setText(R.string.chat_got_it);
                        dialog1.cancel.setText(R.string.connect_cancel);
                    }).setClickListener((dialog1, which) -> {
                        dialog1.dismiss();
                        if (which == 1) {
                            manager.sendCall(mUser.getUid());
                        }
                    }).create();
            dialog.findViewById(R.id.confirm_dialog_close).setVisibility(View.INVISIBLE);
            dialog.show();
        });
    }

    /**
     * Suppresses the app's call notice for this partner while their chat is open. The notice for
     * other callers is still allowed, and so is every notice while the profile is unknown.
     */
    @Override
    public boolean allowPhoneCallNotice(int uid) {
        return mUser == null || mUser.getUid() != uid;
    }

    /**
     * Sends a game invite to the partner and shows a 60-second waiting popup. It stops early
     * without a game or profile, without network, or when a visible invite window already has an
     * outgoing invite.
     */
    public void inviteGame(GameInfo game) {
        AccountInfo other = mUser;
        if (game == null || other == null) {
            return;
        }
        if (!NetworkManager.requestNetworkConnectedAndReminder(this)) {
            return;
        }
        final InviteGameWindow inviteWindow = getWindow(InviteGameWindow.class);
        if (inviteWindow != null && inviteWindow.isShowing() && inviteWindow.isHaveInvite()){
            return;
        }
        InviteGameManager manager = InviteGameManager.get(this);
        // The waiting UI closes whatever the result. Success needs error 0 and a non-empty room
        // id, and then starts the game. Error −2 closes silently, and any other error shows a
        // toast.
        final Action2<Integer, InviteInfo> callback = (error, room) -> {
            if (isSafe()) {
                final InviteGameWindow window = getWindow(InviteGameWindow.class);
                if (window != null) {
                    window.dismissInvite();
                }
                if (error == 0 && room != null && !TextUtils.isEmpty(room.roomId)) {
                    GamePkManager.get().startGameFromMyInvite(this, game, room.roomId, other);
                    EventReporter.get().create("Chat_invite_Game_succ").str1(room.roomId).int1(mUserUid).int2(game.gameId).report();
                } else if (error != -2) {
                    AppUtils.showLongToast(this, R.string.invite_fail);
                }
            }
        };
        // When the manager does not send the invite, no event is logged and no window is shown.
        boolean send = manager.inviteGame(game, mUserUid, add(callback));
        if (!send) {
            return;
        }
        EventReporter.get().create("Chat_invite_Game").int1(mUserUid).int2(game.gameId).report();
        //展示获取邀请弹窗
        InviteGameWindow window;
        // A visible invite window is reused, so an outgoing invite can share it with an incoming
        // one. Otherwise a new window is created and registered.
        if (inviteWindow == null || !inviteWindow.isShowing()) {
            window = new InviteGameWindow(this);
            addWindow(window);
        } else {
            window = inviteWindow;
        }
        window.initInvite(game, new InviteGameWindow.InviteListener(){

            @Override
            public void onCountdown(int second) {
                // When the countdown reaches 0, the invite is aborted on the manager and the
                // waiting part is closed with a toast.
                if (second == 0) {
                    //取消邀请
                    manager.abortInvite(game, mUserUid);
                    final InviteGameWindow w = getWindow(InviteGameWindow.class);
                    if (w != null) {
                        w.dismissInvite();
                    }
                    AppUtils.showLongToast(ChatActivity.this, R.string.invite_cancel);
                }
            }

            @Override
            public void onCanceled(GameInfo game) {
                //取消邀请
                manager.abortInvite(game, mUserUid);
                if (game != null) {
                    EventReporter.get().create("Chat_cancel_Game").int1(mUserUid).int2(game.gameId).report();
                }
            }
        });
        //开始倒计时
        window.startInviteCountdown(60);
        Utils.safeShowPopupWindow(this, a -> {
            final BasePopupWindow w = getWindow(InviteGameWindow.class);
            if (w != null) {
                w.showAtLocation(mRoot, Gravity.TOP, 0, 0);
            }
        });
        // Any dismissal of the window also aborts the invite, so closing the popup counts as
        // cancelling.
        window.addOnDismissListener(() -> manager.abortInvite(game,mUserUid));
    }

    /**
     * Watches incoming invite commands keyed by sender uid. A command from this partner that has
     * not timed out is shown once its game info resolves, and is then removed so later updates do
     * not show it again.
     */
    public final void listenInvite() {
        GameManager gameManager = GameManager.get(this);
        InviteGameManager manager = InviteGameManager.get(this);
        manager.getInviteGameCmds().observe(this, cmds -> {
            if (cmds == null) return;
            ChatCmdBean cmdBean = cmds.get(mUserUid);
            if (cmdBean != null && !cmdBean.isTimeout()) {
                gameManager.safeGetGameInfo(cmdBean.gameId, game -> {
                    if (game != null) {
                        receiveInviteGame(game, cmdBean);
                        cmds.remove(mUserUid);
                    }
                });
            }
        });
    }

    /**
     * Shows an incoming invite from the partner. A visible invite window is reused, and any
     * earlier received invite in it is replaced.
     */
    public final void receiveInviteGame(GameInfo game, ChatCmdBean cmdBean) {
        if (cmdBean == null || mUser == null || !isSafe()) {
            Log.e(TAG, "receiveInvite: game cmd user state error:" + game + ","
                    + cmdBean + "," + mUser);
            return;
        }
        InviteGameWindow window = getWindow(InviteGameWindow.class);
        if (window == null || !window.isShowing()) {
            window = new InviteGameWindow(ChatActivity.this);
            addWindow(window);
        }
        if (window.isHaveReceive()) {
            window.dismissReceive();
        }
        window.initReceive(game, mUserUid, new InviteGameWindow.ReceiveListener()
        {

            @Override
            public void onCountdown(int second) {
                if (second == 0) {
                    final InviteGameWindow w = getWindow(InviteGameWindow.class);
                    if (w != null) {
                        w.dismissReceive();
                    }
                }
            }

            @Override
            public void onAccept(GameInfo game, String gameRoomId) {
                if (game != null) {
                    GamePkManager.get().startGameFromAcceptInvite(ChatActivity.this,game,gameRoomId, mUser);
                    final InviteGameWindow w = getWindow(InviteGameWindow.class);
                    if (w != null) {
                        w.dismissReceive();
                    }

                    SensorsManager.get().gamePosition(game.gameId, 1, -1, 1);
                    EventReporter.get().create("Chat_accept_Game").int1(mUserUid).int2(game.gameId).report();
                }
            }

            @Override
            public void onRefused(GameInfo game) {
                EventReporter.get().create("Chat_refuse_Game").int1(mUserUid).int2(game != null ? game.gameId : 0L).report();
                final InviteGameWindow w = getWindow(InviteGameWindow.class);
                if (w != null) {
                    w.dismissReceive();
                }
            }

            @Override
            public void onDownloadSucceed(GameInfo game) {

            }
        });
        Utils.safeShowPopupWindow(this, a -> {
            final BasePopupWindow w = getWindow(InviteGameWindow.class);
            if (w != null) {
                w.showAtLocation(mRoot, Gravity.TOP, 0, 0);
            }
        });
        // The countdown starts from what is left of 60 seconds since the command's timestamp. A
        // command sent 15 s ago counts down from 45.
        window.startReceiveCountDown(60 - (UnixTs.currentS() - cmdBean.ts));
        // 监听取消命令，取消当前邀请游戏ui
        InviteGameManager.get(this).getAbortInviteCmds().observe(this, cmds -> {
            if (cmds == null) return;
            final ChatCmdBean abortCmd = cmds.get(mUserUid);
            if (abortCmd != null) {
                //同一个游戏且晚于本次邀请
                if (abortCmd.gameId == game.gameId && abortCmd.mOrderTs > cmdBean.mOrderTs) {
                    final InviteGameWindow w = getWindow(InviteGameWindow.class);
                    if (w != null) {
                        w.dismissReceive();
                    }
                    cmds.remove(mUserUid);
                }
            }
        });
    }

    /**
     * Backs the horizontal list of greeting tips. Tips are only ever appended, and an empty list
     * causes no refresh.
     */
    public class TipsAdapter extends RecyclerView.Adapter<TipsViewHolder> {

        public LayoutInflater mInflater;
        public List<String> mTips = new ArrayList<>();

        private TipsAdapter(Activity activity) {
            mInflater = LayoutInflater.from(activity);
        }

        protected void addTips(List<String> tips) {
            if (tips.size() > 0) {
                mTips.addAll(tips);
                notifyDataSetChanged();
            }
        }

        @Override
        public int getItemCount() {
            return mTips.size();
        }

        @Override
        public void onBindViewHolder(@NonNull TipsViewHolder holder, int position) {
            final String msg = mTips.get(position);
            holder.mMsg = msg;
            holder.mTip.setText(holder.mMsg);
        }

        @NonNull
        @Override
        public TipsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            final View view = mInflater.inflate(R.layout.item_chat_tip, parent, false);
            final TipsViewHolder holder = new TipsViewHolder(view);
            return holder;
        }
    }

    /**
     * Tapping a tip sends its text as a message. The analytics index maps layout position 0 to 1
     * and 1 to 2, and any position from 2 up reports 0.
     */
    public class TipsViewHolder extends RecyclerView.ViewHolder {

        public TextView mTip;
        public String mMsg;

        private TipsViewHolder(View itemView) {
            super(itemView);
            mTip = itemView.findViewById(R.id.item_chat_tips_txt);
            mTip.setOnClickListener(v -> {
                final int index = getLayoutPosition();
                final boolean success = sendTextMessage(mMsg);
                SensorsManager.get().sayHello(mUserUid, index >= 2 ? 0 : index + 1, success);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    /**
     * Controls the send button and the recording box. A tap sends text or opens the media panel, a
     * long press starts an AAC recording, and dragging or releasing decides between cancelling and
     * sending. mRecording gates the touch handler, and mStartTs and mEndTs give the duration.
     */
    public class TextVoiceSender implements MediaRecorder.OnErrorListener, MediaRecorder.OnInfoListener {


        public View mRecordRoot;
        public TextView mTiming;
        public ImageView mIcon;
        public TextView mCancel;
        public MediaRecorder mRecorder;
        public File mRecordFile;
        public Timer mTimer;
        public TimerTask mCountTask;
        public boolean mRecording;
        public long mStartTs;
        public long mEndTs;
        public float mSendDownX;
        /**
         * Set on the first leftward drag of a recording, when the recording background is shown.
         * resetRecordAnim hides it again and clears the flag.
         */
        public boolean isDragingRecord = false; // 是否正在拖动录音控件

        private TextVoiceSender() {
            mRecordRoot = findViewById(R.id.chat_activity_send_box);
            mTiming = mRecordRoot.findViewById(R.id.chat_send_timing_label);
            mIcon = mRecordRoot.findViewById(R.id.chat_send_cancel_record_icon);
            mCancel = mRecordRoot.findViewById(R.id.chat_send_cancel_label);
            mTimer = new Timer();
            // Gives the recording box its own click listener, so taps on it are handled there
            // instead of reaching views underneath.
            mRecordRoot.setOnClickListener(v -> {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });

            // 点击：输入为空时打开更多，否则发送文本
            ChatActivity.this.mSend.setOnClickListener(new View.OnClickListener() {

                private void showWindowKeyBoard(EditText ed) {
                    InputMethodManager imm = (InputMethodManager) ed.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    ed.requestFocus();
                    if (imm != null) {
                        imm.showSoftInput(ed, 0);
                    }
                }

                @Override
                public void onClick(final View view) {
                    // The emptiness test trims, but the send uses the untrimmed text. With an
                    // empty input, requestSendMessage is evaluated first and may show a dialog
                    // even when the keyboard is up and is then simply hidden.
                    boolean empty = TextUtils.isEmpty(mInputText.getText().toString().trim());
                    if (empty) {
                        // 选择更多
                        if (requestSendMessage() && !mIsKeyboardShow) {
                            switch2Resource(Resources.MEDIA);
                        } else if (mIsKeyboardShow) {
                            hideInput();
                        }
                    } else {
                        // 发送消息
                        if (sendTextMessage(mInputText.getText().toString())) {
                            // The hide is posted, so it runs after this click handler finishes,
                            // including the showWindowKeyBoard call below.
                            mInputText.post(new Runnable() {

                                @Override
                                public void run() {
                                    InputMethodManager imm = (InputMethodManager) ChatActivity.this.getSystemService(
                                            Context.INPUT_METHOD_SERVICE);
                                    if (imm != null) {
                                        imm.hideSoftInputFromWindow(mInputText.getWindowToken(),
                                                InputMethodManager.HIDE_NOT_ALWAYS);
                                    }
                                    enableKeyboard(false);
                                }
                            });
                        }
                        if (mIsKeyboardShow) {
                            showWindowKeyBoard(mInputText);
                        }
                    }
                }
            });
            // 长按开始录音
            ChatActivity.this.mSend.setOnLongClickListener(new View.OnLongClickListener() {

                @Override
                public boolean onLongClick(final View v) {
                    final String[] permissions = {Manifest.permission.RECORD_AUDIO};
                    // Without microphone permission, the handler only asks for it. Returning false
                    // leaves the long press unconsumed, and the user must press again after
                    // granting.
                    if (!PermissionUtils.checkPermissions(ChatActivity.this, permissions)) {
                        PermissionUtils.requestPermission(ChatActivity.this, permissions, 199,
                                (host, requestCode, denied, granted) ->
                                        onRecordPermissionResult(permissions, host, requestCode, denied, granted));
                        return false;
                    }
                    if (!v.isClickable()) {
                        return true;
                    }
                    // Marks recording before the recorder is ready, so the touch handler captures
                    // this gesture. mSendDownX −1 means the first move event sets the drag origin.
                    mRecording = true;
                    mInputText.setText("");
                    mEndTs = 0L;
                    mSendDownX = -1;
                    boolean canFlag;

                    // Files go to cache/record/<conversation id>, named by the current second. Two
                    // recordings started in the same second get the same file name.
                    String date = new SimpleDateFormat("yyyy_MM_dd_HH_mm_ss", Locale.getDefault()).format(
                            new Date());
                    File dir = new File(getCacheDir(), "record/" + mConversationId);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    mRecordFile = new File(dir, "record_" + date + ".aac");
                    if (mRecorder == null) {
                        mRecorder = new MediaRecorder();
                    }
                    configRecord();
                    try {
                        mRecorder.prepare();
                        mStartTs = SystemClock.elapsedRealtime();
                        // Ticks every 500 ms on the timer thread and hands UI work to the main
                        // thread through mTiming. At 59.6 s it updates the label to 00:59, and at
                        // 60.1 s it finishes and sends, then cancels itself.
                        mCountTask = new TimerTask() {

                            @Override
                            public void run() {
                                if (ChatActivity.this.isDestroyed()) {
                                    return;
                                }
                                final int duration = (int) ((SystemClock.elapsedRealtime() - mStartTs) / 1000L);
                                mTiming.post(() -> {
                                    if (!mRecording) {
                                        return;
                                    }
                                    if (duration >= MAX_DURATION_RECORD) {
                                        finishRecord(false);
                                    } else {
                                        updateTiming();
                                    }
                                });
                                if (duration >= MAX_DURATION_RECORD) {
                                    cancel();
                                }
                            }
                        };
                        mTimer.schedule(mCountTask, 0L, 500L);
                        // If prepare or start throws, the partial file is deleted, a toast is
                        // shown and the UI reset. Returning false then leaves the long press
                        // unconsumed.
                        mRecorder.start();
                        canFlag = true;
                    } catch (Exception e) {
                        canFlag = false;
                        Utils.safeDeleteFile(mRecordFile);
                        AppUtils.showLongToast(BaseApp.sApp, R.string.record_failed);
                    }
                    if (!canFlag) {
                        reset();
                    } else {
                        mSendDownX = -1.0F;

                        if (mRecordRoot.getVisibility() == View.GONE) {
                            mRecordRoot.setVisibility(View.VISIBLE);
                        }
                    }
                    return canFlag;
                }
            });

            // 录音中滑动取消、松开发送
            ChatActivity.this.mSend.setOnTouchListener(new View.OnTouchListener() {

                @Override
                public boolean onTouch(View v, MotionEvent e) {
                    // Outside a recording, touches pass through to the click and long-click
                    // handlers. During a recording, every event is consumed.
                    if (!mRecording) {
                        return false;
                    }
                    int action = e.getAction() & MotionEvent.ACTION_MASK;
                    switch (action) {
                        case MotionEvent.ACTION_CANCEL:
                            finishRecord(true);
                            break;
                        case MotionEvent.ACTION_MOVE:
                            // The first move after the long press fixes the origin. A negative
                            // offset means the finger moved left from that point.
                            if (mSendDownX < 0) {
                                mSendDownX = e.getRawX();
                            }
                            float width = e.getRawX() - mSendDownX;
                            if (width < 0 && !isDragingRecord) {
                                isDragingRecord = true;
                                // The recording background appears instantly. The parent's
                                // APPEARING transition is switched off for that one change and
                                // then restored if it was on.
                                ViewGroup vgSendBtn = (ViewGroup) bgSendBtnRecording.getParent();
                                final LayoutTransition layoutTransition = vgSendBtn.getLayoutTransition();
                                boolean isAppearingEnabled = false;
                                if (layoutTransition != null) {
                                    isAppearingEnabled = layoutTransition.isTransitionTypeEnabled(
                                            LayoutTransition.APPEARING);
                                    if (isAppearingEnabled) {
                                        layoutTransition.disableTransitionType(LayoutTransition.APPEARING);
                                    }
                                }
                                bgSendBtnRecording.setVisibility(View.VISIBLE);
                                if (layoutTransition != null && isAppearingEnabled) {
                                    layoutTransition.enableTransitionType(LayoutTransition.APPEARING);
                                }
                            }
                            // Crossing into the cancel area switches the label to "release to
                            // cancel" and selects the icon. That selection is what ACTION_UP reads
                            // to decide whether to discard.
                            if (motionInCancel(e.getRawX())) {
                                mCancel.setText(R.string.news_release_to_cancel);
                                mIcon.setSelected(true);
                            } else {
                                mCancel.setText(R.string.slide);
                                mIcon.setSelected(false);
                            }
                            break;
                        case MotionEvent.ACTION_UP:
                            // 手指抬起，未滑到取消区域则发送
                            finishRecord(mIcon.isSelected());
                            break;
                    }
                    return true;
                }
            });
        }

        /**
         * 更新录音时长，并让取消图标闪烁
         */
        public final void updateTiming() {
            // Shows elapsed whole seconds as mm:ss, so 75 s reads 01:15. Each 500 ms tick flips
            // the cancel icon between visible and invisible, so it blinks, except while the finger
            // is in the cancel area, where it stays visible.
            int seconds = (int) ((SystemClock.elapsedRealtime() - mStartTs) / 1000L);
            mTiming.setText(String.format(Locale.ENGLISH, "%02d:%02d", seconds / 60, seconds % 60));
            int visibility = mIcon.getVisibility();
            if (mIcon.isSelected()) {
                mIcon.setVisibility(View.VISIBLE);
            } else {
                mIcon.setVisibility(visibility == View.VISIBLE ? View.INVISIBLE : View.VISIBLE);
            }
        }

        /**
         * stop records mEndTs first, and the duration is truncated to whole seconds. A release
         * after 0.9 s gives 0 and is deleted with a toast. A cancel or refused permission deletes
         * the file, and reset always runs last.
         */
        public final void finishRecord(boolean cancel) {
            stop();
            int duration = (int) ((mEndTs - mStartTs) / 1000L);
            if (!cancel && requestSendMessage()) {
                if (duration < MIN_DURATION_RECORD) {
                    Utils.safeDeleteFile(mRecordFile);
                    AppUtils.showLongToast(BaseApp.sApp, R.string.send_at_least_one);
                } else {
                    HashMap<String, Object> params = new HashMap<>();
                    // In a non-normal chat mode the voice message carries the safe-mode attribute
                    // instead of using a separate builder.
                    if (mChatInfo != null && mChatInfo.chatMode != 0) params.put("safe_mode_attribute", true);
                    sendMessage(IMKit.createVoiceMessage(mRecordFile.getPath(), mConversationId, duration, params));
                    if (mUser != null) {
                        IMSaUtils.INSTANCE.onMessageSend(mChatSaSource, IMSaUtils.MessageSaType.VOICE, mUser.sex, getChatModel(), mUserUid);
                    }
                    SaUtils.track("sawa_im_voice_message",
                            new Pair<>("duration_time", duration)
                    );
                }
            } else {
                Utils.safeDeleteFile(mRecordFile);
            }
            reset();
        }

        /**
         * True when the raw x position is at or past the cancel label's left edge on screen.
         */
        public final boolean motionInCancel(float x) {
            int[] location = new int[2];
            mCancel.getLocationOnScreen(location);
            return x >= location[0];
        }

        /**
         * Configures an AAC encoder in an MPEG-4 container at 8 kHz, 2 channels, with a 60 s limit
         * matching MAX_DURATION_RECORD. Exceptions are swallowed, so a bad setup shows up as a
         * prepare failure in onLongClick.
         */
        public final void configRecord() {
            try {
                mRecorder.reset();
                mRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
                mRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
                mRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
                mRecorder.setAudioSamplingRate(8000);
                mRecorder.setOutputFile(mRecordFile.getAbsolutePath());
                mRecorder.setMaxDuration(60000);
                mRecorder.setAudioChannels(2);
                mRecorder.setOnErrorListener(this);
                mRecorder.setOnInfoListener(this);
            } catch (Exception ignored) {
            }
        }

        /**
         * Only the first stop sets mEndTs, so a later finishRecord after the duration limit keeps
         * the real end time. Recorder exceptions, such as stopping right after start, are ignored.
         */
        public final void stop() {
            try {
                if (mEndTs == 0L) {
                    mEndTs = SystemClock.elapsedRealtime();
                }
                if (mRecorder != null) {
                    mRecorder.stop();
                    mRecorder.reset();
                }
            } catch (Exception ignored) {
            }

            if (mCountTask != null) {
                mCountTask.cancel();
            }
        }

        /**
         * Returns the sender to idle: timestamps cleared, touch handling disabled through
         * mRecording, cancel hint reset and recording box hidden.
         */
        public final void reset() {
            mEndTs = 0L;
            mStartTs = 0L;
            mSendDownX = 0.0F;
            mRecording = false;
            mInputText.setText("");
            resetRecordAnim();
            mIcon.setSelected(false);
            mCancel.setText(R.string.slide);
            mRecordRoot.setVisibility(View.GONE);
        }

        /**
         * Mirror of the drag setup. The background is hidden with DISAPPEARING temporarily off,
         * then its translation and scale are restored along with the send icon.
         */
        public final void resetRecordAnim() {
            if (!isDragingRecord) {
                return;
            }
            isDragingRecord = false;
            boolean isDisappearingEnabled = false;
            ViewGroup vgSendBtn = (ViewGroup) bgSendBtnRecording.getParent();
            final LayoutTransition layoutTransition = vgSendBtn.getLayoutTransition();
            if (layoutTransition != null) {
                isDisappearingEnabled = layoutTransition.isTransitionTypeEnabled(LayoutTransition.DISAPPEARING);
                if (isDisappearingEnabled) {
                    layoutTransition.disableTransitionType(LayoutTransition.DISAPPEARING);
                }
            }
            bgSendBtnRecording.setVisibility(View.GONE);
            if (layoutTransition != null && isDisappearingEnabled) {
                layoutTransition.enableTransitionType(LayoutTransition.DISAPPEARING);
            }
            // 复原
            bgSendBtnRecording.setTranslationX(0);
            bgSendBtnRecording.setScaleX(1.0f);
            bgSendBtnRecording.setScaleY(1.0f);
            mSend.setTranslationX(0);
            mSend.setImageResource(R.drawable.ic_chat_send);
        }

        /**
         * Any recorder error discards the current recording and shows an aborted message.
         */
        @Override
        public void onError(MediaRecorder mr, int what, int extra) {
            finishRecord(true);
            AppUtils.showLongToast(BaseApp.sApp, R.string.cannt_record_voice_aborted);
        }

        /**
         * At the recorder's 60 s limit, only stop runs, which sets the end time and cancels the
         * tick task. mRecording stays set, so the user's release still goes through finishRecord
         * and sends the clip.
         */
        @Override
        public void onInfo(MediaRecorder mr, int what, int extra) {
            if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) {
                stop();
                AppUtils.showLongToast(BaseApp.sApp, R.string.cannt_record_voice_more_than);
            }
        }

        /**
         * Runs after the system prompt for a long-press recording. If permission is still missing,
         * a second prompt window is shown. Being granted does not start recording, so the user
         * long-presses again.
         */
        void onRecordPermissionResult(String[] permissions, Activity activity, int requestCode, String[] permissions1, int[] grantedResults) {
            if(!PermissionUtils.checkPermissions(activity, permissions)) {
                RecordPermissionWindow.Companion.show(activity, activity.getString(R.string.permission_dialog_title_remain), result -> {
                    if(result == RecordPermissionWindow.Result.GRANTED) {
                        //已获取音频权限
                    } else if(result == RecordPermissionWindow.Result.DENIED) {
                        ToastUtils.showShort(R.string.permission_toast_open_setting_remain);
                    }
                    return null;
                });
            }
        }
    }

    /**
     * Picks which container switch2Resource shows inside the shared resource panel.
     */
    public enum Resources {
        EMOJI,
        MEDIA,
    }

    /**
     * Emoji are only inserted at the cursor and are sent later with the text. A null emoji returns
     * false.
     */
    @Override
    public boolean onSelected(Emoji emoji) {
        if (emoji != null) {
            //在光标处插入表情
            int selectionStart = mInputText.getSelectionStart();
            mInputText.getText().insert(selectionStart, emoji.getUnicode());
            return true;
        }
        return false;
    }

    /**
     * SVGA items send their icon and GIFs send their gifId, each through the builder for the
     * current mode. Only GIF ids are collected for the onDestroy report. After a send from the
     * emoji panel, input goes back to the keyboard.
     */
    @Override
    public boolean onSelected(GifInfo info) {
        if (!requestSendMessage()) return false;
        if (info != null) {
            if (info.isSvga()) {
                if (mChatInfo == null || mChatInfo.chatMode == 0) {
                    sendMessage(IMKit.createSvgaMessage(info.icon, mConversationId, null));
                } else {
                    //安全模式发送svga消息
                    sendMessage(IMKit.createSafeModeSvgaMessage(info.icon, mConversationId, null));
                }
            } else {
                if (mChatInfo == null || mChatInfo.chatMode == 0) {
                    //普通聊天模式发送gif动图
                    sendMessage(IMKit.createGifMessage(info.gifId, mConversationId, null));
                } else {
                    //安全模式发送gif动图
                    sendMessage(IMKit.createSafeModeGifMessage(info.gifId, mConversationId, null));
                }
                //上传表情
                mGifIds.add(info.gifId);
            }
            if (mUser != null) {
                IMSaUtils.INSTANCE.onMessageSend(mChatSaSource, IMSaUtils.MessageSaType.ANIMATION, mUser.sex, getChatModel(), mUserUid);
            }
            if (isEmojiShowing()) {
                switch2Keyboard();
            }
            return true;
        }
        return false;
    }

    /**
     * 配置会话
     *
     * @param croom 本次会话
     */
    public final void configConversation(@NotNull IMConversation croom) {
        // Called once per screen with the conversation, either directly or from the one-shot
        // update listener. Marking everything read and notifying clears the unread badge
        // elsewhere.
        mConversation = croom;
        //清空该会话的所有未读信息
        SawaIMAgent.getConversationMgr().markAllMessagesAsRead(mConversationId);
        SawaIMManager.instance().notifyChatConversationUpdate();
        if (mConversation != null) {
            mMessageAdapter = new MessageAdapter(this, mUserUid, mConversation);
            final LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mMessageRecyclerView.setLayoutManager(layoutManager);
            mMessageRecyclerView.setAdapter(mMessageAdapter);
            // The list jumps to the last message only when init reports true.
            if (mMessageAdapter.init()) {
                scrollMessageToLast();
            }
            // Tracks whether the last item is visible after each scroll. When scrolling settles
            // with the bottom reached, the list snaps exactly to the last message.
            mMessageRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                boolean isBottom;

                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    //是否滑到最底部
                    isBottom = layoutManager.findLastVisibleItemPosition() >= mMessageAdapter.getItemCount() - 1;
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    //滑到底部
                    if (newState == RecyclerView.SCROLL_STATE_IDLE && isBottom) {
                        //停止滑动后回到底部
                        scrollMessageToLast();
                    }
                }
            });
        }
    }

}
