// Local stand-in for the app's server: room travel (room growth), salons and the room game entries.
package com.dorbetia.server;

import static com.dorbetia.server.LocalServer.on;
import static com.dorbetia.server.Store.m;

import com.dorbetia.server.LocalServer.Fail;
import com.dorbetia.server.LocalServer.Req;
import com.dorbetia.server.Store.Room;
import com.dorbetia.server.Store.Salon;
import com.dorbetia.server.Store.User;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

/**
 * Registers request handlers, through on, for three groups: room teams and room levels, salons
 * with their weekly awards, and a fixed list of room game entries. A room's exp is the sum of the
 * gift values logged for that room. Its level is the number of ROOM_LEVEL_EXP thresholds that exp
 * reaches. Salon levels come from the diamonds members received in UTC day windows, which day and
 * date convert to and from yyyyMMdd text. Both kinds of invitation share Store.invites, with
 * status 0 open, 1 accepted and 2 refused. Team changes and gifts push 1299 and 1301 to watchers
 * through Store.after, so those pushes run after the reply.
 */
final class GrowthRoutes {
    /** Room exp (diamonds of gifts sent in the room) needed for each room level. */
    static final int[] ROOM_LEVEL_EXP = {0, 1000, 5000, 20000, 100000};
    /** Each level's colour: the level badge's fill and border, under its white text. */
    static final String[] LEVEL_COLORS = {"#616161", "#2E7D32", "#1565C0", "#6A1B9A", "#BF360C"};
    static final int MAX_TRAVEL_MEMBERS = 50;
    /** Salon weekly award table: level, weekly diamonds its members must receive, award. */
    static final int[][] SALON_AWARDS = {{1, 1000, 50}, {2, 5000, 300}, {3, 20000, 1500}};
    static final int SALON_MEMBER_LIMIT = 50;

