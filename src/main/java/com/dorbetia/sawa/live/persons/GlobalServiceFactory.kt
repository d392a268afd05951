package com.dorbetia.sawa.live.persons

/**
 * Global services the person lists read. getUid() is the uid of the room robot account, which
 * PersonListAdapter never offers an invite to and which may invite to seats itself. No account in
 * the app or its server is known as that robot, so the uid is 0, which no signed-in user has.
 */
object GlobalServiceFactory {
    fun getUid(): Int = 0
}
