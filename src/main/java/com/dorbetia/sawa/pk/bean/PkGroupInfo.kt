/*
 * Holds one PK group's id, score, status and supporters.
 */
package com.dorbetia.sawa.pk.bean

import com.dorbetia.pk.arab.bean.AudienceInfo

class PkGroupInfo(val id: Int, val score: Int, val status: Int, val supporters: List<AudienceInfo>) {
    companion object {
        /**
         * Zero-filled placeholder with no supporters, shared as one instance.
         */
        val EMPTY = PkGroupInfo(0, 0, 0, emptyList())
    }
}
