/*
 * Keeps the chat feed of a live audio room. It joins the room's IM chat room and filters incoming
 * and outgoing IM messages down to the current room. Command messages are dispatched by numeric
 * type to the room, user, seat and UI controllers reached through the chain, and other messages
 * become Visible items. Feed items go to handleRecordableMessage, which hands them to the UI
 * listener and appends them to messageRecords, capped by Utils.keepLiveRoomMessageSize. The
 * sid-keyed map mMessageCache is shared by the IM filter and by commands arriving outside IM, so a
 * message delivered twice is dropped once. joinRoom seeds the feed with a rules notice, registers
 * the IM listener and starts the join; release undoes this and reads room before the base release.
 */
package com.dorbetia.pk.arab.manager.live2;

import android.os.SystemClock;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.dorbetia.library.log.L;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.GlobalContext;
import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.dorbetia.pk.arab.bean.DiceMsg;
import com.dorbetia.pk.arab.bean.LuckyMoney;
import com.dorbetia.pk.arab.bean.PresentGroup;
import com.dorbetia.pk.arab.bean.PresentMsg;
import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.bean.SysNotifyMsg;
import com.dorbetia.pk.arab.im.EaseManager;
import com.dorbetia.pk.arab.im.IMMessageType;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.ui.audio2.DataConvert;
import com.dorbetia.pk.arab.ui.audio2.bean.AddDiceVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.ChallengeVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.CommonRichTextVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.EnterEffect;
import com.dorbetia.pk.arab.ui.audio2.bean.GivePresentVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.LuckyVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.PublicMessageVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.RandomNumVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.ResultDiceVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.RoomGrowthGameBoxVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.SysNotifyMessageVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.TextMessageVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.UserJoinVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.Visible;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.base.BuildChannel;
import com.dorbetia.sawa.base.BuildChannelKt;
import com.dorbetia.sawa.config.SysProperties;
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeVisible;
import com.dorbetia.sawa.growth.bean.RoomGrowthVisible;
import com.dorbetia.sawa.im.base.IMConversationType;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.core.IMMessageUtil;
import com.dorbetia.sawa.im.core.OnIMMessageListener;
import com.dorbetia.sawa.im.core.SawaIMAgent;
import com.dorbetia.sawa.widget.dialog.SawaInputDialog;
import com.blankj.utilcode.util.ThreadUtils;
import com.hyphenate.EMValueCallBack;
import com.hyphenate.chat.EMChatRoom;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * Chain controller of type MESSAGE; most handlers check isJoined() and read room and roomId from
 * the base class, so they have no effect between release and the next joinRoom.
 */
public class MessageController extends ApiLiveController {
    private static final String TAG = "MessageController";

    public static final int ERR_JOIN_IM_FAILED = 1;

    /**
     * Maps a message sid to the SystemClock.elapsedRealtime() of its first sighting; the entry is
     * removed when its duplicate arrives, trimMessageCache caps the map near 1000 entries, and
     * joinRoom replaces it with a fresh map.
     */
    public Map<String, Long> mMessageCache = new HashMap<>();

    /**
     * Read by isImConnected: a value above 0 means connected, while null or 0 means not connected;
     * release sets it back to 0.
     */
    public MutableLiveData<Integer> imConnecteState = new MutableLiveData<>();


    public MessageController(ControllerChain chain) {
        super(chain);
    }

    @Override
    public CONTROLLER controller() {
        return CONTROLLER.MESSAGE;
    }

    public LiveData<Integer> getImConnectStateLiveData(){
        return imConnecteState;
    }

    /**
     * Stops joinIMRoom from starting a second join while one is in flight; it is set true before
     * the chat room join and reset to false in release.
     */
    public boolean imConnecting = false;

    /**
     * Feed items in arrival order, returned by getRecords; written by handleRecordableMessage,
     * directly by the gift challenge and room growth cases, and by joinRoom for the rules notice.
     */
    public List<Visible> messageRecords = new ArrayList<>();

    @NotNull
    public List<Visible> getRecords() {
        return messageRecords;
    }

