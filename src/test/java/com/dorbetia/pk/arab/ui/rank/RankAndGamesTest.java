package com.dorbetia.pk.arab.ui.rank;

import static com.dorbetia.sawa.live.RoomFunTest.giveGift;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;
import androidx.fragment.app.Fragment;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.api.ApiTools;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.dorbetia.pk.arab.bean.GameResult;
import com.dorbetia.pk.arab.bean.InviteInfo;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.game.GameManager;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.rank.RankActivity;
import com.dorbetia.sawa.rank.RankFragment;
import com.dorbetia.sawa.rank.RankListFragment;
import com.dorbetia.sawa.rank.RankPeriod;
import com.dorbetia.sawa.rank.RankType;
import java.util.List;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The global boards, a game's rank, and a 1v1 mini-game from the list to its result (the game engine is a stand-in). */
@RunWith(RobolectricTestRunner.class)
public class RankAndGamesTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    /** G1: the wealth board's daily list heads with the day's biggest giver. */
    @Test
    public void wealthBoardHeadsWithTheBiggestGiver() throws Exception {
        int star = TestSession.signIn();
        TestSession.signIn();
        giveGift(0, star, 6, 1);
        RankActivity rank = Robolectric.buildActivity(RankActivity.class,
                RankActivity.Companion.getIntent(RuntimeEnvironment.getApplication(), RankType.Wealth, RankPeriod.Daily)).setup().get();
        String value = Utils.getFormatNumber(1000, false);
        TestSession.waitFor(() -> rank.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RankFragment && f.requireArguments().getInt("key_type") == 2)
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .anyMatch(f -> f instanceof RankListFragment && shows(f, value)));
    }

    private static boolean shows(Fragment list, String value) {
        return list.getView() != null && value.contentEquals(((TextView) list.getView().findViewById(R.id.tv_value)).getText());
    }

    /** Loads the game list as the game screens do, invites the guest and plays until the guest quits; returns the game room. */
    static String playUntilGuestQuits(GameInfo game, int guest, String guestKey) throws Exception {
        int host = AccountManager.get().getUid();
        InviteInfo[] invite = new InviteInfo[1];
        ApiTools.Game.inviteGame(game.gameId, guest, (code, info) -> invite[0] = info);
        TestSession.waitFor(() -> invite[0] != null);
        InviteInfo accepted = ApiManager.get().acceptInvite(guestKey, game.gameId, host).execute().body().data;
        assertEquals(invite[0].roomId, accepted.roomId);
        assertEquals(0, ApiManager.get().exitGame(guestKey, host, accepted.roomId, game.gameId, 2).execute().body().result);
        return accepted.roomId;
    }

    static List<GameInfo> games() {
        GameManager.get(RuntimeEnvironment.getApplication()).updateAllGameInfo();
        TestSession.waitFor(() -> GameManager.get().getAllGameInfo().getValue() != null);
        return GameManager.get().getAllGameInfo().getValue();
    }

    /** H1: from the game list, an invitation accepted by a friend, who quits: the host wins, the friend loses. */
    @Test
    public void oneOnOneGameFromInviteToResult() throws Exception {
        int guest = TestSession.signIn();
        String guestKey = AccountManager.get().getSessionKey();
        int host = TestSession.signIn();
        List<GameInfo> games = games();
        assertEquals(3, games.size());
        GameInfo game = games.get(1);
        String room = playUntilGuestQuits(game, guest, guestKey);

        GameResult won = ApiManager.get().getGameResult(AccountManager.get().getSessionKey(), guest, game.gameId, room).execute().body().data;
        assertTrue(won.isWin());
        assertEquals(1, won.win);
        assertEquals(20, won.addPoint);
        GameResult lost = ApiManager.get().getGameResult(guestKey, host, game.gameId, room).execute().body().data;
        assertFalse(lost.isWin());
        assertEquals(1, lost.lose);
    }

    /** G2: the game rank screen puts the winner of the game first on its total list. */
    @Test
    public void gameRankPutsTheWinnerFirst() throws Exception {
        int guest = TestSession.signIn();
        String guestKey = AccountManager.get().getSessionKey();
        TestSession.signIn();
        playUntilGuestQuits(games().get(0), guest, guestKey);

        GameRankActivity rank = Robolectric.buildActivity(GameRankActivity.class).setup().get();
        TestSession.waitFor(() -> "1".contentEquals(rank.mRankLabel.getText()));
        GameRankActivity.RankPageAdapter pages = (GameRankActivity.RankPageAdapter) rank.mRankPager.getAdapter();
        assertEquals(AccountManager.get().getUid(), pages.mPageRankInfos.get(1).get(0).uid);
        assertEquals(guest, pages.mPageRankInfos.get(1).get(1).uid);
    }
}
