/*
 * Plain text body that toEMMessage sends as a Hyphenate text message.
 */
package com.dorbetia.sawa.im.base

data class IMTextMessageBody(
    val message: String
) : IMMessageBody()
