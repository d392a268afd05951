package com.dorbetia.pk.arab.ui.rank;

import static com.dorbetia.sawa.growth.TravelAndSquareTest.onScreen;
import static com.dorbetia.sawa.live.RoomFunTest.giveGift;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;
import androidx.core.graphics.ColorUtils;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import com.dorbetia.pk.arab.R;
import com.dorbetia.pk.arab.api.ApiManager;
import com.dorbetia.pk.arab.bean.ApiResult;
import com.dorbetia.pk.arab.bean.GameInfo;
import com.dorbetia.pk.arab.bean.InviteInfo;
import com.dorbetia.pk.arab.cocos.CocosGameActivity;
import com.dorbetia.pk.arab.cocos.CocosGameInfo;
import com.dorbetia.pk.arab.cocos.CocosManager;
import com.dorbetia.pk.arab.manager.AccountManager;
import com.dorbetia.pk.arab.manager.ConnectionManager;
import com.dorbetia.pk.arab.manager.game.InviteGameManager;
import com.dorbetia.pk.arab.manager.game.MatchGameManager;
import com.dorbetia.pk.arab.network.Network;
import com.dorbetia.pk.arab.ui.audioroom.AudioRoomListFragment;
import com.dorbetia.pk.arab.ui.chat.IMChatActivity;
import com.dorbetia.pk.arab.ui.game.GameListActivity;
import com.dorbetia.pk.arab.ui.game.GameListFragment;
import com.dorbetia.pk.arab.ui.invite.InviteGameWindow;
import com.dorbetia.pk.arab.ui.match.MatchingWindow;
import com.dorbetia.pk.arab.utils.UnixTs;
import com.dorbetia.pk.arab.utils.Utils;
import com.dorbetia.sawa.ServerProcess;
import com.dorbetia.sawa.StartTest;
import com.dorbetia.sawa.TestSession;
import com.dorbetia.sawa.live.RoomFunTest;
import com.dorbetia.sawa.live.RoomJobsTest;
import com.dorbetia.sawa.rank.RankActivity;
import com.dorbetia.sawa.rank.RankFragment;
import com.dorbetia.sawa.rank.RankListFragment;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;
import retrofit2.Call;

/** The global boards, a game's rank, and 1v1 mini-games matched and accepted between two accounts (the engine is a stand-in). */
@RunWith(RobolectricTestRunner.class)
public class RankAndGamesTest {
    @BeforeClass
    public static void server() throws Exception {
        ServerProcess.start();
    }

    /**
     * The wealth board's lists head with the day's biggest giver and count down the time their period has left; a title
     * tap shows its board, and the titles, the back icon and the board's texts read on its art.
     */
    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the art under the texts is read
    public void wealthBoardHeadsWithTheGiverAndCountsDownItsPeriods() throws Exception {
        int star = TestSession.signIn();
        TestSession.signIn();
        TestSession.buyDiamonds();
        // The giver's name, as the profile form saves it.
        Network.INSTANCE.getGsonConverterRetrofit().create(RoomFunTest.Seats.class).name(AccountManager.get().getSessionKey(), "Giver").execute();
        giveGift(0, star, 6, 1);
        TestSession.tap(headerEntry(R.id.entryRank));
        RankActivity rank = TestSession.open(RankActivity.class);
        CommonNavigator tabs = (CommonNavigator) ((MagicIndicator) rank.findViewById(R.id.magic_indicator)).getNavigator();
        TestSession.frame();
        // The boards of the titles, as RankActivity numbers them. Before a tap, then each title in turn, ending on the
        // wealth title: each tap shows its own board (the pager's smooth scroll moves on as the window is drawn).
        int[] types = {4, 3, 1, 2};
        readsOnTheArt(rank, tabs, ((androidx.viewpager.widget.ViewPager) rank.findViewById(R.id.view_pager)).getCurrentItem(), types);
        for (int page = 0; page < types.length; page++) {
            TestSession.tap(TestSession.pagerTitle(tabs, page));
            readsOnTheArt(rank, tabs, page, types);
        }
        String value = Utils.getFormatNumber(1000, false);
        TestSession.waitFor(() -> TestSession.frame() && lists(rank, 2).size() == 3
                && lists(rank, 2).stream().allMatch(f -> f.getView() != null && value.contentEquals(text(f, R.id.tv_value))));
        // The day list (the one shown) holds its head's name and value, the countdown and the list's area inside the window.
        TestSession.waitFor(() -> TestSession.frame() && lists(rank, 2).stream().map(Fragment::requireView).anyMatch(day -> onScreen(day)
                && java.util.stream.IntStream.of(R.id.tv_name, R.id.tv_value, R.id.tv_end_time, R.id.fl_content).allMatch(id -> onScreen(day.findViewById(id)))));
        // Day, week and month: each counts down less than a month, the day's less than a day.
        Pattern countdown = Pattern.compile("Ends in (\\d+)d \\d+h \\d+m \\d+s");
        for (Fragment list : lists(rank, 2)) {
            Matcher left = countdown.matcher(text(list, R.id.tv_end_time));
            assertTrue(text(list, R.id.tv_end_time), left.matches() && Integer.parseInt(left.group(1)) < 30);
        }
        assertTrue(lists(rank, 2).stream().anyMatch(f -> text(f, R.id.tv_end_time).startsWith("Ends in 0d ")));
    }

