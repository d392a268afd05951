/*
 * Authority levels from checkAuthority that decide how seat and microphone lock clicks are
 * handled.
 */
package com.dorbetia.sawa.live.seat.ui.seatmanage

enum class AuthorityEnum {
    IsOwner,
    IsHost,
    IsNormal,
    NoAuthor
}
