/*
 * Numeric command ids for the msg_id field of WebSocket frames handled by ConnectionManager. Ids 1
 * to 4 cover login and heartbeat, which ConnectionManager sends or consumes itself; every other id
 * received is routed to the handlers registered for it.
 */
package com.dorbetia.pk.arab.manager;

public class ConnectionCmd {
    /**
     * Handlers are looked up by value alone, so ids must stay distinct: two constants with one
     * value would share a single handler set.
     */
    public static final int CMD_ROOM_REPLY_SINGLE_RSP = 1015;//房间任务通知 单条回复通知
    public static final int CMD_MIC_RECOVER_SINGLE_RSP = 1017;//房间任务通知 单条rsp-继续通知
    public static final int CMD_MIC_PAUSE_SINGLE_RSP = 1019;//房间任务通知 单条rsp-暂停轮麦通知
    public static final int CMD_GAME_BEINVITE_1ST_RSP = 1021;//游戏邀请通知1st 准备阶段
    public static final int CMD_CACHE_INVITE_SINGLE_RSP = 1023;//单条邀请pk消息

    /**
     * Sent by ConnectionManager each time the socket connects, with a JSON body holding the
     * account session key.
     */
    public static final int CMD_ACCOUNT_LOGIN_REQ = 1;//登录
    /**
     * Intercepted on receipt to start the heartbeat loop; registered handlers never see it.
     */
    public static final int CMD_ACCOUNT_LOGIN_RSP = 2;//登录回应
    /**
     * Sent with the body "{}" right after a login reply and then every 15 seconds while connected.
     */
    public static final int CMD_HEARTBEAT_REQ = 3;
    /**
     * Dropped on receipt without reaching any handler.
     */
    public static final int CMD_HEARTBEAT_RSP = 4;
    public static final int CMD_SOCKET_REPORT_SENSORS = 137;//socket连接（上报）

    public static final int CMD_USER_LINE_NOTIFY = 1009;//用户信息 在线人数状态
    public static final int CMD_GAME_RESULT_SINGLE_RSP = 1011;//游戏任务通知 单条rsp
    public static final int CMD_ROOM_ASK_SINGLE_RSP = 1013;//房间任务通知 单条rsp-问答通知
    public static final int CMD_BATTLE_NOTIFY_ALL_RSP = 1001;//游戏邀请通知
    public static final int CMD_BATTLE_NOTIFY_MULTI_RSP = 1003;//游戏邀请通知 多人
    public static final int CMD_BATTLE_NOTIFY_SINGLE_RSP = 1005;//游戏邀请通知 rsp 邀请上麦

    public static final int CMD_VOICE_RSP = 1033;//语音消息通知
    public static final int CMD_AUDIO_MATCH_LIKE = 1031;//语音消息 点赞
    public static final int CMD_FOLLOWCOUNT_CHANGED = 1007;//关注数改变
    public static final int CMD_USER_AUDIT_CHANGE = 1037;//用户审核状态改变
    public static final int CMD_LIKE_ME_CHANGED = 1039;//用户点赞了刷新
    /**
     * Here the request id is one below its response id, the same pairing used by the room,
     * friend-square, gift-wall, user-card and room-travel ids below.
     */
    public static final int CMD_BAN_CHAT_REQ = 1026;//封禁：禁言/封ID
    public static final int CMD_BAN_CHAT_RSP = 1027;//封禁：禁言/封ID
    /**
     * Shares its comment with 1026 and 1027 but is a separate id, so a handler registered for one
     * does not receive the other.
     */
    public static final int CMD_BAN_ACCOUNT_REQ = 1175;//封禁：禁言/封ID
    public static final int CMD_SHOW_AlARM_REQ = 1176;
    public static final int CMD_ROOM_MIC_CHANGE_RSP = 1025;
    public static final int CMD_USER_INFO_CHANGED = 1029;//用户信息改变

    public static final int CMD_USER_JOIN_ROOM_REQ = 1046;//用户进入房间
    public static final int CMD_USER_JOIN_ROOM_RSP = 1047;//用户进入房间
    public static final int CMD_USER_QUIT_ROOM_REQ = 1048;//用户退出房间
    public static final int CMD_USER_QUIT_ROOM_RSP = 1049;//用户退出房间

