// Local stand-in for the app's server: gifts, wallet, boards, decoration mall, medals and gift wall.
package com.dorbetia.server;

import static com.dorbetia.server.LocalServer.on;
import static com.dorbetia.server.Store.m;
import static com.dorbetia.server.Store.page;

import com.dorbetia.server.LocalServer.Fail;
import com.dorbetia.server.LocalServer.Req;
import com.dorbetia.server.Store.Gift;
import com.dorbetia.server.Store.Room;
import com.dorbetia.server.Store.User;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

/**
 * Serves the app's coin, gift, board, medal and decoration endpoints once register() has bound
 * each path to a handler, all reading and changing the shared state in Store. Sending a gift takes
 * diamonds or bag items from the sender, credits each receiver's charm, earnings and received
 * counts, and logs a Gift record; the boards later rank those records by day, week or month.
 * create_pay records an order that verify3 consumes once per purchase token. Pushes are deferred
 * through Store.afterReply, which send chains onto any earlier hook so both run after the reply.
 * cards() snapshots card data before a request so that cardsChanged can compare it afterwards.
 */
final class CoinRoutes {
    /** Gift catalogue: goods_id, name, price in diamonds, gift-wall tab. */
    static final Object[][] GIFTS = {{1, "Rose", 1, 1}, {2, "Heart", 10, 1}, {3, "Perfume", 50, 1},
            {4, "Crown", 100, 2}, {5, "Car", 500, 2}, {6, "Castle", 1000, 2}};
    static final String[] WALL_TABS = {"Classic", "Luxury"};
    /** Diamond packs offered for purchase: recharge_id, product id, price, diamonds. */
    static final Object[][] RECHARGE = {{1, "diamonds_100", 0.99f, 100}, {2, "diamonds_600", 4.99f, 600},
            {3, "diamonds_1300", 9.99f, 1300}};
    /** Bill source of diamonds bought. */
    static final int BOUGHT = 2;
    /** Medals: id, name, what they count, level thresholds. */
    static final String[] MEDALS = {"Generous", "Charming", "Popular"};
    static final int[] MEDAL_STEPS = {1, 100, 1000, 10000};

    /** Role bit of a pay agent in get_pay_user_info. */
    static final int PAY_AGENT = 1024;

