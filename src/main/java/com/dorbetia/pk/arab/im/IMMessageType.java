/*
 * Decodes and classifies instant messages by type. buildLiveRoomCmdMessage turns a room
 * notification's attribute map into a LiveRoomCmdMessage. It parses the JSON-valued entries with
 * the shared Gson instance and keeps most parts only when they carry a nonzero id. cmdToMessage
 * works in the other direction: it packs a ChatCmdBean into an outgoing text message and converts
 * it to an IMMessage. The remaining queries get a signed type mask from IMMessageUtil and compare
 * its absolute value with the private type codes, so a sent and a received message of one kind
 * match the same predicate, and the sign is read only where direction matters. These predicates
 * drive the list preview text, the visible-message filter, and the mark and ring checks.
 */
package com.dorbetia.pk.arab.im;

import android.content.Context;
import android.text.TextUtils;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.bean.AudienceInfo;
import com.dorbetia.pk.arab.bean.ChallengeMsg;
import com.dorbetia.pk.arab.bean.ChatCmdBean;
import com.dorbetia.pk.arab.bean.DiceMsg;
import com.dorbetia.pk.arab.bean.LuckyMoney;
import com.dorbetia.pk.arab.bean.MicSeatInfo;
import com.dorbetia.pk.arab.bean.PresentGroup;
import com.dorbetia.pk.arab.manager.call.PhoneCallManager;
import com.dorbetia.pk.arab.manager.live2.entity.RandomNumRsp;
import com.dorbetia.pk.arab.ui.audio2.bean.CommonRoomMsgContent;
import com.dorbetia.pk.arab.ui.audio2.bean.EnterEffect;
import com.dorbetia.pk.arab.ui.audio2.bean.GameBoxMsg;
import com.dorbetia.pk.arab.utils.UnixTs;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeMsg;
import com.dorbetia.sawa.growth.bean.RoomGrowthMsg;
import com.dorbetia.sawa.im.base.IMMessage;
import com.dorbetia.sawa.im.base.IMTextMessageBody;
import com.dorbetia.sawa.im.core.IMMessageUtil;
import com.dorbetia.sawa.im.core.converter.EMMsgConverter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hyphenate.chat.EMMessage;

import java.util.List;
import java.util.Map;

public class IMMessageType {
    /**
     * Shared by every JSON parse in this class. A Gson instance keeps no per-call state, so one
     * static copy serves all callers.
     */
    public static final Gson GSON = new Gson();
    /**
     * 服务器属性
     */
    public static final String FROM_UID_ATTRIBUTE = "from_uid";
    /**
     * Map key read by buildLiveRoomCmdMessage; an empty value leaves bigGifUrl null.
     */
    public static final String BIG_GIF_URL_ATTRIBUTE = "gif_url_attribute";
    public static final String AT_USERS = "at_users";
    /**
     * Read by hasSafeModeFlag, which treats an absent attribute as false.
     */
    public static final String SAFE_MODE_ATTRIBUTE = "safe_mode_attribute";
    /**
     * Key whose value is copied into LiveRoomCmdMessage.sid without any check, so sid may be null.
     */
    public static final String SID = "sid";
    /**
     *  房间通知实体bean类
     */
    public static class LiveRoomCmdMessage {
        /**
         * Parsed from the map's "type" entry, with -1 as the fallback when it can't be read.
         */
        public int type;
        /**
         * Stays null unless the map held a non-empty JSON list. An empty parsed list is also left
         * null, so null is the only "no seats" value; audiences follows the same rule.
         */
        public List<MicSeatInfo> micSeats;
        public List<AudienceInfo> audiences;
        public String bigGifUrl;
        // 房间人数
        public int liveNumber;
        // 贡献值
        public int contribution;
        /**
         * Set only when the parsed group has a nonzero uid.
         */
        public PresentGroup presentMsg;
        /**
         * Set only when the parsed message's challenge field is nonzero.
         */
        public ChallengeMsg challengeMsg;
        public GameBoxMsg gameBoxMsg;

        public String sid;

        /**
         * Left at 0 when the map has no "rid" key.
         */
        public int rid;

        /**
         * Defaults to 0 when the entry is missing or can't be read.
         */
        public int subType;
        public String subInfo;
        public int fromUid;
        public String message;
        /**
         * Parsed whenever "random_num" is present and non-empty, with no id check, unlike the
         * fields above.
         */
        public RandomNumRsp randomNum;
        public RoomGrowthMsg roomGrowth;

