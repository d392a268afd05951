/*
 * Reports whether the mic UI currently shows a user, keyed by uid.
 */
package com.dorbetia.pk.arab.ui.audio2

interface OnMicUiChecker {
    fun isOnMicUi(uid: Int): Boolean
}