    static void register() {
        // ---- room travel ----
        on("/api/room_travel/info/", r -> {
            Room room = Store.room(r.i("rid", 0));
            User host = Store.users.get(room.rid);
            long exp = exp(room);
            int lv = level(exp); // each level up to it lights its medal (see medals/), a reached city on the globe
            return m("rid", room.rid, "room_name", room.name, "room_icon", room.icon, "anchor_name", host.nickname,
                    "anchor_icon", host.icon, "country_cnt", countries(room), "city_cnt", lv, "desp", room.notice,
                    "checkin_cnt", lv, "level_icon", levelIcon(lv), "bg_image", "", "exp", exp, "level", lv, "h5", "");
        });
        on("/api/room_travel/levels/", r -> {
            Room room = Store.room(r.i("rid", 0));
            User me = r.me();
            List<Object> levels = new ArrayList<>();
            for (int lv = 1; lv <= ROOM_LEVEL_EXP.length; lv++) {
                Map<String, Object> l = levelIcon(lv);
                l.put("name", "Level " + lv);
                l.put("map", "");
                levels.add(l);
            }
            int lv = level(exp(room));
            return m("levels", levels, "light_level", lv, "cur_level", lv, "top_level", ROOM_LEVEL_EXP.length,
                    "is_member", room.travel.containsKey(me.uid) || room.rid == me.uid);
        });
        on("/api/room_travel/level_detail/", r -> {
            Room room = Store.room(r.i("rid", 0));
            int lv = Math.max(1, Math.min(ROOM_LEVEL_EXP.length, r.i("level", 1)));
            long exp = exp(room);
            return m("level", lv, "name", "Level " + lv, "icon", "", "desc", "Gifts worth " + ROOM_LEVEL_EXP[lv - 1]
                    + " diamonds sent in the room", "need_exp", ROOM_LEVEL_EXP[lv - 1], "exp", exp, "light_time",
                    exp >= ROOM_LEVEL_EXP[lv - 1] ? room.created : 0, "map", "");
        });
        on("/api/room_travel/medals/", r -> {
            int lv = level(exp(Store.room(r.i("rid", 0))));
            // read through @ListData("medals"); a lit level's medal is its placeholder art, one hue per level, an unlit one none
            List<Object> out = new ArrayList<>();
            for (int i = 1; i <= ROOM_LEVEL_EXP.length; i++) {
                String icon = i <= lv ? r.base + "/files/" + GameRoutes.art("travel-medal-" + i + ".png", (i - 0.5f) / ROOM_LEVEL_EXP.length) : "";
                out.add(m("icon", icon, "name", "Level " + i, "is_light", i <= lv, "level", i, "level_icon", "",
                        "level_color", LEVEL_COLORS[i - 1]));
            }
            return m("medals", out);
        });
        on("/api/room_travel/ranks/", r -> {
            int lv = r.i("level", 0);
            List<Room> rooms = Store.rooms.values().stream().filter(x -> lv == 0 || level(exp(x)) == lv)
                    .sorted(Comparator.comparingLong(x -> -exp(x))).collect(Collectors.toList());
            Map<String, Object> p = Store.page(rooms.stream().map(x -> (Object) m("rid", x.rid, "room_name", x.name,
                    "room_icon", x.icon, "exp", exp(x), "seconds", Store.now() - x.created, "is_streaming", !x.members.isEmpty(),
                    "members", x.travel.keySet().stream().limit(5).map(uid -> member(x, Store.users.get(uid))).collect(Collectors.toList()),
                    "has_more_member", x.travel.size() > 5)).collect(Collectors.toList()), r);
            return m("ranks", p.get("list"), "has_more", p.get("has_more"));
        });
        on("/api/room_travel/get_members/", r -> {
            User me = r.me();
            Room room = Store.room(r.i("rid", 0));
            int start = Math.max(0, r.i("start", 0));
            int limit = r.i("limit", 20) > 0 ? r.i("limit", 20) : 20;
            List<Object> all = room.travel.keySet().stream().map(uid -> member(room, Store.users.get(uid))).collect(Collectors.toList());
            Map<String, Object> inv = Store.invites.values().stream().filter(x -> (int) x.get("rid") == room.rid
                    && (int) x.get("uid") == me.uid && (int) x.get("status") == 0).findFirst().orElse(null);
            return m("host", member(room, Store.users.get(room.rid)), "total", all.size(),
                    "my_status", room.travel.containsKey(me.uid) ? 2 : 1,
                    "invitation_id", inv == null ? 0 : inv.get("id"), "member_cnt", all.size(), "max_member", MAX_TRAVEL_MEMBERS,
                    "items", all.subList(Math.min(start, all.size()), Math.min(all.size(), start + limit)), "offset", start, "limit", limit);
        });
        on("/api/room_travel/invite/", r -> {
            User me = r.me();
            Room room = Store.room(r.i("rid", 0));
            if (!room.manager(me)) throw new Fail(1, "no permission");
            User to = Store.user(r.i("uid", 0));
            if (room.travel.containsKey(to.uid)) throw new Fail(1, "already a member");
            if (room.travel.size() >= MAX_TRAVEL_MEMBERS) throw new Fail(1, "the room is full");
            int id = Store.id();
            Store.invites.put(id, m("id", id, "kind", "travel", "rid", room.rid, "uid", to.uid, "from", me.uid, "status", 0,
                    "ts", Store.now()));
            MiscRoutes.relay(String.valueOf(me.uid), String.valueOf(to.uid), "chat", LocalServer.GSON.toJson(
                    m("type", 40, "invitation_id", id, "rid", room.rid, "chat_room_name", room.name, "nickname", me.nickname,
                            "icon", me.icon)));
            return m("invitation_id", id, "is_old_ver", false);
        });
        on("/api/room_travel/accept_invitation/", r -> {
            User me = r.me();
            Map<String, Object> inv = invite(r, me, "travel");
            Room room = Store.room((int) inv.get("rid"));
            inv.put("status", 1);
            room.travel.put(me.uid, Store.now());
            family(room, me.uid);
            return m("room_name", room.name);
        });
        on("/api/room_travel/refuse_invitation/", r -> {
            Map<String, Object> inv = invite(r, r.me(), "travel");
            inv.put("status", 2);
            return m("room_name", Store.room((int) inv.get("rid")).name, "cooling_period", 0);
        });
        on("/api/room_travel/kick_out/", r -> {
            Room room = Store.room(r.me().uid);
            if (room.travel.remove(r.i("uid", 0)) == null) throw new Fail(1, "not a member");
            family(room, r.i("uid", 0));
            return null;
        });
        on("/api/room_travel/leave/", r -> {
            if (Store.room(r.i("rid", 0)).travel.remove(r.me().uid) == null) throw new Fail(1, "not a member");
            family(Store.room(r.i("rid", 0)), r.me().uid);
            return null;
        });
        on("/api/room_travel/search/", r -> {
            User me = r.me();
            Room mine = Store.rooms.get(me.uid);
            User u = Store.byDisplay(r.l("display_uid", -1));
            if (u == null) return m("items", List.of());
            return m("items", List.of(m("uid", u.uid, "nickname", u.nickname, "icon", u.icon, "status",
                    mine != null && mine.travel.containsKey(u.uid) ? 2 : 1, "sex", u.sex, "age", u.age())));
        });

        // ---- salons ----
        on("/api/salon/get_owner_condition/", r -> {
            User me = r.me();
            boolean room = Store.rooms.containsKey(me.uid);
            List<Object> cond = List.of(m("id", 1, "description", "Own an audio room", "is_fit", room, "cur_score",
                    room ? 1 : 0, "target_score", 1));
            return m("condition", cond, "can_create", room && me.salon == 0);
        });
        on("/api/salon/create/", r -> {
            User me = r.me();
            if (me.salon != 0) throw new Fail(1, "you are already in a salon");
            if (!Store.rooms.containsKey(me.uid)) throw new Fail(1, "own an audio room first");
            if (r.s("name").isBlank()) throw new Fail(1, "salon name is required");
            Salon s = new Salon();
            s.id = Store.id();
            s.owner = me.uid;
            s.name = r.s("name");
            Store.salons.put(s.id, s);
            me.salon = s.id;
            return m("salon_id", s.id);
        });
        on("/api/salon/modify_salon_name/", r -> {
            owned(r).name = r.s("name");
            return null;
        });
        on("/api/salon/owner_salon_dashboard/", r -> {
            Salon s = owned(r);
            long day = day(r.s("date"));
            long week = day - 6 * 86400L;
            List<Object> members = s.members.keySet().stream().map(Store.users::get).map(u -> (Object) m("user", salonUser(u),
                    "notices", List.of(), "is_mvp", false, "coins", received(u.uid, day, day + 86400)))
                    .collect(Collectors.toList());
            long weekly = s.members.keySet().stream().mapToLong(uid -> received(uid, week, day + 86400)).sum();
            int lv = salonLevel(weekly);
            return m("level", lv, "daily_coins", s.members.keySet().stream().mapToLong(uid -> received(uid, day, day + 86400)).sum(),
                    "next_level", Math.min(lv + 1, SALON_AWARDS.length), "next_coins", SALON_AWARDS[Math.min(lv, SALON_AWARDS.length - 1)][1],
                    "weekly_total_award_coins", lv == 0 ? 0 : SALON_AWARDS[lv - 1][2], "daily_total_award_coins", 0,
                    "members", members, "salon_status", 1, "future_status", 0, "next_level_need_flow",
                    Math.max(0, SALON_AWARDS[Math.min(lv, SALON_AWARDS.length - 1)][1] - weekly), "start_date", date(week),
                    "cur_date", date(Store.now()), "next_duration", "", "request_date", date(day), "is_settle", false,
                    "salon_name", s.name);
        });
        on("/api/salon/member_salon_dashboard/", r -> {
            User me = r.me();
            Salon s = salonOf(me);
            // The member's weeks run from the day of joining; end_date is the day after today, as the app counts the
            // weeks that begin before it. The app asks for a week by its first day, and without one gets the current week.
            long joined = day(date(s.members.get(me.uid)));
            long today = day("");
            long week = r.s("date").isEmpty() ? today - (today - joined) % (7 * 86400L) : day(r.s("date"));
            long day = week + 6 * 86400L;
            List<Object> details = new ArrayList<>();
            for (long d = week; d <= day; d += 86400) {
                long total = 0;
                for (int uid : s.members.keySet()) total += received(uid, d, d + 86400);
                details.add(m("date", date(d), "coins", received(me.uid, d, d + 86400), "salon_total_coins", total, "is_mvp", false));
            }
            long weekly = s.members.keySet().stream().mapToLong(uid -> received(uid, week, day + 86400)).sum();
            int lv = salonLevel(weekly);
            return m("salon_name", s.name, "salon_room_id", s.owner, "level", lv, "weekly_coins", received(me.uid, week, day + 86400),
                    "next_level", Math.min(lv + 1, SALON_AWARDS.length), "next_coins", SALON_AWARDS[Math.min(lv, SALON_AWARDS.length - 1)][1],
                    "week_total_award_coins", lv == 0 ? 0 : SALON_AWARDS[lv - 1][2], "salon_total_coins", weekly,
                    "details", details, "is_settle", false, "member_status", 1, "start_date", date(joined), "end_date", date(today + 86400));
        });
        on("/api/salon/salon_dashboard_date/", r -> {
            List<Object> dates = new ArrayList<>();
            long today = day("");
            for (int i = 0; i < 7; i++) dates.add(date(today - i * 86400L));
            return m("receive_date", dates, "request_date", r.s("request_date").isEmpty() ? date(today) : r.s("request_date"));
        });
        on("/api/salon/dissolve_salon/", r -> {
            Salon s = owned(r);
            s.members.keySet().forEach(uid -> Store.users.get(uid).salon = 0);
            r.me().salon = 0;
            Store.salons.remove(s.id);
            return m("leave_time", Store.time(Store.now()));
        });
        on("/api/salon/leave_salon/", r -> {
            User me = r.me();
            Salon s = salonOf(me);
            if (s.owner == me.uid) throw new Fail(1, "the owner dissolves the salon instead");
            s.members.remove(me.uid);
            me.salon = 0;
            return m("leave_time", Store.time(Store.now()));
        });
        on("/api/salon/member_list/", r -> memberList(salonOf(r.me())));
        on("/api/salon/kick_member/", r -> {
            Salon s = owned(r);
            int uid = r.i("member_uid", 0);
            if (s.members.remove(uid) == null) throw new Fail(1, "not a member");
            Store.users.get(uid).salon = 0;
            return memberList(s);
        });
        on("/api/salon/risk_notice/", r -> {
            salonOf(r.me());
            return m("risks", List.of());
        });
        on("/api/salon/get_salon_award/", r -> {
            // The salon's weeks from its creation, newest first: each week's award is its level's, sent once the week is over.
            Salon s = salonOf(r.me());
            long today = day("");
            List<Object> weeks = new ArrayList<>();
            for (long start = day(date(s.created)); start <= today; start += 7 * 86400L) {
                long first = start;
                int lv = salonLevel(s.members.keySet().stream().mapToLong(uid -> received(uid, first, first + 7 * 86400L)).sum());
                weeks.add(0, m("award_coins", lv == 0 ? 0 : SALON_AWARDS[lv - 1][2], "is_send", start + 7 * 86400L <= today,
                        "start_time", date(start), "end_time", date(start + 6 * 86400L)));
            }
            return m("data", weeks);
        });
        on("/api/salon/salon_award_config/", r -> {
            List<Object> out = new ArrayList<>();
            for (int[] a : SALON_AWARDS) out.add(m("period_type", r.i("type", 1), "level", a[0], "need_low", a[1], "award_coins", a[2]));
            return m("data", out);
        });
        on("/api/salon/search_user/", r -> {
            User me = r.me();
            String k = r.s("keyword").trim();
            return m("item", Store.users.values().stream().filter(u -> u.uid != me.uid && !k.isEmpty()
                    && (String.valueOf(u.displayUid).equals(k) || u.nickname.toLowerCase().contains(k.toLowerCase())))
                    .map(u -> inviteMember(me, u)).collect(Collectors.toList()));
        });
        on("/api/salon/can_invite_list/", r -> {
            User me = r.me();
            List<Object> list = Store.users.values().stream().filter(u -> u.uid != me.uid && u.salon == 0
                    && (me.follows.contains(u.uid) || u.follows.contains(me.uid))).map(u -> inviteMember(me, u))
                    .collect(Collectors.toList());
            Map<String, Object> p = Store.page(list, r);
            return m("items", p.get("list"), "has_more", p.get("has_more"));
        });
        on("/api/salon/invite_member/", r -> {
            User me = r.me();
            Salon s = owned(r);
            User to = Store.user(r.i("invite_uid", 0));
            if (to.salon != 0) throw new Fail(1, "already in a salon");
            if (s.members.size() >= SALON_MEMBER_LIMIT) throw new Fail(1, "the salon is full");
            int id = Store.id();
            Store.invites.put(id, m("id", id, "kind", "salon", "salon", s.id, "uid", to.uid, "from", me.uid, "status", 0,
                    "ts", Store.now()));
            String link = "sawa://salon_invite_accept?invite_id=" + id;
            // The inviter's app sends this ext to the invitee as its rich-text card; rich_content is the card's JSON text.
            String text = me.nickname + " invites you to the salon " + s.name;
            return m("uid", to.uid, "ext", m("img_url", "", "img_size_rate", 1.0, "title_color", "#000000", "rich_content",
                    LocalServer.GSON.toJson(m("version", 1, "content", m("type", "rich_text", "text", text))), "btn_title", "View", "btn_deeplink", link,
                    "btn_btn_arrow_url", "", "btn_text_color", "#FFFFFF", "chat_list_subtitle", "Salon invitation",
                    "title", "Salon invitation", "btn_hidden_scenes", null));
        });
        on("/api/salon/get_invite_status/", r -> {
            User me = r.me();
            Map<String, Object> inv = invite(r, me, "salon");
            Salon s = Store.salons.get((int) inv.get("salon"));
            Salon cur = me.salon == 0 ? null : Store.salons.get(me.salon);
            return m("join_time", s != null && s.members.containsKey(me.uid) ? Store.time(s.members.get(me.uid)) : "",
                    "roomer_name", s == null ? "" : Store.users.get(s.owner).nickname,
                    "cur_salon_roomer_name", cur == null ? null : Store.users.get(cur.owner).nickname,
                    "salon_id", s == null ? 0 : s.id, "salon_uid", s == null ? 0 : s.owner,
                    "icon", s == null ? null : Store.users.get(s.owner).icon,
                    // as the accept screen numbers it: 1 open, 2 declined, 3 accepted (0: the salon is gone)
                    "status", s == null ? 0 : new int[] {1, 3, 2}[(int) inv.get("status")]);
        });
        on("/api/salon/response_member_invite/", r -> {
            User me = r.me();
            Map<String, Object> inv = invite(r, me, "salon");
            if ((int) inv.get("status") != 0) throw new Fail(1, "already answered");
            Salon s = Store.salons.get((int) inv.get("salon"));
            if (s == null) throw new Fail(1, "the salon was dissolved");
            boolean accept = r.b("is_accept");
            if (accept) {
                if (me.salon != 0) throw new Fail(1, "leave your salon first");
                s.members.put(me.uid, Store.now());
                me.salon = s.id;
            }
            inv.put("status", accept ? 1 : 2);
            return m("salon_id", accept ? s.id : 0, "status", accept ? 1 : 2);
        });

        // ---- room activities (the room games are in GameRoutes) ----
        on("/api/room/get_activity_entry/", r -> {
            List<Object> entries = new ArrayList<>();
            for (Object[] e : GAME_ENTRIES) {
                entries.add(m("name", e[1], "icon", "", "jump_type", 1, "link", "", "open_way", 0, "role", e[2], "mic", 0,
                        "mutex", e[0], "room_types", List.of(), "room_lv", 0));
            }
            return m("entries", entries);
        });
    }