    public static final int CMD_FRIEND_SQUARE_JOIN_REQ = 1050;//用户进入好友广场
    public static final int CMD_FRIEND_SQUARE_JOIN_RSP = 1051;//用户进入好友广场
    public static final int CMD_FRIEND_SQUARE_QUIT_REQ = 1052;//用户退出好友广场
    public static final int CMD_FRIEND_SQUARE_QUIT_RSP = 1053;//用户退出好友广场
    public static final int CMD_FRIEND_SQUARE_GET_MSG_REQ = 1054;//用户获取好友广场消息
    public static final int CMD_FRIEND_SQUARE_GET_MSG_RSP = 1055;//用户获取好友广场消息


    public static final int CMD_USER_JOIN_GIFT_WALL_REQ = 1145;//用户进入礼物墙
    public static final int CMD_USER_JOIN_GIFT_WALL_RSP = 1146;//用户进入礼物墙
    public static final int CMD_USER_QUIT_GIFT_WALL_REQ = 1147;//用户退出礼物墙
    public static final int CMD_USER_QUIT_GIFT_WALL_RSP = 1148;//用户退出礼物墙
    public static final int CMD_GIFT_WALL_GIFT_RECEIVE_RSP = 1131;//用户收到了礼物

    public static final int CMD_USER_JOIN_USER_CARD_REQ = 1141;//用户进入用户卡片
    public static final int CMD_USER_JOIN_USER_CARD_RSP = 1142;//用户进入用户卡片
    public static final int CMD_USER_QUIT_USER_CARD_REQ = 1143;//用户退出用户卡片
    public static final int CMD_USER_QUIT_USER_CARD_RSP = 1144;//用户退出用户卡片
    public static final int CMD_USER_CARD_MODIFY_RSP = 1135;//用户卡片修改

    public static final int CMD_COPY_FROM_IM = 1081;//从IM平台移植过来的协议

    public static final int CMD_ROOM_BROADCAST_FOLLOW_RSP = 1091;//房间-关注关系消息广播
    public static final int CMD_ROOM_BROADCAST_ANIMATION_RSP = 1121;//房间-动画广播
    public static final int CMD_ROOM_LIST_WIDGET_NOTIFY = 1161;
    public static final int CMD_GAME_BOX_START = 1163;//宝箱通知

    public static final int CMD_REACTIVE_DIALOG = 118;//唤醒弹窗

    /**
     * Declared out of numeric order, as are the growth and room-travel ids; only the values matter
     * for routing.
     */
    public static final int CMD_ROOM_BROADCAST_RESET_SN = 11006;//房间状态push广播
    public static final int CMD_ROOM_BROADCAST_SYNC_SN = 11008;//房间状态push广播
    public static final int CMD_ROOM_BROADCAST_STATUS_FULL = 11000;//房间状态push广播
    public static final int CMD_ROOM_BROADCAST_STATUS_INCREMENT = 11002;//房间状态push广播

    public static final int CMD_ROOM_BROADCAST_PLAY_GAME = 1200;//开始玩游戏
    public static final int CMD_ROOM_BROADCAST_FINISH_GAME = 1201;//结束游戏

    public static final int CMD_GLOBAL_BROADCAST_BANNER_UPDATE = 10110;//全站消息广播通知更新
    public static final int CMD_GLOBAL_TOAST = 1151;

    public static final int CMD_ROOM_GROWTH_LEVEL_UPGRADE = 1300;
    public static final int CMD_ROOM_GROWTH_EXP_UPDATE = 1301;
    public static final int CMD_ROOM_GROWTH_MEMBER_UPDATE = 1299;

    public static final int CMD_USER_QUIT_ROOM_TRAVEL_REQ = 1304;
    public static final int CMD_USER_QUIT_ROOM_TRAVEL_RSP = 1305;
    public static final int CMD_USER_JOIN_ROOM_TRAVEL_REQ = 1302;
    public static final int CMD_USER_JOIN_ROOM_TRAVEL_RSP = 1303;

    public static final int CMD_USER_COIN_UPDATE_NOTIFY = 1063;//余额发生变化的消息

    /**
     * Every id here is positive, which sendMessage and sendObjectMessage require; a value of 0 or
     * below would be refused with false.
     */
    public static final int CMD_CHAT_SUSPECT_REQ = 1062;//可疑用户

}