    /**
     * Dispatches one room command by its numeric type. fromIm is true only when called from
     * filterCmdMessage, whose input already passed the sid check in filterMessages, so the check
     * here covers commands from other sources. Example: sid "x" first seen over IM is cached; the
     * same command then arriving with fromIm false finds it, removes the entry and is dropped, so
     * a third copy would be handled again.
     */
    public void handleCmdMessage(IMMessageType.LiveRoomCmdMessage cmd, boolean fromIm) {
        String sid = cmd.sid;
        if (!fromIm && !TextUtils.isEmpty(sid)) {//这条消息之前收到过，直接抛弃
            if (mMessageCache.containsKey(sid)) {
                mMessageCache.remove(sid);//去掉第二条消息，只保留第三条，以此类推
                return;
            }
            mMessageCache.put(sid, SystemClock.elapsedRealtime());
            trimMessageCache();
        }
        L.i(TAG, "handleCmdMessage: fromUid:" + cmd.fromUid + " " + cmd.sid + " fromIm:" + fromIm + " type=" + cmd.getType());
        // Every command updates the online count, including types the switch below ignores.
        chain.room().updateLiveNumber(cmd.liveNumber);//更新直播间在线人数
        switch (cmd.getType()) {
            case 101: //用户加入房间
                List<AudienceInfo> audiences = cmd.audiences;
                chain.users().addAudiences(audiences);
                // All listed audiences were added above, but only the first one produces a join
                // message.
                if (isJoined() && audiences != null && audiences.size() > 0) {
                    /* 显示入场消息 */
                    AudienceInfo info = audiences.get(0);
                    // The current user's own join with an enter effect is not shown here;
                    // onUserInitSuccess shows that entry from room.enterEffect. Other users, and
                    // the current user without an effect, are shown.
                    if (info != null && (info.uid != AccountManager.get().getUid() || cmd.enterEffect == null)){
                        handleRecordableMessage(Collections.singletonList(new UserJoinVisible(info, cmd.enterEffect)));
                    }
                }
                break;
            case 102://用户离开房间
                chain.users().removeAudiences(cmd.audiences);
                break;
            case 103://踢出房间
                audiences = cmd.audiences;
                int rid = cmd.rid;
                String message = cmd.message;
                if (isJoined()) {
                    // A roomId of 0 never matches, so kick commands are ignored until a real room
                    // id is set.
                    if (rid == this.roomId && this.roomId != 0) {
                        if (audiences != null && audiences.size() > 0) {
                        for (AudienceInfo info : audiences) {
                            if (info.uid == AccountManager.get().getUid()) {
                                // 1、当前观众 踢出房间
                                chain.topUI().kickOutOfRoom();
                                // 2、显示弹窗
                                new KickOutOfRoomDialogCase(message).invoke();
                                // Returning here skips removeAudiences, so when the current user
                                // is listed, the other listed users stay in the audience list.
                                return;
                            }
                        }
                        // 3 非当前观众，从观众列表移除
                        chain.users().removeAudiences(audiences);
                        }
                    }
                }
                break;
            case 112://设置管理员
                audiences = cmd.audiences;
                // 通知观众列表更新管理员最后变更time
                if (isJoined() && audiences != null && audiences.size() > 0) {
                    // 1 更新用户信息，修改管理员在当前直播间的用户成员信息
                    AudienceInfo info = audiences.get(0);
                    if (info != null) {
                        AudienceInfo preAudienceInfo = chain.users().getAudience(info.uid);
                        if (preAudienceInfo != null) {
                            // Reference comparison: the stored info is replaced only when the
                            // command carries a different object from the one already held.
                            if (info != preAudienceInfo) {
                                chain.users().addAudiences(Collections.singletonList(info));  // 更新当前直播间的用户成员信息
                            }

                            // 2 发起提示消息
                            AudienceInfo roomOwner = chain.users().getAudience(this.roomId);
                            if (roomOwner != null) {
                                message = BaseApp.sApp.getString(R.string.room_welcome_owner, info.nickName);
                                handleRecordableMessage(Collections.singletonList(
                                        new TextMessageVisible(roomOwner, message, null)));
                            }
                        }

                        // 3.1 通知观众列表更新管理员最后变更time
                        chain.users().notifyRoomAdminChanged();

                    }
                }
                break;
            case 104://观众上麦
                audiences = cmd.audiences;
                chain.users().addAudiences(audiences);
                break;
            case 106://禁封房间
                chain.topUI().banRoom();
                break;
            case 105://警告
                // Only the owner gets the warning, identified by room.roomId equal to the current
                // uid.
                if (isJoined() && room != null && room.roomId == AccountManager.get().getUid()) {
                    chain.topUI().warnRoomOwner(cmd.message);
                }
                break;
            case 108://大表情
            case 110://大表情
                UIEventListener listener = chain.uiListener();
                if (listener != null) {
                    // Big emoji go only to the UI listener; they are never stored in
                    // messageRecords.
                    if (cmd.bigGifUrl != null) {
                        listener.onBigEmoji(cmd.fromUid,cmd.bigGifUrl);
                    }
                }
                break;
            case 109://玩游戏的消息
                handleRecordableMessage(Collections.singletonList(new ChallengeVisible((cmd.challengeMsg))));
                break;
            case 111:
                //收到幸运红包的消息
                handleRecordableMessage(
                        Collections.singletonList(
                                (LuckyVisible) DataConvert.convertToLuckyVisible(cmd.luckyMoney)));
                break;
            case 119://随机数
                //随机中奖
                //消息通知列表
                AudienceInfo audience = AudioRoomManager.get().users().getAudience(cmd.fromUid);
                if (audience != null && cmd.randomNum != null) {
                    handleRecordableMessage(Collections.singletonList(new RandomNumVisible(audience, cmd.randomNum)));
                }
                break;
            case 113://管理员变更
                audiences = cmd.audiences;
                if (isJoined() && audiences != null && audiences.size() > 0) {
                    // 1 更新用户信息，修改原来的管理员变为普通观众，设置新的管理员为管理员权限
                    AudienceInfo after = audiences.get(0);
                    if (after != null) {
                        AudienceInfo preAudienceInfo = chain.users().getAudience(after.uid);
                        // The seat update action runs through updateUsers only when the new admin
                        // was already known and arrived as a different object.
                        if (preAudienceInfo != null && after != preAudienceInfo) {
                            // 1.1 更新当前直播间的用户成员信息
                            //此处主要是新的管理员
                            chain.users().addAudiences(Collections.singletonList(after));

                            chain.users().updateUsers(MessageControllerSeatUpdateAction.INSTANCE::action);
                        }
                    }

                    // 2.2 若麦位用户中存在新设置的管理员，发起麦位更新
                    for (AudienceInfo audienceInfo : cmd.audiences) {
                        if (audienceInfo != null) {
                            // One forced seat refresh covers any number of listed admins on seat,
                            // hence the break after the first match.
                            if (chain.seatMic().isUserOnSeat(audienceInfo.uid)) {
                                AudioRoomManager.get().seatMic().forceUpdateSeatInfo(); // 1.2 发起麦位更新
                                break;
                            }
                        }
                    }

                    // 3.1 通知观众列表更新管理员最后变更time
                    chain.users().notifyRoomAdminChanged();
                }
                break;
            case 114://骰子消息
                DiceMsg diceMsg = cmd.diceMsg;
                if (diceMsg != null) {
                    // Statuses 1 and 3 need the owner, looked up by roomId, to be in the user
                    // list; status 2 only passes the PK users to the UI listener; any other status
                    // is ignored.
                    switch (diceMsg.status) {
                        case 1:  //加骰
                            AudienceInfo roomOwner = chain.users().getAudience(roomId);
                            if (roomOwner != null) {
                                handleRecordableMessage(Collections.singletonList(new AddDiceVisible(roomOwner, diceMsg.coin, 0, diceMsg.times, diceMsg.diceId)));
                            }
                            break;
                        case 2: //更新骰子信息
                            UIEventListener eventListener = chain.uiListener();
                            if (eventListener != null){
                                if (diceMsg.pkUser != null){
                                    eventListener.onDiceUpdate(diceMsg.diceId,diceMsg.pkUser);
                                }
                            }
                            break;
                        case 3: //骰子结果
                            AudienceInfo audieance = chain.users().getAudience(roomId);
                            if (audieance != null){
                                if (diceMsg.pkUser != null && diceMsg.pkUser.size() > 0){
                                    handleRecordableMessage(Collections.singletonList(new ResultDiceVisible(diceMsg.diceId,audieance,diceMsg.pkUser)));
                                }
                            }
                            break;
                    }

                }

                break;
            case 115://公开消息
                AudienceInfo sender = AudioRoomManager.get().users().getAudience(cmd.fromUid);

                // The sender may be null when not in the user list; DataConvert builds the final
                // item, and nothing is recorded when the subtype is null or the conversion returns
                // null.
                PublicMessageVisible publicMessageVisible = new PublicMessageVisible(sender, cmd.subType, cmd.subInfo);
                if (publicMessageVisible.getSubType() != null){
                    Visible visible = DataConvert.handlePublicMessageVisible(BaseApp.sApp, publicMessageVisible, cmd.sid);
                    if (visible != null){
                        handleRecordableMessage(Collections.singletonList(visible));
                    }
                }

                break;
            case 120: //礼物挑战
                // Gift challenges skip handleRecordableMessage: the listener receives the new item
                // first, and messageRecords is updated afterwards.
                GiftChallengeVisible giftChallengeVisible = new GiftChallengeVisible(cmd.giftChallengeMsg);
                UIEventListener eventListener = chain.uiListener();
                if (eventListener != null){
                    eventListener.onMessage(Collections.singletonList(giftChallengeVisible));
                }
                //是否新插入
                boolean insert = true;
                for(Visible visible : messageRecords){
                    if (visible instanceof GiftChallengeVisible){
                        // A stored record with the same challenge id is updated from the new
                        // message in place, instead of a second entry being added.
                        if (((GiftChallengeVisible) visible).getGiftChallengeMsg().getChallenge_id() == giftChallengeVisible.getGiftChallengeMsg().getChallenge_id()){
                            ((GiftChallengeVisible) visible).getGiftChallengeMsg().updateGiftChallengeMsg(giftChallengeVisible.getGiftChallengeMsg());
                            insert = false;
                            break;
                        }
                    }
                }
                if (insert){
                    messageRecords.add(giftChallengeVisible);
                }
                // For status 2 the item is switched to its result form and appended to the
                // records, after the listener has already received it.
                if (giftChallengeVisible.getGiftChallengeMsg().getStatus() == 2) { //结算
                    giftChallengeVisible.setResultType();//打包结算信息
                    messageRecords.add(giftChallengeVisible);
                }
                Utils.keepLiveRoomMessageSize(messageRecords);
                break;
            case 130: //房间等级
                RoomGrowthVisible growthVisible = new RoomGrowthVisible(cmd.roomGrowth);
                UIEventListener uiListener = chain.uiListener();
                if (uiListener != null){
                    uiListener.onMessage(Collections.singletonList(growthVisible));
                }
                // Growth items are always appended, with the listener call and the trim written
                // out here instead of going through handleRecordableMessage.
                messageRecords.add(growthVisible);
                Utils.keepLiveRoomMessageSize(messageRecords);
                break;
            case 131:
                if (cmd.msgContent != null) {
                    // The rich text sender may be null when the from uid is not in the user list;
                    // the item is recorded anyway.
                    AudienceInfo richTextSender = AudioRoomManager.get().users().getAudience(cmd.msgContent.getFrom());
                    handleRecordableMessage(Collections.singletonList(new CommonRichTextVisible(richTextSender, cmd.msgContent)));
                }
                break;
            case 132:
                if (cmd.gameBoxMsg != null) {
                    AudienceInfo gameBoxSender = AudioRoomManager.get().users().getAudience(cmd.gameBoxMsg.getFrom());
                    handleRecordableMessage(Collections.singletonList(new RoomGrowthGameBoxVisible(gameBoxSender, cmd.gameBoxMsg)));
                }
                break;
            case 133:
                //玩家赠送礼物信息
                /* 刷新送礼者信息 */
                chain.users().addAudiences(cmd.audiences);
                PresentGroup presentGroup = cmd.presentMsg;
                if (presentGroup != null && isJoined()) {
                    AudienceInfo fromAudienceInfo = chain.users().getAudience(presentGroup.getUid());
                    List<PresentMsg> presentMsgList = presentGroup.getPresentMsgList();
                    ArrayList<GivePresentVisible> tmpList = new ArrayList<>();
                    for (PresentMsg presentMsg : presentMsgList) {
                        AudienceInfo toAudienceInfo = chain.users().getAudience(presentMsg.toUid);
                        // A present is dropped when the giver or its recipient is unknown, so an
                        // unknown giver means none of the group is recorded.
                        if (fromAudienceInfo != null && toAudienceInfo != null) {
                            tmpList.add(new GivePresentVisible(fromAudienceInfo, toAudienceInfo, presentMsg));
                        }
                    }
                    if (!tmpList.isEmpty()){
                        // Only the last built item is flagged lastInGroup; three presents with
                        // known users give flags false, false, true.
                        tmpList.get(tmpList.size()-1).getPresentMsg().lastInGroup = true;
                        handleRecordableMessage(tmpList);
                    }
                }
                //刷新房间贡献榜
                chain.room().updateContribution(cmd.contribution);
                break;

        }


    }