        /**
         * Its rich content has already been parsed by the time buildLiveRoomCmdMessage stores it.
         */
        public CommonRoomMsgContent msgContent;

        //红包
        public LuckyMoney luckyMoney;
        //进场动画
        public EnterEffect enterEffect;
        /**
         * Set only when getChallenge_id() is nonzero.
         */
        public GiftChallengeMsg giftChallengeMsg;

        //摇骰子
        public DiceMsg diceMsg;

        /**
         * All other fields start as null or 0; buildLiveRoomCmdMessage fills them from the
         * attribute map.
         */
        public LiveRoomCmdMessage(int type) {
            this.type = type;
        }

        public int getType() {
            return type;
        }
    }

    /**
     * 构建房间通知实体bean类
     */
    public static LiveRoomCmdMessage buildLiveRoomCmdMessage(Map<String, Object> map) {
        // Concatenating with "" turns any stored value, number or string, into text before
        // parsing. A missing key becomes the text "null" instead of throwing.
        int type = Utils.parseInt(map.get("type") + "", -1);
        LiveRoomCmdMessage message = new LiveRoomCmdMessage(type);

        // 房间座位信息
        String micListJson = (String) map.get("mic_list");
        // The cast expects the map to store this entry as a String. An empty or absent value skips
        // the JSON parse entirely.
        if (!TextUtils.isEmpty(micListJson)) {
            // The anonymous TypeToken subclass keeps the generic element type, so Gson builds
            // MicSeatInfo objects rather than untyped maps.
            List<MicSeatInfo> micList = GSON.fromJson(micListJson, new TypeToken<List<MicSeatInfo>>(){}.getType());
            // Gson can return null for a JSON "null" literal, and an empty array gives size 0. In
            // both cases the field stays null.
            if (micList != null && micList.size() > 0) {
                message.micSeats = micList;
            }
        }
        String userListJson = (String) map.get("user_list");
        if (!TextUtils.isEmpty(userListJson)) {
            List<AudienceInfo> userList = GSON.fromJson(userListJson, new TypeToken<List<AudienceInfo>>(){}.getType());
            if (userList != null && userList.size() > 0) {
                message.audiences = userList;
            }
        }

        // Copied only when non-empty, so an empty string is stored as null.
        String bigGifUrl = (String) map.get(BIG_GIF_URL_ATTRIBUTE);
        if (!TextUtils.isEmpty(bigGifUrl)) {
            message.bigGifUrl = bigGifUrl;
        }

        // Only positive counts are kept: "-3" and "0" both leave liveNumber at its default of 0.
        int liveNum = Utils.parseInt(map.get("live_num") + "", 0);
        if (liveNum > 0) {
            message.liveNumber = liveNum;
        }

        // A negative value such as "-5" is dropped, leaving contribution at 0; zero and above are
        // stored.
        int contribution = Utils.parseInt(map.get("contribution") + "", 0);
        if (contribution >= 0) {
            message.contribution = contribution;
        }

        String presentJson = (String) map.get("present");
        if (!TextUtils.isEmpty(presentJson)) {
            PresentGroup presentGroup = GSON.fromJson(presentJson, PresentGroup.class);
            // A nonzero uid is the test for a real present entry; a group decoded from "{}" has
            // uid 0 and is dropped.
            if (presentGroup != null && presentGroup.getUid() != 0) {
                message.presentMsg = presentGroup;
            }
        }

        String challenge = (String) map.get("challenge");
        if (!TextUtils.isEmpty(challenge)) {
            ChallengeMsg challengeMsg = GSON.fromJson(challenge, ChallengeMsg.class);
            // The parsed challenge value must be nonzero, so a zero-valued challenge object is
            // treated as absent.
            if (challengeMsg != null && challengeMsg.challenge != 0) {
                message.challengeMsg = challengeMsg;
            }
        }

        //礼物挑战
        String giftChallenge = (String) map.get("gift_challenge");
        if (!TextUtils.isEmpty(giftChallenge)){
            GiftChallengeMsg giftChallengeMsg = GSON.fromJson(giftChallenge, GiftChallengeMsg.class);
            // getChallenge_id() must be nonzero for the gift challenge to be kept.
            if (giftChallengeMsg != null && giftChallengeMsg.getChallenge_id() !=0){
                message.giftChallengeMsg = giftChallengeMsg;
            }
        }

        String roomGrowth = (String) map.get("room_growth");
        if (!TextUtils.isEmpty(roomGrowth)) {
            RoomGrowthMsg rwm = GSON.fromJson(roomGrowth, RoomGrowthMsg.class);
            // Unlike its neighbours, room growth has no id check: any non-null parse is stored.
            if (rwm != null) {
                message.roomGrowth  = rwm;
            }
        }


        String lucky = (String) map.get("lucky");
        if (!TextUtils.isEmpty(lucky)) {
            LuckyMoney money = GSON.fromJson(lucky, LuckyMoney.class);
            // A luckyId of 0 marks an empty or default object, so it is discarded.
            if (money != null && money.luckyId != 0) {
                message.luckyMoney = money;
            }
        }

        String approach = (String) map.get("approach");
        if (!TextUtils.isEmpty(approach)) {
            EnterEffect enterEffect = GSON.fromJson(approach, EnterEffect.class);
            // An approachId of 0 is discarded in the same way as the other id-checked parts.
            if (enterEffect != null && enterEffect.approachId != 0) {
                message.enterEffect = enterEffect;
            }
        }

        String dice = (String) map.get("dice");
        if (!TextUtils.isEmpty(dice)) {
            DiceMsg diceMsg = GSON.fromJson(dice, DiceMsg.class);
            // A diceId of 0 is discarded.
            if (diceMsg != null && diceMsg.diceId != 0) {
                message.diceMsg = diceMsg;
            }
        }


        // subType falls back to 0. subInfo is cast directly and may be null.
        message.subType = Utils.parseInt(map.get("sub_type")+"",0);
        message.subInfo = (String) map.get("sub_info");

        // The sender uid comes from "from_uid" and falls back to 0.
        message.fromUid = Utils.parseInt(map.get(FROM_UID_ATTRIBUTE) + "", 0);
        message.message = (String)map.get("msg");

        message.sid = (String) map.get(SID);
        // String.valueOf accepts a non-string value as well. A null stored value becomes the text
        // "null", which is non-empty; Gson reads that literal as null, so randomNum stays null.
        if (map.containsKey("random_num")){
            String numRsp = String.valueOf(map.get("random_num"));
            if (!TextUtils.isEmpty(numRsp)){
                message.randomNum = GSON.fromJson(numRsp,RandomNumRsp.class);
            }
        }


        // rid is touched only when the key exists, so an absent key leaves 0 and is never parsed
        // from "null".
        if (map.containsKey("rid")){
            message.rid = Utils.parseInt(map.get("rid") + "", 0);
        }

        if (map.containsKey("msg_content")){
            String msg =(String) map.get("msg_content");
            // The key can be present with a null value, hence the separate null check.
            if (msg!=null){
                // The Companion factory's result is null-checked before use, so a null return
                // leaves msgContent null.
                CommonRoomMsgContent msgContent = CommonRoomMsgContent.Companion.parseFromJson(msg);
                if (msgContent!=null){
                    // Rich content is parsed before the object is stored, so anyone reading
                    // msgContent gets the parsed form.
                    msgContent.parseRichContent();
                    message.msgContent = msgContent;
                }
            }
        }

        if (map.containsKey("game_box")){
            String msg =(String) map.get("game_box");
            if (msg!=null){
                // Same pattern as msg_content, but the result goes into gameBoxMsg.
                GameBoxMsg msgContent = GameBoxMsg.Companion.parseFromJson(msg);
                if (msgContent!=null){
                    msgContent.parseRichContent();
                    message.gameBoxMsg = msgContent;
                }
            }
        }


        return message;
    }
    /**
     * Both getGifUrl and getSvgaUrl read this single "game_name" attribute through the two names.
     * The message type decides whether the value is a gif index or a complete svga URL.
     */
    private static final String GAME_TYPE_ATTRIBUTE = "game_name";
    public static final String GIF_ID_ATTRIBUTE = GAME_TYPE_ATTRIBUTE;

