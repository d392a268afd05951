/*
 * Invite outcomes, each holding an integer status code starting at 1 rather than relying on
 * ordinal.
 */
package com.dorbetia.sawa.salon.model

/**
 * CannotInvite: 1
 * Rejected: 2
 * Accepted: 3
 * IsMember: 4
 */
enum class SalonInviteStatusEnum(val status: Int) {
    CannotInvite(1),
    Rejected(2),
    Accepted(3),
    IsMember(4),
}
