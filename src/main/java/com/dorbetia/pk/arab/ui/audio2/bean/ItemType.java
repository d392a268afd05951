package com.dorbetia.pk.arab.ui.audio2.bean;

/**
 * Item role: recycler view adapter item type
 */
public class ItemType {
    /**
     * These values serve as adapter view types, so each must be distinct. A duplicate would bind
     * rows to the wrong holder. They are not declared in numeric order, so check any new value
     * against all of them.
     */
    public static final int TYPE_COMMON_RICH_TEXT = 2131493242;

    public static final int TYPE_ADMIN_MESSAGE = 2131493346;
    public static final int TYPE_CHALLENGE_MESSAGE = 2131493348;//直播间挑战消息
    public static final int TYPE_CHALLENGE_RESULT_MESSAGE = 2131493349;//直播间挑战结果消息
    public static final int TYPE_ADD_DICE = 2131493350;//掷骰子，玩家添加骰子消息
    public static final int TYPE_RESULT_DICE = 2131493351;//掷骰子，结果
    public static final int TYPE_GIF_MESSAGE = 2131493352;
    public static final int TYPE_GIFT_CHALLENGE = 2131493353;//送礼物挑战
    public static final int TYPE_GIFT_CHALLENGE_RESULT = 2131493354;//送礼物挑战结果
    public static final int TYPE_GIVE_PRESENT = 2131493355;//送礼物聊天框
    public static final int TYPE_GIVE_PRESENT_MYSTERY_BOX = 2131493360;//送礼-神秘宝箱
    public static final int TYPE_IMAGE_MESSAGE = 2131493356;
    public static final int TYPE_LUCKY_DETAIL = 2131493358;//福袋详情
    public static final int TYPE_LUCKY_MONEY = 2131493359;//福袋，参加抽奖
    public static final int TYPE_PUBLIC_MESSAGE = 2131493362;//公屏消息
    public static final int TYPE_RANDOM_NUM = 2131493363;
    public static final int TYPE_ROOM_FOLLOW = 2131493364;//关注直播间
    public static final int TYPE_ROOM_GROWTH_UPGRADE = 2131493365;//直播间等级提升
    public static final int TYPE_ROOM_NOTICE = 2131493366;//直播间公告
    public static final int TYPE_SVGA_MESSAGE = 2131493367;
    public static final int TYPE_SYSNOTIFY_MESSAGE = 2131493368;
    public static final int TYPE_TEXT_MESSAGE = 2131493369;
    public static final int TYPE_USER_JOIN = 2131493370;

    /**
     * Kept apart from the chat-row types above. It must still differ from all of them.
     */
    public static final int TYPE_GAME_BOX_ROOM_GROWTH = 2131493275;
}