    /**
     * 由Cmd构建一条发送方向的IM消息
     */
    public static IMMessage cmdToMessage(int type, int targetUid, ChatCmdBean chatCmdBean){
        // The body text is a fixed marker. The target uid, turned into a string, is the
        // single-chat recipient.
        EMMessage emMessage = EaseManager.get(BaseApp.sApp).createTextMessage(
                "[ChatCmd]",
                targetUid + "",
                EMMessage.ChatType.Chat);

        // Each ChatCmdBean field is copied under a fixed key. Note that unionName is sent as
        // "guild_name".
        emMessage.setAttribute("type", type);
        emMessage.setAttribute("game_id", chatCmdBean.gameId);
        emMessage.setAttribute("result", chatCmdBean.result);
        emMessage.setAttribute("game_icon", chatCmdBean.gameIcon);
        emMessage.setAttribute("game_name", chatCmdBean.gameName);
        emMessage.setAttribute("ts", chatCmdBean.ts);
        emMessage.setAttribute("nickname", chatCmdBean.nickname);
        emMessage.setAttribute("icon", chatCmdBean.icon);
        emMessage.setAttribute("rid", chatCmdBean.rid);
        emMessage.setAttribute("chat_room_name", chatCmdBean.chatRoomName);
        emMessage.setAttribute("gid", chatCmdBean.gid);
        emMessage.setAttribute("guild_name", chatCmdBean.unionName);

        // The message is marked as sent before conversion, so the converted IMMessage carries the
        // outgoing direction.
        emMessage.setDirection(EMMessage.Direct.SEND);

        return EMMsgConverter.Companion.convertEMMessage(emMessage);
    }
    /**
     * 构建消息列表的文本
     */
    public static String formatMessageToText(Context context, IMMessage imMessage) {
        // Returns "" for a null message and for any type with no branch below, such as mic control
        // (11).
        String content = "";
        if(imMessage == null) return content;
        // The first matching branch wins. Each predicate compares with a different code, so at
        // most one branch can match.
        int typeMask = IMMessageUtil.getIMMessageTypeMask(imMessage);
        if (IMMessageType.isText(typeMask)) {
            // A body that fails the cast or is null leaves content as "".
            try {
                IMTextMessageBody imTextMessageBody = (IMTextMessageBody) imMessage.getBody();
                if (imTextMessageBody != null) {
                    content = imTextMessageBody.getMessage();
                }
            } catch (Exception ignored) {
            }
        }
        else if (IMMessageType.isCustomTip(typeMask)){
            try {
                // If the "sub_title" extra is missing, the toString call throws. The exception is
                // swallowed and the preview stays "".
                content = imMessage.getExtra().get("sub_title").toString();
            } catch (Exception ignored) {
            }
        }
        else if (IMMessageType.isImage(typeMask)) {
            content = context.getString(R.string.sawa_image);
        } else if (IMMessageType.isFollow(typeMask)) {
            content = context.getString(R.string.sawa_starts_following_you);
        } else if (IMMessageType.isUnfollow(typeMask)) {
            content = context.getString(R.string.sawa_no_longer_following_you);
        } else if (IMMessageType.isGif(typeMask)) {
            content = context.getString(R.string.sawa_gif);
        } else if (IMMessageType.isSvga(typeMask)) {
            content = context.getString(R.string.sawa_gift);
        } else if (IMMessageType.isVoice(typeMask)) {
            content = context.getString(R.string.sawa_voice);
        } else if (IMMessageType.isInviteRoom(typeMask)) {
            content = context.getString(R.string.sawa_invited_you_to_join_their_mic);
        } else if (IMMessageType.isGameAbort(typeMask)) {
            content = context.getString(R.string.sawa_the_game_challenge_has_been_canceled);
        } else if (IMMessageType.isGameRefuse(typeMask)) {
            content = context.getString(R.string.sawa_the_game_challenge_has_been_rejected);
        } else if (IMMessageType.isGameAccept(typeMask)) {
            content = context.getString(R.string.sawa_the_game_challenge_has_been_accepted);
        } else if (IMMessageType.isGameInvite(typeMask)) {
            content = context.getString(R.string.sawa_game);
        } else if (IMMessageType.isGameResult(typeMask)) {
            content = context.getString(R.string.sawa_game_result);
        } else if (IMMessageType.isLeaveRoom(typeMask)) {
            content = context.getString(R.string.sawa_has_left_the_room);
        } else if (IMMessageType.isChangeGame(typeMask)) {
            content = context.getString(R.string.you_change_game_mode);
        } else if (IMMessageType.isSystemMessage(typeMask)) {
            content = context.getString(R.string.sawa_system_message);
        } else if (IMMessageType.isAlbumUpload(typeMask)) {
            content = context.getString(R.string.album_uploaded);
        } else if (IMMessageType.isInviteJoinUnion(typeMask)) {
            content = context.getString(R.string.invite_join_union);
        } else if (IMMessageType.isGoodVoice(typeMask)) {
            content = BaseApp.sApp.getString(R.string.sawa_love_voice);
        } else if (IMMessageType.isPhoneCall(typeMask)) {
            content = context.getString(R.string.sawa_phone_call);
        } else if (IMMessageType.isMissPhoneCall(typeMask)) {
            int resId;
            // Only missed calls depend on direction. A mask of -22 (sent) shows the no-answer
            // text, while 22 (received) shows the missed-call text.
            if (IMMessageType.isSend(typeMask)) {
                resId = R.string.sawa_phone_no_answer;
            } else {
                resId = R.string.sawa_miss_phone_call;
            }
            content = BaseApp.sApp.getString(resId);
        } else if (IMMessageType.isFinishPhoneCall(typeMask)) {
            content = BaseApp.sApp.getString(R.string.sawa_time);
        } else if (IMMessageType.isSafeMode(typeMask)) {
            content = BaseApp.sApp.getString(R.string.new_pk_arab_app_safe_mode_message_suffix);
        }
        return content;
    }