    /**
     * Shared path for feed items: a null or empty list does nothing. Otherwise the UI listener, if
     * set, sees the items before they are appended, and the list is trimmed afterwards.
     */
    public final void handleRecordableMessage(List<? extends Visible> items) {
        if (items != null && items.size() > 0) {
            UIEventListener listener = chain.uiListener();
            if (listener != null) {
                listener.onMessage(items);
            }
            messageRecords.addAll(items);
            Utils.keepLiveRoomMessageSize(messageRecords);
        }
    }

    /**
     * Items inserted from outside are dropped unless the room is joined.
     */
    public void insertMessage(Visible visible) {
        if (visible != null && isJoined()) {
            handleRecordableMessage(Collections.singletonList(visible));
        }
    }

    public boolean isImConnected() {
        Integer value = imConnecteState.getValue();
        return value != null && value > 0;
    }

    /**
     * Runs at most one join at a time: nothing happens when already connected or when a join is in
     * flight. Both callbacks post to handler and stop if the room was left meanwhile. The outcome
     * goes to the connected or join-fail runnable, together with roomId, retryTimes, imRoomId and
     * the error code. joinRoom passes 1 as retryTimes and reconnectIm passes 0.
     */
    public final void joinIMRoom(int roomId, int retryTimes, String imRoomId) {
        L.i(TAG, "join im room " + roomId + " retry:" + retryTimes + " imRoomId:" + imRoomId + " isConnected:" + isImConnected() + " connection:" + imConnecting);
        if (!isImConnected() && !imConnecting) {
            imConnecting = true;
            EaseManager.get(BaseApp.sApp).joinChatRoom(imRoomId, true, new EMValueCallBack<EMChatRoom>() {
                @Override
                public void onSuccess(EMChatRoom value) {
                    L.i(TAG, "join im room success:" + imRoomId);
                    handler.post(() -> {
                        if (!isJoined()) { //悬浮窗模式下，离开房间回调后已经释放了
                            return;
                        }
                        // The runnable gets the roomId captured when the join started, not a value
                        // re-read from room.
                        new MessageControllerImConnectedRunnable(MessageController.this, roomId).run();
                    });
                }

                @Override
                public void onError(int error, String errorMsg) {
                    L.i(TAG, "join chat room error:" + error + " " + errorMsg);
                    handler.post(() -> {

                        if (!isJoined()) { //悬浮窗模式下，离开房间回调后已经释放了
                            return;
                        }
                        new MessageControllerImJoinFailRunnable(MessageController.this, retryTimes, roomId, imRoomId, error).run();
                    });
                }
            });
        }
    }

