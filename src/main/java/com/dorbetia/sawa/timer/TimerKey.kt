/*
 * Distinct integer keys that identify countdowns passed to OfficialTimer.
 */
package com.dorbetia.sawa.timer

object TimerKey {
    // 爆炸倒计时
    const val BOMB_TIME = 1
    // 关于炸弹爆炸前的延迟以及炸弹爆炸特效的延迟
    const val BOMB_EFFECT_TIMER = 2
    // 串台转人数等待倒计时
    const val PK_COUNT_DOWN = 3
}
