/*
 * Holds the three top contributors, each one optional.
 */
package com.dorbetia.sawa.live.contribution.model

data class RoomContributionTopThree(
    val first: RoomContributionUserInfo? = null,
    val second: RoomContributionUserInfo? = null,
    val third: RoomContributionUserInfo? = null
) {
    /**
     * Tests only first, so a null first means empty whatever second and third hold.
     */
    fun isEmpty() = first == null
}
