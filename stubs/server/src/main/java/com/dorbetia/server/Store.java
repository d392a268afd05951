// Local stand-in for the app's server: the in-memory state and the JSON views computed from it.
package com.dorbetia.server;

import com.dorbetia.server.LocalServer.Fail;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.ToLongFunction;
import java.util.stream.Collectors;

final class Store {
    static final Object LOCK = new Object();
    static final int SEATS = 9;

    static final Map<Integer, User> users = new LinkedHashMap<>();
    static final Map<String, Integer> sessions = new HashMap<>();
    static final Map<String, String> codes = new HashMap<>();
    static final Map<Integer, Room> rooms = new LinkedHashMap<>();
    static final Map<Integer, Union> unions = new LinkedHashMap<>();
    static final Map<String, byte[]> files = new HashMap<>();
    static final List<Gift> giftLog = new ArrayList<>();
    static final List<Map<String, Object>> im = new ArrayList<>();
    static final List<Map<String, Object>> feedback = new ArrayList<>();
    static final List<Map<String, Object>> square = new ArrayList<>();
    static final Map<String, Map<String, Object>> devices = new HashMap<>();
    static final Map<Integer, Map<String, Object>> invites = new HashMap<>();
    static final Map<Integer, Salon> salons = new LinkedHashMap<>();
    /** Google Play purchase tokens already paid out: each pays once. */
    static final Set<String> paidTokens = new HashSet<>();
    /** The mobiles (no country code) of customer service, as the server's setting server.staff lists them. */
    static final List<String> STAFF = List.of(System.getProperty("server.staff", "").split(","));
    static int nextUid = 100001;
    static int nextId = 1;
    /** Set by a handler to push hall messages once its reply is built. */
    static Runnable afterReply;

    /** Runs push after the reply, after what the route pushes then already. */
    static void after(Runnable push) {
        Runnable before = afterReply;
        afterReply = () -> {
            if (before != null) before.run();
            push.run();
        };
    }

    static void reset() {
        synchronized (LOCK) {
            users.clear();
            sessions.clear();
            codes.clear();
            rooms.clear();
            unions.clear();
            files.clear();
            giftLog.clear();
            im.clear();
            feedback.clear();
            square.clear();
            devices.clear();
            invites.clear();
            salons.clear();
            paidTokens.clear();
            roomGames.clear();
            gameMatches.clear();
            challenges.clear();
            dice.clear();
            giftChallenges.clear();
            nextUid = 100001;
            nextId = 1;
        }
    }

    /** Every change of a balance adds a bill, so the count of all bills versions the wallets (the app keeps the newest). */
    static int coinVersion() {
        return users.values().stream().mapToInt(u -> u.bills.size()).sum();
    }

    static int id() {
        return nextId++;
    }

    static long now() {
        return System.currentTimeMillis() / 1000;
    }