    /**
     * Once the title at chosen shows its board: the chosen title is white and the others #9696ab, and each, the back icon,
     * the board's period tabs and its shown list's countdown, head name and value read on what lies under them: their own
     * fill, over the art that setBackground draws (a screen-sized bitmap shown unscaled), over the window's background.
     */
    private static void readsOnTheArt(RankActivity rank, CommonNavigator tabs, int chosen, int[] types) {
        TestSession.waitFor(() -> board(rank, types[chosen]) != null);
        View board = board(rank, types[chosen]);
        TestSession.settle(rank, board);
        Fragment[] list = new Fragment[1];
        TestSession.waitFor(() -> TestSession.frame() && (list[0] = lists(rank, types[chosen]).stream().filter(l -> onScreen(l.requireView()))
                .findFirst().orElse(null)) != null && text(list[0], R.id.tv_end_time).startsWith("Ends in"));
        List<View> texts = new java.util.ArrayList<>();
        for (int i = 0; i < types.length; i++) {
            texts.add(TestSession.pagerTitle(tabs, i));
            assertEquals(i == chosen ? android.graphics.Color.WHITE : 0xFF9696AB, ((TextView) texts.get(i)).getCurrentTextColor());
        }
        texts.add(rank.findViewById(R.id.iv_back));
        java.util.stream.IntStream.of(R.id.tv_daily_tab, R.id.tv_weekly_tab, R.id.tv_month_tab).forEach(id -> texts.add(board.findViewById(id)));
        java.util.stream.IntStream.of(R.id.tv_end_time, R.id.tv_name, R.id.tv_value).forEach(id -> texts.add(list[0].requireView().findViewById(id)));
        View art = rank.findViewById(R.id.iv_background);
        android.graphics.Bitmap shown = ((android.graphics.drawable.BitmapDrawable) ((android.widget.ImageView) art).getDrawable()).getBitmap();
        int window = StartTest.colour(rank.getWindow().getDecorView().getBackground());
        for (View text : texts) {
            int[] at = new int[2], corner = new int[2];
            text.getLocationInWindow(at);
            art.getLocationInWindow(corner);
            int under = ColorUtils.compositeColors(shown.getPixel(at[0] - corner[0] + text.getWidth() / 2, at[1] - corner[1] + text.getHeight() / 2), window);
            if (text.getBackground() != null) under = ColorUtils.compositeColors(StartTest.colour(text.getBackground().getCurrent()), under);
            int colour = text instanceof TextView ? ((TextView) text).getCurrentTextColor() : StartTest.colour(((android.widget.ImageView) text).getDrawable());
            assertTrue(text + " on " + Integer.toHexString(under) + " on page " + chosen, RoomFunTest.reads(colour, under));
        }
    }

