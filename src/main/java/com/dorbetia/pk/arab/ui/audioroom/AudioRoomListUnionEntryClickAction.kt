/*
 * Forwards a click on the union entry to the fragment's onUnionEntryClick.
 */
package com.dorbetia.pk.arab.ui.audioroom

class AudioRoomListUnionEntryClickAction(private val fragment: AudioRoomListFragment) : () -> Unit {
    override fun invoke() {
        fragment.onUnionEntryClick()
    }

}