    static void register() {
        // The store's groups (category 2, paid presents); the backpack is get_inventory's.
        on("/api/coin/get_group_present/", r -> {
            List<Object> items = new ArrayList<>();
            for (Object[] g : GIFTS) items.add(present((int) g[0], 0, false));
            List<Object> groups = new ArrayList<>();
            groups.add(m("id", 1, "name", "Gifts", "placeholder_id", -1, "list", items)); // -1: the lucky bag's group
            return m("group_list", groups);
        });
        on("/api/coin/get_inventory/", r -> m("list", inventory(r.me()), "has_more", false));
        on("/api/coin/send_present_batch/", CoinRoutes::send);
        on("/api/coin/balance/", r -> {
            User me = r.me();
            // WalletRepository drops older versions, also when another account signs in on the device.
            return m("coin", me.coin, "bounty_real", me.bounty, "coin_version", Store.coinVersion());
        });
        on("/api/coin/bounty/", r -> m("bounty_use", r.me().bounty, "exchange_url", r.base + "/h5/exchange/",
                "anchor_info", null));
        // The bill list shows the sign from "type", so "coin" carries the amount alone.
        on("/api/coin/get_book_list/", r -> page(r.me().bills.stream().map(b -> {
            Map<String, Object> v = new java.util.LinkedHashMap<>(b);
            v.put("coin", Math.abs((int) b.get("coin")));
            return v;
        }).collect(Collectors.toList()), r));
        on("/api/coin/convert_diamond/", r -> {
            User me = r.me();
            convert(me, r.i("diamond", 0));
            return m("coin", me.coin, "bounty_real", me.bounty, "coin_version", Store.coinVersion());
        });
        // The conversion page that exchange_url names: the earnings, a form converting them to diamonds, the outcome.
        on("/h5/exchange/", r -> {
            User me = r.meOrNull();
            if (me == null) return withSession(r);
            String outcome = "";
            if (r.has("diamond")) {
                try {
                    convert(me, r.i("diamond", 0));
                    outcome = "Converted " + r.i("diamond", 0) + " earnings to diamonds.";
                } catch (Fail f) {
                    outcome = "Not converted: " + f.getMessage() + ".";
                }
            }
            return html("Convert earnings", "<p id=outcome>" + outcome + "</p><p>Earnings: <b id=earnings>" + me.bounty
                    + "</b><br>Diamonds: <b id=diamonds>" + me.coin + "</b></p>" + form("/h5/exchange/", r.session(),
                    "Earnings to convert: <input name=diamond type=number min=1 max=" + me.bounty + ">", "Convert"));
        });
        on("/api/coin/get_present_income/", r -> page(r.me().incomes, r));
        on("/api/coin/get_recharge_list/", r -> {
            List<Object> list = new ArrayList<>();
            for (Object[] x : RECHARGE) list.add(m("recharge_id", x[0], "product_id", x[1], "amount", x[2], "coin", x[3],
                    "icon", "", "price", x[2]));
            return m("list", list);
        });
        on("/api/coin/first_charge/", r -> {
            User me = r.me();
            boolean paid = me.bills.stream().anyMatch(b -> (int) b.get("source") == BOUGHT);
            return m("recharge", 0, "is_qualified", !paid, "gain", 0, "rewards", List.of());
        });
        on("/api/coin/create_pay/", r -> {
            User me = r.me();
            int id = r.i("recharge_id", 0);
            Object[] pack = null;
            for (Object[] x : RECHARGE) if ((int) x[0] == id) pack = x;
            if (pack == null) throw new Fail(1, "unknown product");
            String pay = "order-" + me.uid + "-" + Store.id();
            me.orders.put(pay, (String) pack[1]);
            return m("pay_id", pay, "order_id", pay);
        });
        // The purchase as Google Play reports it. No Play key is held here, so the purchase must name an
        // order of the caller for its product; each purchase token pays the product's diamonds once.
        on("/api/googlepay/verify3/", r -> {
            User me = r.me();
            Map<?, ?> purchase = LocalServer.GSON.fromJson(r.s("data"), Map.class);
            Map<?, ?> profile = LocalServer.GSON.fromJson(String.valueOf(purchase.get("obfuscatedProfileId")), Map.class);
            String product = String.valueOf(purchase.get("productId"));
            String token = String.valueOf(purchase.get("purchaseToken"));
            if (Store.paidTokens.contains(token)) throw new Fail(20118, "purchase already verified");
            if (profile == null || !product.equals(me.orders.remove(String.valueOf(profile.get("orderId"))))) {
                throw new Fail(1, "purchase not verified");
            }
            Store.paidTokens.add(token);
            boolean first = me.bills.stream().noneMatch(b -> (int) b.get("source") == BOUGHT);
            for (Object[] x : RECHARGE) {
                if (x[1].equals(product)) {
                    me.coin += (int) x[3];
                    me.bill((int) x[3], BOUGHT, x[3] + " diamonds bought");
                }
            }
            Map<String, Object> balance = m("coin", me.coin, "version", Store.coinVersion());
            Store.afterReply = () -> Hall.toUser(me.uid, 1063, balance);
            return m("is_first_pay", first);
        });
        // The pay agents are the agency heads (union founders): role bit 1024.
        on("/api/coin/get_pay_user_info/", r -> m("uid", r.me().uid, "role", agency(r.me()) == null ? 0 : PAY_AGENT));
        // The anchor-invitation page is open to agency heads: the founder of a union.
        on("/api/agent/get_invite_door/", r -> {
            User me = r.me();
            Store.Union g = agency(me);
            return m("is_open", g != null, "url", g != null ? r.base + "/h5/invite_anchor/?gid=" + g.gid : "");
        });
        // The agency head invites a user by ID to join the agency (the union) as a host.
        on("/h5/invite_anchor/", r -> {
            User me = r.meOrNull();
            if (me == null) return withSession(r);
            Store.Union g = agency(me);
            if (g == null || g.gid != r.i("gid", 0)) return html("Invite hosts", "<p>Only the agency head invites hosts.</p>");
            String outcome = "";
            if (r.has("uid")) {
                User to = Store.byDisplay(r.l("uid", 0));
                if (to == null) {
                    outcome = "No user has this ID.";
                } else if (g.members.contains(to.uid)) {
                    outcome = to.nickname + " is already a host of the agency.";
                } else {
                    g.invited.add(to.uid);
                    MiscRoutes.inviteUnion(me, g, to);
                    outcome = "Invited " + to.nickname + ".";
                }
            }
            return html("Invite hosts", "<p>Agency: <b id=agency>" + esc(g.name) + "</b>, " + g.members.size()
                    + " hosts</p><p id=outcome>" + esc(outcome) + "</p>" + form("/h5/invite_anchor/?gid=" + g.gid,
                    r.session(), "Host ID: <input name=uid type=number>", "Invite"));
        });
        // The pay agents' transfer page (the config's transfer_entrance_url): diamonds to a user by ID.
        on("/h5/transfer/", r -> {
            User me = r.meOrNull();
            if (me == null) return withSession(r);
            if (agency(me) == null) return html("Transfer", "<p>Only pay agents transfer diamonds.</p>");
            String outcome = "";
            if (r.has("uid")) {
                User to = Store.byDisplay(r.l("uid", 0));
                int coin = r.i("coin", 0);
                if (to == null || to == me) {
                    outcome = "No other user has this ID.";
                } else if (coin <= 0 || coin > me.coin) {
                    outcome = "Not transferred: not enough diamonds.";
                } else {
                    me.coin -= coin;
                    to.coin += coin;
                    me.bill(-coin, 9, "transfer to " + to.displayUid);
                    to.bill(coin, 9, "transfer from " + me.displayUid);
                    outcome = "Transferred " + coin + " diamonds to " + to.nickname + ".";
                }
            }
            return html("Transfer", "<p>Diamonds: <b id=diamonds>" + me.coin + "</b></p><p id=outcome>" + esc(outcome)
                    + "</p>" + form("/h5/transfer/", r.session(), "User ID: <input name=uid type=number><br>"
                    + "Diamonds: <input name=coin type=number min=1 max=" + me.coin + ">", "Transfer"));
        });
        on("/api/coin/card_received_present/", r -> {
            User u = r.user("uid");
            List<Object> list = received(u).stream().limit(Math.max(1, r.i("limit", 20))).collect(Collectors.toList());
            return m("received_list", list, "received_num", u.received.values().stream().mapToInt(i -> i).sum());
        });
        on("/api/coin/received_present_list/", r -> m("received_list", received(r.user("uid")), "unreceived_list",
                unreceived(r.user("uid"))));

        // ---- boards ----
        on("/api/room/total_contribution_board/", r -> periods(g -> true, g -> g.from, false));
        on("/api/room/total_charm_board/", r -> periods(g -> true, g -> g.to, false));
        on("/api/room/total_room_board/", r -> periods(g -> g.rid != 0, g -> g.rid, true));
        on("/api/room/total_guild_board/", r -> {
            Map<String, Object> b = new java.util.LinkedHashMap<>();
            long now = Store.now();
            long[] since = {now - 86400, now - 7 * 86400, now - 30 * 86400};
            String[] keys = {"day_board", "week_board", "month_board"};
            for (int i = 0; i < 3; i++) {
                b.put(keys[i], Store.board(since[i], g -> guildOf(g.to) != 0, g -> guildOf(g.to)).stream().map(e -> {
                    Store.Union u = Store.unions.get(e.getKey());
                    return m("nickname", u.name, "uid", u.gid, "icon", u.icon, "value", e.getValue(), "num",
                            u.members.size(), "sex", 0);
                }).collect(Collectors.toList()));
            }
            ends(b);
            return b;
        });
        on("/api/room/board/", r -> {
            User me = r.meOrNull();
            Room room = Store.room(r.i("rid", 0));
            boolean charm = r.i("type", 1) == 2;
            long since = since(r.i("sub_type", 1));
            var list = Store.board(since, g -> g.rid == room.rid, charm ? g -> g.to : g -> g.from);
            List<Object> boards = list.stream().map(e -> {
                User u = Store.users.get(e.getKey());
                return m("uid", u.uid, "icon", u.icon, "nickname", u.nickname, "sex", u.sex, "score", e.getValue(),
                        "born", u.born, "label", null);
            }).collect(Collectors.toList());
            int my = me == null ? 0 : list.stream().filter(e -> e.getKey() == me.uid).mapToInt(e -> e.getValue().intValue()).sum();
            int rank = me == null ? 0 : 1 + list.stream().map(Map.Entry::getKey).collect(Collectors.toList()).indexOf(me.uid);
            return m("boards", boards, "my", my, "my_rank", rank, "my_label", "", "room_score",
                    list.stream().mapToLong(Map.Entry::getValue).sum());
        });
        on("/api/room/contribution_board/", r -> {
            User me = r.me();
            Room room = Store.room(r.i("rid", 0));
            Map<String, Object> out = new java.util.LinkedHashMap<>();
            String[] keys = {"day", "week"};
            long[] since = {Store.now() - 86400, Store.now() - 7 * 86400};
            for (int i = 0; i < 2; i++) {
                var list = Store.board(since[i], g -> g.rid == room.rid, g -> g.from);
                out.put(keys[i] + "_board", list.stream().map(e -> {
                    User u = Store.users.get(e.getKey());
                    return m("uid", u.uid, "icon", u.icon, "nickname", u.nickname, "contribution", e.getValue(),
                            "sex", u.sex, "born", u.born);
                }).collect(Collectors.toList()));
                out.put("my_" + keys[i], list.stream().filter(e -> e.getKey() == me.uid).mapToLong(Map.Entry::getValue).sum());
                out.put("my_" + keys[i] + "_rank", 1 + list.stream().map(Map.Entry::getKey).collect(Collectors.toList()).indexOf(me.uid));
            }
            return out;
        });
        on("/api/room/get_mic_contribution_rank/", r -> {
            Room room = Store.room(r.i("rid", 0));
            int to = r.i("uid", 0);
            long sitAt = r.l("sit_at", 0);
            return m("list", Store.board(sitAt, g -> g.rid == room.rid && g.to == to, g -> g.from).stream().map(e -> {
                User u = Store.users.get(e.getKey());
                return m("uid", u.uid, "icon", u.icon, "nickname", u.nickname, "contribution", e.getValue(), "sex", u.sex);
            }).collect(Collectors.toList()), "has_more", false);
        });

        // ---- medals and gift wall ----
        on("/api/medal/list/", r -> m("medals", medals(r.user("uid"), r.base)));
        on("/api/medal/info/", r -> {
            User u = r.user("uid");
            int id = r.i("id", 1);
            long have = medalCount(u, id);
            List<Object> details = new ArrayList<>();
            for (int lv = 1; lv <= MEDAL_STEPS.length; lv++) details.add(medal(id, lv, have >= MEDAL_STEPS[lv - 1], r.base));
            return m("level", medalLevel(have), "details", details);
        });
        on("/api/coin/gift_wall_info/", r -> m("items", wall(r.user("uid"))));
        on("/api/coin/gift_wall_award_status/", r -> m("is_can_gain",
                wall(r.me()).stream().anyMatch(t -> (int) t.get("task_status") == 2)));
        on("/api/coin/gift_wall_award_gain/", r -> {
            User me = r.me();
            int tab = r.i("tab_id", 0);
            Map<String, Object> t = wall(me).stream().filter(x -> (int) x.get("id") == tab).findFirst()
                    .orElseThrow(() -> new Fail(1, "no such tab"));
            if ((int) t.get("task_status") == 3) throw new Fail(1, "the set's reward is already claimed");
            if ((int) t.get("task_status") != 2) throw new Fail(1, "the set is not complete");
            me.wallAwards.add(tab);
            for (Object[] g : GIFTS) {
                if ((int) g[3] == tab) {
                    me.inventory.merge((int) g[0], 1, Integer::sum);
                    break;
                }
            }
            return null;
        });

        // ---- decoration ----
        on("/api/mall/get_headdress_list/", r -> mall(r, 1));
        on("/api/mall/get_approach_list/", r -> mall(r, 2));
        on("/api/mall/buy_item/", r -> {
            User me = r.me();
            Object[] it = MiscRoutes.item(r.i("mall_id", 0));
            User to = r.i("to_uid", 0) == 0 ? me : Store.user(r.i("to_uid", 0));
            int cost = (int) it[3];
            if (me.coin < cost) throw new Fail(20026, "not enough diamonds");
            me.coin -= cost;
            me.spent += cost;
            me.bill(-cost, 3, "buy " + it[2]);
            long from = Math.max(Store.now(), to.items.getOrDefault((int) it[0], 0L));
            to.items.put((int) it[0], from + (int) it[4] * 86400L);
            return m("coin", me.coin);
        });
        // GET (DecorationApi, @Data("data")) wraps the result; POST (ApiService) reads it bare.
        on("/api/adornment/headdress_list/", r -> wrap(r, mine(r.me(), 1, "now_headdress")));
        on("/api/mall/get_my_approach_list/", r -> wrap(r, mine(r.me(), 2, "now_approach")));
        on("/api/adornment/wave_list/", r -> wrap(r, mine(r.me(), 3, "aid")));
        on("/api/adornment/headdress_wear/", r -> wear(r.me(), r.i("aid", 0), 1));
        on("/api/mall/set_approach/", r -> wear(r.me(), r.i("approach_id", 0), 2));
        on("/api/adornment/wave_wear/", r -> wear(r.me(), r.i("aid", 0), 3));
        on("/api/adornment/wear/", r -> {
            int aid = r.i("aid", 0);
            return wear(r.me(), aid, aid == 0 ? r.i("type", 1) : (int) MiscRoutes.item(aid)[1]);
        });
    }

