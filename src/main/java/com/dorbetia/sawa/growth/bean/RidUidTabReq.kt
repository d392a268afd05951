/*
 * Serializable request body that carries rid, uid and a tab string.
 */
package com.dorbetia.sawa.growth.bean

import kotlinx.serialization.Serializable

@Serializable
class RidUidTabReq (
    val rid: Int,
    val uid: Int,
    val tab: String,
) {

}
