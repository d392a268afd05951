/*
 * Exception carrying a Facebook failure kind, also shown in its message.
 */
package com.dorbetia.sawa.account.data

class FacebookSignInException(val error: FaceBookSignInError) : Exception("facebook sign in failed:$error")