    // 定时加入IM房间
    public Runnable mReconnectImRoomTask = new Runnable() {
        // Posted to handler to repeat the join; release removes any pending run.
        @Override
        public void run() {
            reconnectIm();
        }
    };

    /**
     * Rejoins with the current room's ids and retryTimes 0; it does nothing when room is null.
     */
    public void reconnectIm() {
        if (room != null) {
            joinIMRoom(room.roomId, 0, room.imRoomId);
        }
    }

    // 过滤非当前聊天室的消息和重复的消息（按sid去重）
    private List<IMMessage> filterMessages(List<IMMessage> messages) {
        // Returns null when not joined or the input is empty. Messages without a sid always pass.
        // The first copy of a sid passes and is cached, and the next copy is dropped and removes
        // the cache entry.
        List<IMMessage> result = null;
        if (isJoined() && messages != null && messages.size() > 0) {
            result = new ArrayList<>();
            for (IMMessage message : messages) {
                if (room != null && message.getConversationId().equals(room.imRoomId)) {
                    String sid = message.getStringAttribute("sid", null);
                    if (TextUtils.isEmpty(sid)) {
                        result.add(message);
                        continue;
                    }
                    if (!mMessageCache.containsKey(sid)) {
                        result.add(message);
                        mMessageCache.put(sid, SystemClock.elapsedRealtime());
                        trimMessageCache();
                        continue;
                    }
                    // The duplicate uses up the cache entry, so a third copy of the same sid is
                    // treated as new.
                    mMessageCache.remove(sid);
                }
            }
        }
        return result;
    }

