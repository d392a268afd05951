/*
 * Exception marking a failed Google sign-in; it carries no message.
 */
package com.dorbetia.sawa.account.data

class GoogleSignInException: Exception()
