// Local stand-in for the app's server: the hall WebSocket (login, heartbeat, room join/quit, pushes).
package com.dorbetia.server;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.net.InetSocketAddress;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import javax.net.ssl.SSLContext;
import org.java_websocket.WebSocket;
import org.java_websocket.handshake.ClientHandshake;
import org.java_websocket.server.DefaultSSLWebSocketServerFactory;
import org.java_websocket.server.WebSocketServer;

/**
 * Frames are {"msg_id":n,"seq":n,"body":"json text"} both ways. 1 (login with session_key) is
 * answered by 2, 3 (heartbeat) by 4, 1046/1048 (enter/quit room) by 1047/1049. Room changes push
 * 11000 with {"sn","rid","room_status"} to the room's members. A connection watches the friends square
 * (1050, left by 1052), a room's travel page (1302/1304 with rid, and the member tab it shows: "travel/" + rid
 * + "/" + tab), a user's gift wall (1145/1147 with uid) and a user's card (1141 with uid, left by 1143); toWatchers
 * pushes to the connections watching one.
 */
final class Hall extends WebSocketServer {
    private static final Map<WebSocket, Integer> UIDS = new ConcurrentHashMap<>();
    private static final Map<Integer, Hall> OPEN = new ConcurrentHashMap<>();
    private static final Map<WebSocket, Set<String>> WATCHING = new ConcurrentHashMap<>();
    private int seq;

    private Hall(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
        setReuseAddr(true);
    }

    static Hall open(int port, SSLContext ssl) throws InterruptedException {
        Hall h = new Hall(port);
        if (ssl != null) {
            h.setWebSocketFactory(new DefaultSSLWebSocketServerFactory(ssl));
        }
        h.start();
        OPEN.put(port, h);
        return h;
    }

    void close() {
        try {
            stop(500);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        OPEN.values().remove(this);
        UIDS.keySet().removeIf(ws -> !ws.isOpen());
        WATCHING.keySet().removeIf(ws -> !ws.isOpen());
    }

    static void toUser(int uid, int msgId, Object body) {
        String frame = frame(msgId, push(body));
        UIDS.forEach((ws, u) -> {
            if (u == uid && ws.isOpen()) ws.send(frame);
        });
    }

    static void toRoom(int rid, int msgId, Object body) {
        String frame = frame(msgId, push(body));
        UIDS.forEach((ws, u) -> {
            Store.User user = Store.users.get(u);
            if (user != null && user.rid == rid && ws.isOpen()) ws.send(frame);
        });
    }

    /** Pushes to each connection watching topic: "square", "travel/" + rid (+ "/" + tab), "wall/" + uid or "card/" + uid. */
    static void toWatchers(String topic, int msgId, Object body) {
        String frame = frame(msgId, push(body));
        WATCHING.forEach((ws, topics) -> {
            if (topics.contains(topic) && ws.isOpen()) ws.send(frame);
        });
    }

    /** Pushes once to each connection of uid or watching topic (a connection may be both). */
    static void toUserAndWatchers(int uid, String topic, int msgId, Object body) {
        String frame = frame(msgId, push(body));
        Set<WebSocket> to = new HashSet<>();
        UIDS.forEach((ws, u) -> {
            if (u == uid) to.add(ws);
        });
        WATCHING.forEach((ws, topics) -> {
            if (topics.contains(topic)) to.add(ws);
        });
        to.forEach(ws -> {
            if (ws.isOpen()) ws.send(frame);
        });
    }

    /** The uids whose card or profile some connection watches (topic "card/" + uid). */
    static Set<Integer> cards() {
        Set<Integer> out = new HashSet<>();
        WATCHING.values().forEach(topics -> topics.forEach(t -> {
            if (t.startsWith("card/")) out.add(Integer.parseInt(t.substring(5)));
        }));
        return out;
    }

    private static String topic(int msgId, JsonObject body) {
        return switch (msgId) {
            case 1050, 1052 -> "square";
            case 1302, 1304 -> "travel/" + (body.has("rid") ? body.get("rid").getAsInt() : 0);
            default -> (msgId < 1145 ? "card/" : "wall/") + (body.has("uid") ? body.get("uid").getAsInt() : 0);
        };
    }

    /** A push's body as the app's handlers read it: {"result":0,"data":"json text"}. */
    private static Object push(Object body) {
        return Store.m("result", 0, "message", "", "data", body instanceof String s ? s : LocalServer.GSON.toJson(body));
    }

    private static String frame(int msgId, Object body) {
        JsonObject o = new JsonObject();
        o.addProperty("msg_id", msgId);
        o.addProperty("seq", 0);
        o.addProperty("body", body instanceof String s ? s : LocalServer.GSON.toJson(body));
        return o.toString();
    }

    @Override
    public void onOpen(WebSocket conn, ClientHandshake handshake) {
    }

    @Override
    public void onClose(WebSocket conn, int code, String reason, boolean remote) {
        UIDS.remove(conn);
        WATCHING.remove(conn);
    }

    @Override
    public void onMessage(WebSocket conn, String message) {
        JsonObject o;
        JsonObject body;
        int msgId;
        try {
            o = JsonParser.parseString(message).getAsJsonObject();
            msgId = o.get("msg_id").getAsInt();
            String b = o.has("body") ? o.get("body").getAsString() : "{}";
            body = b.isEmpty() ? new JsonObject() : JsonParser.parseString(b).getAsJsonObject();
        } catch (RuntimeException e) {
            return;
        }
        synchronized (Store.LOCK) {
            Integer uid = UIDS.get(conn);
            switch (msgId) {
                case 1 -> {
                    Store.User u = Store.bySession(body.has("session_key") ? body.get("session_key").getAsString() : "");
                    if (u == null) {
                        conn.send(frame(2, Store.m("result", -10000, "message", "session expired")));
                        conn.close();
                        return;
                    }
                    UIDS.put(conn, u.uid);
                    conn.send(frame(2, Store.m("result", 0, "uid", u.uid, "seq", ++seq)));
                }
                case 3 -> {
                    if (uid != null) Store.users.get(uid).lastSeen = Store.now();
                    conn.send(frame(4, Store.m("result", 0, "ts", System.currentTimeMillis())));
                }
                case 1046, 1048 -> {
                    int rid = body.has("rid") ? body.get("rid").getAsInt() : body.has("room_id") ? body.get("room_id").getAsInt() : 0;
                    Store.Room room = Store.rooms.get(rid);
                    boolean ok = uid != null && room != null && (msgId == 1048 || room.members.containsKey(uid));
                    conn.send(frame(msgId + 1, Store.m("result", ok ? 0 : 1, "rid", rid)));
                    if (ok && msgId == 1046) conn.send(frame(11000, push(Store.fullStatus(room))));
                }
                case 1050, 1302, 1145, 1141 -> {
                    Set<String> topics = WATCHING.computeIfAbsent(conn, c -> ConcurrentHashMap.newKeySet());
                    topics.add(topic(msgId, body));
                    if (msgId == 1302 && body.has("tab")) topics.add(topic(msgId, body) + "/" + body.get("tab").getAsString());
                }
                case 1052, 1304, 1147, 1143 -> {
                    String left = topic(msgId, body);
                    Set<String> topics = WATCHING.get(conn);
                    if (topics != null) topics.removeIf(t -> msgId == 1143 ? t.startsWith("card/") : t.equals(left) || t.startsWith(left + "/"));
                }
                default -> {
                }
            }
        }
    }

    @Override
    public void onError(WebSocket conn, Exception ex) {
    }

    @Override
    public void onStart() {
    }
}
