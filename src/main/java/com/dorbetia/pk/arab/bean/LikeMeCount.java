/*
 * An aggregate like-me entry built in code from a count, an icon and a timestamp, and sortable
 * through TsSortable.
 */
package com.dorbetia.pk.arab.bean;

public class LikeMeCount implements TsSortable {

    public int count;

    public String icon;

    public long ts;

    public LikeMeCount(int count, String icon, long ts) {
        this.count = count;
        this.icon = icon;
        this.ts = ts;
    }

    @Override
    public long getTs() {
        return ts;
    }

    @Override
    public int id() {
        return genId();
    }

    /**
     * Returns -1 every time, so all instances report the same id.
     */
    public static int genId() {
        return -1;
    }

    /**
     * Always reports zero unread.
     */
    @Override
    public int unread() {
        return 0;
    }
}
