/*
 * Room card with an advert's name, link and picture; always visible.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

data class RoomAdvertisingCard(
    val name: String,
    val link: String,
    val picture: String
) : RoomCard
