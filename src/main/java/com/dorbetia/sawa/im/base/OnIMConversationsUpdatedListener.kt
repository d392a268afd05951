/*
 * Callback interface that is handed a list of IM conversations when they update.
 */
package com.dorbetia.sawa.im.base

interface OnIMConversationsUpdatedListener {
    fun onIMConversationsUpdated(conversations: List<IMConversation>)
}