    /** The room's game list: mutex (the game the app opens), name, roles that see it (0 all, 1 owner, 3 admins). */
    static final Object[][] GAME_ENTRIES = {{"Dice", "Dice", List.of(1)}, {"FingerGame", "Finger game", List.of(0)},
            {"Turntable", "Lucky wheel", List.of(0)}, {"FriendsBroadcast", "Friends broadcast", List.of(0)},
            {"RandomNumber", "Random number", List.of(0)}, {"GiftFingerGame", "Gift challenge", List.of(0)},
            {"Bomb", "Bomb game", List.of(1, 3)},
            {"PK", "PK", List.of(1, 3)}, {"Box", "Treasure box", List.of(1, 3)}};

    static long exp(Room room) {
        return Store.giftLog.stream().filter(g -> g.rid == room.rid).mapToLong(g -> g.value).sum();
    }

    static long countries(Room room) {
        return room.travel.keySet().stream().map(Store.users::get).map(u -> u.country).filter(c -> !c.isEmpty()).distinct().count();
    }

    /**
     * 1299 to the viewers of the room's travel page, after the reply: a user's status in its team as the app numbers
     * it (RoomTravelMemberStatus): 1 not a member, 2 a member in the room, 3 a member out of the room.
     */
    static void family(Room room, int uid) {
        int status = status(room, uid);
        Store.after(() -> Hall.toWatchers("travel/" + room.rid, 1299, m("rid", room.rid, "uid", uid, "status", status)));
    }