    /** The period lists of the board of this type (as RankFragment numbers it). */
    private static List<Fragment> lists(RankActivity rank, int type) {
        return rank.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof RankFragment && f.requireArguments().getInt("key_type") == type)
                .flatMap(f -> f.getChildFragmentManager().getFragments().stream())
                .filter(f -> f instanceof RankListFragment).collect(java.util.stream.Collectors.toList());
    }

    /** The shown view of the rank screen's board of this type (as RankFragment numbers it), or null. */
    private static View board(RankActivity rank, int type) {
        return rank.getSupportFragmentManager().getFragments().stream().filter(f -> f instanceof RankFragment
                && f.requireArguments().getInt("key_type") == type && f.getView() != null).map(Fragment::getView).findFirst().orElse(null);
    }

    private static String text(Fragment list, int id) {
        return ((TextView) list.requireView().findViewById(id)).getText().toString();
    }

    /** An entry of the LIVE tab's Hot list header (its first row), once it shows and takes taps. */
    static View headerEntry(int id) {
        AudioRoomListFragment hot = RoomJobsTest.hotList(RoomJobsTest.openMain());
        View[] entry = new View[1];
        TestSession.waitFor(() -> {
            TestSession.frame();
            RecyclerView.ViewHolder header = hot.getViewBinding().recyclerView.getRecyclerView().findViewHolderForAdapterPosition(0);
            entry[0] = header == null ? null : header.itemView.findViewById(id);
            return entry[0] != null && entry[0].isShown() && entry[0].getWidth() > 0 && entry[0].hasOnClickListeners();
        });
        return entry[0];
    }

    /** The game list as the LIVE header's game entry opens it, once its games are shown. */
    static GameListFragment gameList() {
        TestSession.tap(headerEntry(R.id.entryGame));
        GameListActivity screen = TestSession.open(GameListActivity.class);
        GameListFragment list = (GameListFragment) screen.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer);
        TestSession.waitFor(() -> TestSession.frame() && list.mGameListAdapter.mGameListData.size() > 0
                && list.mRecyclerView.findViewHolderForAdapterPosition(1) != null);
        return list;
    }

    /** The guest invites the host through the server's API (the guest's app), the host accepts and the guest quits. */
    static void hostWins(int gameId, String guestKey, int guest, int host) throws Exception {
        CompletableFuture<ApiResult<InviteInfo>> invite = CompletableFuture.supplyAsync(() -> call(() ->
                ApiManager.get().inviteGame(guestKey, gameId, host).execute().body()));
        String key = AccountManager.get().getSessionKey();
        TestSession.waitFor(() -> call(() -> ApiManager.get().acceptInvite(key, gameId, guest).execute().body()).result == 0);
        String room = invite.get(30, TimeUnit.SECONDS).data.roomId;
        assertEquals(0, ApiManager.get().exitGame(guestKey, host, room, gameId, 2).execute().body().result);
    }

    private static <T> T call(java.util.concurrent.Callable<T> request) {
        try {
            return request.call();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** The game list's banner opens the game rank, which puts the winner of a game first. */
    @Test
    public void gameListBannerOpensTheRankWithTheWinnerFirst() throws Exception {
        int guest = TestSession.signIn();
        String guestKey = AccountManager.get().getSessionKey();
        int host = TestSession.signIn();
        GameListFragment list = gameList();
        hostWins(list.mGameListAdapter.mGameListData.get(0).gameId, guestKey, guest, host);

        View banner = list.mRecyclerView.findViewHolderForAdapterPosition(0).itemView;
        TestSession.waitFor(() -> TestSession.frame() && shownImage(banner) != null);
        // the page is as high as a finger (48dp) finds
        View page = shownImage(banner);
        assertTrue(page.getHeight() + " px", page.getHeight() >= 48 * banner.getResources().getDisplayMetrics().density);
        TestSession.tap(page);
        GameRankActivity rank = TestSession.open(GameRankActivity.class);
        TestSession.waitFor(() -> "1".contentEquals(rank.mRankLabel.getText()));
        GameRankActivity.RankPageAdapter pages = (GameRankActivity.RankPageAdapter) rank.mRankPager.getAdapter();
        assertEquals(host, pages.mPageRankInfos.get(1).get(0).uid);
        assertEquals(guest, pages.mPageRankInfos.get(1).get(1).uid);
        // The shown page lists both players' rows inside the window.
        TestSession.waitFor(() -> TestSession.frame() && shownRows(rank.mRankPager) == 2);
    }

    /** How many rows of the pager's shown page list lie inside the window. */
    private static long shownRows(android.view.ViewGroup pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            android.view.ViewGroup list = pager.getChildAt(i).findViewById(R.id.page_list);
            if (onScreen(list)) return java.util.stream.IntStream.range(0, list.getChildCount()).filter(r -> onScreen(list.getChildAt(r))).count();
        }
        return 0;
    }

    /** The banner page's image that is shown, or null. */
    private static View shownImage(View banner) {
        RecyclerView pages = findPages(banner);
        if (pages == null) return null;
        for (int i = 0; i < pages.getChildCount(); i++) {
            View image = pages.getChildAt(i).findViewById(R.id.image);
            if (image != null && image.isShown() && image.getWidth() > 0 && image.hasOnClickListeners()) return image;
        }
        return null;
    }

    private static RecyclerView findPages(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findPages(group.getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A game row tapped in the list matches; a second account asking for the same game is put in one game room with it. */
    @Test
    public void aGameRowMatchesTwoAccountsInOneGameRoom() throws Exception {
        int guest = TestSession.signIn();
        String guestKey = AccountManager.get().getSessionKey();
        AccountManager.get().loginOut();
        TestSession.signIn();
        // The hall connection is logged in again for this account (its heartbeat follows the login's answer).
        TestSession.waitFor(() -> ConnectionManager.get().mHandler.hasMessages(3));
        GameListFragment list = gameList();
        GameInfo game = list.mGameListAdapter.mGameListData.get(0);
        CocosGameInfo before = CocosManager.get().getGameInfo();
        TestSession.tap(list.mRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        TestSession.waitFor(() -> MatchGameManager.get().isIsMatching());
        // The second account asks for a match of the same game, as its app does when the row is tapped there.
        assertEquals(0, ApiManager.get().addBattle(guestKey, game.gameId, "null", 1).execute().body().result);
        // The matching window shows the opponent for a second before the game starts.
        TestSession.waitFor(() -> TestSession.frame() && CocosManager.get().getGameInfo() != before);
        TestSession.started(CocosGameActivity.class);
        assertEquals(guest, CocosManager.get().getGameInfo().targetUid);
        String room = CocosManager.get().getGameInfo().roomId;
        // The guest is in the same game room: its quitting there is taken.
        assertEquals(0, ApiManager.get().exitGame(guestKey, AccountManager.get().getUid(), room, game.gameId, 2).execute().body().result);
    }

    /** A match cancelled in its window after the server took it leaves the server too: the next account waits for a new one. */
    @Test
    public void aMatchCancelledInItsWindowIsCancelledOnTheServer() throws Exception {
        int guest = TestSession.signIn();
        String guestKey = AccountManager.get().getSessionKey();
        AccountManager.get().loginOut();
        TestSession.signIn();
        TestSession.waitFor(() -> ConnectionManager.get().mHandler.hasMessages(3));
        GameListFragment list = gameList();
        GameInfo game = list.mGameListAdapter.mGameListData.get(0);
        CocosGameInfo before = CocosManager.get().getGameInfo();
        TestSession.tap(list.mRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        // The server has answered the start request before the cancel is tapped.
        TestSession.waitFor(() -> TestSession.frame() && MatchGameManager.get().isIsMatching()
                && Network.INSTANCE.getHttpClient().dispatcher().runningCallsCount() == 0);
        MatchingWindow window = ((GameListActivity) list.requireActivity()).getWindow(MatchingWindow.class);
        TestSession.tap(window.getContentView().findViewById(R.id.cancel_matching));
        TestSession.waitFor(() -> TestSession.frame() && !MatchGameManager.get().isIsMatching()
                && Network.INSTANCE.getHttpClient().dispatcher().runningCallsCount() == 0);
        // The guest asks for the same game; with the cancelled match gone from the server it is not put in a game with this
        // account (quitting one is refused), it waits for an opponent.
        assertEquals(0, ApiManager.get().addBattle(guestKey, game.gameId, "null", 1).execute().body().result);
        assertTrue(ApiManager.get().exitGame(guestKey, AccountManager.get().getUid(), "", game.gameId, 2).execute().body().result != 0);
        TestSession.tap(list.mRecyclerView.findViewHolderForAdapterPosition(1).itemView);
        TestSession.waitFor(() -> TestSession.frame() && CocosManager.get().getGameInfo() != before);
        assertEquals(guest, CocosManager.get().getGameInfo().targetUid);
    }

    /**
     * A friend's invitation shows in the chat with them; withdrawn by the friend, its window closes and it can't be
     * accepted; invited again, accepting starts the game in the room the friend's request is answered with.
     */
    @Test
    public void aGameInvitationIsAcceptedFromTheChat() throws Exception {
        int friend = TestSession.signIn();
        String friendKey = AccountManager.get().getSessionKey();
        CompletableFuture<ApiResult<InviteInfo>> withdrawn = new CompletableFuture<>();
        InviteGameWindow first = invitation(friend, friendKey, withdrawn);
        int gameId = first.mReceiveGame.gameId;
        // The friend's app cancels its waiting request a moment later, as its cancel button does (the app stamps an
        // invitation and an abort on arrival with its time, UnixTs, in whole seconds, and takes only a later-stamped abort).
        long shown = UnixTs.currentS();
        TestSession.waitFor(() -> TestSession.frame() && UnixTs.currentS() > shown);
        withdrawn.cancel(true);
        TestSession.waitFor(() -> !first.isShowing());
        // It ended on the server: accepting it is refused.
        assertTrue(ApiManager.get().acceptInvite(AccountManager.get().getSessionKey(), gameId, friend).execute().body().result != 0);
        CompletableFuture<ApiResult<InviteInfo>> invite = new CompletableFuture<>();
        InviteGameWindow prompt = invited((IMChatActivity) first.mActivity, friendKey, gameId, invite);
        TestSession.tap(prompt.getContentView().findViewById(R.id.access_invite));
        TestSession.started(CocosGameActivity.class);
        assertEquals(friend, CocosManager.get().getGameInfo().targetUid);
        ApiResult<InviteInfo> answered = invite.get(30, TimeUnit.SECONDS);
        assertEquals(0, answered.result);
        assertEquals(answered.data.roomId, CocosManager.get().getGameInfo().roomId);
    }

    /** Refusing a friend's invitation in the chat answers the friend's request as refused at once (it lapses only after 55 s). */
    @Test
    public void aGameInvitationRefusedInTheChatAnswersTheFriend() throws Exception {
        CompletableFuture<ApiResult<InviteInfo>> invite = new CompletableFuture<>();
        InviteGameWindow prompt = invitation(TestSession.signIn(), AccountManager.get().getSessionKey(), invite);
        // The receiver's panel alone: the sender's cancel button stands hidden.
        assertFalse(prompt.getContentView().findViewById(R.id.invite_cancel).isShown());
        TestSession.tap(prompt.getContentView().findViewById(R.id.refuse_invite));
        assertEquals(42000, invite.get(20, TimeUnit.SECONDS).result);
        TestSession.waitFor(() -> !prompt.isShowing());
    }

    /**
     * A game tapped in the chat with a friend invites them: the window shows the sender's panel alone, whose cancel
     * button withdraws the invitation; invited again in the same sign-in, the friend's refusal is told, and a third
     * invitation accepted starts the game. The chat's game row tells its games apart: each icon shows its own art.
     */
    @Test
    @org.robolectric.annotation.GraphicsMode(org.robolectric.annotation.GraphicsMode.Mode.NATIVE) // the icons' art is read
    public void aGameInvitationSentFromTheChatIsCancelled() throws Exception {
        int friend = TestSession.signIn();
        String friendKey = AccountManager.get().getSessionKey();
        int me = TestSession.signIn();
        // The friendship (the chat's game entry shows for mutual follows) through the server's own API, as each side's follow.
        RoomFunTest.Follow follow = Network.INSTANCE.getGsonConverterRetrofit().create(RoomFunTest.Follow.class);
        assertEquals(0, follow.follow(friendKey, me).execute().body().result);
        assertEquals(0, follow.follow(AccountManager.get().getSessionKey(), friend).execute().body().result);
        // The chat with the friend, as the conversation list opens it.
        IMChatActivity chat = Robolectric.buildActivity(IMChatActivity.class,
                IMChatActivity.getIntent(RuntimeEnvironment.getApplication(), friend, null)).setup().get();
        InviteGameWindow first = invite(chat);
        int gameId = first.mInviteGame.gameId;
        RecyclerView games = chat.getViewBinding().gameListRecyclerView;
        TestSession.waitFor(() -> TestSession.frame() && games.getChildCount() == 3 && java.util.stream.IntStream.range(0, 3)
                .mapToObj(i -> ((android.widget.ImageView) games.getChildAt(i).findViewById(R.id.icon)).getDrawable())
                .allMatch(icon -> icon != null) && java.util.stream.IntStream.range(0, 3).map(i -> com.dorbetia.sawa.StartTest.colour(
                ((android.widget.ImageView) games.getChildAt(i).findViewById(R.id.icon)).getDrawable())).distinct().count() == 3);
        View window = first.getContentView();
        assertFalse(window.findViewById(R.id.refuse_invite).isShown() || window.findViewById(R.id.access_invite).isShown());
        TestSession.tap(window.findViewById(R.id.invite_cancel));
        TestSession.waitFor(() -> !first.isShowing() && !InviteGameManager.get(chat).isInInvite());
        // The invitation ended on the server: the friend's app hears it withdrawn (IM type 12), and the friend's accept is refused.
        TestSession.waitFor(() -> call(() -> messagesFor(friend)).contains("type:12,game_id:" + gameId));
        assertTrue(ApiManager.get().acceptInvite(friendKey, gameId, me).execute().body().result != 0);
        // Invited again; the friend's app refuses (a peer's action, through the server's API): the toast tells so.
        InviteGameWindow second = invite(chat);
        assertEquals(0, ApiManager.get().refuseInvite(friendKey, gameId, me).execute().body().result);
        TestSession.waitFor(() -> !second.isShowing() && "The invitation was not accepted.".equals(ShadowToast.getTextOfLatestToast()));
        // A third invitation, which the friend's app accepts: the game starts in the room the accept gives.
        invite(chat);
        ApiResult<InviteInfo> accepted = ApiManager.get().acceptInvite(friendKey, gameId, me).execute().body();
        assertEquals(0, accepted.result);
        TestSession.started(CocosGameActivity.class);
        assertEquals(accepted.data.roomId, CocosManager.get().getGameInfo().roomId);
    }

    /** The IM messages that the server holds for a user's phone, as its app fetches them (the payloads' nested JSON unquoted). */
    private static String messagesFor(int uid) throws Exception {
        retrofit2.Retrofit api = Network.INSTANCE.getGsonConverterRetrofit();
        try (okhttp3.Response answer = api.callFactory().newCall(new okhttp3.Request.Builder().url(api.baseUrl().resolve("/im/fetch"))
                .post(new okhttp3.FormBody.Builder().add("uid", String.valueOf(uid)).add("rooms", "").build()).build()).execute()) {
            return answer.body().string().replace("\\", "").replace("\"", "");
        }
    }

    /** The chat's first game tapped (its game list opened from the bar when hidden), once the sender's window shows. */
    private static InviteGameWindow invite(IMChatActivity chat) {
        View entry = chat.getViewBinding().actionBar.gameIcon;
        RecyclerView games = chat.getViewBinding().gameListRecyclerView;
        TestSession.waitFor(() -> TestSession.frame() && entry.isShown());
        if (!games.isShown()) TestSession.tap(entry);
        TestSession.waitFor(() -> TestSession.frame() && games.findViewHolderForAdapterPosition(0) != null);
        TestSession.tap(games.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.icon));
        InviteGameWindow[] prompt = new InviteGameWindow[1];
        TestSession.waitFor(() -> TestSession.frame() && (prompt[0] = (InviteGameWindow) chat.getWindow(InviteGameWindow.class)) != null
                && prompt[0].isShowing() && prompt[0].isHaveInvite());
        return prompt[0];
    }

    /** A new account's chat with the friend, once the friend's invitation (its answer completes invite) shows in it. */
    private static InviteGameWindow invitation(int friend, String friendKey, CompletableFuture<ApiResult<InviteInfo>> invite) throws Exception {
        TestSession.signIn();
        int gameId = gameList().mGameListAdapter.mGameListData.get(0).gameId;
        // The chat with the friend, as the conversation list opens it.
        IMChatActivity chat = Robolectric.buildActivity(IMChatActivity.class,
                IMChatActivity.getIntent(RuntimeEnvironment.getApplication(), friend, null)).setup().get();
        return invited(chat, friendKey, gameId, invite);
    }

    /** The chat's window once the friend's invitation shows in it: cancelling invite cancels the friend's request, as its app withdraws it. */
    private static InviteGameWindow invited(IMChatActivity chat, String friendKey, int gameId, CompletableFuture<ApiResult<InviteInfo>> invite) {
        // The friend's app invites; its request is answered once the invitation is.
        Call<ApiResult<InviteInfo>> request = ApiManager.get().inviteGame(friendKey, gameId, AccountManager.get().getUid());
        invite.whenComplete((answer, failed) -> {
            if (invite.isCancelled()) request.cancel();
        });
        CompletableFuture.supplyAsync(() -> call(() -> request.execute().body())).whenComplete((answer, failed) -> invite.complete(answer));
        InviteGameWindow[] prompt = new InviteGameWindow[1];
        TestSession.waitFor(() -> TestSession.frame() && (prompt[0] = (InviteGameWindow) chat.getWindow(InviteGameWindow.class)) != null
                && prompt[0].isShowing() && prompt[0].isHaveReceive() && prompt[0].getContentView().findViewById(R.id.access_invite).isShown());
        return prompt[0];
    }
}