    static Object[] gift(int id) {
        for (Object[] g : GIFTS) if ((int) g[0] == id) return g;
        throw new Fail(1, "unknown gift");
    }

    static Map<String, Object> present(int id, int num, boolean bag) {
        Object[] g = gift(id);
        return m("goods_id", id, "name", g[1], "icon", "", "price", g[2], "num", num, "animation", "", "mp4_animation", "",
                "is_show_num", bag, "type", 0, "in_package", bag, "is_mystery_boxes", false, "status", 0);
    }

    static List<Object> inventory(User u) {
        return u.inventory.entrySet().stream().filter(e -> e.getValue() > 0)
                .map(e -> present(e.getKey(), e.getValue(), true)).collect(Collectors.toList());
    }

    static Object send(Req r) {
        User me = r.me();
        Object[] g = gift(r.i("goods_id", 0));
        int num = Math.max(1, r.i("num", 1));
        List<Integer> to = AccountRoutes.ints(r.s("to_uid"));
        if (to.isEmpty()) throw new Fail(1, "no receiver");
        for (int uid : to) Store.user(uid);
        int rid = r.i("rid", 0);
        Room room = rid == 0 ? null : Store.room(rid);
        int value = (int) g[2] * num;
        int cost = value * to.size();
        if (r.b("use_inventory")) {
            if (me.inventory.getOrDefault((int) g[0], 0) < num * to.size()) throw new Fail(20028, "not enough in the bag");
            me.inventory.merge((int) g[0], -num * to.size(), Integer::sum);
        } else {
            if (me.coin < cost) throw new Fail(20026, "not enough diamonds");
            me.coin -= cost;
            me.bill(-cost, 1, "send " + g[1] + " x" + num);
        }
        me.spent += cost;
        for (int uid : to) {
            User u = Store.users.get(uid);
            u.charm += value;
            u.bounty += value;
            u.received.merge((int) g[0], num, Integer::sum);
            u.incomes.add(0, m("uid", me.uid, "rid", rid, "bounty", value, "source", 1, "create_at",
                    Store.time(Store.now()), "desc", g[1] + " x" + num + " from " + me.nickname));
            Gift log = new Gift();
            log.from = me.uid;
            log.to = uid;
            log.rid = rid;
            log.goods = (int) g[0];
            log.num = num;
            log.value = value;
            Store.giftLog.add(log);
            if (room != null && room.charmOn && room.seatOf(uid) != null) room.seatCharm.merge(uid, value, Integer::sum);
        }
        Map<String, Object> msg = m("uid", me.uid, "to_uid", to, "type", 0, "goods_id", g[0], "effect", "", "num", num,
                "icon", "", "animation", "", "rid", rid, "coin", me.coin);
        if (room != null) Store.changed(room);
        Runnable status = Store.afterReply;
        // 1063 tells the sender's app its new balance, versioned as /api/coin/balance is.
        Map<String, Object> balance = m("coin", me.coin, "version", Store.coinVersion());
        Store.afterReply = () -> {
            if (status != null) status.run();
            // room command 133 to the room's chat room: the gift (present), its sender (user_list) and the room's contribution
            if (room != null) MiscRoutes.relay("system", "room-" + rid, "groupchat", LocalServer.GSON.toJson(m("type", 133,
                    "user_list", LocalServer.GSON.toJson(List.of(RoomRoutes.audience(room, me, null))), "present",
                    LocalServer.GSON.toJson(m("uid", me.uid, "to_uids", to, "goods_id", g[0], "num", num, "icon", "", "price",
                            g[2], "type", 0)), "contribution", Store.roomView(room, null).get("contribution"))));
            Hall.toUser(me.uid, 1063, balance);
            wallChanged(g, to);
        };
        GrowthRoutes.gave(room, me);
        return msg;
    }

