// Stand-in for the Easemob IM SDK (native library not loadable on the JVM): chat rooms, joined and left by the logged-in user.
package com.hyphenate.chat;

import com.hyphenate.EMError;
import com.hyphenate.EMValueCallBack;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EMChatRoomManager {
    private final EMClient client;
    private final Map<String, EMChatRoom> rooms = new HashMap<>();

    EMChatRoomManager(EMClient client) {
        this.client = client;
    }

    public void joinChatRoom(String roomId, EMValueCallBack<EMChatRoom> callback) {
        String user = client.getCurrentUser();
        EMChatRoom room = null;
        if (user != null && roomId != null && !roomId.isEmpty()) {
            synchronized (rooms) {
                room = rooms.get(roomId);
                // Any unknown id creates a room here, whereas the SDK joins only rooms that exist
                // on the server and reports an error otherwise.
                if (room == null) {
                    room = new EMChatRoom();
                    rooms.put(roomId, room);
                }
            }
            room.addMember(user);
        }
        final EMChatRoom joined = room;
        client.post(() -> {
            if (callback == null) {
                return;
            }
            if (joined != null) {
                callback.onSuccess(joined);
            } else if (user == null) {
                callback.onError(EMError.USER_NOT_LOGIN, "User is not logged in");
            } else {
                callback.onError(EMError.CHATROOM_INVALID_ID, "invalid chat room id");
            }
        });
    }

    /**
     * Removes the member locally only; the SDK also tells the server.
     */
    public void leaveChatRoom(String roomId) {
        String user = client.getCurrentUser();
        EMChatRoom room;
        synchronized (rooms) {
            room = rooms.get(roomId);
        }
        if (room != null && user != null) {
            room.removeMember(user);
        }
    }

    /** The ids of the chat rooms the user is in. */
    List<String> joinedBy(String user) {
        List<String> joined = new ArrayList<>();
        synchronized (rooms) {
            for (Map.Entry<String, EMChatRoom> room : rooms.entrySet()) {
                if (room.getValue().hasMember(user)) {
                    joined.add(room.getKey());
                }
            }
        }
        return joined;
    }

    void leaveAll(String user) {
        synchronized (rooms) {
            for (EMChatRoom room : rooms.values()) {
                room.removeMember(user);
            }
        }
    }
}
