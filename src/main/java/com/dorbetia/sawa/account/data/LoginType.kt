/*
 * Sign-in methods, plus NONE, which names none of them.
 */
package com.dorbetia.sawa.account.data

enum class LoginType {
    NONE, GOOGLE, FACEBOOK, PHONE, ACCOUNT
}
