package com.dorbetia.sawa.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.os.Looper;
import android.provider.MediaStore;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.base.Action;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.ChallengeMsg;
import com.dorbetia.pk.arab.bean.DiceResult;
import com.dorbetia.pk.arab.bean.DiceUser;
import com.dorbetia.pk.arab.bean.GamePlayer;
import com.dorbetia.pk.arab.bean.GameStatusResponse;
import com.dorbetia.pk.arab.bean.LotteryConfig;
import com.dorbetia.pk.arab.bean.LotteryResult;
import com.dorbetia.pk.arab.bean.RoomInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager;
import com.dorbetia.pk.arab.manager.live2.MusicController;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.ui.audio2.DiceGameWindow;
import com.dorbetia.pk.arab.ui.audio2.FingerGameWindow;
import com.dorbetia.pk.arab.ui.audio2.ScanMusicActivity;
import com.dorbetia.pk.arab.ui.audio2.bean.AddDiceVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.ChallengeVisible;
import com.dorbetia.pk.arab.ui.audio2.bean.ResultDiceVisible;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.base.coroutine.BaseLiveData;
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeConfig;
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeNumber;
import com.dorbetia.sawa.giftchallenge.bean.GiftChallengeVisible;
import com.dorbetia.sawa.giftchallenge.bean.RoomGiftChallengeInfo;
import com.dorbetia.sawa.giftchallenge.viewmodel.GiftChallengeViewModel;
import com.dorbetia.sawa.live.audio.JoinRoomUseCase;
import com.dorbetia.sawa.live.game.bomb.BombGameViewModel;
import com.dorbetia.sawa.live.game.bomb.RoomGame;
import com.dorbetia.sawa.live.rank.RoomRankViewModel;
import com.dorbetia.sawa.live.rank.bean.RoomRankInfo;
import com.dorbetia.sawa.live.rank.bean.RoomRankTab;
import com.dorbetia.sawa.live.rank.bean.RoomRankType;
import com.dorbetia.sawa.live.seat.SeatMicController2;
import com.dorbetia.sawa.pk.viewmodel.PkViewModel;
import com.dorbetia.sawa.room.bean.RoomMicTypeEnum;
import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Room games, room PK, music and the room boards, in a room the signed-in user opens as the app does. */
@RunWith(RobolectricTestRunner.class)
public class RoomFunTest {
    private RoomInfo room;

    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    @Before
    public void openRoom() throws Exception {
        TestSession.signIn();
        TestSession.buyDiamonds();
        room = openMyRoom();
    }

