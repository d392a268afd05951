/*
 * Room-scoped client for the paid and game actions of a live room: lottery, lucky money, finger
 * game, dice and big emojis. It is built with the ControllerChain and reports itself as
 * CONTROLLER.CONSUME. Every room action first checks isJoined() and then sends its request through
 * ApiTools.AudioLive, using the inherited roomId where the API takes one. Each such request tracks
 * the returned Call with addCall and removes it with removeCall when the result arrives, before
 * handing the result on. The lottery config is cached between calls until release.
 */
package com.dorbetia.pk.arab.manager.live2;

import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.base.Action1;
import com.dorbetia.pk.arab.base.Action2;
import com.dorbetia.pk.arab.base.Action3;
import com.dorbetia.pk.arab.bean.BigEmoji;
import com.dorbetia.pk.arab.bean.ChallengeMsg;
import com.dorbetia.pk.arab.bean.LotteryConfig;
import com.dorbetia.pk.arab.bean.LotteryResult;
import com.dorbetia.pk.arab.bean.LuckyDetail;
import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.ui.audio2.bean.AddDiceVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.LuckyVisible;
import com.dorbetia.sawa.base.network.BaseResult;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import retrofit2.Call;

public class ConsumeController extends ApiLiveController {
    /**
     * Cached lottery config, stored only after a load that returns code 0 and cleared in release,
     * so null means the next load must fetch it again.
     */
    public LotteryConfig mLotteryConfig;

    public ConsumeController(ControllerChain controllerChain) {
        super(controllerChain);
    }

    @Override
    public void release() {
        super.release();
        // Dropping the cache here means a later loadLotteryConfig fetches fresh config instead of
        // reusing the previous room's object.
        mLotteryConfig = null;
    }

    @Override
    public CONTROLLER controller() {
        return CONTROLLER.CONSUME;
    }

    @Override
    public void joinRoom(int roomId, RoomInfo roomInfo) {
        super.joinRoom(roomId, roomInfo);
    }

    /**
     * Answers from the cache with code 0 when it is present, otherwise asks the server. For
     * example, a first call that gets code 0 stores data, and a second call returns that same
     * object without a request. A non-zero code leaves the cache empty so the next call retries,
     * yet the callback still receives that code and data.
     */
    public void loadLotteryConfig(Action2<Integer,LotteryConfig> callback) {
        if (mLotteryConfig != null) {
            callback.action(0, mLotteryConfig);
        } else {
            ApiTools.AudioLive.loadLotteryConfigApi((code, data) -> {
                if (code == 0) {
                    mLotteryConfig = data;
                }
                callback.action(code, data);
            });
        }
    }

    /** The big emojis of the room's emoji window, fetched on each call. */
    public void loadBigEmoji(Action2<Integer, List<BigEmoji>> callback) {
        ApiTools.AudioLive.loadBigEmojiApi(callback);
    }

    public void acceptFingerGame(ChallengeMsg msg, int type, Action1<Integer> callback) {
        // Outside a room nothing is sent and the callback is never invoked, so the caller gets no
        // result at all.
        if (!isJoined()) return;
        // The lambda cannot refer to call itself, because call is assigned only after the API
        // returns. The holder is filled afterwards so the completion handler can remove that same
        // Call.
        AtomicReference<Call> atomicCall = new AtomicReference<>();
        Call call = ApiTools.AudioLive.acceptFingerGame(msg.challenge, type, result -> {
            // 请求结束后移除
            removeCall(atomicCall.get());
            callback.action(result);
        });
        addCall(call);
        atomicCall.set(call);
    }

    public void startFingerGame(int num, int type, Action1<Integer> callback) {
        if (!isJoined()) return;
        AtomicReference<Call> atomicCall = new AtomicReference<>();
        Call call = ApiTools.AudioLive.startFingerGame(roomId, 1, num, type, result -> {
            removeCall(atomicCall.get());
            callback.action(result);
        });
        addCall(call);
        atomicCall.set(call);
    }
    public void sendLuckyMoney(int diamond, boolean isBag, Action1<? super Integer> callback) {
        if (!isJoined()) return;
        AtomicReference<Call> atomicCall = new AtomicReference<>();
        Call call = ApiTools.AudioLive.sendLuckyApi(diamond, roomId, isBag, result -> {
            removeCall(atomicCall.get());
            callback.action(result);
        });
        addCall(call);
        atomicCall.set(call);
    }

    public void acceptLuckyMoney(LuckyVisible visible, Action1<BaseResult<LuckyDetail>> callback) {
        if (!isJoined()) return;
        AtomicReference<Call> atomicCall = new AtomicReference<>();
        // Only the luckyId is sent, so visible.getLuckyMoney() must be non-null here.
        Call call = ApiTools.AudioLive.acceptLuckyMoney(visible.getLuckyMoney().luckyId, result -> {
            removeCall(atomicCall.get());
            callback.action(result);
        });
        addCall(call);
        atomicCall.set(call);
    }

    /**
     * The callback receives the code, total and list exactly as doLotteryApi reports them.
     */
    public void doLottery(int times, int version, Action3<Integer, Integer, List<LotteryResult>> callback) {
        if (!isJoined()) return;
        AtomicReference<Call> atomicCall = new AtomicReference<>();
        Call call = ApiTools.AudioLive.doLotteryApi(roomId, times, version, (code, total, list) -> {
            removeCall(atomicCall.get());
            callback.action(code, total, list);
        });
        atomicCall.set(call);
        addCall(call);
    }

    public void startDice(int amount, Action1<Integer> callback) {
        if (!isJoined()) return;
        AtomicReference<Call> atomicCall = new AtomicReference<>();
        Call call = ApiTools.AudioLive.startDice(roomId, amount, result -> {
            removeCall(atomicCall.get());
            callback.action(result);
        });
        addCall(call);
        atomicCall.set(call);
    }

    public void joinDice(AddDiceVisible visible, int seat, int type, int uid, Action1<Integer> callback) {
        if (!isJoined()) return;
        AtomicReference<Call> atomicCall = new AtomicReference<>();
        // The dice id comes from the visible dice entry, and seat, type and uid are forwarded
        // unchanged.
        Call call = ApiTools.AudioLive.joinDice(roomId, seat, visible.mDiceId, type, uid, result -> {
            removeCall(atomicCall.get());
            callback.action(result);
        });
        addCall(call);
        atomicCall.set(call);
    }
}