    /**
     * 是否是IMUI层显示的消息
     */
    public static boolean isUIMessage(IMMessage imMessage) {
        // The mask is read once, then compared with the list of types the chat screen renders.
        // Plain phone-call messages (21) are not in the list.
        int typeMask = IMMessageUtil.getIMMessageTypeMask(imMessage);
        return !ignoreMessage(imMessage) && (isText(typeMask)
                || isImage(typeMask)
                || isFollow(typeMask)
                || isGif(typeMask)
                || isSvga(typeMask)
                || isInviteRoom(typeMask)
                || isGameInvite(typeMask)
                || isGameAbort(typeMask)
                || isGameRefuse(typeMask)
                || isGameAccept(typeMask)
                || isGameResult(typeMask)
                || isAlbumUpload(typeMask)
                || isSystemMessage(typeMask)
                || isInviteJoinUnion(typeMask)
                || isGoodVoice(typeMask)
                || isMissPhoneCall(typeMask)
                || isFinishPhoneCall(typeMask)
                || isOperationalMessage(typeMask)
                || isSafeMode(typeMask))
                || isVoice(typeMask)
                || isGrowthMember(typeMask)
                || isGrowthInvite(typeMask)
                || isGrowThUpgrade(typeMask)
                || isCustomTitleContent(typeMask)
                || isRichTextMessage(typeMask)
                || isBanChat(typeMask)
                || isCustomTip(typeMask)
                || isInviteFollow(typeMask)
                ;
    }

