/*
 * Runnable that the fragment's scroll-to-top listener posts; when it runs, it scrolls the
 * fragment's list to position 0.
 */
package com.dorbetia.sawa.live.friends.square

class FriendsSquareFragmentScrollRunnable(
    private val fragment: FriendsSquareFragment,
) : Runnable {
    override fun run() {
        fragment.layoutManager.scrollToPosition(0)
    }
}