    // 处理命令消息，返回其余当前聊天室的消息
    private List<IMMessage> filterCmdMessage(List<IMMessage> messages) {
        // Null input gives null. Commands are handled here and left out of the result, so only
        // ordinary messages of the current room are returned; the room check repeats the one in
        // filterMessages.
        List<IMMessage> result;
        if (isJoined() && messages != null && messages.size() > 0) {
            result = new ArrayList<>();
            for (IMMessage message : messages) {
                if (room != null && message.getConversationId().equals(room.imRoomId)) {
                    if (IMMessageType.isCmdMessage(message)) {
                        // fromIm is true, so handleCmdMessage skips its own sid check, which
                        // filterMessages has already applied.
                        handleCmdMessage(IMMessageType.buildLiveRoomCmdMessage(IMMessageUtil.fillLiveRoomCmdExt(message)), true);
                        continue;
                    }
                    result.add(message);
                }
            }
        } else {
            result = null;
        }
        return result;
    }

    /**
     * Received messages and the user's own sent messages take the same pipeline: sid and room
     * filtering, then command dispatch, then unsupported types are removed and the rest are
     * converted and recorded. filterCmdMessage accepts the null that filterMessages can return.
     */
    public OnIMMessageListener mReceiveListener = new OnIMMessageListener() {
        @Override
        public void onMessageReceived(@NotNull IMMessage message) {
            List<IMMessage> messages = filterMessages(Collections.singletonList(message));
            messages = filterCmdMessage(messages);
            // 自定义消息对象
            if (isJoined() && messages != null && messages.size() > 0) {
                handleRecordableMessage(DataConvert.convertMessageToVisible(BaseApp.sApp, DataConvert.filterNotSupportMessage(messages)));
            }
        }

        @Override
        public void onMessageSend(@NotNull IMMessage message) {
            List<IMMessage> messages = filterMessages(Collections.singletonList(message));
            messages = filterCmdMessage(messages);
            // 自定义消息对象
            if (isJoined() && messages != null && messages.size() > 0) {
                handleRecordableMessage(DataConvert.convertMessageToVisible(BaseApp.sApp, DataConvert.filterNotSupportMessage(messages)));
            }
        }
    };

