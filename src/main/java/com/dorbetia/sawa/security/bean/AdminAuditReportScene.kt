/*
 * Lists report scenes, each with an integer code from 0 (None) to 4 (Chat).
 */
package com.dorbetia.sawa.security.bean

enum class AdminAuditReportScene(val data: Int) {
    None(0),
    FriendSquare(1),
    Seat(2),
    RoomComment(3),
    Chat(4)
}
