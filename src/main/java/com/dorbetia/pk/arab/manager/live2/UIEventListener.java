/*
 * Callbacks through which the live room pushes UI events to the screen: leaving the page,
 * broadcast and game-box animations, chat messages, commands, travel upgrades, big emoji, game
 * start and dice state with its users.
 */
package com.dorbetia.pk.arab.manager.live2;

import com.dorbetia.pk.arab.bean.DiceUser;
import com.dorbetia.pk.arab.manager.live2.entity.LiveCommand;
import com.dorbetia.pk.arab.manager.live2.entity.RoomBroadcastAnimation;
import com.dorbetia.pk.arab.manager.live2.entity.RoomTravelUpgradeRsp;
import com.dorbetia.pk.arab.ui.audio2.bean.Visible;

import java.util.List;

public interface UIEventListener {

    void leavePage();

    void onBroadcastAnimation(RoomBroadcastAnimation animation);

    void onGameBoxStartAnim(String gifKey);

    void onMessage(List<? extends Visible> messages);

    void onCommand(LiveCommand liveCommand);

    void onRoomTravelUpgrade(RoomTravelUpgradeRsp rsp);

    void onBigEmoji(int uid, String url);

    void onStartGame(int ownerUid);

    void onDiceUpdate(int status, List<DiceUser> users);
}
