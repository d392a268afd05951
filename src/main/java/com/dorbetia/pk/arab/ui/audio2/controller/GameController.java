/*
 * Opens and manages the game pop-ups of the audio live room for the AudioLiveActivity it holds.
 * openGame builds a menu from the caller's seat state and the room settings, then routes each
 * choice to a show method or a web page. Each window method first dismisses an open window of the
 * same class and registers the new one with the activity before showing it. The finger, dice and
 * challenge windows report the insufficient-balance code 20026. That code goes through buyDiamond,
 * and a successful purchase reopens the same window.
 */
package com.dorbetia.pk.arab.ui.audio2.controller;

import android.view.Gravity;
import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.BaseApp;
import com.dorbetia.pk.arab.base.BasePopupWindow;
import com.dorbetia.pk.arab.bean.ActivityInfo;
import com.dorbetia.pk.arab.bean.DiceUser;
import com.dorbetia.pk.arab.bean.RoomGameInfo;
import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.EventReporter;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.room.RoomSaDataUtils;
import com.dorbetia.pk.arab.ui.audio2.AcceptChallengeWindow;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.audio2.DiceBetWindow;
import com.dorbetia.pk.arab.ui.audio2.DiceGameWindow;
import com.dorbetia.pk.arab.ui.audio2.FingerGameWindow;
import com.dorbetia.pk.arab.ui.audio2.LiveMessageAdapter;
import com.dorbetia.pk.arab.ui.audio2.LotteryWindow;
import com.dorbetia.pk.arab.ui.audio2.bean.ChallengeVisible;
import com.dorbetia.pk.arab.ui.web.WebPopupWindow;
import com.dorbetia.pk.arab.ui.web.WebViewActivity;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.pk.arab.widgets.PopupMenuWindow;
import com.dorbetia.sawa.live.game.bomb.BombStartWindow;
import com.lorrelix.baselibrary.utils.AppUtils;

import java.util.List;

public class GameController extends Controller {
    public GameController(AudioLiveActivity activity) {
        super(activity);
    }

    /**
     * 显示房间邀请游戏弹窗
     */
    public void acceptFingerGame(View v, ChallengeVisible challengeVisible, LiveMessageAdapter adapter) {
        mActivity.dismiss(AcceptChallengeWindow.class);
        // The callback runs two independent checks. On code 20026 it starts a purchase and, on
        // success, calls this method again to open a fresh window. Whenever the challenge has gone
        // overtime, it refreshes that message row in the adapter.
        AcceptChallengeWindow acceptChallengeWindow = new AcceptChallengeWindow(mActivity, challengeVisible, code -> {
            if (code == 20026) { // 余额不足
                buyDiamond(buySuccess -> {
                    if (buySuccess && Utils.isSafe(mActivity)) {
                        acceptFingerGame(v, challengeVisible, adapter);
                    }
                });
            }
            if (Utils.isSafe(mActivity) && challengeVisible.getChallengeMsg().overtime) {
                adapter.notifyItemChanged(challengeVisible);
            }
        });
        mActivity.addWindow(acceptChallengeWindow);
        Utils.safeShowPopupWindow(mActivity, activity -> {
            acceptChallengeWindow.showAtLocation(v, Gravity.CENTER, 0, 0);
        });
    }

    public final void buyDiamond(Action1<Boolean> callback) {
        // When the activity is no longer usable, the callback is never called, so a pending reopen
        // does not happen.
        if (!Utils.isSafe(mActivity)) {
            return;
        }
        // A non-null recharge result counts as a successful purchase and is passed on as true.
        mActivity.showPurchaseDialog(true, rechargeInfo -> callback.action(rechargeInfo != null));
    }

