/*
 * Exposes a long timestamp, an int id and an int unread count; UnfollowMsgs implements it.
 */
package com.dorbetia.pk.arab.bean;

public interface TsSortable {
    long getTs();

    int id();

    int unread();
}
