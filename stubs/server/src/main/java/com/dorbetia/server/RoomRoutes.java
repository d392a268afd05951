// Local stand-in for the app's server: audio rooms, seats, room management and room chat.
package com.dorbetia.server;

import static com.dorbetia.server.LocalServer.on;
import static com.dorbetia.server.Store.m;
import static com.dorbetia.server.Store.page;

import com.dorbetia.server.LocalServer.Fail;
import com.dorbetia.server.LocalServer.Req;
import com.dorbetia.server.Store.Room;
import com.dorbetia.server.Store.Seat;
import com.dorbetia.server.Store.User;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

final class RoomRoutes {
    /** A member whose last heartbeat or join is older than this has left. */
    static final long MEMBER_TTL = 180;
    /** The banners the Hot list shows at most. */
    static final int BANNERS = 3;
    /** Admins a room may have: the admin list's max_num, and set_admin refuses more. */
    static final int ADMINS = 10;
    /** The big emoji a seated user may send (RoomApi.getBigEmojiList), by name. */
    static final String[] BIG_EMOJIS = {"smile", "laugh", "love", "cry", "angry", "clap"};

    static void register() {
        on("/api/room/query_createable/", r -> {
            User me = r.me();
            boolean has = Store.rooms.containsKey(me.uid);
            return m("status", has ? 2 : 0, "reason", "", "roomId", has ? me.uid : 0);
        });
        on("/api/room/create_room/", r -> {
            User me = r.me();
            if (r.s("name").isBlank()) throw new Fail(1, "room name is required");
            Room room = Store.rooms.get(me.uid);
            if (room == null) {
                room = new Room();
                room.rid = me.uid;
                room.icon = me.icon;
                Store.rooms.put(room.rid, room);
            }
            room.name = r.s("name");
            room.label = r.i("label_enum", room.label);
            return null;
        });
        on("/api/room/get_list2/", r -> roomList(r, Comparator.comparingInt((Room x) -> -x.members.size())
                .thenComparingLong(x -> -x.created), null));
        on("/api/room/get_new_list/", r -> roomList(r, Comparator.comparingLong((Room x) -> -x.created), null));
        on("/api/room/get_follow_list2/", r -> {
            User me = r.me();
            return roomList(r, Comparator.comparingInt((Room x) -> -x.members.size()), x -> me.follows.contains(x.rid));
        });
        // The Hot list's banners: the busiest live rooms, each opening its room (sub_type 0 opens the link).
        on("/api/room/get_new_banner_list/", r -> page(live().sorted(Comparator.comparingInt((Room x) -> -x.members.size()))
                .limit(BANNERS).map(x -> (Object) m("id", x.rid, "name", x.name, "sub_type", 0, "jump_type", 0, "uid", x.rid,
                        "link", "sawa://live_room?room_id=" + x.rid, "is_invisibile", false, "banner", x.icon))
                .collect(Collectors.toList()), r));
        on("/api/room/live_in_room/", r -> m("rid", r.user("uid").rid));
        on("/api/room/check_room/", r -> m("is_exist", Store.rooms.containsKey(r.i("rid", 0))));
        on("/api/room/get_recommend_room/", r -> {
            User me = r.me();
            Room best = live().filter(x -> x.rid != me.uid && !x.blacks.containsKey(me.uid))
                    .max(Comparator.comparingInt(x -> x.members.size())).orElseThrow(() -> new Fail(1, "no room"));
            User o = Store.users.get(best.rid);
            return m("rid", best.rid, "title", best.name, "icon", best.icon, "nickname", o.nickname, "age", o.age(),
                    "sex", o.sex, "country", o.country, "label", MiscRoutes.labelName(best.label), "pool", 0);
        });
        on("/api/room/join_room/", r -> {
            User me = r.me();
            Room room = Store.room(r.i("rid", 0));
            Long until = room.blacks.get(me.uid);
            // The app's codes: 20021 removed (message: seconds left), 20024 password needed, 20020 wrong password.
            if (until != null && until > Store.now()) throw new Fail(20021, String.valueOf(until - Store.now()));
            if (!room.pwd.isEmpty() && !room.manager(me) && !room.pwd.equals(r.s("room_pwd"))) {
                throw r.s("room_pwd").isEmpty() ? new Fail(20024, "password needed") : new Fail(20020, "wrong room password");
            }
            Room before = me.rid != room.rid ? Store.rooms.get(me.rid) : null;
            if (before != null) {
                leave(before, me);
            }
            boolean newcomer = room.members.put(me.uid, Store.now()) == null;
            me.rid = room.rid;
            Store.changed(room);
            // The join's push goes out now, so that the status in this reply carries its number: the newcomer's app
            // applies that status (and its notice) once, and the full status sent when its socket joins is no newer.
            Store.afterReply.run();
            Store.afterReply = null;
            GrowthRoutes.moved(before, me.uid);
            if (newcomer) {
                // room command 101 to the room's chat room: the newcomer (user_list) and the members' count (live_num)
                MiscRoutes.relay("system", "room-" + room.rid, "groupchat", LocalServer.GSON.toJson(m("type", 101,
                        "user_list", LocalServer.GSON.toJson(List.of(audience(room, me, null))), "live_num", room.members.size())));
                GrowthRoutes.moved(room, me.uid);
            }
            return Store.roomView(room, me);
        });
        on("/api/room/leave_room/", r -> {
            User me = r.me();
            Room room = Store.room(r.i("rid", 0));
            leave(room, me);
            Store.changed(room);
            GrowthRoutes.moved(room, me.uid);
            return null;
        });
        on("/api/room/heartbeat/", r -> {
            User me = r.me();
            Room room = Store.room(r.i("rid", 0));
            if (!room.members.containsKey(me.uid)) throw new Fail(1, "not in this room");
            room.members.put(me.uid, Store.now());
            return m("live_num", room.members.size());
        });
        on("/api/room/get_full_status/", r -> Store.fullStatus(Store.room(r.i("rid", 0))));
        on("/api/room/get_user_list/", r -> {
            User me = r.me();
            // No room: the friends to invite into the user's room (the room's invite sheet).
            if (r.i("rid", 0) == 0 && r.b("is_friend")) {
                return page(Store.users.values().stream().filter(me::friendOf).map(u -> Store.userView(u, me))
                        .collect(Collectors.toList()), r);
            }
            Room room = Store.room(r.i("rid", 0));
            prune(room);
            return page(members(room, me, r.b("is_friend")).stream().map(u -> audience(room, u, me))
                    .collect(Collectors.toList()), r);
        });
        on("/api/room/get_uid_list/", r -> {
            User me = r.me();
            Room room = Store.room(r.i("rid", 0));
            prune(room);
            return m("uids", members(room, me, r.b("is_friend")).stream().map(u -> u.uid).collect(Collectors.toList()));
        });
        on("/api/room/get_user/", r -> m("list", users(r), "has_more", false));
        on("/api/room/get_users_info/", r -> m("list", users(r)));
        on("/api/room/user_status/", r -> {
            User u = r.user("uid");
            Room room = Store.room(r.i("rid", 0));
            long ban = room.banChat.getOrDefault(u.uid, 0L);
            return m("is_black", room.blacklist.contains(u.uid) ? 1 : 0, "is_allowed", room.noSeat.contains(u.uid) ? 0 : 1,
                    "is_admin", room.admins.contains(u.uid) ? 1 : 0, "is_ban", ban > Store.now(), "ban_to", ban,
                    "room_ban_to", room.blacks.getOrDefault(u.uid, 0L));
        });

        // ---- management ----
        on("/api/room/edit_room/", r -> {
            Room room = managed(r);
            // The app sends every field on each edit, "" or 0 for what stays (charm_status: 1 on, 2 off).
            if (!r.s("name").isEmpty()) room.name = r.s("name");
            if (!r.s("notice").isEmpty()) room.notice = r.s("notice");
            if (r.i("theme", 0) != 0) room.theme = r.i("theme", 0);
            if (r.i("quality", 0) != 0) room.quality = r.i("quality", 0);
            if (r.b("is_change_pwd")) room.pwd = r.s("room_pwd");
            if (r.i("charm_status", 0) != 0) room.charmOn = r.i("charm_status", 0) == 1;
            if (r.i("seat_status", 0) != 0) room.seatStatus = r.i("seat_status", 0);
            if (r.i("label_enum", 0) != 0) room.label = r.i("label_enum", 0);
            Store.changed(room);
            return m("name", room.name, "notice", room.notice, "quality", room.quality, "label_enum", room.label,
                    "theme", room.theme, "is_private", !room.pwd.isEmpty(), "is_charm", room.charmOn);
        });
        on("/api/room/edit_notice/", r -> {
            Room room = managed(r);
            room.notice = r.s("notice");
            Store.changed(room);
            return null;
        });
        on("/api/room/edit_icon/", r -> {
            Room room = managed(r);
            room.icon = r.s("icon");
            Store.changed(room);
            return null;
        });
        on("/api/room/edit_label/", r -> {
            Room room = managed(r);
            room.label = r.i("id", room.label);
            Store.changed(room);
            return null;
        });
        on("/api/room/edit_type/", r -> {
            Room room = Store.room(r.me().rid);
            if (room.rid != r.me().uid && !room.admins.contains(r.me().uid)) throw new Fail(1, "no permission");
            room.type = r.i("id", room.type);
            Store.changed(room);
            return null;
        });
        on("/api/room/set_admin/", r -> {
            Room room = owned(r);
            if (room.admins.size() >= ADMINS) throw new Fail(1, "the room has its most admins");
            room.admins.add(Store.user(r.i("uid", 0)).uid);
            Store.changed(room);
            return null;
        });
        on("/api/room/del_admin/", r -> {
            Room room = owned(r);
            room.admins.remove(r.i("uid", 0));
            Store.changed(room);
            return null;
        });
        on("/api/room/admin_list/", r -> {
            Room room = Store.room(r.i("rid", 0));
            User me = r.meOrNull();
            return m("list", room.admins.stream().map(Store.users::get).map(u -> Store.userView(u, me))
                    .collect(Collectors.toList()), "has_more", false, "max_num", ADMINS);
        });
        on("/api/room/add_black/", r -> {
            Room room = managed(r);
            kick(room, r.me(), Store.user(r.i("uid", 0)), true, true);
            return null;
        });
        on("/api/room/del_black/", r -> {
            Room room = managed(r);
            room.blacklist.remove(r.i("uid", 0));
            room.blacks.remove(r.i("uid", 0));
            return null;
        });
        on("/api/room/black_list/", r -> {
            Room room = Store.room(r.i("rid", 0));
            User me = r.meOrNull();
            return m("list", room.blacklist.stream().map(Store.users::get).map(u -> {
                Map<String, Object> v = Store.userView(u, me);
                v.put("is_ban", room.blacks.getOrDefault(u.uid, 0L) > Store.now());
                return v;
            }).collect(Collectors.toList()), "has_more", false);
        });
        on("/api/room/kick_room/", r -> {
            Room room = managed(r);
            User target = Store.user(r.i("to_uid", 0));
            if (target.uid == room.rid) throw new Fail(1, "cannot remove the owner");
            if (r.b("is_del_admin")) room.admins.remove(target.uid);
            kick(room, r.me(), target, r.b("is_forever") || r.b("is_add_black"), r.b("is_add_black"));
            return null;
        });
        on("/api/room/get_kick_record/", r -> page(Store.room(r.i("rid", 0)).kicks, r));
        LocalServer.Handler banChat = r -> {
            Room room = managed(r);
            int uid = r.i("uid", 0);
            Store.user(uid);
            int minutes = r.i("duration", 0);
            room.banChat.put(uid, minutes <= 0 ? Long.MAX_VALUE / 2 : Store.now() + minutes * 60L);
            Hall.toUser(uid, 1027, m("rid", room.rid, "ban_to", room.banChat.get(uid)));
            return null;
        };
        on("/api/room/ban_chat/", banChat);
        on("/api/room/unban_chat/", r -> {
            managed(r).banChat.remove(r.i("uid", 0));
            return null;
        });
        on("/api/room/warn_room/", r -> {
            throw new Fail(1, "staff only");
        });
        on("/api/room/close_room/", r -> {
            throw new Fail(1, "staff only");
        });
        on("/api/customer_service/close_room/", r -> {
            throw new Fail(1, "staff only");
        });
        // Customer service (Store.STAFF) bans an account (type 2) or its chat (type 1).
        on("/api/customer_service/ban_user/", r -> {
            if ((r.me().sign & 4) == 0) throw new Fail(20065, "staff only");
            User u = Store.users.get(r.i("uid", 0));
            if (u == null) throw new Fail(20017, "user not found");
            if (r.i("type", 0) == 2) u.banned = true;
            if (r.i("type", 0) == 1) u.banChat = true;
            return null;
        });

        // ---- seats ----
        on("/api/room/sit_seat/", r -> {
            User me = r.me();
            Room room = member(r);
            sit(room, me, r.i("seat", -1));
            return null;
        });
        on("/api/room/leave_seat/", r -> {
            User me = r.me();
            Room room = member(r);
            Seat s = room.seatOf(me.uid);
            if (s == null) throw new Fail(1, "not on a seat");
            vacate(s);
            Store.changed(room);
            return null;
        });
        on("/api/room/lock_seat/", r -> seatFlag(r, s -> {
            if (s.uid != 0) vacate(s);
            s.lock = true;
        }));
        on("/api/room/unlock_seat/", r -> seatFlag(r, s -> s.lock = false));
        on("/api/room/lock_mic/", r -> seatFlag(r, s -> {
            s.micLock = true;
            s.micOpen = false;
        }));
        on("/api/room/unlock_mic/", r -> seatFlag(r, s -> s.micLock = false));
        on("/api/room/open_mic/", r -> selfMic(r, true));
        on("/api/room/close_mic/", r -> selfMic(r, false));
        on("/api/room/close_user_mic/", r -> targetSeat(r, s -> s.micOpen = false));
        on("/api/room/kick_seat/", r -> targetSeat(r, RoomRoutes::vacate));
        on("/api/room/kick_lock_seat/", r -> targetSeat(r, s -> {
            vacate(s);
            s.lock = true;
        }));
        on("/api/room/allow_seat/", r -> {
            Room room = managed(r);
            room.noSeat.remove(r.i("uid", 0));
            Store.changed(room);
            return null;
        });
        on("/api/room/disallow_seat/", r -> {
            Room room = managed(r);
            int uid = r.i("uid", 0);
            room.noSeat.add(uid);
            Seat s = room.seatOf(uid);
            if (s != null) vacate(s);
            Store.changed(room);
            return null;
        });
        on("/api/room/invite_seat/", r -> {
            Room room = managed(r);
            int to = r.i("to_uid", 0);
            if (!room.members.containsKey(to)) throw new Fail(1, "user is not in the room");
            int seat = r.i("seat", -1);
            Seat s = seat >= 0 && seat < Store.SEATS ? room.seats[seat] : free(room);
            s.invited = to;
            Hall.toUser(to, 1025, m("type", 5, "rid", room.rid, "seat", s.seat, "seat_type", r.i("type", 0), "from_uid", r.me().uid));
            return null;
        });
        on("/api/room/accept_invite_seat/", r -> {
            User me = r.me();
            Room room = member(r);
            Seat s = null;
            for (Seat x : room.seats) if (x.invited == me.uid) s = x;
            if (s == null) throw new Fail(1, "no invitation");
            s.invited = 0;
            sit(room, me, s.uid == 0 ? s.seat : -1);
            return null;
        });

        // ---- chat ----
        on("/api/room/chat/", r -> chat(r, r.i("msg_type", 1), r.s("msg")));
        on("/api/room/send_big_emoji/", r -> chat(r, 100, r.s("url")));
        // A random number: room command 119 from the drawer, its number and text under "random_num" (RandomNumRsp), which the
        // server sends to the room's chat room for the drawer (the app reads from_uid from the sender), the drawer too.
        on("/api/room/random_num_game/", r -> {
            User me = r.me();
            Room room = member(r);
            int num = new java.util.Random().nextInt(100);
            MiscRoutes.relayForUser(String.valueOf(me.uid), "room-" + room.rid, LocalServer.GSON.toJson(m("type", 119, "from_uid", me.uid,
                    "random_num", LocalServer.GSON.toJson(m("num", num, "text", me.nickname + ": " + num)))));
            return null;
        });
        on("/api/room/get_big_emoji_list/", r -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < BIG_EMOJIS.length; i++) {
                String key = "emoji-" + BIG_EMOJIS[i] + ".svga";
                float hue = (float) i / BIG_EMOJIS.length;
                Store.files.computeIfAbsent(key, k -> emojiArt(java.awt.Color.getHSBColor(hue, 0.6f, 0.95f)));
                list.add(m("icon", r.base + "/files/" + key));
            }
            return m("list", list);
        });
        on("/api/room/invite_room/", r -> {
            User me = r.me();
            Room room = Store.room(r.i("rid", 0));
            User to = Store.user(r.i("invite_id", 0));
            MiscRoutes.relay(String.valueOf(me.uid), String.valueOf(to.uid), "chat",
                    LocalServer.GSON.toJson(m("type", 16, "rid", room.rid, "chat_room_name", room.name, "icon", room.icon,
                            "title", "", "content", "", "message", "")));
            return null;
        });
        on("/api/room/get_share/", r -> {
            if (!r.has("rid")) {
                // The app's own share (the Me tab's "share_app_<channel>"): the sharer invites friends to the app.
                User me = r.me();
                return m("share_info", m("id", me.uid, "title", "Join me", "sub_title", me.nickname
                        + " invites you to chat in voice rooms. My ID: " + me.displayUid, "link", "sawa://profile_page?uid="
                        + me.uid, "thumbnail", me.icon, "typ", 0), "room_level", null);
            }
            Room room = Store.room(r.i("rid", 0));
            return m("share_info", m("id", room.rid, "title", room.name, "sub_title", room.notice, "link",
                    "sawa://live_room?room_id=" + room.rid, "thumbnail", room.icon, "typ", 1), "room_level", null);
        });
    }

    static java.util.stream.Stream<Room> live() {
        Store.rooms.values().forEach(RoomRoutes::prune);
        return Store.rooms.values().stream();
    }

    static Map<String, Object> roomList(Req r, Comparator<Room> order, java.util.function.Predicate<Room> keep) {
        User me = r.meOrNull();
        List<Integer> skip = AccountRoutes.ints(r.s("filter_uids"));
        List<Object> list = live().filter(x -> keep == null || keep.test(x)).filter(x -> !skip.contains(x.rid))
                .sorted(order).map(x -> Store.roomView(x, me)).collect(Collectors.toList());
        Map<String, Object> p = page(list, r);
        p.put("hasMore", p.get("has_more"));
        p.put("ads", List.of());
        p.put("feeds", List.of());
        return p;
    }

    static void prune(Room room) {
        long old = Store.now() - MEMBER_TTL;
        for (Integer uid : new ArrayList<>(room.members.keySet())) {
            if (room.members.get(uid) < old) {
                leave(room, Store.users.get(uid));
            }
        }
    }

    static void leave(Room room, User u) {
        room.members.remove(u.uid);
        Seat s = room.seatOf(u.uid);
        if (s != null) vacate(s);
        if (u.rid == room.rid) u.rid = 0;
    }

    static void vacate(Seat s) {
        s.uid = 0;
        s.micOpen = false;
        s.sitAt = 0;
    }

    /** A removal keeps the user out for an hour or, forever, for good; a blacklisted one is on the room's Blacklist too. */
    static void kick(Room room, User by, User target, boolean forever, boolean black) {
        if (room.members.containsKey(target.uid)) leave(room, target);
        room.blacks.put(target.uid, forever ? Long.MAX_VALUE / 2 : Store.now() + 3600);
        if (black) room.blacklist.add(target.uid);
        Map<String, Object> rec = Store.userView(target, null);
        rec.put("opt_uid", by.uid);
        rec.put("opt_nickname", by.nickname);
        rec.put("is_forever", forever);
        rec.put("opt_ts", Store.now());
        room.kicks.add(0, rec);
        Hall.toUser(target.uid, 1049, m("rid", room.rid, "kicked", true));
        Store.changed(room);
        GrowthRoutes.moved(room, target.uid);
    }

    static List<User> members(Room room, User me, boolean friendsOnly) {
        return room.members.keySet().stream().map(Store.users::get)
                .filter(u -> !friendsOnly || me.friendOf(u)).collect(Collectors.toList());
    }

    static Map<String, Object> audience(Room room, User u, User viewer) {
        Map<String, Object> v = Store.userView(u, viewer);
        v.put("is_admin", room.admins.contains(u.uid));
        v.put("contribution", Store.giftLog.stream().filter(g -> g.rid == room.rid && g.from == u.uid)
                .mapToInt(g -> g.value).sum());
        return v;
    }

    static List<Object> users(Req r) {
        User me = r.meOrNull();
        Room room = Store.rooms.get(r.i("rid", 0));
        return AccountRoutes.ints(r.s("uids")).stream().map(Store.users::get).filter(java.util.Objects::nonNull)
                .map(u -> room == null ? Store.userView(u, me) : audience(room, u, me)).collect(Collectors.toList());
    }

    static Room member(Req r) {
        User me = r.me();
        Room room = Store.room(r.i("rid", 0));
        if (!room.members.containsKey(me.uid)) throw new Fail(1, "join the room first");
        return room;
    }

    static Room managed(Req r) {
        Room room = Store.room(r.i("rid", 0));
        if (!room.manager(r.me())) throw new Fail(1, "no permission");
        return room;
    }

    static Room owned(Req r) {
        Room room = Store.room(r.i("rid", 0));
        if (room.rid != r.me().uid) throw new Fail(1, "only the owner can do this");
        return room;
    }

    static Seat free(Room room) {
        for (int i = 1; i < Store.SEATS; i++) {
            Seat s = room.seats[i];
            if (s.uid == 0 && !s.lock) return s;
        }
        throw new Fail(1, "no free seat");
    }

    static void sit(Room room, User me, int seat) {
        if (room.noSeat.contains(me.uid)) throw new Fail(1, "you may not take a seat here");
        Seat s;
        if (seat < 0 || seat >= Store.SEATS) {
            s = free(room);
        } else {
            s = room.seats[seat];
            if (s.seat == 0 && me.uid != room.rid) throw new Fail(1, "the first seat is the owner's");
            if (s.uid != 0 && s.uid != me.uid) throw new Fail(1, "the seat is taken");
            if (s.lock && !room.manager(me)) throw new Fail(1, "the seat is locked");
        }
        Seat old = room.seatOf(me.uid);
        if (old != null && old != s) vacate(old);
        s.uid = me.uid;
        s.lock = false;
        s.sitAt = Store.now();
        s.micOpen = !s.micLock;
        room.seatCharm.put(me.uid, 0);
        Store.changed(room);
        // room command 104 (a member takes a seat: user_list) over the hall, ahead of the seat's status push on the same
        // socket: a newcomer's entry (101) comes through the polled chat room and may come later, and a seat shows
        // only the users its app knows when it redraws
        Runnable status = Store.afterReply;
        Store.afterReply = () -> {
            Hall.toRoom(room.rid, 1081, m("room", room.rid, "ext", LocalServer.GSON.toJson(m("type", 104,
                    "user_list", LocalServer.GSON.toJson(List.of(audience(room, me, null)))))));
            status.run();
        };
    }

    static Object seatFlag(Req r, java.util.function.Consumer<Seat> f) {
        Room room = managed(r);
        int seat = r.i("seat", -1);
        if (seat < 0 || seat >= Store.SEATS) throw new Fail(1, "no such seat");
        f.accept(room.seats[seat]);
        Store.changed(room);
        return null;
    }

    static Object targetSeat(Req r, java.util.function.Consumer<Seat> f) {
        Room room = managed(r);
        Seat s = room.seatOf(r.i("to_uid", 0));
        if (s == null) throw new Fail(1, "user is not on a seat");
        f.accept(s);
        Store.changed(room);
        return null;
    }

    static Object selfMic(Req r, boolean open) {
        User me = r.me();
        Room room = member(r);
        Seat s = room.seatOf(me.uid);
        if (s == null) throw new Fail(1, "not on a seat");
        if (open && s.micLock) throw new Fail(1, "the mic is locked");
        s.micOpen = open;
        Store.changed(room);
        return null;
    }

    /** A big emoji's placeholder art: a disc of one colour, as an SVGA 1.x file (a zip of movie.spec and its one image), as the seats play big emoji. */
    static byte[] emojiArt(java.awt.Color color) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(64, 64, java.awt.image.BufferedImage.TYPE_INT_RGB);
        java.awt.Graphics2D g = img.createGraphics();
        g.setColor(java.awt.Color.WHITE);
        g.fillRect(0, 0, 64, 64);
        g.setColor(color);
        g.fillOval(4, 4, 56, 56);
        g.dispose();
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
            java.io.ByteArrayOutputStream svga = new java.io.ByteArrayOutputStream();
            try (java.util.zip.ZipOutputStream zip = new java.util.zip.ZipOutputStream(svga)) {
                zip.putNextEntry(new java.util.zip.ZipEntry("movie.spec"));
                zip.write(LocalServer.GSON.toJson(m("ver", "1.1.0", "movie", m("viewBox", m("width", 64, "height", 64), "fps", 20, "frames", 20),
                        "images", m("disc", "disc"), "sprites", List.of(m("imageKey", "disc", "frames", java.util.Collections.nCopies(20,
                        m("alpha", 1, "layout", m("x", 0, "y", 0, "width", 64, "height", 64))))))).getBytes(java.nio.charset.StandardCharsets.UTF_8));
                zip.putNextEntry(new java.util.zip.ZipEntry("disc.png"));
                zip.write(out.toByteArray());
            }
            return svga.toByteArray();
        } catch (java.io.IOException e) {
            throw new java.io.UncheckedIOException(e);
        }
    }

    static Object chat(Req r, int type, String msg) {
        User me = r.me();
        Room room = member(r);
        if (room.banChat.getOrDefault(me.uid, 0L) > Store.now()) throw new Fail(1, "you are muted in this room");
        if (msg.isBlank()) throw new Fail(1, "empty message");
        String sid = room.rid + "-" + Store.id();
        Map<String, Object> line = m("sid", sid, "rid", room.rid, "uid", me.uid, "nickname", me.nickname, "icon", me.icon,
                "msg_type", type, "msg", msg, "at_uids", AccountRoutes.ints(r.s("at_uids")), "ts", Store.now());
        room.chat.add(line);
        if (type == 100) { // a big emoji: room command 110 to every member, the sender too, as the hall's copy of an IM command (1081: room, ext)
            String ext = LocalServer.GSON.toJson(m("type", 110, "gif_url_attribute", msg, "sid", sid, "from_uid", me.uid));
            Store.afterReply = () -> Hall.toRoom(room.rid, 1081, m("room", room.rid, "ext", ext));
            return m("sid", sid);
        }
        MiscRoutes.relay(String.valueOf(me.uid), "room-" + room.rid, "groupchat", LocalServer.GSON.toJson(line));
        Store.afterReply = () -> Hall.toRoom(room.rid, 1081, line);
        return m("sid", sid);
    }
}
