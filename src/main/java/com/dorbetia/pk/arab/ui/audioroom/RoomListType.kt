/*
 * Lists the three room list categories: FOLLOW, HOT and NEW.
 */
package com.dorbetia.pk.arab.ui.audioroom

enum class RoomListType {
    FOLLOW, HOT, NEW
}