    static List<Object> received(User u) {
        return u.received.entrySet().stream().map(e -> {
            Object[] g = gift(e.getKey());
            return (Object) m("id", e.getKey(), "goods_id", e.getKey(), "name", g[1], "icon", "", "num", e.getValue(),
                    "price", g[2]);
        }).collect(Collectors.toList());
    }

    static List<Object> unreceived(User u) {
        List<Object> out = new ArrayList<>();
        for (Object[] g : GIFTS) {
            if (!u.received.containsKey((int) g[0])) out.add(m("id", g[0], "goods_id", g[0], "name", g[1], "icon", "",
                    "num", 0, "price", g[2]));
        }
        return out;
    }

    static long since(int subType) {
        long now = Store.now();
        return subType == 3 ? now - 30 * 86400 : subType == 2 ? now - 7 * 86400 : now - 86400;
    }

    static int guildOf(int uid) {
        User u = Store.users.get(uid);
        return u == null ? 0 : u.gid;
    }

    static Map<String, Object> periods(Predicate<Gift> keep, ToLongFunction<Gift> key, boolean rooms) {
        Map<String, Object> b = new java.util.LinkedHashMap<>();
        String[] keys = {"day_board", "week_board", "month_board"};
        for (int i = 0; i < 3; i++) {
            b.put(keys[i], Store.board(since(i + 1), keep, key).stream().map(e -> {
                User u = Store.users.get(e.getKey());
                Room room = rooms ? Store.rooms.get(e.getKey()) : null;
                return m("nickname", room != null ? room.name : u.nickname, "uid", e.getKey(),
                        "icon", room != null ? room.icon : u.icon, "value", e.getValue(), "num", 0, "sex", u == null ? 0 : u.sex);
            }).collect(Collectors.toList()));
        }
        ends(b);
        return b;
    }

