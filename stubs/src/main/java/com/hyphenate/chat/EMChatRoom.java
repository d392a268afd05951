// Stand-in for the Easemob IM SDK (native library not loadable on the JVM): a chat room and the users in it.
package com.hyphenate.chat;

import java.util.LinkedHashSet;
import java.util.Set;

public class EMChatRoom {
    private final Set<String> members = new LinkedHashSet<>();

    EMChatRoom() {
    }

    synchronized boolean hasMember(String user) {
        return members.contains(user);
    }

    synchronized void addMember(String user) {
        members.add(user);
    }

    synchronized void removeMember(String user) {
        members.remove(user);
    }
}
