/*
 * Defines the integer type codes for custom IM messages, audio-room extension messages and
 * built-in messages, plus one attribute key string and one uid bound. IM custom codes sit between
 * 1 and 50, audio-room codes between 100 and 133, and the built-in text and image codes are 201
 * and 202, counted up from BUILD_IN_MSG_START, which is 200. CUSTOM_MSG_SYSTEM is 1000 * 10, which
 * is 10000, and CUSTOM_MSG_NOT_SUPPORT is Integer.MIN_VALUE. Across all these message codes no
 * value repeats. SYSTEM_MAX_UID is also 10000, but it is a uid limit and not a message code.
 */
package com.dorbetia.sawa.im

/***********************************************************************************************************************
 * 内设消息段
 **********************************************************************************************************************/
/**
 * 系统消息
 */
const val CUSTOM_MSG_SYSTEM = 1000 * 10

/**
 * 系统用户最大 uid
 */
const val SYSTEM_MAX_UID = 10000

/**
 * 不支持的消息（版本更新后出现该类型消息）
 */
const val CUSTOM_MSG_NOT_SUPPORT = Integer.MIN_VALUE


/***********************************************************************************************************************
 * 音频房间操作消息起始
 **********************************************************************************************************************/

/**
 * 红包
 */
const val AUDIO_EXT_MSG_LUCKY_MONEY = 111

/**
 * 设置管理员
 */
const val AUDIO_EXT_MSG_SET_ADMIN = 112

/**
 * 同步用户（人邀人系统添加的新消息），同时该 uid 会上麦，只有服务器才能发，uid 为自己的不要执行上麦，其他 uid 都需要上麦
 */
const val AUDIO_EXT_MSG_SYNC_USER = 113

/**
 * 骰子
 */
const val AUDIO_EXT_MSG_DICE = 114


/***********************************************************************************************************************
 * 好友
 **********************************************************************************************************************/

/**
 * 好友邀请
 */
const val CUSTOM_MSG_FRIEND_APPLY = 1

/**
 * 好友同意
 */
const val CUSTOM_MSG_FRIEND_ACCEPT = 2

/***********************************************************************************************************************
 * 游戏
 **********************************************************************************************************************/

/**
 * 游戏邀请
 */
const val CUSTOM_MSG_GAME_INVITE = 3

/**
 * 邀请同意
 */
const val CUSTOM_MSG_GAME_ACCEPT = 4

/**
 * 邀请拒绝
 */
const val CUSTOM_MSG_GAME_REFUSE = 5

/**
 * 游戏结果同步
 */
const val CUSTOM_MSG_GAME_RESULT = 6


/**
 * 离开房间
 */
const val CUSTOM_MSG_LEAVE_ROOM = 7

/***********************************************************************************************************************
 * 游戏邀请
 **********************************************************************************************************************/

/**
 * 游戏邀请终止，接收方取消匹配
 */
const val CUSTOM_MSG_GAME_ABORT = 12

/**********************************************************************************************************************/
/**
 * 控制上麦下麦（指令类消息）
 */
const val CUSTOM_MSG_MIC_CONTROL = 11

/**
 * 关注
 */
const val CUSTOM_MSG_FOLLOW = 9

/**
 * 取消关注
 */
const val CUSTOM_MSG_UNFOLLOW = 15

/**
 * 互相关注
 */
const val CUSTOM_MSG_FOLLOW_EACH_OTHER = 20
/**
 * 直接邀请关注
 */
const val CUSTOM_MSG_INVITE_FOLLOW = 50

/***********************************************************************************************************************
 * IM 消息
 **********************************************************************************************************************/

/**
 * 邀请人房间
 */
const val CUSTOM_MSG_INVITE_ROOM = 16

/**
 * 禁止私聊
 */
const val CUSTOM_MSG_BAN_CHAT = 17

/**
 * 切换代表作
 */
const val CUSTOM_MSG_CHANGE_GAME = 10

/**
 * 互换关注
 */
const val CUSTOM_MSG_FIRST_FOLLOW = 24
/**
 * 互赞
 */
const val CUSTOM_MSG_FIRST_LIKE = 25

/**
 * 相册上传消息
 */
const val CUSTOM_MSG_ALBUM_UPLOAD = 14

/**
 * 发送GIF消息
 */
const val CUSTOM_MSG_GIF = 13

/**
 * gif 游戏游戏名字段位
 */
const val ATTRIBUTE_GIF_ID = "game_name"

/**
 * 邀请联盟
 */
const val CUSTOM_MSG_INVITE_JOIN_UNION = 18

/**
 * 好声音审核全球邀请的提醒消息
 */
const val CUSTOM_MSG_GOOD_VOICE = 19

/**
 * 对方拒绝接听点对点音视频的消息
 */
const val CUSTOM_MSG_MISS = 22

/**
 * 对方挂掉点对点音视频的消息
 */
const val CUSTOM_MSG_FINISH = 23

/**
 * 对方呼叫点对点音视频的消息
 */
const val CUSTOM_MSG_CALL = 21