    /** The seconds left until each period's board closes (RankListFragment counts them down). */
    static void ends(Map<String, Object> b) {
        long now = Store.now();
        b.put("day_end_time", 86400 - now % 86400);
        b.put("week_end_time", 7 * 86400 - now % (7 * 86400));
        b.put("month_end_time", 30 * 86400 - now % (30 * 86400));
    }

    static long medalCount(User u, int id) {
        return id == 1 ? u.spent : id == 2 ? u.charm : Store.fans(u).size();
    }

    static int medalLevel(long have) {
        int lv = 0;
        for (int step : MEDAL_STEPS) if (have >= step) lv++;
        return lv;
    }

    /** A lit medal's icon is its placeholder art, one hue per medal, served from the files; an unlit one has none. */
    static Map<String, Object> medal(int id, int level, boolean lit, String base) {
        String icon = lit ? base + "/files/" + GameRoutes.art("medal-" + id + ".png", (id - 0.5f) / MEDALS.length) : "";
        return m("id", id, "name", MEDALS[id - 1], "level", level, "icon", icon, "desc",
                MEDALS[id - 1] + " level " + level, "desc2", "reach " + MEDAL_STEPS[Math.max(0, level - 1)], "is_light", lit ? 1 : 0);
    }

    static List<Object> medals(User u, String base) {
        List<Object> out = new ArrayList<>();
        for (int id = 1; id <= MEDALS.length; id++) {
            int lv = medalLevel(medalCount(u, id));
            out.add(medal(id, Math.max(1, lv), lv > 0, base));
        }
        return out;
    }