    /** A member of the room's team entered or left the room: 1299 to its travel page's viewers. */
    static void moved(Room room, int uid) {
        if (room != null && room.travel.containsKey(uid)) family(room, uid);
    }

    /**
     * A gift in the room: 1301 to the viewers of its travel page, after the reply, on each member tab they watch
     * (1 all, 3 today, 4 current level): the room's exp and level, and the giver's contribution (source).
     */
    static void gave(Room room, User giver) {
        if (room == null) return;
        long exp = exp(room);
        int lv = level(exp);
        List<Object> source = List.of(m("uid", giver.uid, "exp", member(room, giver).get("contribution")));
        Store.after(() -> {
            for (int tab : new int[] {1, 3, 4}) {
                Hall.toWatchers("travel/" + room.rid + "/" + tab, 1301, m("rid", room.rid, "level", lv, "exp", exp,
                        "source", source, "tab", tab, "country_cnt", countries(room), "city_cnt", lv));
            }
        });
    }

    static int level(long exp) {
        int lv = 0;
        for (int need : ROOM_LEVEL_EXP) if (exp >= need) lv++;
        return lv;
    }

    static Map<String, Object> levelIcon(int lv) {
        String color = LEVEL_COLORS[Math.max(0, Math.min(LEVEL_COLORS.length, lv) - 1)];
        return m("level", lv, "icon", "", "color", "#FFFFFF", "stk_color", color, "bg_color", color);
    }

