package com.dorbetia.pk.arab.bean;

/**
 * 加入骰子游戏 IM 消息体
 */
public class JoinDiceMsg {

}
