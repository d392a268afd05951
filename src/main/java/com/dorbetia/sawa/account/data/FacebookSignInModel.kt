/*
 * Facebook user id and access token string from a successful login.
 */
package com.dorbetia.sawa.account.data

data class FacebookSignInModel(val userId: String, val token: String)
