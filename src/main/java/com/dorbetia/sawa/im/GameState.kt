package com.dorbetia.sawa.im

/**
 * The first three end an invite; the last three report a finished game.
 */
enum class GameState {
    INVITE_ABORT,//游戏邀请，取消
    INVITE_REFUSE,//游戏邀请，被拒
    INVITE_ACCEPT,//游戏邀请，接受
    RESULT_WIN,//游戏结果
    RESULT_EVEN,//游戏结果
    RESULT_LOST,//游戏结果
}