/**
 * 运营
 * 粉丝增加，game rank 排行 1， 声誉进度，点赞动效，赞赏动效，关注动效，房间失效
 */
const val CUSTOM_MSG_OPERATION = 27


/**
 * 首页聊天模式变更
 */
const val CUSTOM_MSG_CHAT_MODE_CHANGED = 28
/**
 * 首页文本安全模式
 */
const val CUSTOM_MSG_SAFE_MODE_TEXT = 29
/**
 * 首页静态图安全模式
 */
const val CUSTOM_MSG_SAFE_MODE_IMAGE = 30
/**
 * 首页动画表情安全模式
 */
const val CUSTOM_MSG_SAFE_MODE_GIF = 31
/**
 * 首页视频索取请求图片安全模式
 */
const val CUSTOM_MSG_SAFE_MODE_IMAGE_STATE_CHANGED = 32
/**
 * 语音开关安全模式
 */
const val CUSTOM_MSG_VOICE = 33
/**
 * 酷炫特效(SVGA/道具等)开关安全模式
 */
const val CUSTOM_MSG_SVGA = 34
/**
 * 礼物和视频通话礼物开关安全模式
 */
const val CUSTOM_MSG_SAFE_MODE_SVGA = 35

/**
 * 富文本消息
 */
const val CUSTOM_MSG_IM_RICH_CONTENT = 44
/**
 * 标题内容消息
 */
const val CUSTOM_MSG_TITLE_CONTENT = 43

/**
 * 房间成长
 */
const val GROWTH_MSG_INVITE = 40
/**
 * Belongs to the room-growth group under the comment above, next to GROWTH_MSG_INVITE; 40, 41 and
 * 42 run in order, after the safe-mode codes that end at 35.
 */
const val GROWTH_MEMBER_CHANGE = 41
/**
 * Takes 42, the last free code before CUSTOM_MSG_TITLE_CONTENT at 43 and
 * CUSTOM_MSG_IM_RICH_CONTENT at 44, so a new growth code cannot follow it without clashing with
 * them.
 */
const val GROWTH_MSG_UPGRADE = 42

/**
 * 游戏规则 ，IM消息
 */
const val CUSTON_MSG_IM_TIP = 45
/**
 * 游戏邀请，CMD消息
 */
const val CMD_MSG = 46

/***********************************************************************************************************************
 * 音频房间消息
 **********************************************************************************************************************/

/**
 * 同步麦位
 */
const val AUDIO_EXT_MSG_TYPE_SYNC_MIC = 100

/**
 * 加入房间
 */
const val AUDIO_EXT_MSG_TYPE_JOIN_ROOM = 101

/**
 * 离开房间
 */
const val AUDIO_EXT_MSG_TYPE_LEAVE_ROOM = 102

/**
 * 踢出房间
 */
const val AUDIO_EXT_MSG_TYPE_KICK_ROOM = 103

/**
 * 隐身加入房间（房间在线人数不加 1，房间成员列表可见，礼物飘屏可见）
 */
const val AUDIO_EXT_MSG_TYPE_JOIN_ROOM_INVISIBLE = 104

/**
 * 警告（类似踢出房间，但会弹窗）
 */
const val AUDIO_EXT_MSG_TYPE_WARN = 105

/**
 * 封禁房间
 */
const val AUDIO_EXT_MSG_TYPE_BAN_ROOM = 106

/**
 * 发大礼物
 */
const val AUDIO_EXT_MSG_BIG_GIF = 108

/**
 * 发起语音挑战
 */
const val AUDIO_EXT_MSG_CHALLENGE = 109

/**
 * 发新大礼物
 */
const val AUDIO_EXT_MSG_NEW_BIG_GIF = 110

/**
 * 房间消息
 * 大厅消息
 */
const val AUDIO_EXT_MSG_PUBLISH_MESSAGE = 115

/**
 * 惊喜礼物中的一等二等奖
 */
const val AUDIO_EXT_MSG_RANDOM_NUM = 119

/**
 * 礼物挑战
 */
const val AUDIO_EXT_MSG_GIFT_CHALLENGE = 120

/**
 * 日常任务
 */
const val AUDIO_EXT_MSG_ROOM_GROWTH = 130

/**
 * 普通消息
 */
const val AUDIO_EXT_COMMON_ROOM_MSG = 131

/**
 * 截屏，恭喜抽中某某礼包
 */
const val AUDIO_EXT_ROOM_GROWTH_GAME_BOX = 132

/**
 * 赠送礼物
 */
const val AUDIO_EXT_MGS_TYPE_PRESENT = 133

/***********************************************************************************************************************
 * IM 内置消息 [1,100] 预留给 IM 系统消息，[101, 200] 预留给 IM 扩展消息
 **********************************************************************************************************************/

/**
 * 内设消息段起始
 */
const val BUILD_IN_MSG_START = 200

/**
 * 文本
 */
const val BUILD_IN_MSG_TEXT = BUILD_IN_MSG_START + 1

/**
 * 图像
 */
const val BUILD_IN_MSG_IMAGE = BUILD_IN_MSG_START + 2
