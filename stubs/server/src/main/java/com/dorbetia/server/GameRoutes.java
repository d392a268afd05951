// Local stand-in for the app's server: room games (lucky money, lottery, finger game, treasure boxes, PK) and the 1v1 mini-games.
package com.dorbetia.server;

import static com.dorbetia.server.LocalServer.on;
import static com.dorbetia.server.Store.m;
import static com.dorbetia.server.Store.page;

import com.dorbetia.server.LocalServer.Fail;
import com.dorbetia.server.LocalServer.Req;
import com.dorbetia.server.Store.Room;
import com.dorbetia.server.Store.User;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

/**
 * Registers handlers for room games and 1v1 mini-games on the local server, each reading a request
 * and changing shared Store state such as users' diamond balances and bills, rooms, challenges,
 * dice rounds and game matches, then answering with maps and telling rooms through system chat
 * messages. Diamond stakes move as soon as a user sends, joins or accepts, and a later step
 * settles them, such as an accept, an expiry check or a dice roll. A dice round is closed by a
 * scheduled task that takes Store.LOCK. A game invitation holds its request on Store.LOCK until
 * accept_invite or refuse_invite notifies it, the inviter's request stops waiting, or 55 seconds
 * pass. The scores of PK games and treasure boxes are not stored but summed from Store.giftLog
 * since the start time of the game or round, and the room-status helpers (gamingStatus,
 * gamingPlayers, playerGroups, boxStatus) are built the same way.
 */
final class GameRoutes {
    /** Lucky-money bags a user may send: diamonds, number of shares. */
    static final int[][] LUCKY_BAGS = {{100, 5}, {300, 10}, {1000, 20}};
    static final long LUCKY_TTL = 24 * 3600;
    /** Lottery wheel: cost of one spin, and the prizes (diamonds) with their weights. */
    static final int LOTTERY_COST = 10;
    static final int[][] LOTTERY_PRIZES = {{0, 40}, {2, 25}, {5, 15}, {10, 10}, {20, 5}, {50, 3}, {100, 1}, {500, 1}};
    /** Treasure boxes: level, room gift value to reach, diamonds of the reward, minutes a round lasts. */
    static final int[][] BOXES = {{1, 500, 10}, {2, 2000, 50}, {3, 10000, 300}, {4, 30000, 1000}};
    static final int BOX_MINUTES = 30;
    private static final SecureRandom RND = new SecureRandom();

