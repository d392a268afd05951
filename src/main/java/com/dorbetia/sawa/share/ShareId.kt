/*
 * Int ids for share targets, matched in ShareDialog's when and carried by ShareItem.
 */
package com.dorbetia.sawa.share

object ShareId {
    const val INSTAGRAM = 1
    const val FACE_BOOK = 2
    const val TWITTER = 3
    const val WHATSAPP = 4
    const val LINK = 5
    const val POSTER = 6
    const val SAVE_POSTER = 7
    const val MORE = 8
}
