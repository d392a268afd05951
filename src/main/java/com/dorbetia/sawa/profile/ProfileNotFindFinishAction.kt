/*
 * Callback that finishes the ProfileActivity passed to its constructor.
 */
package com.dorbetia.sawa.profile

class ProfileNotFindFinishAction(private val activity: ProfileActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
