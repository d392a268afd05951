/*
 * Pairs each renewal state with an integer code: NO_RENEWAL is 0, RENEWAL is 1.
 */
package com.dorbetia.sawa.salon.model

enum class MemberStatus(val status: Int) {
    NO_RENEWAL(0),
    RENEWAL(1)
}
