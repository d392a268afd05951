/*
 * Runnable that the scroll-to-top listener posts to the list; when it runs, it moves the
 * activity's list to position 0.
 */
package com.dorbetia.sawa.live.friends.square

class FriendsSquareActivityFirstScreenScroll(private val activity: FriendsSquareActivity) : Runnable {
    override fun run() {
        activity.layoutManager.scrollToPosition(0)
    }
}