    @Override
    public void joinRoom(int roomId, RoomInfo room) {
        super.joinRoom(roomId,room);
        // The feed is reset on each join and starts with a rules notice, appended directly without
        // a listener call.
        messageRecords.clear();
        List<Visible> items = messageRecords;
        // Rules from SysProperties take priority; an empty value falls back to a bundled string
        // chosen by the build channel.
        String rules = SysProperties.INSTANCE.getRoomsRule().get();
        if (TextUtils.isEmpty(rules)) {
            if (BuildChannelKt.getCurrentBuildChannel() == BuildChannel.SAUDI) {
                rules = GlobalContext.get().getString(R.string.room_rules_saudi);
            } else {
                rules = GlobalContext.get().getString(R.string.room_rules);
            }
        }
        SysNotifyMsg notify = new SysNotifyMsg();
        notify.setMax_ve(Integer.MAX_VALUE);
        SysNotifyMsg.TextItem item = new SysNotifyMsg.TextItem(false, "#FFFFFF", rules, "");
        ArrayList<SysNotifyMsg.TextItem> texts = new ArrayList<>();
        texts.add(item);
        notify.setTexts(texts);
        SysNotifyMessageVisible rule = new SysNotifyMessageVisible(notify);
        items.add(rule);

        // A new map instead of clear(), so sids seen in the previous room are forgotten.
        mMessageCache = new HashMap<>();
        // The listener is registered for this room's IM id before the join starts; it reads the
        // room argument, which must not be null.
        SawaIMAgent.addIMMessageListener(IMConversationType.CHAT_ROOM, room.imRoomId, mReceiveListener); //注册聊天室消息
        // The first join of a room uses retryTimes 1.
        joinIMRoom(roomId, 1, room.imRoomId);
    }