    /** The watched cards' gifts received and medals, as card_received_present and medal/list give them (icons without the address). */
    static Map<Integer, List<String>> cards() {
        Map<Integer, List<String>> out = new java.util.HashMap<>();
        for (int uid : Hall.cards()) {
            User u = Store.users.get(uid);
            if (u != null) out.put(uid, List.of(String.valueOf(u.received), LocalServer.GSON.toJson(medals(u, ""))));
        }
        return out;
    }

    /** After the reply, 1135 to the viewers of each card (cards() before a request) whose gifts or medals the request changed. */
    static void cardsChanged(Map<Integer, List<String>> before) {
        Map<Integer, List<String>> now = cards();
        List<Map<String, Object>> changed = new ArrayList<>();
        before.forEach((uid, was) -> {
            List<String> is = now.get(uid);
            if (is != null && !is.equals(was)) changed.add(m("uid", uid, "is_gift_modify", !is.get(0).equals(was.get(0)),
                    "is_medal_modify", !is.get(1).equals(was.get(1))));
        });
        if (!changed.isEmpty()) Store.after(() -> changed.forEach(c -> Hall.toWatchers("card/" + c.get("uid"), 1135, c)));
    }

    static List<Map<String, Object>> wall(User u) {
        List<Map<String, Object>> tabs = new ArrayList<>();
        for (int t = 1; t <= WALL_TABS.length; t++) {
            List<Object> goods = new ArrayList<>();
            int total = 0;
            int lit = 0;
            for (Object[] g : GIFTS) {
                if ((int) g[3] != t) continue;
                int have = u.received.getOrDefault((int) g[0], 0);
                goods.add(m("goods_id", g[0], "goods_name", g[1], "icon", "", "icon_gray", "", "need_num", 1,
                        "gain_num", have, "is_light", have >= 1));
                total++;
                if (have >= 1) lit++;
            }
            int status = u.wallAwards.contains(t) ? 3 : lit == total ? 2 : 1;
            tabs.add(m("id", t, "name", WALL_TABS[t - 1], "goods", goods, "awards", List.of(m("title", WALL_TABS[t - 1],
                    "desc", "Collect every gift of the set", "icon", "", "tab_icon", "")), "total_num", total,
                    "task_status", status, "finishNum", lit));
        }
        return tabs;
    }

