package com.dorbetia.sawa.router

import android.content.Context
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource

/**
 * Screen routes that views open without knowing the target screen.
 */
object SawaRouter {
    fun goViewUserProfile(context: Context, uid: Int) {
        ProfileActivity.launch(context, uid, ProfileSource.MESSAGE_CHAT_DIALOG)
    }
}
