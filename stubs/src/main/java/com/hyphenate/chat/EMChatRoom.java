// Stand-in for the Easemob IM SDK (native library not loadable on the JVM): a chat room and the users in it.
package com.hyphenate.chat;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class EMChatRoom {
    private final String id;
    private String name;
    private final Set<String> members = new LinkedHashSet<>();

    EMChatRoom(String id) {
        this.id = id;
        this.name = id;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public synchronized List<String> getMemberList() {
        return new ArrayList<>(members);
    }

    public synchronized int getMemberCount() {
        return members.size();
    }

    synchronized void addMember(String user) {
        members.add(user);
    }

    synchronized void removeMember(String user) {
        members.remove(user);
    }
}
