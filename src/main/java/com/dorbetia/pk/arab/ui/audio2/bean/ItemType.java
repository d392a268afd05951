/*
 * Constants used as RecyclerView view types for chat items. Each value is a layout resource id, so
 * the view type also names the layout to inflate. Each Visible's getType returns one of these
 * values. Because every constant points to a different layout, no two types share a value.
 */
package com.dorbetia.pk.arab.ui.audio2.bean;

import com.dorbetia.pk.arab.R;

/**
 * Item role: recycler view adapter item type
 */
public class ItemType {
    public static final int TYPE_COMMON_RICH_TEXT = R.layout.item_common_rich_text_message;

    /**
     * Most Visible classes return one fixed constant. ChallengeVisible and GivePresentVisible
     * choose between two constants at runtime.
     */
    public static final int TYPE_ADMIN_MESSAGE = R.layout.item_message_admin;
    public static final int TYPE_CHALLENGE_MESSAGE = R.layout.item_message_challenge;//直播间挑战消息
    public static final int TYPE_CHALLENGE_RESULT_MESSAGE = R.layout.item_message_challenge_result;//直播间挑战结果消息
    public static final int TYPE_ADD_DICE = R.layout.item_message_dice;//掷骰子，玩家添加骰子消息
    public static final int TYPE_RESULT_DICE = R.layout.item_message_dice_result;//掷骰子，结果
    public static final int TYPE_GIF_MESSAGE = R.layout.item_message_gif;
    public static final int TYPE_GIFT_CHALLENGE = R.layout.item_message_gift_challenge;//送礼物挑战
    public static final int TYPE_GIFT_CHALLENGE_RESULT = R.layout.item_message_gift_challenge_result;//送礼物挑战结果
    public static final int TYPE_GIVE_PRESENT = R.layout.item_message_give_present;//送礼物聊天框
    public static final int TYPE_GIVE_PRESENT_MYSTERY_BOX = R.layout.item_message_mystery_box;//送礼-神秘宝箱
    public static final int TYPE_IMAGE_MESSAGE = R.layout.item_message_image;
    public static final int TYPE_LUCKY_DETAIL = R.layout.item_message_lucky_detail;//福袋详情
    public static final int TYPE_LUCKY_MONEY = R.layout.item_message_lucky_money;//福袋，参加抽奖
    public static final int TYPE_PUBLIC_MESSAGE = R.layout.item_message_public_message;//公屏消息
    public static final int TYPE_RANDOM_NUM = R.layout.item_message_random_num;
    public static final int TYPE_ROOM_FOLLOW = R.layout.item_message_room_follow;//关注直播间
    public static final int TYPE_ROOM_GROWTH_UPGRADE = R.layout.item_message_room_growth_upgrade;//直播间等级提升
    public static final int TYPE_ROOM_NOTICE = R.layout.item_message_room_notice;//直播间公告
    public static final int TYPE_SVGA_MESSAGE = R.layout.item_message_svga;
    public static final int TYPE_SYSNOTIFY_MESSAGE = R.layout.item_message_sys_notify;
    public static final int TYPE_TEXT_MESSAGE = R.layout.item_message_text;
    public static final int TYPE_USER_JOIN = R.layout.item_message_user_join;

    public static final int TYPE_GAME_BOX_ROOM_GROWTH = R.layout.item_game_box_room_growth_message;
}