    /**
     * Records pending lucky money once, and shows the current user's own entry with
     * room.enterEffect, provided the current user is in the user list.
     */
    public void onUserInitSuccess(){
        if (isJoined() ) {
            if (isJoined() && room != null) {
                // handle lucky money
                List<LuckyMoney> luckyMonies = room.luckyMonies;
                if (luckyMonies != null && luckyMonies.size() > 0) {
                    ArrayList<Visible> luckies = new ArrayList<>();
                    for (LuckyMoney money : luckyMonies) {
                        luckies.add(DataConvert.convertToLuckyVisible(money)); //转换为Visible对象
                    }
                    handleRecordableMessage(luckies);
                    // Clearing the list stops a later call from showing the same lucky money
                    // again.
                    room.luckyMonies = null;
                }

                EnterEffect enterEffect = room.enterEffect;
                if (enterEffect != null) {
                    AudienceInfo me = chain.users().getAudience(AccountManager.get().getUid()); //当前用户信息
                    if (me != null) {
                        handleRecordableMessage(Collections.singletonList(new UserJoinVisible(me,enterEffect)));
                    }
                }
            }
        }
    }

    /**
     * Steps run in this order: the feed and sid cache are cleared, the state is set to 0, the join
     * flag is reset, the reconnect task is cancelled, the listener is removed, the chat room is
     * left, the input dialog cache is cleared, and finally the base release runs, so room is still
     * read before super.release().
     */
    @Override
    public void release() {

        messageRecords.clear();
        mMessageCache.clear();
        // LiveData.setValue must be called on the main thread; postValue is used from any other
        // thread.
        if (ThreadUtils.isMainThread()) {
            imConnecteState.setValue(0);
        } else {
            imConnecteState.postValue(0);
        }

        imConnecting = false;
        handler.removeCallbacks(mReconnectImRoomTask);
        SawaIMAgent.removeIMMessageListener(IMConversationType.CHAT_ROOM, mReceiveListener);
        if (room != null) {
            EaseManager.get(BaseApp.sApp).leaveChatRoom(room.imRoomId);
        }

        SawaInputDialog.clearCache();
        L.i(TAG, "im release room:" + roomId);
        super.release();
    }

    /**
     * Trims only above 1000 entries: sorts by first-seen time and removes the older half. Example:
     * at 1001 entries, 1001 / 2 = 500 of the oldest are removed, leaving 501; elapsedRealtime only
     * moves forward, so sorting by value is sorting by arrival.
     */
    public final void trimMessageCache() {
        if (mMessageCache.size() > 1000) {
            // 排序
            List<Map.Entry<String, Long>> list = new ArrayList<>(mMessageCache.entrySet());
            Collections.sort(list, new Comparator<Map.Entry<String, Long>>() {
                public int compare(Map.Entry<String, Long> o1, Map.Entry<String, Long> o2) {
                    return o1.getValue().compareTo(o2.getValue());
                }
            });
            // 清除一半数据
            for (int i = 0; i < list.size() / 2; i++) {
                mMessageCache.remove(list.get(i).getKey());
            }
        }
    }
}