    /** 1131 {"uid"} to each receiver and its wall's viewers when the gift is one the wall lists (its tab's). */
    static void wallChanged(Object[] g, List<Integer> to) {
        if ((int) g[3] < 1 || (int) g[3] > WALL_TABS.length) return;
        for (int uid : to) Hall.toUserAndWatchers(uid, "wall/" + uid, 1131, m("uid", uid));
    }

    static Object mall(Req r, int type) {
        User me = r.meOrNull();
        List<Object> list = new ArrayList<>();
        for (Object[] it : MiscRoutes.ITEMS) {
            if ((int) it[1] != type) continue;
            boolean have = me != null && me.items.getOrDefault((int) it[0], 0L) > Store.now();
            list.add(m("mall_id", it[0], "item_id", it[0], "name", it[2], "original_coin", it[3], "coin", it[3],
                    "days", it[4], "icon", "", "animation", "", "mp4_animation", "", "have", have, "label", "",
                    "seconds", (int) it[4] * 86400));
        }
        return m("list", list, "has_more", false);
    }

    static Map<String, Object> mine(User u, int type, String nowKey) {
        List<Object> unlock = new ArrayList<>();
        List<Object> lock = new ArrayList<>();
        for (Object[] it : MiscRoutes.ITEMS) {
            if ((int) it[1] != type) continue;
            long exp = u.items.getOrDefault((int) it[0], 0L);
            Map<String, Object> v = MiscRoutes.itemView((int) it[0], u);
            (exp > Store.now() ? unlock : lock).add(v);
        }
        int now = type == 1 ? u.headdress : type == 2 ? u.approach : u.wave;
        return m(nowKey, now, "unlock_list", unlock, "lock_list", lock);
    }

