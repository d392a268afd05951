/*
 * Binds the eight seat views to room LiveData. It redraws seats when the seat list or room info
 * changes, restyles them when the theme changes, and passes speaking indications to each seat. The
 * theme observer stores mIconTint, which every later seat update reads, so seats drawn before any
 * theme arrives get 0. The uid lookups send big emojis and dice results to the right seat, and the
 * whole holder list is handed to the bomb game after each seat update.
 */
package com.dorbetia.pk.arab.ui.audio2.controller;

import android.view.View;

import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.bean.DiceUser;
import com.dorbetia.pk.arab.bean.MicSeatInfo;
import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.ui.audio2.AudioLiveActivity;
import com.dorbetia.pk.arab.ui.audio2.SeatViewHolder;
import com.dorbetia.sawa.live.game.bomb.BombGameController;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.Nullable;

public class SeatsController extends Controller {
    public List<SeatViewHolder> mSeatViewHolders;
    public int mIconTint;

    public SeatsController(AudioLiveActivity activity, View seats) {
        super(activity);
        // List position is the seat index: holder i is drawn from entry i of the manager's seat
        // list.
        mSeatViewHolders = new ArrayList<>();
        //麦位
        mSeatViewHolders.add(new SeatViewHolder(activity, seats.findViewById(R.id.seat0)));
        mSeatViewHolders.add(new SeatViewHolder(activity, seats.findViewById(R.id.seat1)));
        mSeatViewHolders.add(new SeatViewHolder(activity, seats.findViewById(R.id.seat2)));
        mSeatViewHolders.add(new SeatViewHolder(activity, seats.findViewById(R.id.seat3)));

        mSeatViewHolders.add(new SeatViewHolder(activity, seats.findViewById(R.id.seat4)));
        mSeatViewHolders.add(new SeatViewHolder(activity, seats.findViewById(R.id.seat5)));
        mSeatViewHolders.add(new SeatViewHolder(activity, seats.findViewById(R.id.seat6)));
        mSeatViewHolders.add(new SeatViewHolder(activity, seats.findViewById(R.id.seat7)));
        // All observers use the activity as lifecycle owner, so they stop when it is destroyed.
        AudioRoomManager.get().seatMic().getSeats().observe(activity, seatUsers -> {
            // An update whose size is not eight is dropped as a whole rather than applied in part;
            // a seven-entry list changes nothing.
            if (seatUsers == null || seatUsers.size() != mSeatViewHolders.size()) {
                return;
            }
            RoomInfo roomInfo = AudioRoomManager.get().room().getRoom();
            if (roomInfo == null) {
                return;
            }
            // The seats container stays as it was until the first usable update arrives.
            if (seats.getVisibility() != View.VISIBLE){
                seats.setVisibility(View.VISIBLE);
            }
            for (int i = 0; i < mSeatViewHolders.size(); i++) {
                MicSeatInfo seatUser = seatUsers.get(i);
                // A null entry leaves that seat showing its previous state.
                if (seatUser == null) {
                    continue;
                }
                SeatViewHolder seatViewHolder = mSeatViewHolders.get(i);
                seatViewHolder.updateUI(seatUser, roomInfo, mIconTint, i);
            }

            // This runs after every holder has been updated, so the bomb game sees the new
            // positions.
            if (mActivity != null) {
                BombGameController controller = mActivity.queryBombGameController();
                if (controller != null){
                    //更新位置到炸弹游戏监听麦位变化
                    controller.notifySeatsChanged(mSeatViewHolders);
                }
            }
        });

        //主题监听
        AudioRoomManager.get().theme().getTheme().observe(activity, theme -> {
            if (theme != null) {
                mIconTint = theme.seatTint;
                for (SeatViewHolder holder : mSeatViewHolders) {
                    holder.onThemeChanged(theme);
                }
            }
        });

        //房间状态监听更新角色UI
        AudioRoomManager.get().room().getRoomLiveData().observe(mActivity, info -> {
            if (info != null) {
                for (SeatViewHolder holder : mSeatViewHolders) {
                    MicSeatInfo seatUser = holder.micSeat();
                    if (seatUser != null) {
                        holder.updateUI(seatUser, info, mIconTint, holder.index());
                    }
                }
            }
        });

        //说话监听
        AudioRoomManager.get().audio().getIndication().observe(activity, indication -> {
            // Each holder gets the entry looked up by its own uid, including holders whose uid has
            // no entry.
            if (indication != null && indication.size() > 0) {
                for (SeatViewHolder holder : mSeatViewHolders) {
                    holder.onSpeakIndication(indication.get(holder.uid()));
                }
            }
        });
    }

    /**
     * 0 means no id and never matches; otherwise the first match in seat order is returned.
     */
    public SeatViewHolder findHolderByBombUid(int bombUid) {
        if (bombUid == 0) {
            return null;
        }
        for (SeatViewHolder holder : mSeatViewHolders) {
            if (holder.queryBombUid() == bombUid){
                return holder;
            }
        }
        return null;
    }

    @Nullable
    public SeatViewHolder findHolderByUid(int uid) {
        if (uid == 0){
            return null;
        }
        for (SeatViewHolder holder : mSeatViewHolders) {
            if(holder.uid() == uid) {
                return holder;
            }
        }
        return null;
    }

    /**
     * Returns the controller's own list, so changes made by callers affect it.
     */
    public List<SeatViewHolder> findHolders() {
        return mSeatViewHolders;
    }

    /**
     * Does nothing when no seat holds that uid.
     */
    public void onBigEmoji(int uid, String url) {
        SeatViewHolder seatViewHolder = findHolderByUid(uid);
        if (seatViewHolder != null){
            seatViewHolder.onBigEmoji(url);
        }
    }

    public void onDiceGif(List<DiceUser> users) {
        if (users != null && users.size() > 0){
            for (DiceUser user : users) {
                // Only dice faces 1 to 6 are shown; for example, 0 or 7 is skipped, as is uid 0.
                if (user.uid != 0 && user.diceNum > 0 && user.diceNum <= 6){
                    SeatViewHolder seatViewHolder = findHolderByUid(user.uid);
                    if (seatViewHolder != null){
                        seatViewHolder.onDiceGif(user.diceNum);
                    }
                }
            }
        }
    }
}
