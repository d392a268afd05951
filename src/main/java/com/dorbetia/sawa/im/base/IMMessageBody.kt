/*
 * Declares the sealed root that message body types, such as images, extend.
 */
package com.dorbetia.sawa.im.base

sealed class IMMessageBody