    // 应该被忽略的消息
    public static boolean ignoreMessage(IMMessage imMessage) {
        // Call and missed-call messages are hidden whenever PhoneCallManager is not in its DEFAULT
        // state. Every other type is hidden only when it is a safe-mode message older than a day.
        int typeMask = IMMessageUtil.getIMMessageTypeMask(imMessage);
        if (isPhoneCall(typeMask) || isMissPhoneCall(typeMask)) {
            return PhoneCallManager.get().getState() != PhoneCallManager.State.DEFAULT;
        }
        return isTimeoutSafeModeMessage(imMessage);
    }

    /**
     * 安全模式是否是超过24小时的消息
     */
    public static boolean isTimeoutSafeModeMessage(IMMessage imMessage) {
        int typeMask = IMMessageUtil.getIMMessageTypeMask(imMessage);
        // Only the four safe-mode types can time out; any other type returns false here.
        if (!isSafeMode(typeMask)) return false;
        long time = imMessage.getTime();
        // 24 × 60 × 60 × 1000 = 86,400,000 ms. For example, a message sent 25 hours ago is
        // 90,000,000 ms old, which exceeds the limit and returns true.
        long timeout = (long) 24 * 60 * 60 * 1000;
        // The comparison is strict, so a message exactly 24 hours old has not timed out yet.
        return (UnixTs.currentMS() - time) > timeout;
    }

    /**
     * 是否是键盘回复的消息
     */
    public static boolean isReplyMessage(int typeMask) {
        // Covers the ordinary message kinds, plus phone calls and all four safe-mode kinds.
        return isText(typeMask)
                || isImage(typeMask)
                || isGif(typeMask)
                || isSvga(typeMask)
                || isPhoneCall(typeMask)
                || isSafeMode(typeMask)
                || isVoice(typeMask);
    }