    static String time(long ts) {
        return LocalDateTime.ofEpochSecond(ts, 0, java.time.ZoneOffset.UTC)
                .format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    static Map<String, Object> m(Object... kv) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            map.put((String) kv[i], kv[i + 1]);
        }
        return map;
    }

    static <T> Map<String, Object> page(List<T> all, LocalServer.Req r) {
        int offset = Math.max(0, r.i("offset", 0));
        int limit = r.i("limit", 0) > 0 ? r.i("limit", 0) : (r.i("size", 0) > 0 ? r.i("size", 0) : 20);
        List<T> part = offset >= all.size() ? List.of() : all.subList(offset, Math.min(all.size(), offset + limit));
        return m("list", new ArrayList<>(part), "has_more", offset + limit < all.size(), "max_num", all.size());
    }

    // ---- accounts ----

    static final class User {
        int uid;
        int displayUid;
        String phone = "";
        String countryCode = "";
        String password = "";
        String nickname = "";
        String icon = "";
        String born = "";
        int sex;
        String signature = "";
        String country = "";
        /** The country's name as the profile saved it (country_name), shown on the user's card. */
        String countryName = "";
        String industry = "";
        String company = "";
        long createTime = now();
        int coin;
        int bounty;
        int charm;
        int spent;
        int gid;
        int rid;
        int salon;
        long lastSeen;
        boolean deleting;
        /** The app's user-type bits: 4 is customer service (STAFF). */
        int sign;
        /** Banned by customer service: the account (ban_user type 2), or its chat (type 1). */
        boolean banned;
        boolean banChat;
        int headdress;
        int approach;
        int wave;
        int realSwitches;
        final Map<Integer, Long> items = new LinkedHashMap<>();
        final Set<Integer> follows = new LinkedHashSet<>();
        final Set<Integer> stars = new LinkedHashSet<>();
        final Set<Integer> blacks = new LinkedHashSet<>();
        final Map<Integer, Integer> received = new LinkedHashMap<>();
        final Map<Integer, Integer> inventory = new LinkedHashMap<>();
        /** Free lucky bags held: the diamonds of the bag, how many; a new user holds none. */
        final Map<Integer, Integer> luckyBags = new LinkedHashMap<>();
        final Set<Integer> wallAwards = new LinkedHashSet<>();
        final List<Map<String, Object>> photos = new ArrayList<>();
        final List<Map<String, Object>> voices = new ArrayList<>();
        final List<Map<String, Object>> bills = new ArrayList<>();
        final List<Map<String, Object>> incomes = new ArrayList<>();
        final Map<String, String> favorites = new LinkedHashMap<>();
        /** Pay orders made and not yet paid: order id, product id. */
        final Map<String, String> orders = new HashMap<>();
        final Map<Integer, String> answers = new LinkedHashMap<>();
        final Map<Integer, Integer> chatMode = new HashMap<>();
        final List<Map<String, Object>> tags = new ArrayList<>();
        final List<Map<String, Object>> lottery = new ArrayList<>();

        boolean perfect() {
            return !nickname.isEmpty() && !born.isEmpty() && sex != 0;
        }

        int age() {
            try {
                return LocalDate.now().getYear() - LocalDate.parse(born.substring(0, 10)).getYear();
            } catch (Exception e) {
                return 0;
            }
        }

        int exp() {
            return spent;
        }

        int level() {
            return (int) Math.floor(Math.sqrt(spent / 100.0));
        }

        boolean friendOf(User o) {
            return follows.contains(o.uid) && o.follows.contains(uid);
        }

        void bill(int delta, int source, String desc) {
            bills.add(0, m("coin", delta, "source", source, "desc", desc, "uid", uid, "type", delta >= 0 ? 1 : 2,
                    "create_at", time(now())));
        }
    }

    static User bySession(String key) {
        Integer uid = key == null ? null : sessions.get(key);
        User u = uid == null ? null : users.get(uid);
        if (u != null) {
            u.lastSeen = now();
        }
        return u;
    }

    static User user(int uid) {
        User u = users.get(uid);
        if (u == null) {
            throw new Fail(1, "user not found");
        }
        return u;
    }

    static User byDisplay(long displayUid) {
        return users.values().stream().filter(u -> u.displayUid == displayUid || u.uid == displayUid)
                .findFirst().orElse(null);
    }

    static User newUser(String phone, String countryCode) {
        User u = new User();
        u.uid = nextUid++;
        u.displayUid = u.uid;
        u.phone = phone;
        u.countryCode = countryCode;
        u.sign = !phone.isEmpty() && STAFF.contains(phone.substring(phone.indexOf(':') + 1)) ? 4 : 0;
        users.put(u.uid, u);
        return u;
    }

    static String newSession(User u) {
        sessions.values().removeIf(v -> v == u.uid);
        String key = UUID.randomUUID().toString().replace("-", "");
        sessions.put(key, u.uid);
        return key;
    }

    /** The fields that the app's user beans read, seen by viewer (may be null). */
    static Map<String, Object> userView(User u, User viewer) {
        Union g = unions.get(u.gid);
        Map<String, Object> hd = MiscRoutes.itemView(u.headdress, u);
        return m("uid", u.uid, "display_uid", u.displayUid, "display_uid_icon", "", "nickname", u.nickname,
                "icon", u.icon, "sex", u.sex, "born", u.born, "age", u.age(), "level", u.level(),
                "charm", u.charm, "contribution", u.spent, "signature", u.signature, "country", u.country,
                "is_follow", viewer != null && viewer.follows.contains(u.uid),
                "is_fans", viewer != null && u.follows.contains(viewer.uid),
                "is_star", viewer != null && viewer.stars.contains(u.uid),
                "is_friend", viewer != null && viewer.friendOf(u),
                "follow_count", u.follows.size(), "fans_count", fans(u).size(),
                "heart_beat", u.charm, "is_ban", viewer != null && viewer.blacks.contains(u.uid), "is_ban_chat", u.banChat, "ban_to", 0,
                "is_chat_suspect", false, "is_super_admin", false, "sign", u.sign, "last_ts", u.lastSeen,
                "create_time", u.createTime, "login_step", u.perfect() ? 2 : 1, "login_step2", u.perfect() ? 2 : 1,
                "is_new", !u.perfect(), "salon_id", u.salon, "salon_role_type", u.salon == 0 ? 0 : salons.get(u.salon).owner == u.uid ? 1 : 2,
                "guild", g == null ? null : unionView(g, viewer),
                "headdress", hd == null ? "" : hd.get("icon"), "hd_animation", hd == null ? "" : hd.get("animation"),
                "mp4_hd_animation", "", "headdress_expire_at", u.items.getOrDefault(u.headdress, 0L),
                "mic_wave", u.wave == 0 ? null : m("wave", MiscRoutes.itemView(u.wave, u).get("icon"),
                        "expire_at", u.items.getOrDefault(u.wave, 0L)),
                "is_admin", false, "label", List.of(), "activity_label", List.of(),
                "rid", u.rid, "status", u.rid != 0 ? 1 : 0, "cover", u.icon, "description", u.signature,
                "is_in_room", u.rid != 0);
    }

    static Map<String, Object> myView(User u, String session) {
        Map<String, Object> v = userView(u, u);
        v.put("session_key", session);
        v.put("mobile", u.phone);
        v.put("country_code", u.countryCode);
        v.put("coin", u.coin);
        return v;
    }

    static List<User> fans(User u) {
        return users.values().stream().filter(o -> o.follows.contains(u.uid)).collect(Collectors.toList());
    }

    // ---- rooms ----

    static final class Seat {
        int seat;
        int uid;
        boolean lock;
        boolean micLock;
        boolean micOpen;
        boolean allowed = true;
        long sitAt;
        int invited;
    }

    static final class Room {
        int rid;
        String name = "";
        String notice = "";
        String icon = "";
        String pwd = "";
        int label;
        int quality;
        int theme;
        int type = 1;
        int decor;
        int skin;
        boolean charmOn = true;
        int seatStatus;
        long created = now();
        int sn = 1; // the app applies a full status whose number is above the 0 it starts from
        Map<String, Object> pushed = new HashMap<>(); // the status as the last change pushed it
        final Map<Integer, Long> members = new LinkedHashMap<>();
        final Set<Integer> admins = new LinkedHashSet<>();
        final Map<Integer, Long> blacks = new LinkedHashMap<>();
        final Set<Integer> blacklist = new LinkedHashSet<>(); // the room's Blacklist; blacks holds each removal's end
        final Map<Integer, Long> banChat = new HashMap<>();
        final Set<Integer> noSeat = new LinkedHashSet<>();
        final Seat[] seats = new Seat[SEATS];
        final List<Map<String, Object>> chat = new ArrayList<>();
        final List<Map<String, Object>> kicks = new ArrayList<>();
        final Map<Integer, Integer> seatCharm = new HashMap<>();
        final Map<Integer, Long> travel = new LinkedHashMap<>();
        final List<Map<String, Object>> lucky = new ArrayList<>();
        final Map<String, Integer> boxDraws = new HashMap<>();
        long boxStart;

        Room() {
            for (int i = 0; i < SEATS; i++) {
                seats[i] = new Seat();
                seats[i].seat = i;
            }
        }

        Seat seatOf(int uid) {
            for (Seat s : seats) {
                if (s.uid == uid) {
                    return s;
                }
            }
            return null;
        }

        boolean manager(User u) {
            return u.uid == rid || admins.contains(u.uid);
        }
    }

    static Room room(int rid) {
        Room r = rooms.get(rid);
        if (r == null) {
            throw new Fail(1, "room not found");
        }
        return r;
    }

    /** The status document that the app's RoomStatusModel binds (room_mics_new, room_notice, ...). */
    static Map<String, Object> roomStatus(Room r) {
        List<Object> mics = new ArrayList<>();
        for (Seat s : r.seats) {
            mics.add(m("seat", s.seat, "is_lock", s.lock, "is_mic_lock", s.micLock, "mic_open", s.micOpen,
                    "uid", s.uid, "charm", r.seatCharm.getOrDefault(s.uid, 0),
                    "sit_at", s.uid == 0 ? "" : String.valueOf(s.sitAt), "decor", "", "type", s.seat == 0 ? 2 : 0,
                    "offline", false));
        }
        return m("room_mics_new", mics, "room_notice", r.notice, "room_icon", r.icon,
                "room_type", m("id", r.type, "name", MiscRoutes.ROOM_TYPES[Math.floorMod(r.type - 1, 3)]),
                "room_label", m("id", r.label, "name", MiscRoutes.labelName(r.label)),
                "room_theme", m("id", r.theme, "placeholder_id", 0, "background_url", ""),
                "room_attr", m("rid", r.rid, "name", r.name, "is_private", !r.pwd.isEmpty()),
                "gaming_status", GameRoutes.gamingStatus(r), "gaming_players", GameRoutes.gamingPlayers(r),
                "player_groups", GameRoutes.playerGroups(r),
                "box_status", GameRoutes.boxStatus(r),
                "room_travel", m("exp", GrowthRoutes.exp(r), "room_level", GrowthRoutes.level(GrowthRoutes.exp(r)), "icon", r.icon));
    }

    static Map<String, Object> fullStatus(Room r) {
        return m("sn", r.sn, "rid", r.rid, "type", 0, "room_status", LocalServer.GSON.toJson(roomStatus(r)));
    }

    /**
     * Marks a room change: the next reply pushes to the hall what changed in the room's status since the last push, as
     * one increment (11002) setting the changed keys (command 1, MSET); a member that misses one asks for the full
     * status. A full status on each change would make the app re-apply every key (its room type closes a PK's seats).
     */
    static void changed(Room r) {
        afterReply = () -> {
            r.sn++; // one number a push, so that members see no gap
            Map<String, Object> now = roomStatus(r);
            List<Object> set = new ArrayList<>(List.of(1));
            now.forEach((key, value) -> {
                if (!LocalServer.GSON.toJson(value).equals(LocalServer.GSON.toJson(r.pushed.get(key)))) {
                    set.add(key);
                    set.add(value);
                }
            });
            r.pushed = now;
            Hall.toRoom(r.rid, 11002, m("rid", r.rid, "status", List.of(m("sn", r.sn, "command", List.of(set)))));
        };
    }

    static Map<String, Object> roomView(Room r, User viewer) {
        User owner = users.get(r.rid);
        long day = now() - 86400;
        Map<String, Object> game = roomGames.get(r.rid); // the running game (status 1) tags the room's card in the room lists
        int contribution = giftLog.stream().filter(g -> g.rid == r.rid && g.ts >= day).mapToInt(g -> g.value).sum();
        return m("rid", r.rid, "name", r.name, "notice", r.notice, "quality", r.quality, "icon", r.icon,
                "chat_room_id", "room-" + r.rid, "live_num", r.members.size(), "channel", "room-" + r.rid,
                "token", "", "is_ban_chat", viewer != null && r.banChat.getOrDefault(viewer.uid, 0L) > now(),
                "ban_to", viewer == null ? 0 : r.banChat.getOrDefault(viewer.uid, 0L), "is_private", !r.pwd.isEmpty(),
                "contribution", contribution, "is_charm", r.charmOn, "seat_status", r.seatStatus,
                "rid_info", owner == null ? null : userView(owner, viewer), "lucky_list", luckyList(r),
                "is_lucky", !luckyList(r).isEmpty(),
                "activities", List.of(), "is_official", false, "is_dice_open", true, "card_background", "",
                "label", MiscRoutes.labelName(r.label), "label_enum", r.label, "label_img", "",
                "turntable_activities", List.of(), "playing", game != null && (int) game.get("status") == 1 ? game.get("game_id") : 0, "type", r.type, "theme", r.theme,
                "room_level", m("level", 0, "levelLimit", 0), "games", List.of(),
                "room_full_status", fullStatus(r),
                "is_admin", viewer != null && r.admins.contains(viewer.uid), "is_in", viewer != null && r.members.containsKey(viewer.uid));
    }

    static List<Object> luckyList(Room r) {
        List<Object> out = new ArrayList<>();
        for (Map<String, Object> x : r.lucky) {
            if ((int) x.get("remain_size") > 0 && now() - (long) x.get("timestamp") <= GameRoutes.LUCKY_TTL) {
                Map<String, Object> v = new LinkedHashMap<>(x);
                v.remove("grabs");
                out.add(v);
            }
        }
        return out;
    }

    // ---- unions ----

    static final class Union {
        int gid;
        int founder;
        String name = "";
        String notice = "";
        String icon = "";
        String cover = "";
        int coin;
        long created = now();
        final Set<Integer> members = new LinkedHashSet<>();
        final Set<Integer> blacks = new LinkedHashSet<>();
        final Set<Integer> invited = new LinkedHashSet<>();
    }

    static Union union(int gid) {
        Union g = unions.get(gid);
        if (g == null) {
            throw new Fail(1, "union not found");
        }
        return g;
    }

    static Map<String, Object> unionView(Union g, User viewer) {
        return m("gid", g.gid, "founder", g.founder, "name", g.name, "notice", g.notice, "icon", g.icon,
                "cover", g.cover, "number", g.members.size(), "is_member", viewer != null && g.members.contains(viewer.uid));
    }

    // ---- salons ----

    static final class Salon {
        int id;
        int owner;
        String name = "";
        long created = now();
        final Map<Integer, Long> members = new LinkedHashMap<>();
    }

    // ---- gifts ----

    static final class Gift {
        long ts = now();
        int from;
        int to;
        int rid;
        int goods;
        int num;
        int value;
    }

    /** Sum of value per key over gifts since a time, largest first. */
    static List<Map.Entry<Integer, Long>> board(long since, java.util.function.Predicate<Gift> keep,
                                                 ToLongFunction<Gift> key) {
        Map<Integer, Long> sum = new HashMap<>();
        for (Gift g : giftLog) {
            if (g.ts >= since && keep.test(g)) {
                sum.merge((int) key.applyAsLong(g), (long) g.value, Long::sum);
            }
        }
        List<Map.Entry<Integer, Long>> list = new ArrayList<>(sum.entrySet());
        list.sort(Map.Entry.<Integer, Long>comparingByValue(Comparator.reverseOrder()));
        return list;
    }
    // Room PK: the game of each room (rid -> game_id, status, opts, players, start).
    static final Map<Integer, Map<String, Object>> roomGames = new HashMap<>();
    // 1v1 mini-games: each match by its game room id, in order (the finished ones feed the game rank).
    static final Map<String, Map<String, Object>> gameMatches = new LinkedHashMap<>();
    // Finger game: the room challenges by id.
    static final Map<Integer, Map<String, Object>> challenges = new HashMap<>();
    // Dice and gift challenge: the dice rounds and the gift challenges by id.
    static final Map<Integer, Map<String, Object>> dice = new HashMap<>();
    static final Map<Integer, Map<String, Object>> giftChallenges = new LinkedHashMap<>();
}