    static void register() {
        // ---- lucky money ----
        // The free lucky bags the user holds: the diamonds of the bag and how many are held.
        on("/api/coin/get_lucky_bag/", r -> {
            User me = r.me();
            List<Object> list = new ArrayList<>();
            me.luckyBags.forEach((coin, held) -> {
                if (held > 0) list.add(m("coin", coin, "number", held));
            });
            return m("list", list, "has_more", false);
        });
        on("/api/coin/send_lucky/", r -> {
            User me = r.me();
            Room room = RoomRoutes.member(r);
            int coin = r.i("coin", 0);
            int[] bag = null;
            for (int[] b : LUCKY_BAGS) if (b[0] == coin) bag = b;
            if (bag == null) throw new Fail(1, "unknown lucky bag");
            // is_bag: one of the free bags the user holds pays for it, else the diamonds do.
            if (r.b("is_bag")) {
                int held = me.luckyBags.getOrDefault(coin, 0);
                if (held <= 0) throw new Fail(1, "no free lucky bag of this value");
                me.luckyBags.put(coin, held - 1);
            } else {
                if (me.coin < coin) throw new Fail(20026, "not enough diamonds");
                me.coin -= coin;
                me.spent += coin;
                me.bill(-coin, 5, "lucky money");
            }
            int id = Store.id();
            // "seconds": how long from its timestamp the bag stays open to grab, as accept_lucky takes it.
            Map<String, Object> lucky = m("lucky_id", id, "uid", me.uid, "nickname", me.nickname, "icon", me.icon,
                    "number", bag[1], "coin", coin, "status", 0, "remain_size", bag[1], "remain_coin", coin,
                    "seconds", LUCKY_TTL, "timestamp", Store.now(), "rid", room.rid, "grabs", new ArrayList<Map<String, Object>>());
            room.lucky.add(lucky);
            Map<String, Object> wire = new java.util.LinkedHashMap<>(lucky);
            wire.remove("grabs");
            pushToRoom(room.rid, 111, "lucky", withoutRoomAndTime(wire));
            Store.changed(room);
            return null;
        });
        on("/api/coin/accept_lucky/", r -> {
            User me = r.me();
            Map<String, Object> lucky = lucky(r.i("lucky_id", 0));
            List<Map<String, Object>> grabs = grabs(lucky);
            if (grabs.stream().anyMatch(g -> (int) g.get("uid") == me.uid)) throw new Fail(1, "you already opened it");
            int size = (int) lucky.get("remain_size");
            int left = (int) lucky.get("remain_coin");
            if (size == 0 || Store.now() - (long) lucky.get("timestamp") > LUCKY_TTL) throw new Fail(1, "nothing left");
            int got = size == 1 ? left : Math.max(1, Math.min(left - (size - 1), 1 + RND.nextInt(Math.max(1, 2 * left / size))));
            lucky.put("remain_size", size - 1);
            lucky.put("remain_coin", left - got);
            if (size == 1) lucky.put("status", 1);
            grabs.add(m("uid", me.uid, "nickname", me.nickname, "icon", me.icon, "coin", got, "create_at", Store.time(Store.now())));
            me.coin += got;
            me.bill(got, 5, "lucky money from " + lucky.get("nickname"));
            return detail(lucky, me);
        });
        on("/api/coin/get_lucky_list/", r -> detail(lucky(r.i("lucky_id", 0)), r.me()));

        // ---- lottery wheel ----
        on("/api/coin/lottery_config/", r -> {
            r.me();
            List<Object> winners = new ArrayList<>();
            for (User u : Store.users.values()) {
                for (Map<String, Object> x : u.lottery) {
                    if ((int) x.get("num") > 0) winners.add(m("uid", u.uid, "nickname", u.nickname, "user_icon", u.icon,
                            "room_name", x.get("room_name"), "icon", "", "num", x.get("num"), "create_at", x.get("create_at")));
                }
            }
            return m("version", 1, "turntable", "", "pointer", "", "list", winners.stream().limit(20).collect(Collectors.toList()),
                    "cost", LOTTERY_COST, "prizes", java.util.Arrays.stream(LOTTERY_PRIZES).map(p -> p[0]).collect(Collectors.toList()));
        });
        on("/api/coin/do_lottery/", r -> {
            User me = r.me();
            int times = Math.max(1, Math.min(100, r.i("times", 1)));
            Room room = r.i("rid", 0) == 0 ? null : Store.room(r.i("rid", 0));
            if (me.coin < LOTTERY_COST * times) throw new Fail(20026, "not enough diamonds");
            me.coin -= LOTTERY_COST * times;
            me.spent += LOTTERY_COST * times;
            me.bill(-LOTTERY_COST * times, 6, "lottery x" + times);
            int weights = 0;
            for (int[] p : LOTTERY_PRIZES) weights += p[1];
            List<Object> results = new ArrayList<>();
            int total = 0;
            for (int t = 0; t < times; t++) {
                int roll = RND.nextInt(weights);
                int idx = 0;
                while (roll >= LOTTERY_PRIZES[idx][1]) roll -= LOTTERY_PRIZES[idx++][1];
                int num = LOTTERY_PRIZES[idx][0];
                total += num;
                Map<String, Object> res = m("idx", idx, "icon", "", "num", num, "info", num == 0 ? "Try again" : num + " diamonds",
                        "create_at", Store.time(Store.now()), "room_name", room == null ? "" : room.name);
                me.lottery.add(0, res);
                results.add(res);
            }
            if (total > 0) {
                me.coin += total;
                me.bill(total, 6, "lottery prize");
            }
            // "total" is the count of the wheel's slices, which the app's wheel turns to the last result's idx of.
            return m("total", LOTTERY_PRIZES.length, "list", results);
        });
        on("/api/coin/get_lottery_records/", r -> page(r.me().lottery, r));

        // ---- treasure boxes ----
        on("/api/game_box/basic_info/", r -> {
            Room room = Store.room(r.i("rid", 0));
            User me = r.me();
            List<Object> boxes = new ArrayList<>();
            for (int[] b : BOXES) boxes.add(box(room, b, me, false));
            return m("can_start", room.manager(me) && !running(room), "boxes", boxes);
        });
        on("/api/game_box/info/", r -> {
            Room room = Store.room(r.i("rid", 0));
            User me = r.me();
            List<Object> boxes = new ArrayList<>();
            int cur = 0;
            long value = boxValue(room);
            for (int[] b : BOXES) {
                boxes.add(box(room, b, me, true));
                if (value >= b[1]) cur = b[0];
            }
            return m("contribution", value, "cur_lv", Math.min(cur + 1, BOXES.length), "boxes", boxes);
        });
        on("/api/game_box/play_game/", r -> {
            Room room = RoomRoutes.managed(r);
            if (running(room)) throw new Fail(1, "a round is running");
            room.boxStart = Store.now();
            room.boxDraws.clear();
            Store.changed(room);
            return null;
        });
        on("/api/game_box/draw/", r -> {
            User me = r.me();
            Room room = Store.room(r.i("rid", 0));
            int level = r.i("level", 0);
            int[] b = null;
            for (int[] x : BOXES) if (x[0] == level) b = x;
            if (b == null) throw new Fail(1, "no such box");
            if (!running(room) || boxValue(room) < b[1]) throw new Fail(1, "the box is not open");
            String key = level + ":" + me.uid;
            if (room.boxDraws.containsKey(key)) throw new Fail(1, "you already opened this box");
            boolean win = RND.nextInt(2) == 0;
            int coin = win ? 1 + RND.nextInt(b[2]) : 0;
            room.boxDraws.put(key, coin);
            if (win) {
                me.coin += coin;
                me.bill(coin, 7, "treasure box");
            }
            return m("has_reward", win, "icon", "", "desp", win ? coin + " diamonds" : "", "is_decorations", false,
                    "reward_type", win ? 1 : 0, "reward_id", 0);
        });
        on("/api/game_box/ranks/", r -> {
            Room room = Store.room(r.i("rid", 0));
            List<Object> list = Store.board(room.boxStart, g -> g.rid == room.rid, g -> g.from).stream().map(e -> {
                User u = Store.users.get(e.getKey());
                return (Object) m("uid", u.uid, "icon", u.icon, "nickname", u.nickname, "sex", u.sex, "score", e.getValue(),
                        "born", u.born, "label", "");
            }).collect(Collectors.toList());
            Map<String, Object> p = page(list, r);
            return m("ranks", p.get("list"), "has_more", p.get("has_more"));
        });
        on("/api/game_box/query_reward_record/", r -> {
            Room room = Store.room(r.i("rid", 0));
            String prefix = r.i("level", 0) + ":";
            return m("records", room.boxDraws.entrySet().stream().filter(e -> e.getKey().startsWith(prefix) && e.getValue() > 0)
                    .map(e -> m("icon", "", "msg", e.getValue() + " diamonds", "uid",
                            Integer.parseInt(e.getKey().substring(prefix.length())))).collect(Collectors.toList()));
        });
        on("/api/game_box/msg_test/", r -> {
            throw new Fail(1, "staff only");
        });

        // ---- finger game: hands 1 scissors, 2 stone, 3 cloth; the challenger's stake is held, the winner takes both
        //      stakes, a draw gives them back; status 1 open, 2 decided, 3 expired ----
        on("/api/coin/add_challenge/", r -> {
            User me = r.me();
            Room room = RoomRoutes.member(r);
            int coin = r.i("coin", 0);
            int hand = r.i("number", 0);
            if (coin <= 0 || hand < 1 || hand > 3) throw new Fail(1, "choose a stake and a hand");
            if (me.coin < coin) throw new Fail(20026, "not enough diamonds");
            me.coin -= coin;
            me.bill(-coin, 8, "finger game stake");
            int id = Store.id();
            Map<String, Object> c = m("type", r.i("type", 1), "challenge_id", id, "uid", me.uid, "pk_uid", 0, "coin", coin,
                    "number", hand, "pk_number", 0, "winner", 0, "status", 1, "rid", room.rid, "ts", Store.now());
            Store.challenges.put(id, c);
            pushChallenge(c);
            return null;
        });
        on("/api/coin/check_challenge/", r -> {
            r.me();
            openChallenge(r.i("challenge_id", 0));
            return null;
        });
        on("/api/coin/accept_challenge/", r -> {
            User me = r.me();
            Map<String, Object> c = openChallenge(r.i("challenge_id", 0));
            int coin = (int) c.get("coin");
            int hand = r.i("number", 0);
            if ((int) c.get("uid") == me.uid) throw new Fail(1, "you cannot accept your own challenge");
            if (hand < 1 || hand > 3) throw new Fail(1, "choose a hand");
            if (me.coin < coin) throw new Fail(20026, "not enough diamonds");
            User from = Store.user((int) c.get("uid"));
            int beat = Math.floorMod(hand - (int) c.get("number"), 3);
            User winner = beat == 0 ? null : beat == 1 ? me : from;
            me.coin -= coin;
            me.bill(-coin, 8, "finger game stake");
            if (winner == null) {
                me.coin += coin;
                from.coin += coin;
                me.bill(coin, 8, "finger game draw");
                from.bill(coin, 8, "finger game draw");
            } else {
                winner.coin += 2 * coin;
                winner.bill(2 * coin, 8, "finger game won");
            }
            c.put("pk_uid", me.uid);
            c.put("pk_number", hand);
            c.put("winner", winner == null ? 0 : winner.uid);
            c.put("status", 2);
            pushChallenge(c);
            return null;
        });

        // ---- dice: the room owner banks a round at a stake; a seated user plays at the stake (type 2), an audience member
        //      backs a player at the stake (type 3), and the banker covers each stake. When the round closes each player
        //      rolls: 4 to 6 wins, and the player and their backers get twice the stake, else the banker takes it;
        //      a round with one player moves no diamonds (each stake goes back).
        //      Room message 114: status 1 opened, 2 players changed, 3 rolled ----
        on("/api/coin/add_dice/", r -> {
            User me = r.me();
            Room room = RoomRoutes.owned(r);
            int coin = r.i("coin", 0);
            if (java.util.Arrays.stream(DICE_STAKES).noneMatch(x -> x == coin)) throw new Fail(1, "choose a stake");
            if (Store.dice.values().stream().anyMatch(d -> (int) d.get("rid") == room.rid && (int) d.get("status") == 1)) {
                throw new Fail(1, "a dice round is open");
            }
            if (me.coin < coin) throw new Fail(20026, "not enough diamonds");
            int id = Store.id();
            Map<String, Object> d = m("dice_id", id, "rid", room.rid, "uid", me.uid, "coin", coin, "times", DICE_TIMES, "status", 1,
                    "expire_at", Store.now() + DICE_SECONDS, "players", new ArrayList<Map<String, Object>>(),
                    "bets", new ArrayList<Map<String, Object>>(), "right", 0, "wrong", 0);
            Store.dice.put(id, d);
            pushDice(d, 1);
            TIMER.schedule(() -> {
                synchronized (Store.LOCK) {
                    rollDice(d);
                }
            }, DICE_SECONDS, java.util.concurrent.TimeUnit.SECONDS);
            return null;
        });
        on("/api/coin/get_dice/", r -> m("list", stakes(openDice(r.i("dice_id", 0), r.me()), "players")));
        on("/api/coin/join_dice/", r -> {
            User me = r.me();
            Room room = RoomRoutes.member(r);
            Map<String, Object> d = openDice(r.i("dice_id", 0), me);
            if ((int) d.get("rid") != room.rid) throw new Fail(1, "dice not found");
            int coin = (int) d.get("coin");
            int type = r.i("type", 0);
            if (type == 2) {
                int seat = r.i("seat", -1);
                if (room.seatOf(me.uid) == null) throw new Fail(1, "take a seat to play");
                if (stakes(d, "players").stream().anyMatch(p -> (int) p.get("seat") == seat)) throw new Fail(1, "the seat plays already");
                stakes(d, "players").add(m("uid", me.uid, "nickname", me.nickname, "icon", me.icon, "seat", seat, "dice_num", 0, "income", 0));
            } else if (type == 3) {
                int on = r.i("bet_uid", 0);
                if (stakes(d, "players").stream().noneMatch(p -> (int) p.get("uid") == on)) throw new Fail(1, "back a player of this round");
                stakes(d, "bets").add(m("uid", me.uid, "bet_uid", on, "income", 0));
            } else {
                throw new Fail(1, "unknown way to join");
            }
            User banker = Store.user((int) d.get("uid"));
            me.coin -= coin;
            me.bill(-coin, 9, "dice stake");
            banker.coin -= coin;
            banker.bill(-coin, 9, "dice cover");
            pushDice(d, 2);
            return null;
        });
        on("/api/coin/get_dice_result/", r -> {
            User me = r.me();
            Map<String, Object> d = Store.dice.get(r.i("dice_id", 0));
            if (d == null) throw new Fail(1, "dice not found");
            if ((int) d.get("status") != 3) throw new Fail(1, "the dice have not rolled yet");
            int coin = (int) d.get("coin");
            int right = (int) d.get("right");
            int wrong = (int) d.get("wrong");
            boolean banker = (int) d.get("uid") == me.uid;
            List<Map<String, Object>> mine = new ArrayList<>(stakes(d, "players"));
            mine.addAll(stakes(d, "bets"));
            mine.removeIf(x -> (int) x.get("uid") != me.uid);
            int income = banker ? (wrong - right) * coin : mine.stream().mapToInt(x -> (int) x.get("income")).sum();
            return m("right", right, "num_wrong", wrong, "coin_right", right * coin, "coin_wrong", wrong * coin, "income", income,
                    "is_join", banker || !mine.isEmpty());
        });

        // ---- gift challenge (type 1): a finger game for a pile of gifts; both sides pay its price, the winner gets the
        //      stake back and the gifts in the bag, a draw returns both; room message 120: status 1 open, 2 decided, 3 expired ----
        on("/api/coin/get_gift_challenge_config/", r -> {
            List<Object> items = new ArrayList<>();
            for (int[] c : GIFT_CHALLENGES) {
                items.add(m("config_id", c[0], "gift", CoinRoutes.present(c[1], c[2], false), "count", c[2], "coins", giftCoins(c)));
            }
            return m("items", items);
        });
        on("/api/coin/add_gift_challenge/", r -> {
            User me = r.me();
            Room room = RoomRoutes.member(r);
            int[] c = null;
            for (int[] x : GIFT_CHALLENGES) if (x[0] == r.i("config_id", 0)) c = x;
            if (c == null) throw new Fail(1, "choose a gift");
            int hand = r.i("number", 0);
            if (hand < 1 || hand > 3) throw new Fail(1, "choose a hand");
            if (Store.giftChallenges.values().stream().anyMatch(x -> (int) x.get("uid") == me.uid && (int) x.get("rid") == room.rid
                    && giftChallengeOpen(x))) {
                throw new Fail(21011, "a challenge is already running");
            }
            int coin = giftCoins(c);
            if (me.coin < coin) throw new Fail(20026, "not enough diamonds");
            me.coin -= coin;
            me.bill(-coin, 10, "gift challenge stake");
            int id = Store.id();
            Map<String, Object> x = m("challenge_id", id, "uid", me.uid, "pk_uid", 0, "number", hand, "pk_number", 0, "coin", coin,
                    "gift_id", c[1], "gift_icon", "", "gift_count", c[2], "type", r.i("type", 1), "status", 1, "rid", room.rid, "ts", Store.now());
            Store.giftChallenges.put(id, x);
            pushGiftChallenge(x);
            return m("challenge_id", id);
        });
        on("/api/coin/accept_gift_challenge/", r -> {
            User me = r.me();
            Map<String, Object> x = Store.giftChallenges.get(r.i("challenge_id", 0));
            if (x == null) throw new Fail(1, "challenge not found");
            if (!giftChallengeOpen(x)) throw new Fail((int) x.get("status") == 3 ? 20035 : 20138, "the challenge is over");
            if ((int) x.get("uid") == me.uid) throw new Fail(20138, "you cannot accept your own challenge");
            int hand = r.i("number", 0);
            if (hand < 1 || hand > 3) throw new Fail(1, "choose a hand");
            int coin = (int) x.get("coin");
            if (me.coin < coin) throw new Fail(20026, "not enough diamonds");
            User from = Store.user((int) x.get("uid"));
            me.coin -= coin;
            me.bill(-coin, 10, "gift challenge stake");
            int beat = Math.floorMod(hand - (int) x.get("number"), 3);
            User winner = beat == 0 ? null : beat == 1 ? me : from;
            for (User u : winner == null ? List.of(me, from) : List.of(winner)) {
                u.coin += coin;
                u.bill(coin, 10, winner == null ? "gift challenge draw" : "gift challenge won");
            }
            if (winner != null) winner.inventory.merge((int) x.get("gift_id"), (int) x.get("gift_count"), Integer::sum);
            x.put("pk_uid", me.uid);
            x.put("pk_number", hand);
            x.put("status", 2);
            pushGiftChallenge(x);
            return null;
        });
        on("/api/coin/gift_challenge_records/", r -> {
            User me = r.me();
            List<Object> list = new ArrayList<>();
            for (Map<String, Object> x : Store.giftChallenges.values()) {
                boolean mineSide = (int) x.get("uid") == me.uid;
                if ((int) x.get("status") != 2 || (int) x.get("type") != r.i("type", 1) || !mineSide && (int) x.get("pk_uid") != me.uid) continue;
                User other = Store.user((int) x.get(mineSide ? "pk_uid" : "uid"));
                int beat = Math.floorMod((int) x.get("pk_number") - (int) x.get("number"), 3);
                int result = beat == 0 ? 0 : (beat == 1) != mineSide ? 1 : -1;
                list.add(0, m("my_icon", me.icon, "my_number", x.get(mineSide ? "number" : "pk_number"), "opponent_icon", other.icon,
                        "opponent_number", x.get(mineSide ? "pk_number" : "number"), "reward_icon", x.get("gift_icon"), "result", result,
                        "reward_count", result == 1 ? x.get("gift_count") : 0));
            }
            return page(list, r);
        });

        // ---- a room manager looks a user of the room up by display id ----
        on("/api/room/search_user/", r -> {
            Room room = RoomRoutes.managed(r);
            String k = r.s("keyword").trim();
            User u = room.members.keySet().stream().map(Store.users::get).filter(x -> x != null
                    && (String.valueOf(x.displayUid).equals(k) || String.valueOf(x.uid).equals(k))).findFirst()
                    .orElseThrow(() -> new Fail(10001, "no such user in the room"));
            return m("uid", u.uid, "icon", u.icon, "nickname", u.nickname, "display_uid", u.displayUid, "is_admin", room.admins.contains(u.uid));
        });

        // ---- room PK (game 104): ready (status 2), running (1), finished (3); scores are gifts received since the start ----
        on("/api/room/game_config/", r -> m("options", m("duration", List.of(60, 180, 300, 600), "extra_room_level", 0)));
        on("/api/room/ready_game/", r -> {
            Room room = RoomRoutes.managed(r);
            Map<String, Object> g = Store.roomGames.get(room.rid);
            if (g != null && (int) g.get("status") == 1) throw new Fail(1, "a game is running");
            // Each group's players take the PK seats in order: group g's player i sits on seat g * size + i + 1.
            List<Integer> uids = new ArrayList<>();
            Map<Integer, Integer> groups = new java.util.HashMap<>();
            for (var group : com.google.gson.JsonParser.parseString(r.s("players").isEmpty() ? "[]" : r.s("players")).getAsJsonArray()) {
                var members = group.getAsJsonObject().getAsJsonArray("uids");
                // The launch dialog writes its players with Gson (groupId), the view model's callers as group_id.
                var id = group.getAsJsonObject().has("group_id") ? group.getAsJsonObject().get("group_id") : group.getAsJsonObject().get("groupId");
                int gid = id.getAsInt();
                for (int i = 0; i < members.size(); i++) {
                    int uid = members.get(i).getAsInt();
                    if (uid == 0) continue;
                    if (room.seatOf(uid) == null) throw new Fail(1, "a player is not on a seat");
                    Store.Seat seat = room.seats[gid * members.size() + i + 1];
                    Store.Seat old = room.seatOf(uid);
                    if (seat != old) {
                        int other = seat.uid;
                        RoomRoutes.vacate(old);
                        if (other != 0) RoomRoutes.sit(room, Store.user(other), old.seat);
                        RoomRoutes.sit(room, Store.user(uid), seat.seat);
                    }
                    uids.add(uid);
                    groups.put(uid, gid);
                }
            }
            Store.roomGames.put(room.rid, m("game_id", r.i("game_id", 0), "status", 2, "opts", r.s("game_opts"), "players", uids,
                    "groups", groups, "start", 0L, "starter", r.me().uid));
            Store.changed(room);
            return m("game_status", 2);
        });
        on("/api/room/play_game/", r -> {
            Room room = RoomRoutes.managed(r);
            Map<String, Object> g = Store.roomGames.get(room.rid);
            if (r.i("game_id", 0) == BOMB && (g == null || (int) g.get("status") != 1)) return playBomb(r, room);
            if (g == null || (int) g.get("game_id") != r.i("game_id", 0)) throw new Fail(1, "get the game ready first");
            if ((int) g.get("status") == 1) return m("status", 1, "game_status", 1);
            g.put("status", 1);
            g.put("start", Store.now());
            g.put("starter", r.me().uid);
            Store.changed(room);
            return m("status", 0, "game_status", 1);
        });
        on("/api/room/get_game_status", r -> {
            Room room = Store.room(r.i("rid", 0));
            Map<String, Object> g = Store.roomGames.get(room.rid);
            if (g == null) return m("players", List.of(), "status", 0, "game_id", 0, "game_opts", null, "my_cntrib", 0,
                    "mvp_uid", 0, "mvp_cntrib", 0);
            long start = (long) g.get("start");
            @SuppressWarnings("unchecked") List<Integer> uids = (List<Integer>) g.get("players");
            List<Object> players = new ArrayList<>();
            for (int uid : uids) {
                User u = Store.user(uid);
                players.add(m("uid", u.uid, "nickname", u.nickname, "icon", u.icon, "score", pkScore(room, g, uid), "status", state(g, uid)));
            }
            var givers = start == 0 ? List.<Map.Entry<Integer, Long>>of()
                    : Store.board(start, x -> x.rid == room.rid && uids.contains(x.to), x -> x.from);
            User me = r.meOrNull();
            long mine = me == null ? 0 : givers.stream().filter(e -> e.getKey() == me.uid).mapToLong(Map.Entry::getValue).sum();
            Object opts = ((String) g.get("opts")).isEmpty() ? null : com.google.gson.JsonParser.parseString((String) g.get("opts"));
            return m("players", players, "status", g.get("status"), "game_id", g.get("game_id"), "game_opts",
                    opts == null ? null : LocalServer.GSON.fromJson(opts.toString(), Map.class), "my_cntrib", mine,
                    "mvp_uid", givers.isEmpty() ? 0 : givers.get(0).getKey(), "mvp_cntrib", givers.isEmpty() ? 0 : givers.get(0).getValue());
        });
        on("/api/room/end_game/", r -> {
            Room room = RoomRoutes.managed(r);
            Map<String, Object> g = Store.roomGames.get(room.rid);
            if (g == null || (int) g.get("game_id") != r.i("game_id", 0)) throw new Fail(1, "no such game in this room");
            g.put("status", 3);
            if ((int) g.get("game_id") == BOMB) endBomb(room, g);
            Store.changed(room);
            return m("status", 3);
        });
        on("/api/room/close_game/", r -> {
            Room room = RoomRoutes.managed(r);
            Store.roomGames.remove(room.rid);
            Store.changed(room);
            return m("status", 0);
        });
        // The best player of this game: in this room's game, and among today's games of any room.
        on("/api/room/get_gaming_history/", r -> {
            int rid = Store.room(r.i("rid", 0)).rid;
            int gameId = r.i("game_id", 0);
            long today = Store.now() - Store.now() % 86400;
            Map<String, Object> room = null, best = null;
            for (var e : Store.roomGames.entrySet()) {
                Map<String, Object> g = e.getValue();
                if ((int) g.get("game_id") != gameId || (long) g.get("start") == 0) continue;
                Map<String, Object> top = topPlayer(e.getKey(), g);
                if (top == null) continue;
                if (e.getKey() == rid) room = top;
                if ((long) g.get("start") >= today && (best == null || (long) top.get("score") > (long) best.get("score"))) best = top;
            }
            return m("room_data", room, "today_data", best);
        });

        // ---- 1v1 mini-games: the catalogue, invitations and matching, results and the rank; the game itself is not rebuilt ----
        on("/api/game/get_list/", r -> {
            User me = r.me();
            List<Object> lately = new ArrayList<>();
            List<Object> hot = new ArrayList<>();
            for (Object[] g : GAMES) {
                int id = (int) g[0];
                boolean played = Store.gameMatches.values().stream().anyMatch(x -> (int) x.get("game_id") == id && players(x).contains(me.uid));
                (played ? lately : hot).add(game(g, r));
            }
            return m("lately_list", lately, "hot_list", hot);
        });
        // The invitee hears of it as a game-invite IM message (type 3); the inviter's request is answered once the
        // invitee accepts (the game room), or refuses or lets it lapse (42000) within 55 s. The inviter's app cancels
        // its waiting request to withdraw it: the invitation ends and the invitee hears so (type 12).
        on("/api/game/invite_game/", r -> {
            User me = r.me();
            User to = Store.user(r.i("pk_uid", 0));
            Object[] game = game(r.i("game_id", 0));
            int gameId = (int) game[0];
            String roomId = "g" + Store.id();
            Map<String, Object> x = m("roomid", roomId, "game_id", gameId, "uids", new ArrayList<>(List.of(me.uid, to.uid)),
                    "status", 0, "loser", 0, "end", 0L);
            Store.gameMatches.put(roomId, x);
            MiscRoutes.relay(String.valueOf(me.uid), String.valueOf(to.uid), "chat", LocalServer.GSON.toJson(m("type", 3,
                    "game_id", gameId, "game_name", game[1], "game_icon", "", "result", 0, "ts", Store.now(),
                    "nickname", me.nickname, "icon", me.icon, "message", "[ChatCmd]")));
            long end = System.currentTimeMillis() + 55_000;
            try {
                while ((int) x.get("status") == 0 && Store.gameMatches.containsKey(roomId) && System.currentTimeMillis() < end) {
                    if (!r.waiting()) {
                        Store.gameMatches.remove(roomId);
                        MiscRoutes.relay(String.valueOf(me.uid), String.valueOf(to.uid), "chat", LocalServer.GSON.toJson(m("type", 12,
                                "game_id", gameId, "game_name", game[1], "ts", Store.now(), "message", "[ChatCmd]")));
                        return null;
                    }
                    Store.LOCK.wait(Math.max(1, Math.min(500, end - System.currentTimeMillis())));
                }
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            if ((int) x.get("status") == 0) {
                Store.gameMatches.remove(roomId);
                throw new Fail(42000, "the invitation was not accepted");
            }
            return m("roomid", roomId);
        });
        on("/api/game/accept_invite/", r -> {
            Map<String, Object> x = invitation(r);
            x.put("status", 1);
            Store.LOCK.notifyAll();
            return m("roomid", x.get("roomid"));
        });
        on("/api/game/refuse_invite/", r -> {
            Map<String, Object> x = invitation(r);
            Store.gameMatches.remove((String) x.get("roomid"));
            Store.LOCK.notifyAll();
            return null;
        });
        on("/api/battle/add_battle/", r -> {
            User me = r.me();
            int gameId = r.i("game_id", 0);
            game(gameId);
            Map<String, Object> waiting = Store.gameMatches.values().stream().filter(x -> (int) x.get("status") == -1
                    && (int) x.get("game_id") == gameId && !players(x).contains(me.uid)).findFirst().orElse(null);
            if (waiting == null) {
                String roomId = "g" + Store.id();
                Store.gameMatches.put(roomId, m("roomid", roomId, "game_id", gameId, "uids", new ArrayList<>(List.of(me.uid)),
                        "status", -1, "loser", 0, "end", 0L));
            } else {
                players(waiting).add(me.uid);
                waiting.put("status", 1);
                // Each player's app waits for the match push (1005): the game room and the opponent.
                User first = Store.user(players(waiting).get(0));
                Store.afterReply = () -> {
                    Hall.toUser(first.uid, 1005, matched(waiting, me));
                    Hall.toUser(me.uid, 1005, matched(waiting, first));
                };
            }
            return null;
        });
        on("/api/battle/cancel_battle/", r -> {
            int uid = r.me().uid;
            Store.gameMatches.values().removeIf(x -> (int) x.get("status") == -1 && players(x).contains(uid));
            return null;
        });
        on("/api/game/exit_game/", r -> {
            User me = r.me();
            Map<String, Object> x = match(r, me);
            if ((int) x.get("status") == 1) {
                x.put("status", 2);
                x.put("loser", me.uid);
                x.put("end", Store.now());
            } else if ((int) x.get("status") != 2) {
                Store.gameMatches.remove((String) x.get("roomid"));
            }
            return null;
        });
        on("/api/game/leave/", r -> {
            int uid = r.me().uid;
            int other = r.i("pk_uid", 0);
            Store.gameMatches.values().removeIf(x -> (int) x.get("status") == 0 && (int) x.get("game_id") == r.i("game_id", 0)
                    && players(x).contains(uid) && players(x).contains(other));
            return null;
        });
        on("/api/game/change/", r -> {
            int uid = r.me().uid;
            int other = r.i("pk_uid", 0);
            Store.gameMatches.values().removeIf(x -> (int) x.get("status") == 0 && players(x).contains(uid) && players(x).contains(other));
            return null;
        });
        on("/api/game/game_result/", r -> {
            User me = r.me();
            Map<String, Object> x = match(r, me);
            if ((int) x.get("status") != 2) throw new Fail(1, "the game is not over");
            int gameId = (int) x.get("game_id");
            int[] mine = record(me.uid, gameId);
            boolean win = (int) x.get("loser") != me.uid;
            int point = points(me.uid, gameId);
            return m("game_id", gameId, "roomid", x.get("roomid"), "result", win ? 3 : 1, "streak", streak(me.uid, gameId),
                    "pk_times", mine[0] + mine[1], "level", level(point), "point", point, "add_point", win ? WIN_POINTS : -LOSE_POINTS,
                    "win", mine[0], "lose", mine[1], "level_point", point % LEVEL_POINTS, "next_level_point", LEVEL_POINTS,
                    "level_change", level(point) - level(Math.max(0, point - (win ? WIN_POINTS : -LOSE_POINTS))), "pk_type", 1);
        });
        on("/api/game/get_rank/", r -> {
            User me = r.me();
            int gameId = r.i("game_id", 0);
            Set<Integer> uids = new LinkedHashSet<>();
            Store.gameMatches.values().stream().filter(x -> (int) x.get("game_id") == gameId && (int) x.get("status") == 2)
                    .forEach(x -> uids.addAll(players(x)));
            List<Map<String, Object>> total = rank(uids, gameId, 0, me);
            List<Map<String, Object>> week = rank(uids, gameId, Store.now() - 7 * 86400, me);
            int point = points(me.uid, gameId);
            return m("level", level(point), "point", point, "rank", position(total, me), "rank2", position(week, me),
                    "list", total, "list2", week);
        });
    }

    /** A PK player's score: the value of the gifts received in the room since the start. */
    static long pkScore(Room room, Map<String, Object> g, int uid) {
        long start = (long) g.get("start");
        return start == 0 ? 0 : Store.giftLog.stream().filter(x -> x.rid == room.rid && x.to == uid && x.ts >= start)
                .mapToLong(x -> x.value).sum();
    }

    /** The room status's "gaming_status": the room's game (the app's GameStatus), empty when none. */
    static Map<String, Object> gamingStatus(Room room) {
        Map<String, Object> g = Store.roomGames.get(room.rid);
        if (g == null) return m("status", 0, "game_id", 0, "game_opts", "");
        long start = (long) g.get("start");
        String opts = (String) g.get("opts");
        var options = opts.isEmpty() ? null : com.google.gson.JsonParser.parseString(opts).getAsJsonObject();
        long duration = options == null || !options.has("duration") ? 0 : options.get("duration").getAsLong(); // the bomb game's have none
        @SuppressWarnings("unchecked") List<Integer> uids = (List<Integer>) g.get("players");
        var givers = start == 0 ? List.<Map.Entry<Integer, Long>>of()
                : Store.board(start, x -> x.rid == room.rid && uids.contains(x.to), x -> x.from);
        return m("status", g.get("status"), "game_id", g.get("game_id"), "game_opts", opts, "starter_uid", g.get("starter"),
                "start_time", start, "end_time", start == 0 ? 0 : start + duration,
                "mvp_uid", givers.isEmpty() ? 0 : givers.get(0).getKey(), "mvp_cntrib", givers.isEmpty() ? 0 : givers.get(0).getValue());
    }

    /** The room status's "gaming_players": each player of the room's game with its score. */
    static List<Object> gamingPlayers(Room room) {
        Map<String, Object> g = Store.roomGames.get(room.rid);
        List<Object> out = new ArrayList<>();
        if (g == null) return out;
        @SuppressWarnings("unchecked") List<Integer> uids = (List<Integer>) g.get("players");
        for (int uid : uids) {
            out.add(m("uid", uid, "status", state(g, uid), "group_id", groups(g).get(uid), "widget_id", 0, "icon", Store.user(uid).icon, "label", "",
                    "score", pkScore(room, g, uid), "leave_time", 0));
        }
        return out;
    }

    /** The room status's "player_groups": each group of the room's game with its players' total score. */
    static List<Object> playerGroups(Room room) {
        Map<String, Object> g = Store.roomGames.get(room.rid);
        List<Object> out = new ArrayList<>();
        if (g == null) return out;
        Map<Integer, Long> scores = new java.util.TreeMap<>();
        groups(g).forEach((uid, gid) -> scores.merge(gid, pkScore(room, g, uid), Long::sum));
        scores.forEach((gid, score) -> out.add(m("id", gid, "status", 0, "score", score, "supporters", "")));
        return out;
    }

    @SuppressWarnings("unchecked")
    static Map<Integer, Integer> groups(Map<String, Object> g) {
        return (Map<Integer, Integer>) g.get("groups");
    }

    /**
     * The bomb game's id (the app's RoomGame.BOMB) and its fuse, the seconds of the countdown the bomb shows; this server
     * passes no bomb and sets off no blast: the game runs until its starter or a room manager ends it (end_game).
     */
    static final int BOMB = 100;
    static final long BOMB_FUSE = 30;

    /**
     * Starts the bomb game with the chosen players, 3 or more on seats (else answer status 1): the bomb comes to the first
     * of them; the room is told through its status and the game-start push (1200) that plays the bomb's entrance.
     */
    static Map<String, Object> playBomb(Req r, Room room) {
        List<Integer> uids = AccountRoutes.ints(r.s("uids"));
        if (uids.size() < 3 || uids.stream().anyMatch(uid -> room.seatOf(uid) == null)) return m("status", 1, "game_status", 0);
        Map<String, Object> bomb = m("owner_uid", uids.get(0), "explode_time", Store.now() + BOMB_FUSE, "round", 1);
        Store.roomGames.put(room.rid, m("game_id", BOMB, "status", 1, "opts", r.s("game_opts"), "players", uids,
                "groups", new java.util.HashMap<>(), "states", new java.util.HashMap<>(), "start", Store.now(), "starter", r.me().uid));
        Store.changed(room);
        Runnable status = Store.afterReply;
        Store.afterReply = () -> {
            status.run();
            Hall.toRoom(room.rid, 1200, m("gaming_status", gamingStatus(room), "gaming_players", gamingPlayers(room), "booming_status", bomb));
        };
        return m("status", 0, "game_status", 1);
    }

    /** The bomb game's end: its top scorer (the first chosen on a tie) wins (player status 3), the others lose (2). */
    static void endBomb(Room room, Map<String, Object> g) {
        @SuppressWarnings("unchecked") List<Integer> uids = (List<Integer>) g.get("players");
        int winner = uids.stream().reduce((a, b) -> pkScore(room, g, b) > pkScore(room, g, a) ? b : a).orElse(0);
        for (int uid : uids) states(g).put(uid, uid == winner ? 3 : 2);
    }

    /** A player's state in the room's game (the app's GamingPlayer status): 0 playing, 2 lost, 3 won; a PK keeps none. */
    static int state(Map<String, Object> g, int uid) {
        return g.containsKey("states") ? states(g).getOrDefault(uid, 0) : 0;
    }

    @SuppressWarnings("unchecked")
    static Map<Integer, Integer> states(Map<String, Object> g) {
        return (Map<Integer, Integer>) g.get("states");
    }

    /** An open challenge; one past CHALLENGE_TTL expires and its stake goes back. */
    static Map<String, Object> openChallenge(int id) {
        Map<String, Object> c = Store.challenges.get(id);
        if (c == null) throw new Fail(1, "challenge not found");
        if ((int) c.get("status") == 1 && Store.now() - (long) c.get("ts") > CHALLENGE_TTL) {
            User from = Store.user((int) c.get("uid"));
            from.coin += (int) c.get("coin");
            from.bill((int) c.get("coin"), 8, "finger game expired");
            c.put("status", 3);
        }
        if ((int) c.get("status") != 1) throw new Fail(1, "the challenge is over");
        return c;
    }

    /** Tells the room about a challenge: a room message of type 109 carrying it, from the system. */
    static void pushChallenge(Map<String, Object> c) {
        pushToRoom(c.get("rid"), 109, "challenge", withoutRoomAndTime(c));
    }

    /** A room game's message from "system" to the room's chat room: its type, and the game as JSON text under key. */
    static void pushToRoom(Object rid, int type, String key, Map<String, Object> game) {
        MiscRoutes.relay("system", "room-" + rid, "groupchat",
                LocalServer.GSON.toJson(m("type", type, key, LocalServer.GSON.toJson(game))));
    }

    static Map<String, Object> withoutRoomAndTime(Map<String, Object> game) {
        Map<String, Object> wire = new java.util.LinkedHashMap<>(game);
        wire.remove("rid");
        wire.remove("ts");
        return wire;
    }

    static final long CHALLENGE_TTL = 300;

    /** Dice: the stakes a banker may open a round with, the times a user may join one, the seconds it stays open. */
    static final int[] DICE_STAKES = {100, 500, 1000, 5000};
    static final int DICE_TIMES = 1;
    static final int DICE_SECONDS = 30;
    static final java.util.concurrent.ScheduledExecutorService TIMER = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(run -> {
        Thread t = new Thread(run, "local-server-games");
        t.setDaemon(true);
        return t;
    });

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> stakes(Map<String, Object> d, String key) {
        return (List<Map<String, Object>>) d.get(key);
    }

    /** A dice round the user may still join (20089 closed, 20090 joined, 20026 no diamonds, 20092 the banker cannot cover). */
    static Map<String, Object> openDice(int id, User me) {
        Map<String, Object> d = Store.dice.get(id);
        if (d == null) throw new Fail(1, "dice not found");
        if ((int) d.get("uid") == me.uid) throw new Fail(1, "the banker does not play");
        if (stakes(d, "players").stream().anyMatch(p -> (int) p.get("uid") == me.uid)
                || stakes(d, "bets").stream().anyMatch(p -> (int) p.get("uid") == me.uid)) throw new Fail(20090, "you joined already");
        if ((int) d.get("status") != 1 || Store.now() >= (long) d.get("expire_at")) throw new Fail(20089, "the round is closed");
        if (me.coin < (int) d.get("coin")) throw new Fail(20026, "not enough diamonds");
        if (Store.user((int) d.get("uid")).coin < (int) d.get("coin")) throw new Fail(20092, "the banker cannot cover another stake");
        return d;
    }

    /** Closes a dice round: each player rolls, and each stake goes to its side. */
    static void rollDice(Map<String, Object> d) {
        if ((int) d.get("status") != 1 || Store.dice.get((int) d.get("dice_id")) != d) return;
        int coin = (int) d.get("coin");
        User banker = Store.user((int) d.get("uid"));
        Map<Integer, Boolean> won = new java.util.HashMap<>();
        for (Map<String, Object> p : stakes(d, "players")) {
            int roll = 1 + RND.nextInt(6);
            p.put("dice_num", roll);
            won.put((int) p.get("uid"), roll >= 4);
        }
        List<Map<String, Object>> all = new ArrayList<>(stakes(d, "players"));
        all.addAll(stakes(d, "bets"));
        int right = 0;
        // One player alone neither wins nor loses (the app reads such a round as no win or loss): each stake goes back.
        boolean alone = stakes(d, "players").size() == 1;
        for (Map<String, Object> s : all) {
            if (alone) {
                User staker = Store.user((int) s.get("uid"));
                staker.coin += coin;
                staker.bill(coin, 9, "dice stake back");
                banker.coin += coin;
                banker.bill(coin, 9, "dice cover back");
                s.put("income", 0);
                continue;
            }
            boolean win = won.get((int) s.getOrDefault("bet_uid", s.get("uid")));
            User to = win ? Store.user((int) s.get("uid")) : banker;
            to.coin += 2 * coin;
            to.bill(2 * coin, 9, win ? "dice won" : "dice banked");
            s.put("income", win ? coin : -coin);
            if (win) right++;
        }
        d.put("right", right);
        d.put("wrong", alone ? 0 : all.size() - right);
        d.put("status", 3);
        pushDice(d, 3);
    }

    static void pushDice(Map<String, Object> d, int status) {
        Map<String, Object> wire = m("dice_id", d.get("dice_id"), "coin", d.get("coin"), "times", d.get("times"), "status", status,
                "expire_at", d.get("expire_at"), "pk_user", stakes(d, "players"));
        pushToRoom(d.get("rid"), 114, "dice", wire);
    }

    /** Gift challenges: config id, goods id, number of gifts; the stake is their price. */
    static final int[][] GIFT_CHALLENGES = {{1, 2, 10}, {2, 3, 5}, {3, 4, 3}, {4, 5, 1}};

    static int giftCoins(int[] c) {
        return (int) CoinRoutes.gift(c[1])[2] * c[2];
    }

    /** Whether a gift challenge is open; one past CHALLENGE_TTL expires, its stake goes back and the room is told. */
    static boolean giftChallengeOpen(Map<String, Object> x) {
        if ((int) x.get("status") == 1 && Store.now() - (long) x.get("ts") > CHALLENGE_TTL) {
            User from = Store.user((int) x.get("uid"));
            from.coin += (int) x.get("coin");
            from.bill((int) x.get("coin"), 10, "gift challenge expired");
            x.put("status", 3);
            pushGiftChallenge(x);
        }
        return (int) x.get("status") == 1;
    }

    static void pushGiftChallenge(Map<String, Object> x) {
        pushToRoom(x.get("rid"), 120, "gift_challenge", withoutRoomAndTime(x));
    }

    /** The 1v1 games: id, name, orientation (0 portrait), players min and max. */
    static final Object[][] GAMES = {{1, "Five in a row", 0, 2, 2}, {2, "Dots and boxes", 0, 2, 2}, {3, "Four in a line", 0, 2, 2}};
    /** Rank points: a win adds, a loss takes off (never below 0); a level is LEVEL_POINTS points. */
    static final int WIN_POINTS = 20;
    static final int LOSE_POINTS = 10;
    static final int LEVEL_POINTS = 100;

    static Object[] game(int id) {
        for (Object[] g : GAMES) if ((int) g[0] == id) return g;
        throw new Fail(1, "unknown game");
    }

    static Map<String, Object> game(Object[] g, Req r) {
        String url = r.base + "/files/game-" + g[0] + ".zip";
        byte[] zip = gamePackage(g);
        String md5;
        try {
            md5 = java.util.HexFormat.of().formatHex(java.security.MessageDigest.getInstance("MD5").digest(zip));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
        String art = r.base + "/files/" + art(g);
        return m("game_id", g[0], "name", g[1], "chinese_name", g[1], "icon", art, "cover", art, "link_url", "", "zip_url", url,
                "zip_url4", url, "md54", md5, "size4", zip.length, "prefix_url", "", "orientation", g[2],
                "rules", List.of("Two players, one winner."), "color", "#3F51B5", "color2", "#7986CB", "min", g[3], "max", g[4],
                "version", "1", "type", 1);
    }

    /** A game's placeholder art, served from the files: a PNG of one colour, its hue from the game id. */
    static String art(Object[] g) {
        return art("game-" + g[0] + ".png", (float) (int) g[0] / GAMES.length);
    }

    /** Placeholder art served from the files under this key: a PNG of one colour of this hue. */
    static String art(String key, float hue) {
        Store.files.computeIfAbsent(key, k -> {
            java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
            java.awt.Graphics2D paint = img.createGraphics();
            paint.setColor(java.awt.Color.getHSBColor(hue, 0.6f, 0.8f));
            paint.fillRect(0, 0, 64, 64);
            paint.dispose();
            java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
            try {
                javax.imageio.ImageIO.write(img, "png", png);
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            return png.toByteArray();
        });
        return key;
    }

    /** The package the app downloads and unzips for the engine: a stand-in script, as the game itself is not rebuilt. */
    static byte[] gamePackage(Object[] g) {
        String key = "game-" + g[0] + ".zip";
        byte[] zip = Store.files.get(key);
        if (zip == null) {
            java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream z = new java.util.zip.ZipOutputStream(out)) {
                z.putNextEntry(new java.util.zip.ZipEntry("main.js"));
                z.write(("// " + g[1] + ": stand-in, the game's scripts are not rebuilt\n").getBytes(java.nio.charset.StandardCharsets.UTF_8));
                z.closeEntry();
            } catch (java.io.IOException e) {
                throw new java.io.UncheckedIOException(e);
            }
            zip = out.toByteArray();
            Store.files.put(key, zip);
        }
        return zip;
    }

    /** The player of a started room game who received the most in gifts since its start; null without players. */
    static Map<String, Object> topPlayer(int rid, Map<String, Object> g) {
        long start = (long) g.get("start");
        Map<String, Object> top = null;
        @SuppressWarnings("unchecked") List<Integer> uids = (List<Integer>) g.get("players");
        for (int uid : uids) {
            long score = Store.giftLog.stream().filter(x -> x.rid == rid && x.to == uid && x.ts >= start).mapToLong(x -> x.value).sum();
            if (top == null || score > (long) top.get("score")) {
                User u = Store.user(uid);
                top = m("uid", u.uid, "icon", u.icon, "nickname", u.nickname, "score", score);
            }
        }
        return top;
    }

    /** The match push as MatchGameManager reads it: the game, its room and the opponent. */
    static Map<String, Object> matched(Map<String, Object> x, User opponent) {
        return m("game_id", x.get("game_id"), "roomid", x.get("roomid"), "pk_user", m("uid", opponent.uid,
                "nickname", opponent.nickname, "icon", opponent.icon, "sex", opponent.sex, "born", opponent.born));
    }

    @SuppressWarnings("unchecked")
    static List<Integer> players(Map<String, Object> x) {
        return (List<Integer>) x.get("uids");
    }

    /** The invitation from pk_uid to the caller for game_id that is still open. */
    static Map<String, Object> invitation(Req r) {
        int me = r.me().uid;
        int from = r.i("pk_uid", 0);
        return Store.gameMatches.values().stream().filter(x -> (int) x.get("status") == 0 && (int) x.get("game_id") == r.i("game_id", 0)
                && players(x).get(0) == from && players(x).contains(me)).reduce((a, b) -> b)
                .orElseThrow(() -> new Fail(1, "invitation not found"));
    }

    /** The caller's match: by roomid when given, else the last one with pk_uid. */
    static Map<String, Object> match(Req r, User me) {
        Map<String, Object> x = Store.gameMatches.get(r.s("roomid"));
        if (x == null) {
            int other = r.i("pk_uid", 0);
            x = Store.gameMatches.values().stream().filter(y -> players(y).contains(me.uid) && players(y).contains(other))
                    .reduce((a, b) -> b).orElse(null);
        }
        if (x == null || !players(x).contains(me.uid)) throw new Fail(1, "game not found");
        return x;
    }

    static List<Map<String, Object>> finished(int uid, int gameId, long since) {
        return Store.gameMatches.values().stream().filter(x -> (int) x.get("status") == 2 && (int) x.get("game_id") == gameId
                && (long) x.get("end") >= since && players(x).contains(uid)).collect(Collectors.toList());
    }

    /** Wins and losses of a user in a game. */
    static int[] record(int uid, int gameId) {
        int[] wl = new int[2];
        for (Map<String, Object> x : finished(uid, gameId, 0)) wl[(int) x.get("loser") == uid ? 1 : 0]++;
        return wl;
    }

    static int points(int uid, int gameId) {
        return points(uid, gameId, 0);
    }

    static int points(int uid, int gameId, long since) {
        int p = 0;
        for (Map<String, Object> x : finished(uid, gameId, since)) p = (int) x.get("loser") == uid ? Math.max(0, p - LOSE_POINTS) : p + WIN_POINTS;
        return p;
    }

    static int streak(int uid, int gameId) {
        int n = 0;
        for (Map<String, Object> x : finished(uid, gameId, 0)) n = (int) x.get("loser") == uid ? 0 : n + 1;
        return n;
    }

    static int level(int point) {
        return 1 + point / LEVEL_POINTS;
    }

    static List<Map<String, Object>> rank(Set<Integer> uids, int gameId, long since, User me) {
        List<Map<String, Object>> list = new ArrayList<>();
        for (int uid : uids) {
            User u = Store.user(uid);
            int p = points(uid, gameId, since);
            list.add(m("uid", uid, "nickname", u.nickname, "icon", u.icon, "sex", u.sex, "level", level(p), "point", p,
                    "is_follow", me.follows.contains(uid)));
        }
        list.sort(Comparator.comparingInt((Map<String, Object> x) -> -(int) x.get("point")));
        for (int i = 0; i < list.size(); i++) list.get(i).put("rank", i + 1);
        return list;
    }

    /** 1-based place of the user in a rank list, 0 when absent. */
    static int position(List<Map<String, Object>> list, User me) {
        for (Map<String, Object> x : list) if ((int) x.get("uid") == me.uid) return (int) x.get("rank");
        return 0;
    }

    static Map<String, Object> lucky(int id) {
        for (Room room : Store.rooms.values()) {
            for (Map<String, Object> x : room.lucky) if ((int) x.get("lucky_id") == id) return x;
        }
        throw new Fail(1, "lucky money not found");
    }

    @SuppressWarnings("unchecked")
    static List<Map<String, Object>> grabs(Map<String, Object> lucky) {
        return (List<Map<String, Object>>) lucky.get("grabs");
    }

    static Map<String, Object> detail(Map<String, Object> lucky, User me) {
        int mine = grabs(lucky).stream().filter(g -> (int) g.get("uid") == me.uid).mapToInt(g -> (int) g.get("coin")).sum();
        Map<String, Object> view = new java.util.LinkedHashMap<>(lucky);
        view.remove("grabs");
        return m("coin", mine, "list", grabs(lucky), "lucky", view);
    }

    static boolean running(Room room) {
        return room.boxStart > 0 && Store.now() < room.boxStart + BOX_MINUTES * 60L;
    }

    static long boxValue(Room room) {
        return room.boxStart == 0 ? 0 : Store.giftLog.stream().filter(g -> g.rid == room.rid && g.ts >= room.boxStart)
                .mapToLong(g -> g.value).sum();
    }

    /**
     * The room status's "box_status" (the app's RoomGameBoxStatus): none before a round (0); while it runs, the first
     * box filling (1, underway) or the last box reached (3, drawing: open to draw until the round ends); after it, all
     * boxes reached (4, finished, level 4) or the box it stopped at (5, timed out). total_level is the level filling.
     */
    static Map<String, Object> boxStatus(Room room) {
        long value = boxValue(room);
        int reached = 0;
        for (int[] b : BOXES) if (value >= b[1]) reached = b[0];
        int filling = Math.min(reached + 1, BOXES.length);
        int level = running(room) && reached > 0 ? reached : filling;
        int status = room.boxStart == 0 ? 0 : running(room) ? (reached > 0 ? 3 : 1) : reached == BOXES.length ? 4 : 5;
        long end = room.boxStart == 0 ? 0 : room.boxStart + BOX_MINUTES * 60L;
        return m("status", status, "level", level, "total_level", filling, "process", value, "total_process", value,
                "target", BOXES[level - 1][1], "icon", "", "limit_ts", end, "draw_end_ts", end);
    }

    static Map<String, Object> box(Room room, int[] b, User me, boolean withStatus) {
        long value = boxValue(room);
        boolean drawn = room.boxDraws.containsKey(b[0] + ":" + me.uid);
        Map<String, Object> v = m("icon", "", "icon_open", "", "level", b[0], "target", b[1], "max_min", BOX_MINUTES,
                "reward", List.of(m("icon", "", "desp", "up to " + b[2] + " diamonds", "cond", "", "num", b[2], "is_draw", drawn)));
        if (withStatus) {
            int status = room.boxStart == 0 ? 0 : !running(room) ? (value >= b[1] ? 4 : 5) : drawn ? 4 : value >= b[1] ? 2 : 1;
            v.put("status", status);
            v.put("end_ts", room.boxStart == 0 ? 0 : room.boxStart + BOX_MINUTES * 60L);
        }
        return v;
    }
}
