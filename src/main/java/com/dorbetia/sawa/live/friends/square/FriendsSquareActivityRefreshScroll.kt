/*
 * Runnable that the state observer posts when a state asks for a scroll to the top; when it runs,
 * it moves the activity's list to position 0.
 */
package com.dorbetia.sawa.live.friends.square

class FriendsSquareActivityRefreshScroll(private val activity: FriendsSquareActivity) : Runnable {
    override fun run() {
        activity.layoutManager.scrollToPosition(0)
    }
}
