// Local stand-in for the app's server: sys/config, sign-in, profile, contacts and account deletion.
package com.dorbetia.server;

import static com.dorbetia.server.LocalServer.on;
import static com.dorbetia.server.Store.m;
import static com.dorbetia.server.Store.page;

import com.dorbetia.server.LocalServer.Fail;
import com.dorbetia.server.LocalServer.Req;
import com.dorbetia.server.Store.User;
import com.google.gson.JsonParser;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

final class AccountRoutes {
    /** Newest client version the server knows: the client's own, so no update is offered. */
    static final int LATEST_VERSION = Integer.getInteger("server.latestVersion", 30338);
    static final String VERSION_NAME = LATEST_VERSION / 10000 + "." + LATEST_VERSION / 100 % 100 + "." + LATEST_VERSION % 100;
    /** The newest release's change log. */
    static final String CHANGE_LOG = "Rooms load faster; chat and call fixes.";
    static final String COUNTRY = System.getProperty("server.country", "SA");
    static final String[][] COUNTRIES = {{"SA", "Saudi Arabia", "966"}, {"AE", "United Arab Emirates", "971"},
            {"EG", "Egypt", "20"}, {"IQ", "Iraq", "964"}, {"KW", "Kuwait", "965"}, {"US", "United States", "1"}};
    static final String[] REPORT_REASONS = {"Spam", "Abuse", "Sexual content", "Fraud", "Other"};
    /** Profile questions (question, hint) the user may answer; a question's id is its index + 1. */
    static final String[][] QUESTIONS = {{"What do you do at the weekend?", "Trips, games, family..."},
            {"What music do you like?", "A singer, a song, a style..."}, {"Where would you like to travel?", "A city or a country"},
            {"What makes you laugh?", "Friends, films, jokes..."}, {"What are you looking for here?", "Friends, chat, music..."}};
    /** Tips shown on the photo guide (no art is served, so the images are empty). */
    static final String[] PHOTO_GUIDES = {"Use a clear photo of your face", "Choose good light, not too dark",
            "No other people, text or logos in the photo", "Photos of others or nude photos will not pass review"};
    private static final SecureRandom RND = new SecureRandom();
    /**
     * The recommended room's timings in seconds, as the app reads room_recommend: a user who stays on the Hot list this
     * long, stops scrolling it this long, or enters no room this long is offered the busiest room (get_recommend_room),
     * which the offer enters when its countdown ends; a user of the first day ("new") is offered one sooner.
     */
    static final Map<String, Object> ROOM_RECOMMEND = m("new", m("stay_duration", 30, "scroll_duration", 20,
            "did_not_enter_room_duration", 120, "countdown", 10), "old", m("stay_duration", 60, "scroll_duration", 30,
            "did_not_enter_room_duration", 300, "countdown", 10));

