// Local stand-in for the app's server: room lucky money, the lottery wheel and the room treasure boxes.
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
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class GameRoutes {
    /** Lucky-money bags a user may send: diamonds, number of shares. */
    static final int[][] LUCKY_BAGS = {{100, 5}, {300, 10}, {1000, 20}};
    static final long LUCKY_TTL = 24 * 3600;
    /** Lottery wheel: cost of one spin, and the prizes (diamonds) with their weights. */
    static final int LOTTERY_COST = 10;
    static final int[][] LOTTERY_PRIZES = {{0, 40}, {2, 25}, {5, 15}, {10, 10}, {20, 5}, {50, 3}, {100, 1}, {500, 1}};
    /** Treasure boxes: level, room gift value to reach, diamonds of the reward, minutes a round lasts. */
    static final int[][] BOXES = {{1, 500, 10}, {2, 2000, 50}, {3, 10000, 300}};
    static final int BOX_MINUTES = 30;
    private static final SecureRandom RND = new SecureRandom();

    static void register() {
        // ---- lucky money ----
        on("/api/coin/get_lucky_bag/", r -> {
            r.me();
            List<Object> list = new ArrayList<>();
            for (int[] b : LUCKY_BAGS) list.add(m("coin", b[0], "number", b[1]));
            return m("list", list, "has_more", false);
        });
        on("/api/coin/send_lucky/", r -> {
            User me = r.me();
            Room room = RoomRoutes.member(r);
            int coin = r.i("coin", 0);
            int[] bag = null;
            for (int[] b : LUCKY_BAGS) if (b[0] == coin) bag = b;
            if (bag == null) throw new Fail(1, "unknown lucky bag");
            if (me.coin < coin) throw new Fail(2, "not enough diamonds");
            me.coin -= coin;
            me.spent += coin;
            me.bill(-coin, 5, "lucky money");
            int id = Store.id();
            Map<String, Object> lucky = m("lucky_id", id, "uid", me.uid, "nickname", me.nickname, "icon", me.icon,
                    "number", bag[1], "coin", coin, "status", 0, "remain_size", bag[1], "remain_coin", coin,
                    "seconds", 0, "timestamp", Store.now(), "rid", room.rid, "grabs", new ArrayList<Map<String, Object>>());
            room.lucky.add(lucky);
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
            if (me.coin < LOTTERY_COST * times) throw new Fail(2, "not enough diamonds");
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
            return m("total", total, "list", results);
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
            return m("contribution", value, "cur_lv", cur, "boxes", boxes);
        });
        on("/api/game_box/play_game/", r -> {
            Room room = RoomRoutes.managed(r);
            if (running(room)) throw new Fail(1, "a round is running");
            room.boxStart = Store.now();
            room.boxDraws.clear();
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