    static Object wrap(Req r, Object data) {
        return r.method.equals("GET") ? m("data", data) : data;
    }

    static Object wear(User u, int aid, int type) {
        if (aid != 0) {
            Object[] it = MiscRoutes.item(aid);
            if ((int) it[1] != type) throw new Fail(1, "wrong kind of item");
            if (u.items.getOrDefault(aid, 0L) <= Store.now()) throw new Fail(1, "you do not own this item");
        }
        if (type == 1) u.headdress = aid;
        else if (type == 2) u.approach = aid;
        else u.wave = aid;
        return null;
    }

    /** Converts earnings to diamonds one to one; more than earned is refused. */
    static void convert(User me, int diamond) {
        if (diamond <= 0) throw new Fail(1, "nothing to convert");
        if (me.bounty < diamond) throw new Fail(2, "not enough earnings");
        me.bounty -= diamond;
        me.coin += diamond;
        me.bill(diamond, 5, "earnings converted");
    }

    /** The union this user founded (the agency they head), or null. */
    static Store.Union agency(User u) {
        Store.Union g = Store.unions.get(u.gid);
        return g != null && g.founder == u.uid ? g : null;
    }

    static LocalServer.Page html(String title, String body) {
        return new LocalServer.Page("<!DOCTYPE html><html><head><meta charset=utf-8><meta name=viewport "
                + "content=\"width=device-width\"><title>" + title + "</title></head><body><h3>" + title + "</h3>" + body
                + "</body></html>");
    }

    /**
     * A page opened without the caller's session: its script reloads it with the session key that the app's web
     * view hands its pages (JavaBridgeObj.getSessionKey()); one with a session that no user holds asks to sign in.
     */
    static LocalServer.Page withSession(Req r) {
        if (r.has("session_key")) return html("Signed out", "<p>Sign in to the app first.</p>");
        return html("Loading", "<script>var k = window.JavaBridgeObj ? JavaBridgeObj.getSessionKey() : '';"
                + "location.replace(location.pathname + '?' + (location.search ? location.search.substring(1) + '&' : '')"
                + " + 'session_key=' + encodeURIComponent(k));</script>");
    }

    /** A form posted back to the page, carrying the caller's session. */
    static String form(String action, String session, String fields, String button) {
        return "<form method=post action=\"" + action + "\"><input type=hidden name=session_key value=\"" + esc(session)
                + "\">" + fields + "<br><button type=submit>" + button + "</button></form>";
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