    static Map<String, Object> member(Room room, User u) {
        return m("uid", u.uid, "nickname", u.nickname, "icon", u.icon, "contribution", Store.giftLog.stream()
                        .filter(g -> g.rid == room.rid && g.from == u.uid).mapToInt(g -> g.value).sum(), "sex", u.sex,
                "age", u.age(), "status", status(room, u.uid));
    }

    /** A user's status in the room's team as the app numbers it (RoomTravelMemberStatus): 1 not a member, 2 a member in the room, 3 out of it. */
    static int status(Room room, int uid) {
        return !room.travel.containsKey(uid) && uid != room.rid ? 1 : room.members.containsKey(uid) ? 2 : 3;
    }

    static Map<String, Object> invite(Req r, User me, String kind) {
        Map<String, Object> inv = Store.invites.get(r.i(kind.equals("salon") ? "invite_id" : "invitation_id", 0));
        if (inv == null || !kind.equals(inv.get("kind")) || (int) inv.get("uid") != me.uid) {
            throw new Fail(1, "invitation not found");
        }
        return inv;
    }

    static Salon salonOf(User u) {
        Salon s = u.salon == 0 ? null : Store.salons.get(u.salon);
        if (s == null) throw new Fail(1, "not in a salon");
        return s;
    }

    static Salon owned(Req r) {
        Salon s = salonOf(r.me());
        if (s.owner != r.me().uid) throw new Fail(1, "only the salon owner can do this");
        return s;
    }