    /**
     * 获取Gif，IMMessage->Gif
     */
    public static String getGifUrl(IMMessage imMessage) {
        String url = "";
        int typeMask = IMMessageUtil.getIMMessageTypeMask(imMessage);
        // Plain gifs (13) and safe-mode gifs (31) both store their index in the shared attribute.
        if (isGif(typeMask) || isSafeModeGif(typeMask)) {
            String gamifIndex = imMessage.getStringAttribute(GIF_ID_ATTRIBUTE, "");
            // An empty index gives "" rather than a URL without a name. For index "12", the result
            // is the fixed base path followed by "12.gif".
            if (!TextUtils.isEmpty(gamifIndex)) {
                url = "http://oss.example/emoji/" + gamifIndex + ".gif";
            }
        }
        return url;
    }

    /**
     * 获取Svga，IMMessage->Svga
     */
    public static String getSvgaUrl(IMMessage imMessage) {
        String url = "";
        int typeMask = IMMessageUtil.getIMMessageTypeMask(imMessage);
        if (isSvga(typeMask) || isSafeModeSvga(typeMask)) {
            // For svga, the attribute value is returned as the full URL, with no prefix added.
            url = imMessage.getStringAttribute(GAME_TYPE_ATTRIBUTE, "");
        }
        return url;
    }

    /**
     * 该消息是否带有安全模式的标志
     */
    public static boolean hasSafeModeFlag(IMMessage imMessage){
        return imMessage.getBooleanAttribute(SAFE_MODE_ATTRIBUTE, false);
    }

    /**
     * 是否是命令消息：带有extra，且type在[100, 200)之间
     */
    public static boolean isCmdMessage(IMMessage message) {
        // Returns false for a null message, and for a message whose extras are absent or empty,
        // before any type is read.
        if (message == null) return false;
        Map<String, Object> body = message.getExtra();
        if(body != null && body.size() > 0) {
            // A missing "type" reads as -1, which is outside the range, so the message is not a
            // command. The bounds work like this: 100 and 199 qualify, but 200 does not.
            int type = message.getIntAttribute("type", -1);
            return type >= 100 && type < 200;
        }
        return false;
    }

    /**
     * 是否是标记消息
     */
    public static boolean isMarkedMessage(IMMessage imMessage) {
        int typeMask = IMMessageUtil.getIMMessageTypeMask(imMessage);
        // Phone-call messages (21) are not among the UI types, so this extra clause is the only
        // way they count. They count regardless of call state.
        return isUIMessage(imMessage) || isPhoneCall(typeMask);
    }

    /**
     * 是否需要响铃
     */
    public static boolean isRingMessage(IMMessage imMessage) {
        // The set of messages that ring is exactly the set of marked messages.
        return isMarkedMessage(imMessage);
    }

    /**
     * 是否有安全模式消息
     */
    public static boolean isSafeMode(int typeMask) {
        // Matches codes 29, 30, 31 and 35. The image-state-changed code (32) is not included.
        return isSafeModeText(typeMask)
                || isSafeModeImage(typeMask)
                || isSafeModeGif(typeMask)
                || isSafeModeSvga(typeMask);
    }

    //mask为正数是收到的消息，为负数是自己发的消息
    /**
     * 文本消息
     */
    private static final int MESSAGE_TYPE_TEXT = 201;
    /**
     * 图片消息
     */
    private static final int MESSAGE_TYPE_IMAGE = 202;

    /**
     * 离开房间
     */
    private static final int MESSAGE_TYPE_LEAVE_ROOM = 7;
    /**
     * 关注
     */
    private static final int MESSAGE_TYPE_FOLLOW = 9;
    /**
     * gif 互动消息
     */
    private static final int MESSAGE_TYPE_GIF = 13;
    /**
     * 切换游戏
     */
    private static final int MESSAGE_TYPE_CHANGE_GAME = 10;
    /**
     * 麦位控制
     */
    private static final int MESSAGE_TYPE_MIC_CONTROL = 11;

    /**
     * Only isFollowEachOther tests this code. It is absent from both the preview text and the UI
     * list.
     */
    private static final int MESSAGE_TYPE_FOLLOW_EACH_OTHER = 20;

    /**
     * Svga 消息
     */
    private static final int MESSAGE_TYPE_SVGA = 34;

    /**
     * 互相关注
     */
    public static boolean isFollowEachOther(int typeMask) {
        // Like every type predicate here, it ignores the mask's sign, so 20 and -20 both match.
        return Math.abs(typeMask) == MESSAGE_TYPE_FOLLOW_EACH_OTHER;
    }

