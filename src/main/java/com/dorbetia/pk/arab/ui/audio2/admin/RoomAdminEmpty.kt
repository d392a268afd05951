/*
 * Item type with no fields that RoomAdminEmptyViewBinder renders with the ItemRoomAdminEmpty
 * layout.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

class RoomAdminEmpty
