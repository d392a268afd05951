/*
 * Kinds of Facebook sign-in failure: cancel, new user, or anything else.
 */
package com.dorbetia.sawa.account.data

enum class FaceBookSignInError {
    CANCEL,
    NEW_USER,
    UNKNOWN
}