    static Map<String, Object> salonUser(User u) {
        return m("uid", u.uid, "display_uid", u.displayUid, "icon", u.icon, "nickname", u.nickname, "sex", u.sex,
                "born", u.born, "cover", u.icon, "description", u.signature);
    }

    /** A can-invite row; invite_status as the app numbers it: 2 can invite, 3 invited, 4 declined, 6 in a salon. */
    static Object inviteMember(User me, User u) {
        Map<String, Object> last = Store.invites.values().stream().filter(x -> "salon".equals(x.get("kind"))
                && (int) x.get("uid") == u.uid && (int) x.get("from") == me.uid)
                .max(Comparator.comparingInt(x -> (int) x.get("id"))).orElse(null);
        int answered = last == null ? -1 : (int) last.get("status");
        return m("user", salonUser(u), "invite_status", u.salon != 0 ? 6 : answered == 0 ? 3 : answered == 2 ? 4 : 2,
                "invite_at", answered == 0 ? ((Number) last.get("ts")).longValue() : 0);
    }

    static Map<String, Object> memberList(Salon s) {
        return m("member_list", s.members.entrySet().stream().map(e -> m("user", salonUser(Store.users.get(e.getKey())),
                        "status", 1, "notices", List.of(), "leave_at", "")).collect(Collectors.toList()),
                "future_member_list", List.of(), "can_invite", s.members.size() < SALON_MEMBER_LIMIT,
                "member_threshold", SALON_MEMBER_LIMIT, "next_duration", "");
    }

    static long received(int uid, long from, long to) {
        return Store.giftLog.stream().filter(g -> g.to == uid && g.ts >= from && g.ts < to).mapToLong(g -> g.value).sum();
    }

    static int salonLevel(long weekly) {
        int lv = 0;
        for (int[] a : SALON_AWARDS) if (weekly >= a[1]) lv = a[0];
        return lv;
    }

    static long day(String s) {
        try {
            return LocalDate.parse(Objects.requireNonNull(s), DateTimeFormatter.BASIC_ISO_DATE).atStartOfDay().toEpochSecond(ZoneOffset.UTC);
        } catch (Exception e) {
            long now = Store.now();
            return now - now % 86400;
        }
    }

    static String date(long ts) {
        return LocalDate.ofEpochDay(Math.floorDiv(ts, 86400)).format(DateTimeFormatter.BASIC_ISO_DATE); // yyyyMMdd, as the app reads
    }
}
