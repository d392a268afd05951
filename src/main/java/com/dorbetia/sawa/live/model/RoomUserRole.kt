/*
 * Roles a user can hold in a live room, each with a display label.
 */
package com.dorbetia.sawa.live.model

enum class RoomUserRole(val desc: String) {
    OWNER("房主"),
    ADMIN("管理员"),
    HOST("主持人"),
    AUDIENCE("观众"),
}
