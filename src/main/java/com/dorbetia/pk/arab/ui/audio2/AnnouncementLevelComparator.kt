/*
 * Sorts announcements highest level first: compare(level 5, level 2) returns 2 - 5 = -3, so level
 * 5 comes first.
 */
package com.dorbetia.pk.arab.ui.audio2

import com.dorbetia.pk.arab.manager.live2.entity.LiveAnnouncement

import java.util.Comparator

class AnnouncementLevelComparator : Comparator<LiveAnnouncement>{
    override fun compare(o1: LiveAnnouncement, o2: LiveAnnouncement): Int {
        return o2.level - o1.level
    }
}