    static void register() {
        // ---- sys ----
        LocalServer.Handler config = r -> m("result", LocalServer.GSON.toJson(m("channel", r.s("channel"),
                "union_enable", true, "show_share", true, "show_friend_square", true, "show_finger_game", true,
                "show_dice_game", true, "showLiveGame", true, "salon_open", true, "pass_value_v2", false,
                // android_passValue: the version in store review (none is: the next one); versions below it show
                // the pay agents' transfer entrance, which the transfer URL opens.
                "android_passValue", LATEST_VERSION + 1, "transfer_entrance_url", r.base + "/h5/transfer/",
                "flutter_open", false, "travel_height_show_hour", 50, "room_recommend", ROOM_RECOMMEND,
                "lucky", m("coin", Arrays.stream(GameRoutes.LUCKY_BAGS).map(b -> b[0]).collect(java.util.stream.Collectors.toList())),
                "server_time", Store.now(), "users", Store.users.size(), "rooms", Store.rooms.size())));
        on("/api/sys/config/", config);
        on("/api/sys/ip/", r -> {
            String[] c = Arrays.stream(COUNTRIES).filter(x -> x[0].equals(COUNTRY)).findFirst().orElse(COUNTRIES[0]);
            return m("code", c[0], "name_en", c[1], "phone_code", c[2]);
        });
        // The app reads the server time in seconds (UnixTs, TimestampUtils).
        on("/api/sys/ts/", r -> new LocalServer.Raw(m("ts", Store.now())));
        on("/api/sys/check_update/", r -> {
            int client = r.i("version_code", 0);
            boolean newer = LATEST_VERSION > client;
            return m("type", newer ? 1 : 0, "version", VERSION_NAME, "version_code", LATEST_VERSION, "url", r.base + "/h5/release/",
                    "is_open_chat", true, "change_log", CHANGE_LOG);
        });
        // The newest release's page, which the update dialog's link opens.
        on("/h5/release/", r -> CoinRoutes.html("Version " + VERSION_NAME, "<p>" + CHANGE_LOG + "</p>"));
        // The terms and privacy pages the app opens (RegularizationUtils), per region.
        for (String region : new String[] {"are", "ksa"}) {
            on("/html/user_agreement_" + region + ".html", r -> CoinRoutes.html("Terms of Service", "<p>Use the app "
                    + "kindly: no abuse, spam, fraud or sexual content. Diamonds are bought, not refunded; gifts turn into "
                    + "the receiver's earnings. Customer service may ban accounts that break these terms.</p>"));
            on("/html/privacy_policy_" + region + ".html", r -> CoinRoutes.html("Privacy Policy", "<p>We keep your phone "
                    + "number, profile, photos, messages and device identifiers to run your account, rooms and chats. "
                    + "Deleting your account removes them after seven days.</p>"));
        }
        // A session of an account that customer service banned must leave; so is its device banned.
        on("/api/sys/check_package/", r -> m("is_exit", r.meOrNull() != null && r.meOrNull().banned));
        on("/api/sys/check_machine/", r -> {
            Map<String, Object> dev = Store.devices.computeIfAbsent(r.s("device_uuid"), k -> new java.util.LinkedHashMap<>());
            dev.putAll(m("mac", r.s("mac"), "data", r.s("data"), "ts", Store.now()));
            User u = r.meOrNull() != null ? r.meOrNull() : dev.get("uid") instanceof Integer uid ? Store.users.get(uid) : null;
            boolean ban = u != null && u.banned;
            return m("is_ban", ban, "toast", ban ? "This account is banned by customer service" : "");
        });
        on("/api/sys/regular_list/", r -> m("pattern_list", List.of()));
        on("/api/sys/add_events/", r -> null);
        on("/api/sys/click_reactive_dialog/", r -> null);
        on("/api/sys/preload_files/", r -> m("url", List.of()));
        on("/api/sys/group/", r -> m("group", Math.floorMod(Objects.hashCode(r.s("device_uuid")), 2)));
        on("/api/sys/parse_scheme/", r -> {
            String url = r.s("url");
            java.net.URI u = java.net.URI.create(url);
            String q = u.getRawQuery() == null ? "" : u.getRawQuery();
            if (q.contains("room_id=")) {
                return m("url", "sawa://live_room?" + q);
            }
            if (q.contains("uid=")) {
                return m("url", "sawa://profile_page?" + q);
            }
            throw new Fail(1, "unknown link");
        });
        on("/api/sys/navigate_entry_v2/", r -> {
            List<Object> entries = new ArrayList<>();
            List<Object> top = Store.board(0, g -> true, g -> g.from).stream().limit(3)
                    .map(e -> entryUser(Store.users.get(e.getKey()))).collect(Collectors.toList());
            entries.add(m("type", 1, "icon", "", "name", "Rank", "link", "sawa://rank?type=wealth", "backBackground", null,
                    "flipType", 0, "users", top));
            List<Object> founders = Store.unions.values().stream().limit(3)
                    .map(g -> entryUser(Store.users.get(g.founder))).collect(Collectors.toList());
            entries.add(m("type", 2, "icon", "", "name", "Union", "link", "sawa://union", "backBackground", null,
                    "flipType", 0, "users", founders));
            return m("entries", entries);
        });

        // ---- sign-in ----
        on("/api/user/get_code/", r -> {
            String phone = phone(r);
            String code = String.valueOf(1000 + RND.nextInt(9000));
            Store.codes.put(phone, code);
            // The code only goes to this server's console, and no text message reaches the phone,
            // unlike a real phone sign-in service, which sends the code to the number by SMS.
            System.out.println("[sms] code for +" + phone + ": " + code);
            return null;
        });
        on("/api/user/mobile_login/", r -> {
            String phone = phone(r);
            checkCode(phone, r.s("code"));
            User u = Store.users.values().stream().filter(x -> x.phone.equals(phone)).findFirst().orElse(null);
            if (u == null) {
                u = Store.newUser(phone, r.s("country_code"));
            }
            return login(u, r);
        });
        on("/api/user/account_login/", r -> {
            // The app sends the typed number as display_uid: a display uid or, with country_code, a phone.
            String phone = r.s("country_code").trim().toUpperCase() + ":" + r.s("display_uid").trim();
            User u = Store.users.values().stream().filter(x -> x.phone.equals(phone)).findFirst()
                    .orElseGet(() -> Store.byDisplay(r.l("display_uid", -1)));
            if (u == null || u.password.isEmpty() || !u.password.equals(r.s("password"))) {
                throw new Fail(1, "wrong account or password");
            }
            return login(u, r);
        });
        on("/api/user/retrieve_password/", r -> {
            String phone = phone(r);
            checkCode(phone, r.s("code"));
            User u = Store.users.values().stream().filter(x -> x.phone.equals(phone)).findFirst()
                    .orElseThrow(() -> new Fail(1, "no account for this phone"));
            u.password = r.s("password");
            return login(u, r);
        });
        on("/api/user/edit_password/", r -> {
            User u = r.me();
            if (!u.password.isEmpty() && !u.password.equals(r.s("old_password"))) {
                throw new Fail(1, "wrong password");
            }
            u.password = r.s("new_password");
            return Store.myView(u, r.session());
        });
        on("/api/user/google_login/", r -> {
            throw new Fail(1, "Google sign-in is not available on the local server");
        });
        on("/api/user/facebook_login/", r -> {
            throw new Fail(1, "Facebook sign-in is not available on the local server");
        });
        on("/api/user/get_my_info/", r -> {
            User u = r.me();
            Store.devices.put(r.s("device_uuid"), m("uid", u.uid, "model", r.s("model"), "ts", Store.now()));
            return Store.myView(u, r.session());
        });
        on("/api/user/fill_info/", r -> {
            User u = r.me();
            u.nickname = r.s("nickname");
            u.icon = r.s("icon");
            u.sex = r.i("sex", 0);
            u.born = r.s("born");
            return null;
        });
        on("/api/user/change_icon/", r -> {
            r.me().icon = r.s("icon");
            return null;
        });
        on("/api/user/save_info/", r -> {
            User u = r.me();
            if (r.has("nickname")) u.nickname = r.s("nickname");
            if (r.has("signature")) u.signature = r.s("signature");
            if (r.has("born")) u.born = r.s("born");
            if (r.has("sex")) u.sex = r.i("sex", u.sex);
            if (r.has("country_alpha")) u.country = r.s("country_alpha");
            else if (r.has("country_name")) u.country = r.s("country_name");
            if (r.has("country_name")) u.countryName = r.s("country_name");
            if (r.has("photos")) setPhotos(u, r.s("photos"));
            return m("task_id", 0, "is_finish", u.perfect());
        });
        LocalServer.Handler upload = r -> {
            r.me();
            if (r.files.isEmpty()) {
                throw new Fail(1, "no file");
            }
            String part = r.files.keySet().iterator().next();
            String name = r.fileNames.get(part);
            String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : "";
            String key = Store.id() + "-" + Long.toHexString(System.nanoTime()) + ext;
            Store.files.put(key, r.files.get(part));
            return m("url", r.base + "/files/" + key);
        };
        on("/api/user/upload_image/", upload);
        on("/api/user/upload_audio/", upload);
        on("/api/user/upload_private_image/", upload);
        on("/api/user/update_google_token/", r -> {
            r.me().favorites.put("fcm_token", r.s("token"));
            return null;
        });
        on("/api/user/emoji_list/", r -> page(List.of(), r));
        on("/api/user/get_alarm/", r -> LocalServer.NONE);
        on("/api/user/alarm_callback/", r -> null);
        on("/api/user/get_audit_status/", r -> m("is_icon_audit", false, "audit_icon", "", "is_room_icon_audit", false,
                "audit_room_icon", ""));
        on("/api/user/get_agora_token/", r -> m("token", "", "channel", r.s("channel"), "uid", r.me().uid));

        // ---- profile ----
        on("/api/user/get_level/", r -> levelInfo(r.me()));
        on("/api/user/get_user_sub_info/", r -> {
            User u = r.user("uid");
            Map<String, Object> v = Store.userView(u, r.meOrNull());
            v.put("album", u.photos);
            v.put("photos", u.photos);
            v.put("voices", u.voices);
            v.put("voice_count", u.voices.size());
            v.put("level_info", levelInfo(u));
            // the profile country the user chose (save_info's country_alpha; none before one is saved) and the hobby
            // tags of each category
            v.put("country_code", u.country.isEmpty() ? null : u.country);
            for (String[] c : new String[][] {{"musics", "music"}, {"movies", "movie"}, {"sports", "sport"}, {"animals", "animal"}}) {
                String tags = u.favorites.getOrDefault(c[1], "");
                v.put(c[0], tags.isEmpty() ? List.of() : Arrays.asList(tags.split(",")));
            }
            return v;
        });
        on("/api/album/delete_album/", r -> {
            int id = r.i("album_id", 0);
            if (!r.me().photos.removeIf(p -> (int) p.get("album_id") == id)) {
                throw new Fail(1, "photo not found");
            }
            return null;
        });
        on("/api/album/get_like_list/", r -> page(List.of(), r));
        on("/api/album/get_album_list/", r -> page(r.me().photos, r));
        on("/api/album/delete_all_album/", r -> {
            r.me().photos.clear();
            return null;
        });
        on("/api/album/get_photo_guide/", r -> {
            r.me();
            return page(Arrays.stream(PHOTO_GUIDES).map(t -> m("remark", t, "image", "")).collect(Collectors.toList()), r);
        });
        on("/api/user/save_favorite/", r -> {
            r.me().favorites.put(r.s("category"), r.s("value"));
            return null;
        });
        on("/api/user/get_question_list/", r -> {
            User u = r.me();
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < QUESTIONS.length; i++) list.add(m("id", i + 1, "question", QUESTIONS[i][0],
                    "answer", u.answers.getOrDefault(i + 1, ""), "tips", QUESTIONS[i][1]));
            return page(list, r);
        });
        on("/api/user/save_question_answer/", r -> {
            int id = r.i("question_id", 0);
            if (id < 1 || id > QUESTIONS.length) throw new Fail(1, "question not found");
            if (r.s("answer").trim().isEmpty()) throw new Fail(1, "answer is required");
            r.me().answers.put(id, r.s("answer").trim());
            return null;
        });
        on("/api/user/delete_question/", r -> {
            if (r.me().answers.remove(r.i("question_id", 0)) == null) throw new Fail(1, "question not answered");
            return null;
        });
        on("/api/user/edit_job/", r -> {
            User u = r.me();
            u.industry = r.s("industry").trim();
            u.company = r.s("company").trim();
            return null;
        });
        on("/api/voice/add/", r -> {
            User u = r.me();
            u.voices.add(0, m("vid", Store.id(), "uid", u.uid, "voice_url", r.s("voice_url"), "voice_time",
                    r.i("voice_time", 0), "voice_bg", r.s("voice_bg"), "create_at", Store.time(Store.now())));
            return m("task_id", 0, "is_finish", true);
        });
        on("/api/voice/get_my_voice_list/", r -> page(r.me().voices, r));
        on("/api/voice/get_user_voice/", r -> page(r.user("uid").voices, r));
        on("/api/voice/edit_voice_sort/", r -> {
            User u = r.me();
            List<Integer> del = ints(r.s("del_vids"));
            u.voices.removeIf(v -> del.contains((Integer) v.get("vid")));
            List<Integer> order = ints(r.s("vids"));
            u.voices.sort((a, b) -> Integer.compare(pos(order, (Integer) a.get("vid")), pos(order, (Integer) b.get("vid"))));
            return null;
        });
        on("/api/tag/add/", r -> addTag(r, false));
        on("/api/tag/update/", r -> addTag(r, true));
        on("/api/tag/tag_info/", r -> tagInfo(r.user("to_uid"), r.me()));
        on("/api/tag/my_all_tag/", r -> tagInfo(r.me(), r.me()));