    //系统消息
    private static final int SYSTEM_MESSAGE_TYPE =  10000;


    /**
     * ==================== 游戏 ====================
     */

    private static final int MESSAGE_TYPE_GAME_INVITE = 3;
    /**
     * 游戏接受
     */
    private static final int MESSAGE_TYPE_GAME_ACCEPT = 4;
    /**
     * 游戏拒绝
     */
    private static final int MESSAGE_TYPE_GAME_REFUSE = 5;

    /**
     * The abort code (12) sits apart from the other game codes (3 to 6); isGameAbort is the only
     * predicate that tests it.
     */
    private static final int MESSAGE_TYPE_GAME_ABORT = 12;
    /**
     * 游戏结果
     */
    private static final int MESSAGE_TYPE_GAME_RESULT = 6;


    /**
     * 邀请进房间
     */
    private static final int MESSAGE_TYPE_INVITE_ROOM = 16;

    /**
     * 取消关注
     */
    private static final int MESSAGE_TYPE_UNFOLLOW = 15;
    /**
     * 相册有新上传 已上传到相册
     */
    private static final int MESSAGE_TYPE_ALBUM_UPLOAD = 14;
    /**
     * 公会邀请
     */
    private static final int MESSAGE_TYPE_JOIN_UNION_INVITE = 18;
    /**
     * 好声音
     */
    private static final int SAWA_LOVE_VOICE = 19;
    /**
     * 语音消息
     */
    private static final int MESSAGE_TYPE_VOICE = 33;

    /**
     * 成长相关
     * */
    private static final int MESSAGE_GROWTH_INVITE = 40;
    /**
     * Growth member (41) and upgrade (42), together with invite (40), all count as UI messages.
     * None of them has preview text.
     */
    private static final int MESSAGE_GROWTH_MEMBER = 41;
    private static final int MESSAGE_GROWTH_UPGRADE = 42;
    /**
     * 自定义标题内容
     * */
    private static final int MESSAGE_TYPE_CUSTOMED_TITLE_CONTENT = 43;
    /**
     * 图文混排消息
     * */
    private static final int MESSAGE_TYPE_RICH_TEXT = 44;
    /**
     * 禁言消息
     * */
    private static final int MESSAGE_TYPE_BAN_CHAT = 17;

    /**
     * For this type, formatMessageToText uses the "sub_title" extra as the preview.
     */
    private static final int MESSAGE_TYPE_CUSTOM_TIP = 45;

    /**
     * 邀请关注
     * */
    private static final int MESSAGE_TYPE_INVITE_FOLLOW = 50;
    /**
     * 语音通话
     * */
    private static final int MESSAGE_TYPE_SAWA_PHONE_CALL = 21;

    /**
     * 未接电话
     * */
    private static final int MESSAGE_TYPE_SAWA_MISS_PHONE_CALL = 22;

    /**
     * 结束通话
     * */
    private static final int MESSAGE_TYPE_SAWA_FINISH_PHONE_CALL = 23;

    /**
     * 第一次关注
     * */
    private static final int MESSAGE_TYPE_FIRST_FOLLOW = 24;
    /**
     * 第一次点赞
     * */
    private static final int MESSAGE_TYPE_FIRST_LIKE = 25;
    /**
     * 安全模式文本消息
     * */
    private static final int MESSAGE_TYPE_SAFE_MODE_TEXT = 29;
    /**
     * 安全模式图片消息
     * */
    private static final int MESSAGE_TYPE_SAFE_MODE_IMAGE = 30;
    /**
     * 安全模式Gif消息
     * */
    private static final int MESSAGE_TYPE_SAFE_MODE_GIF = 31;
    /**
     * 安全模式图片状态变化
     * */
    private static final int MESSAGE_TYPE_SAFE_MODE_IMAGE_STATE_CHANGED = 32;

    /**
     * 安全模式Svga消息
     * */
    private static final int MESSAGE_TYPE_SAFE_MODE_SVGA = 35;


    /**
     * 运营消息
     */
    private static final int MESSAGE_TYPE_OPERATIONAL = 27;


    /**
     * 聊天模式变化
     */
    private static final int MESSAGE_TYPE_CHAT_MODE_CHANGED = 28;

    public static boolean isSystemMessage(int typeMask) {
        // Math.abs(Integer.MIN_VALUE) stays negative, so that mask matches no predicate.
        return Math.abs(typeMask) == SYSTEM_MESSAGE_TYPE;
    }