    /**
     * 显示玩法弹窗
     */
    public void openGame(View v, RoomInfo roomInfo) {
        // Seat state decides which games appear: a user who is not on a seat gets neither the
        // finger game nor the dice game.
        final int uid = AccountManager.get().getUid();
        final boolean isOnSeat = AudioRoomManager.get().seatMic().isUserOnSeat(uid);

        PopupMenuWindow.Builder builder = new PopupMenuWindow.Builder(mActivity);
        builder.setBackgroundColor(0xB3000000);
        if (isOnSeat) {
            builder.addItem(new PopupMenuWindow.MenuItem(1, mActivity.getString(R.string.Game_rock_paper_scissors), R.drawable.ic_game_finger));
        }
        // 上麦 自己的房间 打开了骰子 显示骰子
        if (isOnSeat && roomInfo != null && roomInfo.isDiceOpen &&  roomInfo.roomId == uid) {
            builder.addItem(new PopupMenuWindow.MenuItem(2, mActivity.getString(R.string.Game_dice), R.drawable.ic_game_saizi));
        }
        // The lucky wheel is added unconditionally, so the menu always has at least this item.
        builder.addItem(new PopupMenuWindow.MenuItem(3, mActivity.getString(R.string.audio_live_lucky_wheel), R.drawable.ic_game_lottery));
        List<ActivityInfo> onlineActivities = null;
        if (roomInfo != null) {
            onlineActivities = roomInfo.onlineActivities;
        }
        if (onlineActivities != null) {
            for (int i = 0; i < onlineActivities.size(); i++) {
                final ActivityInfo activityInfo = onlineActivities.get(i);
                // Activity items take ids from 4 upward in list order; for example, the third
                // activity gets id 6, and the listener maps it back with id minus 4.
                builder.addItem(new PopupMenuWindow.MenuItem
                        .Builder(4 + i)
                        .menu(activityInfo.name)
                        .iconUrl(activityInfo.picture)
                        .build());

            }
        }
        mActivity.dismiss(PopupMenuWindow.class);
        final List<ActivityInfo> finalOnlineActivities = onlineActivities;
        // Analytics receive position + 1, a one-based menu position, together with the game or
        // activity name.
        builder.setListener((item, position) -> {
            switch (item.id) {
                case 1:
                    RoomSaDataUtils.INSTANCE.onAudioRoomGameSelected("猜拳", position + 1);
                    showFingerGameWindow(v, roomInfo);
                    break;
                case 2:
                    RoomSaDataUtils.INSTANCE.onAudioRoomGameSelected("骰子游戏", position + 1);
                    showDiceGameWindow(v, roomInfo);
                    break;
                case 3:
                    RoomSaDataUtils.INSTANCE.onAudioRoomGameSelected("幸运转盘", position + 1);
                    showLotteryGameWindow(v, roomInfo);
                    break;
                default:
                    int index = item.id - 4;
                    // The bounds check skips ids that do not match an entry in the captured
                    // activity list.
                    if (finalOnlineActivities != null && index >= 0 && index < finalOnlineActivities.size()) {
                        RoomSaDataUtils.INSTANCE.onAudioRoomGameSelected(finalOnlineActivities.get(index).name, position + 1);
                        ActivityInfo info = finalOnlineActivities.get(index);
                        if (info != null) {
                            // openWay 0 opens a full web activity and 1 opens a web pop-up at the
                            // bottom. Any other value opens nothing, and the menu is still closed.
                            switch (info.openWay) {
                                case 0:
                                    WebViewActivity.launchWebView(mActivity, info.link, info.name);
                                    break;
                                case 1:
                                    mActivity.dismiss(WebPopupWindow.class);
                                    WebPopupWindow webPopupWindow = new WebPopupWindow(mActivity, info.link, info.name);
                                    mActivity.addWindow(webPopupWindow);
                                    webPopupWindow.showAtLocation(v,
                                            Gravity.BOTTOM, 0, 0);
                                    break;
                            }
                        }
                    }
                    break;
            }
            mActivity.dismiss(PopupMenuWindow.class);
        });
        // When this call returns true, the method returns before the menu is built or shown.
        if (builder.preformClickIfOnlyOneItem()) return;
        PopupMenuWindow popupMenuWindow = builder.build();
        mActivity.addWindow(popupMenuWindow);
        View contentView = popupMenuWindow.getContentView();
        // Measuring with unspecified specs gives the content view its natural size, which
        // calculatePopWindowPos uses to place the menu relative to v.
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int[] pos = Utils.calculatePopWindowPos(v, contentView);
        // The menu is lifted 4 dp above the computed position, converted to pixels with dip2px.
        int yOff = AppUtils.dip2px(BaseApp.sApp, 4);
        Utils.safeShowPopupWindow(mActivity, activity -> {
            popupMenuWindow.showAtLocation(v, Gravity.TOP | Gravity.START,
                    pos[0], pos[1] - yOff);
        });
    }

    /**
     * 炸弹游戏
     */
    public void showBombGameWindow(RoomGameInfo data, int roomId) {
        // The window opens only for non-null data. It receives the roomId and is registered as a
        // dialog rather than a pop-up window.
        if (data != null) {
            mActivity.dismiss(BombStartWindow.class);
            final BombStartWindow window = new BombStartWindow(mActivity);
            window.setRoomId(roomId);
            mActivity.addDialog(window);
            window.show();
        }
    }


    /**
     * show 骰子游戏窗口
     */
    public void showDiceGameWindow(View v, RoomInfo roomInfo) {
        if (roomInfo != null) {
            mActivity.dismiss(DiceGameWindow.class);
            // This follows the finger game's pattern: code 20026 goes through buyDiamond, and a
            // successful purchase reopens the dice window with the same view and room.
            BasePopupWindow window = new DiceGameWindow(mActivity, errorCode -> {
                if (errorCode == 20026) { // 余额不足
                    buyDiamond(buySuccess -> {
                        if (buySuccess && Utils.isSafe(mActivity)) {
                            showDiceGameWindow(v, roomInfo);
                        }
                    });
                }
            });
            mActivity.addWindow(window);
            window.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
    }

    public void onDiceUsersUpdate(int diceId, List<DiceUser> users) {
        // 通知更新界面
        DiceBetWindow window = mActivity.getWindow(DiceBetWindow.class);
        // Seat updates reach only a dice bet window that exists and is showing; otherwise they are
        // dropped.
        if (window != null && window.isShowing()) {
            window.updateSeats(users);
        }
    }

    /**
     * show 猜拳游戏窗口
     */
    public void showFingerGameWindow(View v, RoomInfo roomInfo) {
        if (roomInfo != null) {
            mActivity.dismiss(FingerGameWindow.class);
            BasePopupWindow window = new FingerGameWindow(mActivity, errorCode -> {
                if (errorCode == 20026) { // 余额不足
                    buyDiamond(buySuccess -> {
                        if (buySuccess && Utils.isSafe(mActivity)) {
                            showFingerGameWindow(v, roomInfo);
                        }
                    });
                }
            });
            mActivity.addWindow(window);
            // The click event is reported with the room id each time this window opens, before it
            // is shown.
            EventReporter.get().create("VoiceRoom_click_Game")
                    .int1(roomInfo.roomId).report();
            window.showAtLocation(v, Gravity.CENTER, 0, 0);
        }
    }

    /**
     * show 幸运转盘
     */
    public void showLotteryGameWindow(View v, RoomInfo roomInfo) {
        if (roomInfo != null) {
            mActivity.dismiss(LotteryWindow.class);
            // The wheel window takes no error callback, so unlike the finger and dice windows it
            // has no purchase-and-reopen path.
            BasePopupWindow window = new LotteryWindow(mActivity);
            mActivity.addWindow(window);
            window.showAtLocation(v, Gravity.BOTTOM, 0, 0);
        }
    }

}