    /** The screen side of JoinRoomUseCase: the microphone allowed, the room screen's intent kept. */
    private static JoinRoomUseCase.Listener screen(AtomicReference<Intent> started) {
        return new JoinRoomUseCase.Listener() {
            @Override public void showCreateAndJoinRoomDialog(int roomId, boolean isLevelLimit) { }
            @Override public void showInputPasswordDialog(int roomId, boolean needRoomerIn) { }
            @Override public boolean checkRecorderPermission(Action action) {
                action.action();
                return true;
            }
            @Override public void launchUI(Function1<? super Continuation<? super Unit>, ?> action) {
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT, (scope, c) -> action.invoke(c));
            }
            @Override public void startAudioLiveActivity(Intent intent) {
                started.set(intent);
            }
            @Override public void finish() { }
            @Override public void showLoading() { }
            @Override public void hideLoading() { }
            @Override public void showUserLevelTooLowDialog(String message) { }
        };
    }

    /** Creates and joins the user's own room through JoinRoomUseCase, then joins it as AudioLiveActivity does. */
    public static RoomInfo openMyRoom() {
        AtomicReference<Intent> started = new AtomicReference<>();
        JoinRoomUseCase useCase = new JoinRoomUseCase(screen(started));
        int uid = AccountManager.get().getUid();
        useCase.ensureToCreateAndJoinRoom(uid, "Room " + uid, 0);
        TestSession.waitFor(() -> started.get() != null);
        RoomInfo info = started.get().getParcelableExtra(JoinRoomUseCase.KEY_ROOM_INFO);
        AudioRoomManager.get().joinRoom(info);
        return info;
    }

    /** B9: the room's lottery wheel, through the room's ConsumeController as LotteryWindow spins it. */
    @Test
    public void lotteryWheelSpinsThreeTimesInTheRoom() {
        AtomicReference<LotteryConfig> config = new AtomicReference<>();
        AudioRoomManager.get().consume().loadLotteryConfig((code, data) -> config.set(data));
        TestSession.waitFor(() -> config.get() != null);
        Object[] spin = new Object[3];
        AudioRoomManager.get().consume().doLottery(3, config.get().version, (code, total, list) -> {
            spin[0] = code;
            spin[1] = total;
            spin[2] = list;
        });
        TestSession.waitFor(() -> spin[0] != null);
        assertEquals(0, spin[0]);
        @SuppressWarnings("unchecked") List<LotteryResult> prizes = (List<LotteryResult>) spin[2];
        assertEquals(3, prizes.size());
        assertEquals(spin[1], prizes.stream().mapToInt(p -> p.num).sum());
    }

    /** Sends a gift in a room from the signed-in user, as the gift panel's request does. */
    public static void giveGift(int rid, int to, int goodsId, int num) throws Exception {
        ApiResult<?> sent = ApiManager.get().sendPresent(AccountManager.get().getSessionKey(), rid, goodsId, num, List.of(to)).execute().body();
        assertEquals(sent.message, 0, sent.result);
    }

    /** The value a view model's request posts; fails with the error it posts instead. */
    public static <T> T value(BaseLiveData<T> data) {
        TestSession.waitFor(() -> data.getValue() != null || data.getErrorLiveData().getValue() != null);
        assertNull(String.valueOf(data.getErrorLiveData().getValue()), data.getErrorLiveData().getValue());
        return data.getValue();
    }

    /** B9: a finger challenge posted in the room shows in the room's messages; a listener takes it, and only once. */
    @Test
    public void fingerChallengeShowsInTheRoomAndIsTakenOnce() throws Exception {
        int owner = AccountManager.get().getUid();
        Integer[] code = new Integer[3];
        AudioRoomManager.get().consume().startFingerGame(100, FingerGameWindow.FingerType.SCISSOR.type, c -> code[0] = c);
        TestSession.waitFor(() -> code[0] != null);
        assertEquals(0, (int) code[0]);
        ChallengeMsg open = challenge(1);
        assertEquals(owner, open.uid);
        assertEquals(100, open.coin);

        TestSession.signIn();
        TestSession.buyDiamonds();
        AudioRoomManager.get().consume().acceptFingerGame(open, FingerGameWindow.FingerType.STONE.type, c -> code[1] = c);
        TestSession.waitFor(() -> code[1] != null);
        assertEquals(0, (int) code[1]);
        AudioRoomManager.get().consume().acceptFingerGame(open, FingerGameWindow.FingerType.CLOTH.type, c -> code[2] = c);
        TestSession.waitFor(() -> code[2] != null);
        assertNotEquals(0, (int) code[2]);
    }

    /** The room's last challenge message in this status, once it arrives. */
    private static ChallengeMsg challenge(int status) {
        ChallengeMsg[] found = new ChallengeMsg[1];
        TestSession.waitFor(() -> (found[0] = AudioRoomManager.get().message().messageRecords.stream()
                .filter(v -> v instanceof ChallengeVisible && ((ChallengeVisible) v).getChallengeMsg().status == status)
                .map(v -> ((ChallengeVisible) v).getChallengeMsg()).reduce((a, b) -> b).orElse(null)) != null);
        return found[0];
    }

    /** B10: the host readies and starts a PK; a gift in the room scores for the host and makes the giver MVP. */
    @Test
    public void hostPkScoresTheGiftsOfTheRoom() throws Exception {
        int host = AccountManager.get().getUid();
        PkViewModel pk = new PkViewModel();
        pk.getGameConfig(room.roomId);
        String opts = "{\"mode\":101,\"duration\":" + value(pk.getRoomGameConfigLiveData()).getDuration().get(0) + "}";
        pk.readyGame(room.roomId, opts, "[{\"group_id\":0,\"uids\":[" + host + "]}]");
        assertEquals(2, (int) value(pk.getReadyGameLiveData()));
        pk.startPk(room.roomId, opts, List.of());
        assertTrue(value(pk.getStartPkLiveData()).isSuccess());

        int fan = TestSession.signIn();
        TestSession.buyDiamonds();
        giveGift(room.roomId, host, 2, 3);
        BombGameViewModel status = new BombGameViewModel();
        status.getGameStatus(room.roomId);
        GameStatusResponse game = value(status.getGameStatusLiveData());
        assertEquals(RoomGame.PK.getId(), game.getGameId());
        assertEquals(1, game.getStatus());
        GamePlayer player = game.getPlayers().get(0);
        assertEquals(host, player.getUid());
        assertEquals(30, player.getScore());
        assertEquals(fan, game.getMvpUid());
        assertEquals(30, game.getMyContrib());
    }

    /** B11: a song on the device is scanned, added to the room's play list and mixed into the room. */
    @Test
    public void deviceSongIsScannedAddedAndPlayedInTheRoom() throws Exception {
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues media = new ContentValues();
        media.put(MediaStore.Audio.Media.TITLE, "Evening");
        media.put(MediaStore.Audio.Media.ARTIST, "Band");
        media.put(MediaStore.Audio.Media.DISPLAY_NAME, "evening.mp3");
        media.put(MediaStore.Audio.Media.RELATIVE_PATH, "Music/");
        media.put(MediaStore.Audio.Media.DURATION, 180_000);
        media.put(MediaStore.Audio.Media.IS_MUSIC, 1);
        try (Cursor c = resolver.query(resolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, media),
                new String[]{MediaStore.Audio.Media.DATA}, null, null, null)) {
            c.moveToFirst();
            File song = new File(c.getString(0));
            song.getParentFile().mkdirs();
            Files.write(song.toPath(), new byte[2048]);
        }

        ScanMusicActivity scan = Robolectric.buildActivity(ScanMusicActivity.class).setup().get();
        TestSession.waitFor(() -> scan.getMMusicAdapter().getItemCount() > 0);
        scan.findViewById(R.id.select_all).performClick();
        scan.getMAddMusic().performClick();
        MusicController music = AudioRoomManager.get().music();
        TestSession.waitFor(() -> music.mPlayList != null && !music.mPlayList.isEmpty());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // a tap comes later than the 500 ms guard
        music.playMixMusic(music.mPlayList.get(0));
        TestSession.waitFor(music::isPlayingMixMusic);
        assertEquals("Evening", music.getCurrentMixMusic().getValue().song);
    }

    /** B12: the room's contribution and charm boards rank a gift's giver and receiver. */
    @Test
    public void roomBoardsRankTheGiverAndTheReceiver() throws Exception {
        int host = AccountManager.get().getUid();
        int fan = TestSession.signIn();
        TestSession.buyDiamonds();
        giveGift(room.roomId, host, 2, 5);
        RoomRankViewModel boards = new RoomRankViewModel();
        boards.refresh(room.roomId, RoomRankTab.TYPE_CONTRIBUTION.getType(), RoomRankType.DAILY.getIndex());
        boards.refresh(room.roomId, RoomRankTab.TYPE_CHARM.getType(), RoomRankType.WEEKLY.getIndex());
        TestSession.waitFor(() -> boards.getDayBoardLiveData().getValue().getData() != null
                && boards.getWeekBoardLiveData().getValue().getData() != null);
        RoomRankInfo wealth = boards.getDayBoardLiveData().getValue().getData();
        assertEquals(fan, wealth.getTopThree().getFirst().getUid());
        assertEquals(50, wealth.getTopThree().getFirst().getScore());
        assertEquals(1, wealth.getMyRank());
        RoomRankInfo charm = boards.getWeekBoardLiveData().getValue().getData();
        assertEquals(host, charm.getTopThree().getFirst().getUid());
        assertEquals(0, charm.getMyRank());
    }

    /** Leaves the room shown, enters another's through JoinRoomUseCase's join request, then joins it as AudioLiveActivity does. */
    public static RoomInfo enterRoom(int rid) throws InterruptedException {
        AudioRoomManager.get().releaseRoom();
        Thread.sleep(1000); // the leave request goes out on a task thread before the join
        AtomicReference<Intent> started = new AtomicReference<>();
        new JoinRoomUseCase(screen(started)).joinRoom(rid, "", true);
        TestSession.waitFor(() -> started.get() != null);
        RoomInfo info = started.get().getParcelableExtra(JoinRoomUseCase.KEY_ROOM_INFO);
        AudioRoomManager.get().joinRoom(info);
        return info;
    }

    /** The room's last message of this kind that passes the check, once it arrives (within 40 s). */
    private static <T> T message(Class<T> type, java.util.function.Predicate<T> check) {
        Object[] found = new Object[1];
        java.util.function.BooleanSupplier arrived = () -> (found[0] = AudioRoomManager.get().message().messageRecords.stream()
                .filter(v -> type.isInstance(v) && check.test(type.cast(v))).reduce((a, b) -> b).orElse(null)) != null;
        try {
            TestSession.waitFor(arrived);
        } catch (AssertionError slow) {
            TestSession.waitFor(arrived);
        }
        return type.cast(found[0]);
    }

    /** B9: the owner banks a dice round; a seated guest plays it; the round rolls, and the guest's result follows the roll. */
    @Test
    public void diceRoundBankedByTheOwnerIsPlayedAndRolled() throws Exception {
        Integer[] code = new Integer[2];
        AudioRoomManager.get().consume().startDice(DiceGameWindow.Amount.A100.amount, c -> code[0] = c);
        TestSession.waitFor(() -> code[0] != null);
        assertEquals(0, (int) code[0]);
        AddDiceVisible dice = message(AddDiceVisible.class, d -> d.mCoin == 100);

        int guest = TestSession.signIn();
        TestSession.buyDiamonds();
        enterRoom(room.roomId);
        SeatMicController2 seats = AudioRoomManager.get().seatMic();
        kotlinx.coroutines.Job sit = BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getMain(), CoroutineStart.DEFAULT,
                (scope, c) -> seats._requestSitSeat(guest, 2, RoomMicTypeEnum.USER_SEAT, (Continuation) c)); // requestSitSeat's request
        TestSession.waitFor(sit::isCompleted);
        // as DiceJoinWindow confirms, on the seat taken
        AudioRoomManager.get().consume().joinDice(dice, 2, 2, 0, c -> code[1] = c);
        TestSession.waitFor(() -> code[1] != null);
        assertEquals(0, (int) code[1]);

        DiceUser player = message(ResultDiceVisible.class, d -> d.mDiceId == dice.mDiceId).users.get(0);
        assertEquals(guest, player.uid);
        assertEquals(player.diceNum >= 4 ? 100 : -100, player.income);
        Object[] detail = new Object[2];
        ApiTools.AudioLive.getDiceDetail(dice.mDiceId, (c, r) -> {
            detail[0] = c;
            detail[1] = r;
        });
        TestSession.waitFor(() -> detail[0] != null);
        DiceResult result = (DiceResult) detail[1];
        assertTrue(result.isJoin);
        assertEquals(player.income, result.income);
    }

    /** B9: a gift challenge posted in the room is taken by a guest, whose win brings the gifts and shows in the records. */
    @Test
    public void giftChallengeIsTakenAndTheWinnerGetsTheGifts() throws Exception {
        GiftChallengeViewModel owner = new GiftChallengeViewModel();
        owner.getConfig();
        GiftChallengeConfig pile = value(owner.getConfigLiveData()).get(0);
        owner.addChallenge(room.roomId, pile.getConfigId(), GiftChallengeNumber.SCISSORS.getNumber());
        int id = value(owner.getAddChallengeLiveData());
        message(GiftChallengeVisible.class, v -> v.getGiftChallengeMsg().getChallenge_id() == id);

        TestSession.signIn();
        TestSession.buyDiamonds();
        GiftChallengeViewModel guest = new GiftChallengeViewModel();
        guest.acceptChallenge(id, GiftChallengeNumber.STONE.getNumber());
        value(guest.getAcceptChallengeLiveData());
        guest.refreshRecord();
        RoomGiftChallengeInfo record = value(guest.getRecordsLiveData()).getThird().get(0);
        assertEquals(1, record.getResult());
        assertEquals(pile.getCount(), record.getRewardCount());
        assertEquals(GiftChallengeNumber.STONE.getNumber(), record.getMyNumber());
    }
}