    public static boolean isSvga(int typeMask) {
        // Code 34. Its URL is read by getSvgaUrl from the shared "game_name" attribute.
        return Math.abs(typeMask) == MESSAGE_TYPE_SVGA;
    }

    public static boolean isText(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_TEXT;
    }

    public static boolean isImage(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_IMAGE;
    }

    public static boolean isFollow(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_FOLLOW;
    }
    /**
     * First-follow (24) and first-like (25) are tested only here. They are neither UI messages nor
     * given preview text.
     */
    public static boolean isFirstFollow(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_FIRST_FOLLOW;
    }
    public static boolean isFirstLike(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_FIRST_LIKE;
    }

    public static boolean isGif(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_GIF;
    }

    public static boolean isInviteFollow(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_INVITE_FOLLOW;
    }
    //是否为运营消息
    public static boolean isOperationalMessage(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_OPERATIONAL;
    }

    /**
     * Chat-mode changes (28) are classified here, but no preview text or UI rule includes them.
     */
    public static boolean isChatModeChanged(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_CHAT_MODE_CHANGED;
    }
    /**
     * Voice (33) counts as a UI message and as a reply message, and has its own preview text.
     */
    public static boolean isVoice(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_VOICE;
    }

    public static boolean isChangeGame(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_CHANGE_GAME;
    }

    public static boolean isLeaveRoom(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_LEAVE_ROOM;
    }

    /**
     * Mic control (11) has no preview branch, so formatMessageToText returns "" for it.
     */
    public static boolean isMicControl(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_MIC_CONTROL;
    }

    public static boolean isInviteRoom(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_INVITE_ROOM;
    }

    public static boolean isGameInvite(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_GAME_INVITE;
    }

    public static boolean isGameAbort(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_GAME_ABORT;
    }

    public static boolean isGameRefuse(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_GAME_REFUSE;
    }

    public static boolean isGameAccept(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_GAME_ACCEPT;
    }

    public static boolean isGameResult(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_GAME_RESULT;
    }

    public static boolean isUnfollow(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_UNFOLLOW;
    }

    public static boolean isAlbumUpload(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_ALBUM_UPLOAD;
    }

    public static boolean isInviteJoinUnion(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_JOIN_UNION_INVITE;
    }

    public static boolean isSend(int mask) {
        // A mask of 0 counts as neither sent nor received.
        return mask < 0;
    }

    public static boolean isReceived(int mask) {
        return mask > 0;
    }

    public static boolean isGoodVoice(int typeMask) {
        return Math.abs(typeMask) == SAWA_LOVE_VOICE;
    }

    public static boolean isGrowthMember(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_GROWTH_MEMBER;
    }

    public static boolean isGrowthInvite(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_GROWTH_INVITE;
    }

    public static boolean isGrowThUpgrade(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_GROWTH_UPGRADE;
    }

    public static boolean isCustomTitleContent(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_CUSTOMED_TITLE_CONTENT;
    }

    public static boolean isRichTextMessage(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_RICH_TEXT;
    }
    public static boolean isBanChat(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_BAN_CHAT;
    }
    public static boolean isCustomTip(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_CUSTOM_TIP;
    }

    /**
     * Phone calls (21) get preview text, but they reach the marked and ring checks only through
     * isMarkedMessage's extra clause.
     */
    public static boolean isPhoneCall(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_SAWA_PHONE_CALL;
    }

    public static boolean isMissPhoneCall(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_SAWA_MISS_PHONE_CALL;
    }

    public static boolean isFinishPhoneCall(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_SAWA_FINISH_PHONE_CALL;
    }

    public static boolean isSafeModeText(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_SAFE_MODE_TEXT;
    }

    public static boolean isSafeModeImage(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_SAFE_MODE_IMAGE;
    }

    /**
     * Safe-mode gifs share getGifUrl with plain gifs, and they time out after 24 hours like the
     * other safe-mode kinds.
     */
    public static boolean isSafeModeGif(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_SAFE_MODE_GIF;
    }
    public static boolean isSafeModeSvga(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_SAFE_MODE_SVGA;
    }

    /**
     * Code 32 stays outside isSafeMode, so it never times out and is not a UI message.
     */
    public static boolean isSafeModeImageStateChanged(int typeMask) {
        return Math.abs(typeMask) == MESSAGE_TYPE_SAFE_MODE_IMAGE_STATE_CHANGED;
    }


}
