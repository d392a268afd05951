package com.dorbetia.sawa.contact

/**
 * Whether a user is among the signed-in user's contacts (followed) or not.
 */
sealed class ContactState {
    object Add : ContactState()
    object Delete : ContactState()
}
