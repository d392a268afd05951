// Local stand-in for the app's server: unions, room settings tables, square, feedback, FAQ and the IM relay.
package com.dorbetia.server;

import static com.dorbetia.server.LocalServer.on;
import static com.dorbetia.server.Store.m;
import static com.dorbetia.server.Store.page;

import com.dorbetia.server.LocalServer.Fail;
import com.dorbetia.server.LocalServer.Req;
import com.dorbetia.server.Store.Room;
import com.dorbetia.server.Store.Union;
import com.dorbetia.server.Store.User;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class MiscRoutes {
    /** Decoration catalogue: item id (also mall_id and aid), type (1 frame, 2 entry effect, 3 mic wave), name, price, days. */
    static final Object[][] ITEMS = {{101, 1, "Gold frame", 200, 7}, {102, 1, "Star frame", 500, 30},
            {201, 2, "Sports car", 300, 7}, {202, 2, "Dragon", 800, 30}, {301, 3, "Blue wave", 100, 7},
            {302, 3, "Fire wave", 300, 30}};
    static final String[] ROOM_TYPES = {"Chat", "Music", "Host"};
    static final String[] LABELS = {"Chat", "Music", "Games", "Friends", "Poetry"};
    static final String[] BACKGROUNDS = {"Night", "Desert", "Sea"};
    static final String[] SKINS = {"Gold", "Jade"};
    /** Diamonds that creating a union costs. */
    static final int UNION_COST = Integer.getInteger("server.unionCost", 100);
    /** Share of the gifts that union members receive which goes to the union's earnings, in percent. */
    static final int UNION_SHARE = 10;
    static final String[][] FAQ = {
            {"Account", "How do I sign in?", "Enter your phone number, ask for a code and type the code you receive."},
            {"Account", "How do I delete my account?", "Settings, Delete account; you can revoke it while it waits."},
            {"Wallet", "What are diamonds?", "Diamonds buy gifts and decorations; gifts you receive become earnings."},
            {"Rooms", "How do I create a room?", "Open the live tab and tap create; the room carries your user id."}};

    static void register() {
        // ---- unions ----
        on("/api/guild/get_list/", r -> {
            User me = r.meOrNull();
            String k = r.s("keyword").toLowerCase();
            return page(Store.unions.values().stream().filter(g -> k.isEmpty() || g.name.toLowerCase().contains(k)
                            || String.valueOf(g.gid).equals(k)).sorted(Comparator.comparingInt(g -> -g.members.size()))
                    .map(g -> Store.unionView(g, me)).collect(Collectors.toList()), r);
        });
        on("/api/guild/create_guild/", r -> {
            User me = r.me();
            if (me.gid != 0) throw new Fail(1, "leave your union first");
            if (r.s("name").isBlank()) throw new Fail(1, "union name is required");
            if (me.coin < UNION_COST) throw new Fail(20026, "not enough diamonds");
            me.coin -= UNION_COST;
            if (UNION_COST > 0) me.bill(-UNION_COST, 4, "create union");
            Union g = new Union();
            g.gid = Store.id() + 1000;
            g.founder = me.uid;
            g.name = r.s("name");
            g.notice = r.s("notice");
            g.icon = r.s("icon");
            g.members.add(me.uid);
            me.gid = g.gid;
            Store.unions.put(g.gid, g);
            return m("guild", Store.unionView(g, me));
        });
        on("/api/guild/add_member/", r -> {
            User me = r.me();
            Union g = Store.union(r.i("gid", 0));
            if (g.blacks.contains(me.uid)) throw new Fail(1, "you cannot join this union");
            if (me.gid != 0 && me.gid != g.gid) throw new Fail(1, "leave your union first");
            g.members.add(me.uid);
            g.invited.remove(me.uid);
            me.gid = g.gid;
            return m("guild", Store.unionView(g, me));
        });
        on("/api/guild/del_member/", r -> {
            User me = r.me();
            Union g = Store.union(r.i("gid", 0));
            if (g.founder == me.uid) throw new Fail(1, "the founder must transfer or dismiss the union");
            g.members.remove(me.uid);
            me.gid = 0;
            return null;
        });
        on("/api/guild/del_guild/", r -> {
            Union g = founded(r);
            g.members.forEach(uid -> Store.users.get(uid).gid = 0);
            Store.unions.remove(g.gid);
            return null;
        });
        on("/api/guild/edit_guild/", r -> {
            Union g = founded(r);
            if (r.has("name") && !r.s("name").isEmpty()) g.name = r.s("name");
            if (r.has("notice")) g.notice = r.s("notice");
            if (r.has("icon") && !r.s("icon").isEmpty()) g.icon = r.s("icon");
            if (r.has("cover") && !r.s("cover").isEmpty()) g.cover = r.s("cover");
            return m("guild", Store.unionView(g, r.me()));
        });
        on("/api/guild/get_member_list/", r -> {
            User me = r.meOrNull();
            Union g = Store.union(r.i("gid", 0));
            return page(g.members.stream().map(Store.users::get).map(u -> Store.userView(u, me))
                    .collect(Collectors.toList()), r);
        });
        on("/api/guild/kick_member/", r -> {
            Union g = founded(r);
            int uid = r.i("uid", 0);
            if (uid == g.founder || !g.members.remove(uid)) throw new Fail(1, "not a member");
            Store.users.get(uid).gid = 0;
            return null;
        });
        on("/api/guild/get_guild_info/", r -> {
            User me = r.meOrNull();
            Union g = Store.union(r.i("gid", 0));
            Map<String, Object> v = Store.unionView(g, me);
            List<Union> order = Store.unions.values().stream()
                    .sorted(Comparator.comparingLong(x -> -earned(x, 0))).collect(Collectors.toList());
            v.put("rank", order.indexOf(g) + 1);
            v.put("room_list", g.members.stream().map(Store.rooms::get).filter(java.util.Objects::nonNull)
                    .map(x -> Store.roomView(x, me)).collect(Collectors.toList()));
            return v;
        });
        on("/api/guild/add_black/", r -> {
            Union g = founded(r);
            int uid = Store.user(r.i("uid", 0)).uid;
            if (uid == g.founder) throw new Fail(1, "cannot block the founder");
            if (g.members.remove(uid)) Store.users.get(uid).gid = 0;
            g.blacks.add(uid);
            return null;
        });
        on("/api/guild/del_black/", r -> {
            founded(r).blacks.remove(r.i("uid", 0));
            return null;
        });
        on("/api/guild/get_black_list/", r -> {
            Union g = founded(r);
            return page(g.blacks.stream().map(Store.users::get).map(u -> Store.userView(u, r.me()))
                    .collect(Collectors.toList()), r);
        });
        on("/api/guild/transfer_guild/", r -> {
            Union g = founded(r);
            int uid = r.i("uid", 0);
            if (!g.members.contains(uid)) throw new Fail(1, "not a member");
            g.founder = uid;
            return m("guild", Store.unionView(g, r.me()));
        });
        on("/api/guild/invite_member/", r -> {
            User me = r.me();
            Union g = Store.union(r.i("gid", 0));
            if (!g.members.contains(me.uid)) throw new Fail(1, "not a member");
            User to = Store.user(r.i("uid", 0));
            g.invited.add(to.uid);
            inviteUnion(me, g, to);
            return null;
        });
        on("/api/guild/coin_view/", r -> {
            Union g = Store.union(r.i("gid", 0));
            return m("coin", earned(g, g.created) - g.coin);
        });
        on("/api/guild/coin_rank/", r -> {
            Union g = Store.union(r.i("gid", 0));
            long from = Math.max(g.created, day(r.s("day")));
            List<Object> list = Store.board(from, x -> x.ts < day(r.s("day")) + 86400 && g.members.contains(x.to), x -> x.to)
                    .stream().map(e -> {
                        User u = Store.users.get(e.getKey());
                        return (Object) m("uid", u.uid, "icon", u.icon, "nickname", u.nickname, "sex", u.sex,
                                "value", e.getValue() * UNION_SHARE / 100.0);
                    }).collect(Collectors.toList());
            return page(list, r);
        });
        on("/api/guild/coin_receive/", r -> {
            Union g = founded(r);
            long due = earned(g, g.created) - g.coin;
            if (due <= 0) throw new Fail(20049, "nothing to receive");
            g.coin += (int) due;
            // The app refreshes the diamond balance after receiving: the earnings become the founder's diamonds.
            r.me().coin += (int) due;
            r.me().bill((int) due, 6, "union earnings");
            return null;
        });

        // ---- room settings tables ----
        on("/api/room/get_all_labels/", r -> {
            List<Object> all = new ArrayList<>();
            for (int i = 0; i < LABELS.length; i++) all.add(m("id", i + 1, "name", LABELS[i], "subs", List.of()));
            Map<Integer, Long> use = Store.rooms.values().stream().filter(x -> x.label > 0)
                    .collect(Collectors.groupingBy(x -> x.label, Collectors.counting()));
            List<Object> often = use.entrySet().stream().sorted(Map.Entry.<Integer, Long>comparingByValue().reversed())
                    .map(e -> (Object) m("id", e.getKey(), "name", labelName(e.getKey()), "subs", List.of()))
                    .collect(Collectors.toList());
            return m("labels", all, "oftens", often);
        });
        on("/api/room/get_all_types/", r -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ROOM_TYPES.length; i++) {
                list.add(m("id", i + 1, "name", ROOM_TYPES[i], "cond", "", "desp", r.base + "/h5/room_type/?id=" + (i + 1)));
            }
            return m("lists", list, "locks", List.of());
        });
        // The page a type's help icon opens (its desp): the type and how many rooms have it now.
        on("/h5/room_type/", r -> {
            int type = r.i("id", 1);
            return CoinRoutes.html("About " + ROOM_TYPES[type - 1], "<p>" + ROOM_TYPES[type - 1] + " rooms open now: "
                    + Store.rooms.values().stream().filter(x -> x.type == type).count() + "</p>");
        });
        on("/api/room_decor/get_all_decor/", r -> {
            Room room = Store.room(r.i("rid", 0));
            List<Object> bgs = new ArrayList<>();
            for (int i = 0; i < BACKGROUNDS.length; i++) bgs.add(background(i + 1));
            List<Object> skins = new ArrayList<>();
            for (int i = 0; i <= SKINS.length; i++) skins.add(skin(i));
            return m("room_bg_items", bgs, "seat_skin_items", skins, "seat_decor_items", List.of(),
                    "room_decor", m("room_bg", background(room.theme), "seat_skin", skin(room.skin), "seat_decor", List.of()));
        });
        on("/api/room_decor/edit_room_decor/", r -> {
            Room room = RoomRoutes.managed(r);
            // The app sends each choice as JSON text, {"decor_id": n}.
            int bg = decorId(r.s("room_bg"), room.theme);
            int skin = decorId(r.s("seat_skin"), room.skin);
            if (bg < 0 || bg > BACKGROUNDS.length) throw new Fail(1, "unknown background");
            if (skin < 0 || skin > SKINS.length) throw new Fail(1, "unknown seat skin");
            room.theme = bg;
            room.skin = skin;
            Store.changed(room);
            return null;
        });
        on("/api/room_host/get_invitation_list/", r -> {
            User me = r.me();
            Room room = Store.rooms.get(me.uid);
            List<Object> admins = room == null ? List.of() : room.admins.stream().map(Store.users::get).map(MiscRoutes::hostItem)
                    .collect(Collectors.toList());
            return m("invited_list", List.of(), "admin_list", admins, "follow_list",
                    me.follows.stream().map(Store.users::get).map(MiscRoutes::hostItem).collect(Collectors.toList()));
        });

        // ---- friends square ----
        on("/api/friend/square_get/", r -> {
            int size = Math.max(1, r.i("size", 20));
            int start = r.s("start_tag").isEmpty() ? Integer.MAX_VALUE : r.i("start_tag", Integer.MAX_VALUE);
            return m("items", Store.square.stream().filter(x -> Integer.parseInt((String) x.get("tag")) < start)
                    .limit(size).collect(Collectors.toList()));
        });
        on("/api/friend/square_submit/", r -> {
            User me = r.me();
            Room room = Store.room(r.i("rid", 0));
            if (r.s("content").isBlank()) throw new Fail(1, "empty content");
            int id = Store.id();
            Map<String, Object> item = m("id", String.valueOf(id), "tag", String.valueOf(id), "nickname", me.nickname, "uid", me.uid,
                    "content", r.s("content"), "icon", me.icon, "country_name", me.countryName, "sex", me.sex, "age", me.age(),
                    "room_item", m("rid", room.rid));
            Store.square.add(0, item);
            // 1055: the new post, as square_get lists it, to each app with the square open (the poster's too: its app adds it nowhere else).
            Store.afterReply = () -> Hall.toWatchers("square", 1055, item);
            return m("id", id);
        });

        // ---- feedback and FAQ ----
        on("/api/feedback/submit/", r -> {
            User me = r.me();
            if (r.s("content").isBlank()) throw new Fail(1, "empty feedback");
            List<String> images = new ArrayList<>();
            for (String s : r.s("images").split(",")) if (!s.isBlank()) images.add(s.trim());
            Store.feedback.add(0, m("id", Store.id(), "uid", me.uid, "kind", "feedback", "content", r.s("content"),
                    "reply", "", "create_at", Store.time(Store.now()), "images", images, "model", r.s("model"),
                    "version", r.s("version")));
            return null;
        });
        on("/api/feedback/list/", r -> {
            User me = r.me();
            return page(Store.feedback.stream().filter(f -> "feedback".equals(f.get("kind")) && (int) f.get("uid") == me.uid)
                    .collect(Collectors.toList()), r);
        });
        on("/api/knowledge/query/", r -> {
            Map<String, List<Object>> groups = new LinkedHashMap<>();
            for (int i = 0; i < FAQ.length; i++) groups.computeIfAbsent(FAQ[i][0], k -> new ArrayList<>()).add(faq(i, r));
            return m("items", groups.entrySet().stream().map(e -> m("icon", "", "name", e.getKey(), "name_zh", e.getKey(),
                    "list", e.getValue())).collect(Collectors.toList()));
        });
        on("/api/knowledge/query_faq/", r -> {
            List<Object> out = new ArrayList<>();
            for (int i = 0; i < FAQ.length; i++) out.add(faq(i, r));
            return m("items", out);
        });

        // ---- calls and the IM relay ----
        on("/api/user/send_message/", r -> {
            User me = r.me();
            User to = Store.user(r.i("to_uid", 0));
            if (to.blacks.contains(me.uid)) throw new Fail(1, "you were blocked");
            return relay(String.valueOf(me.uid), String.valueOf(to.uid), "chat",
                    LocalServer.GSON.toJson(m("type", r.s("type"), "message", r.s("message"))));
        });
        on("/api/user/call_phone/", r -> call(r, "call"));
        on("/api/user/answer_phone/", r -> call(r, "answer"));
        on("/api/user/refuse_phone/", r -> {
            call(r, "refuse");
            return null;
        });
        on("/im/send", r -> {
            if (r.s("from").isEmpty() || r.s("to").isEmpty()) throw new Fail(1, "from and to are required");
            return relay(r.s("from"), r.s("to"), r.s("type").isEmpty() ? "chat" : r.s("type"), r.s("msg"));
        });
        on("/im/fetch", r -> {
            String uid = r.s("uid");
            long after = r.l("after", 0);
            List<String> rooms = List.of(r.s("rooms").split(","));
            List<Object> list = Store.im.stream().filter(x -> (long) x.get("msg_id") > after)
                    .filter(x -> uid.equals(x.get("to")) || ("groupchat".equals(x.get("type")) && rooms.contains(x.get("to"))
                            && (!uid.equals(x.get("from")) || x.containsKey("for_sender")))).collect(Collectors.toList());
            return m("list", list, "last", Store.im.isEmpty() ? 0 : Store.im.get(Store.im.size() - 1).get("msg_id"));
        });
        on("/im/upload", r -> {
            if (r.files.isEmpty()) throw new Fail(1, "no file");
            String part = r.files.keySet().iterator().next();
            String name = r.fileNames.get(part);
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            String key = Store.id() + "-" + Long.toHexString(System.nanoTime()) + ext;
            Store.files.put(key, r.files.get(part));
            return m("url", r.base + "/files/" + key);
        });
        on("/im/conversations", r -> {
            String uid = r.s("uid");
            Map<String, Object> last = new LinkedHashMap<>();
            for (Map<String, Object> x : Store.im) {
                if (!"chat".equals(x.get("type"))) continue;
                if (uid.equals(x.get("to"))) last.put((String) x.get("from"), x);
                else if (uid.equals(x.get("from"))) last.put((String) x.get("to"), x);
            }
            return last.entrySet().stream().map(e -> m("peer", e.getKey(), "last", e.getValue())).collect(Collectors.toList());
        });
    }

    static Object[] item(int id) {
        for (Object[] it : ITEMS) if ((int) it[0] == id) return it;
        throw new Fail(1, "unknown item");
    }

    /** An owned or shop decoration as the app's item beans read it; null for 0. */
    static Map<String, Object> itemView(int id, User u) {
        if (id == 0) return null;
        Object[] it = item(id);
        long exp = u == null ? 0 : u.items.getOrDefault(id, 0L);
        return m("aid", id, "approach_id", id, "mall_id", id, "item_id", id, "name", it[2], "icon", "", "animation", "",
                "mp4_animation", "", "method", exp > 0 ? "Bought in the mall" : "Sold in the mall", "seconds", Math.max(0, exp - Store.now()),
                "able_buy", true, "expire_at", exp, "days", it[4], "coin", it[3], "have", exp > Store.now(), "wave", "");
    }

    static String labelName(int id) {
        return id >= 1 && id <= LABELS.length ? LABELS[id - 1] : "";
    }

    static Map<String, Object> background(int id) {
        return m("id", id, "name", id == 0 ? "Default" : BACKGROUNDS[id - 1], "background_url", "", "background_svg", "",
                "background_mp4", "", "icon_url", "", "placeholder_id", id);
    }

    static Map<String, Object> skin(int id) {
        return m("id", id, "type", 0, "name", id == 0 ? "Default" : SKINS[id - 1], "desc", "", "cover", "", "icon", "", "icon_bg", "");
    }

    /** The id in a choice the app sends as JSON text ({"decor_id": n}); the given one when none is sent. */
    static int decorId(String json, int current) {
        com.google.gson.JsonElement id = json.isEmpty() ? null : LocalServer.GSON.fromJson(json, com.google.gson.JsonObject.class).get("decor_id");
        return id == null ? current : id.getAsInt();
    }

    static Map<String, Object> hostItem(User u) {
        return m("uid", u.uid, "nickname", u.nickname, "icon", u.icon, "sex", u.sex, "age", u.age(), "is_in_room", u.rid != 0,
                "status", 0);
    }

    /** One question; its link is the answer page, served from the files store. */
    static Map<String, Object> faq(int i, Req r) {
        String page = "faq-" + (i + 1) + ".html";
        Store.files.put(page, ("<html><body><h3>" + FAQ[i][1] + "</h3><p>" + FAQ[i][2] + "</p></body></html>")
                .getBytes(java.nio.charset.StandardCharsets.UTF_8));
        return m("id", i + 1, "title", FAQ[i][1], "title_zh", FAQ[i][1], "link", r.base + "/files/" + page, "content", FAQ[i][2]);
    }

    static Union founded(Req r) {
        Union g = Store.union(r.i("gid", 0));
        if (g.founder != r.me().uid) throw new Fail(1, "only the founder can do this");
        return g;
    }

    /** The union's share of the gifts its members received since a time. */
    static long earned(Union g, long since) {
        return Store.giftLog.stream().filter(x -> x.ts >= since && g.members.contains(x.to)).mapToLong(x -> x.value).sum()
                * UNION_SHARE / 100;
    }

    static long day(String s) {
        try {
            return LocalDate.parse(s).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
        } catch (Exception e) {
            long now = Store.now();
            long n = s.matches("\\d+") ? Long.parseLong(s) : 0;
            // A time in seconds (the earnings tabs send one of each day) names its day; a small number is days ago.
            return n > 100000 ? n - n % 86400 : now - now % 86400 - n * 86400L;
        }
    }

    static Object call(Req r, String kind) {
        User me = r.me();
        User to = Store.user(r.i("to_uid", 0));
        if (to.blacks.contains(me.uid)) throw new Fail(1, "you were blocked");
        int a = Math.min(me.uid, to.uid);
        int b = Math.max(me.uid, to.uid);
        String channel = "call-" + a + "-" + b;
        if ("call".equals(kind)) {
            // The ringing reaches the callee as an IM chat message of type 21 (a phone call), ts in seconds.
            relay(String.valueOf(me.uid), String.valueOf(to.uid), "chat", LocalServer.GSON.toJson(m("type", 21,
                    "ts", Store.now(), "channel", channel, "message", "call")));
        } else {
            relay(String.valueOf(me.uid), String.valueOf(to.uid), "cmd", LocalServer.GSON.toJson(m("action", kind, "channel", channel)));
        }
        return m("channel", channel, "token", "");
    }

    /** A chat-room message that the server sends for a user: unlike the user's own sends, it reaches that user too. */
    static void relayForUser(String from, String room, String msg) {
        relay(from, room, "groupchat", msg);
        Store.im.get(Store.im.size() - 1).put("for_sender", true);
    }

    /** A union invitation, relayed as the app's IM message type 18 (its union card; an empty content shows the app's own text). */
    static void inviteUnion(User from, Union g, User to) {
        relay(String.valueOf(from.uid), String.valueOf(to.uid), "chat", LocalServer.GSON.toJson(m("type", 18, "gid", g.gid,
                "guild_name", g.name, "title", "Union invitation", "content", "", "guild_icon", g.icon, "guild_cover", g.cover,
                "message", "")));
    }

    /** Stores one IM message; uid targets are "chat", chat-room ids like "room-100001" are "groupchat". */
    static Map<String, Object> relay(String from, String to, String type, String msg) {
        long id = Store.im.size() + 1L;
        Map<String, Object> x = m("msg_id", id, "from", from, "to", to, "type", type, "msg", msg, "ts",
                System.currentTimeMillis());
        Store.im.add(x);
        return m("msg_id", id, "ts", x.get("ts"));
    }
}
