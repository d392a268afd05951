/*
 * Announcement kinds, each tagged with a numeric index used for reverse lookup.
 */
package com.dorbetia.pk.arab.manager.live2.entity

enum class LiveAnnouncementType(val index: Int) {
    SENDPRESENT(1),
    TURNTABLE(2),
    BOXDRAW(3),
    ;

    companion object {
        /**
         * Returns null when no entry's index matches, e.g. 0 or 4.
         */
        fun parse(index: Int): LiveAnnouncementType? {
            values().forEach {
                if (index == it.index) {
                    return it
                }
            }
            return null
        }
    }
}