        // ---- contacts ----
        on("/api/follow/add/", r -> {
            User me = r.me();
            User o = Store.user(r.i("follow_uid", 0));
            if (o.uid == me.uid) throw new Fail(1, "cannot follow yourself");
            boolean firstFan = Store.fans(o).isEmpty();
            me.follows.add(o.uid);
            // A user's first fan brings the first-follow IM message (type 24) that GlobalReminder waits for.
            if (firstFan) MiscRoutes.relay(String.valueOf(me.uid), String.valueOf(o.uid), "chat",
                    LocalServer.GSON.toJson(m("type", 24, "message", me.nickname + " followed you")));
            Hall.toUser(o.uid, 1007, m("uid", me.uid, "fans_count", Store.fans(o).size()));
            return null;
        });
        on("/api/follow/delete/", r -> {
            r.me().follows.remove(r.i("follow_uid", 0));
            r.me().stars.remove(r.i("follow_uid", 0));
            return null;
        });
        on("/api/follow/add_star/", r -> {
            User me = r.me();
            int uid = r.i("follow_uid", 0);
            if (!me.follows.contains(uid)) throw new Fail(1, "follow first");
            me.stars.add(uid);
            return null;
        });
        on("/api/follow/delete_star/", r -> {
            r.me().stars.remove(r.i("follow_uid", 0));
            return null;
        });
        on("/api/follow/follow_list/", r -> contacts(r, r.me().follows.stream().map(Store.users::get).collect(Collectors.toList())));
        on("/api/follow/fans_list/", r -> contacts(r, Store.fans(r.me())));
        on("/api/follow/friend_list/", r -> {
            User me = r.me();
            return contacts(r, Store.users.values().stream().filter(me::friendOf).collect(Collectors.toList()));
        });
        on("/api/follow/get_count/", r -> {
            User u = r.user("uid");
            return m("fans_count", Store.fans(u).size(), "follow_count", u.follows.size(), "friend_count",
                    Store.users.values().stream().filter(u::friendOf).count(), "timeline_count", 0);
        });
        on("/api/user/ban/", r -> {
            User me = r.me();
            int uid = r.i("ban_uid", 0);
            Store.user(uid);
            me.blacks.add(uid);
            me.follows.remove(uid);
            return null;
        });
        on("/api/user/del_ban/", r -> {
            r.me().blacks.remove(r.i("ban_uid", 0));
            return null;
        });
        on("/api/user/get_ban_list_v2/", r -> {
            User me = r.me();
            return page(filter(r, me.blacks.stream().map(Store.users::get).collect(Collectors.toList()))
                    .stream().map(u -> Store.userView(u, me)).collect(Collectors.toList()), r);
        });
        LocalServer.Handler search = r -> {
            User me = r.me();
            String k = r.s("keyword").trim();
            User u = k.matches("\\d+") ? Store.byDisplay(Long.parseLong(k)) : null;
            if (u == null) {
                u = Store.users.values().stream().filter(x -> !x.nickname.isEmpty()
                        && x.nickname.toLowerCase().contains(k.toLowerCase())).findFirst().orElse(null);
            }
            if (u == null || k.isEmpty()) {
                throw new Fail(1, "user not found");
            }
            Map<String, Object> v = Store.userView(u, me);
            v.put("country_name", u.countryName);
            v.put("is_ban", me.blacks.contains(u.uid));
            v.put("is_be_ban", u.blacks.contains(me.uid));
            return v;
        };
        on("/api/user/search/", search);
        on("/api/user/get_user_list/", r -> {
            User me = r.meOrNull();
            Map<String, Object> map = new java.util.LinkedHashMap<>();
            for (int uid : ints(r.s("uid"))) {
                User u = Store.users.get(uid);
                if (u != null) map.put(String.valueOf(uid), Store.userView(u, me));
            }
            return m("user_map", map);
        });
        on("/api/user/chat_info/", r -> {
            User me = r.me();
            User o = Store.user(r.i("to_uid", 0));
            boolean can = !o.blacks.contains(me.uid) && !me.blacks.contains(o.uid);
            int mine = me.chatMode.getOrDefault(o.uid, 0);
            // 0 offers closing safe mode once the two are friends, 1 offers entering it when the peer
            // chats in safe mode and this side doesn't; -1 offers nothing
            int tips = mine != 0 && me.friendOf(o) ? 0 : mine == 0 && o.chatMode.getOrDefault(me.uid, 0) != 0 ? 1 : -1;
            return m("can_chat", can, "safe_mode", mine, "tips_list", List.of(),
                    "can_greet", can, "safe_mode_tips", tips);
        });
        LocalServer.Handler mode = r -> {
            r.me().chatMode.put(r.i("to_uid", 0), r.i("mode", 0));
            return null;
        };
        on("/api/user/chat_safe_mode/", mode);
        on("/api/user/receive_chat_safe_mode/", mode);
        on("/api/set/get_switch/", r -> switches(r.me()));
        on("/api/set/set_switch/", r -> {
            User u = r.me();
            int bit = 1 << r.i("index", 0);
            u.realSwitches = r.b("is_open") ? u.realSwitches | bit : u.realSwitches & ~bit;
            return switches(u);
        });
        LocalServer.Handler report = r -> {
            User me = r.me();
            Store.feedback.add(m("id", Store.id(), "uid", me.uid, "kind", "report", "report_uid",
                    r.i("report_uid", 0), "content", r.s("remark") + r.s("report_remark") + r.s("image"),
                    "create_at", Store.time(Store.now())));
            return null;
        };
        on("/api/user/report/", report);
        on("/api/user/report_private_image/", report);
        on("/api/content_audit/report/", report);
        on("/api/content_audit/report_reasons/", r -> {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < REPORT_REASONS.length; i++) list.add(m("id", i + 1, "name", REPORT_REASONS[i]));
            return m("items", list);
        });

        // ---- account deletion ----
        on("/api/cancel_account/status/", r -> deleteStatus(r.me()));
        on("/api/cancel_account/get_audit_type/", r -> {
            User u = r.me();
            return m("audit_type", u.phone.isEmpty() ? "none" : "mobile", "mobile",
                    u.phone.substring(u.phone.indexOf(':') + 1), "country_code", u.countryCode);
        });
        on("/api/cancel_account/verify/", r -> {
            User u = r.me();
            if (!u.phone.isEmpty()) {
                if (!phone(r).equals(u.phone)) throw new Fail(1, "not your phone number");
                checkCode(u.phone, r.s("code"));
            }
            String key = "cancel-" + u.uid + "-" + Store.id();
            u.favorites.put("cancel_account_key", key);
            return m("cancel_account_key", key);
        });
        on("/api/cancel_account/apply/", r -> {
            User u = r.me();
            if (!r.s("cancel_account_key").equals(u.favorites.get("cancel_account_key"))) {
                throw new Fail(1, "verify first");
            }
            u.deleting = true;
            u.favorites.put("delete_at", String.valueOf(Store.now() + 7 * 86400));
            Store.sessions.values().removeIf(v -> v == u.uid);
            return deleteStatus(u);
        });
        on("/api/cancel_account/revoke/", r -> {
            User u = r.meOrNull();
            if (u == null) u = Store.users.values().stream().filter(x -> x.deleting
                    && r.session().equals(x.favorites.get("revoke_key"))).findFirst().orElse(null);
            Map<String, Object> dev = Store.devices.get(r.s("device_uuid"));
            if (u == null && dev != null && Boolean.TRUE.equals(dev.get("deleting"))) u = Store.users.get((Integer) dev.get("uid"));
            if (u == null) throw new Fail(-10000, "session expired");
            u.deleting = false;
            u.favorites.remove("revoke_key");
            return m("user_info", Store.myView(u, Store.newSession(u)));
        });
        on("/api/user_mode/create_user/", r -> {
            User u = Store.newUser("", "");
            u.nickname = r.s("nickname");
            u.icon = r.s("icon");
            u.born = r.s("born");
            u.sex = r.i("sex", 0);
            return m("user_info", Store.myView(u, Store.newSession(u)));
        });
    }

    static String phone(Req r) {
        String m = r.s("mobile").replaceAll("\\D", "");
        if (m.isEmpty()) throw new Fail(1, "mobile is required");
        return r.s("country_code").trim().toUpperCase() + ":" + m;
    }

    static void checkCode(String phone, String code) {
        String want = Store.codes.get(phone);
        if (want == null || !want.equals(code.trim())) {
            throw new Fail(1, "wrong verification code");
        }
        Store.codes.remove(phone);
    }

    static Object login(User u, Req r) {
        if (u.deleting) {
            Store.devices.put(r.s("device_uuid"), m("uid", u.uid, "deleting", true, "ts", Store.now()));
            // The block screen reads extra: a session that may only revoke, the display uid and the deletion date.
            String key = "revoke-" + Store.id() + "-" + Long.toHexString(RND.nextLong());
            u.favorites.put("revoke_key", key);
            return new LocalServer.Raw(m("result", 20193, "message", "this account is being deleted", "toast", "",
                    "extra", m("session_key", key, "display_uid", u.displayUid, "ttl",
                    Long.parseLong(u.favorites.getOrDefault("delete_at", "0")))));
        }
        if (r.has("device_uuid")) {
            Store.devices.put(r.s("device_uuid"), m("uid", u.uid, "model", r.s("model"), "ts", Store.now()));
        }
        return Store.myView(u, Store.newSession(u));
    }

    /** The user's level as the app's LevelInfo reads it: the level, the exp and the exp this level and the next start at. */
    static Map<String, Object> levelInfo(User u) {
        int lv = u.level();
        return m("level", lv, "exp", u.exp(), "this_level_exp", 100 * lv * lv, "next_level_exp", 100 * (lv + 1) * (lv + 1));
    }

    static Map<String, Object> entryUser(User u) {
        return m("uid", u == null ? 0 : u.uid, "nickname", u == null ? "" : u.nickname, "icon", u == null ? "" : u.icon);
    }

    static List<User> filter(Req r, List<User> list) {
        String k = r.s("keyword").toLowerCase();
        return list.stream().filter(u -> u != null && (k.isEmpty() || u.nickname.toLowerCase().contains(k)
                || String.valueOf(u.displayUid).contains(k))).collect(Collectors.toList());
    }

    static Map<String, Object> contacts(Req r, List<User> list) {
        User me = r.me();
        return page(filter(r, list).stream().map(u -> Store.userView(u, me)).collect(Collectors.toList()), r);
    }

    static List<Integer> ints(String s) {
        List<Integer> out = new ArrayList<>();
        String t = s.trim();
        if (t.startsWith("[")) {
            JsonParser.parseString(t).getAsJsonArray().forEach(e -> out.add(e.getAsInt()));
            return out;
        }
        for (String x : t.split("[,\\s]+")) {
            if (x.matches("-?\\d+")) out.add(Integer.parseInt(x));
        }
        return out;
    }

    static int pos(List<Integer> order, int id) {
        int i = order.indexOf(id);
        return i < 0 ? Integer.MAX_VALUE : i;
    }

    static void setPhotos(User u, String photos) {
        List<String> urls = new ArrayList<>();
        String t = photos.trim();
        if (t.startsWith("[")) {
            JsonParser.parseString(t).getAsJsonArray().forEach(e -> urls.add(e.isJsonPrimitive() ? e.getAsString()
                    : e.getAsJsonObject().get(e.getAsJsonObject().has("url") ? "url" : "photo").getAsString()));
        } else if (!t.isEmpty()) {
            urls.addAll(Arrays.asList(t.split(",")));
        }
        List<Map<String, Object>> next = new ArrayList<>();
        for (String url : urls) {
            Map<String, Object> old = u.photos.stream().filter(p -> url.equals(p.get("photo"))).findFirst().orElse(null);
            next.add(old != null ? old : m("album_id", Store.id(), "photo", url, "url", url, "is_like", false, "like_num", 0, "status", 2));
        }
        u.photos.clear();
        u.photos.addAll(next);
    }

    static Object addTag(Req r, boolean update) {
        User me = r.me();
        User to = r.user("to_uid");
        String tag = r.s("tag");
        int type = r.i("type", 1);
        to.tags.removeIf(t -> (int) t.get("from") == me.uid && (update || tag.equals(t.get("tag"))));
        to.tags.add(m("from", me.uid, "tag", tag, "type", type));
        return tagInfo(to, me);
    }

    static Map<String, Object> tagInfo(User u, User viewer) {
        Map<String, int[]> count = new java.util.LinkedHashMap<>();
        Map<String, Integer> types = new java.util.HashMap<>();
        Map<String, Object> mine = null;
        for (Map<String, Object> t : u.tags) {
            String tag = (String) t.get("tag");
            count.computeIfAbsent(tag, k -> new int[1])[0]++;
            types.put(tag, (Integer) t.get("type"));
            if ((int) t.get("from") == viewer.uid) mine = m("tag", tag, "type", t.get("type"), "count", 1, "color", 0,
                    "is_customize", true);
        }
        List<Object> good = new ArrayList<>();
        List<Object> bad = new ArrayList<>();
        count.forEach((tag, c) -> (types.get(tag) == 2 ? bad : good).add(m("tag", tag, "type", types.get(tag),
                "count", c[0], "color", 0, "is_customize", true)));
        return m("good_list", good, "bad_list", bad, "my_tag", mine);
    }

    static List<Object> switches(User u) {
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < 3; i++) list.add(m("index", i, "is_open", (u.realSwitches & (1 << i)) != 0));
        return list;
    }

    static Map<String, Object> deleteStatus(User u) {
        return m("status", u.deleting ? 1 : 0, "ttl", u.deleting ? 7 * 86400 : 0, "can_apply", !u.deleting,
                "note", List.of(m("title", "Account deletion", "content",
                        "Your profile, contacts and wallet are removed when the waiting period ends.")));
    }
}
