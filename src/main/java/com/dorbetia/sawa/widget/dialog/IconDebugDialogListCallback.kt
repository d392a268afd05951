/*
 * Maps a debug list selection to a media URL by file type and hands that URL to the callback. The
 * picture, gif and mp4 labels each give one fixed URL. The svga label picks one of seven URLs at
 * random on each selection. The blank label and any other text give an empty string.
 */
package com.dorbetia.sawa.widget.dialog

import android.view.View

import com.afollestad.materialdialogs.MaterialDialog

import kotlin.random.Random

class IconDebugDialogListCallback(private val callback: (String) -> Unit) : MaterialDialog.ListCallback {
    /**
     * Notifies you when a list item is selected, along with the item view and the selected item index
     *
     */
    override fun onSelection(dialog: MaterialDialog, itemView: View?, index: Int, text: CharSequence?) {
        // The callback runs exactly once per selection, even for a null or unknown text, which
        // yields an empty string.
        callback(when(text) {
            "图片" -> "http://assets.media.example/live_cover_015_1611579024840.png"
            "svga" -> listOf(
                "http://assets.media.example/live_anim_X_1608646735227.svga",
                "http://assets.media.example/live_anim_X_1577174916921.svga",
                "http://assets.media.example/live_anim_X3_1599718158607.svga",
                "http://assets.media.example/live_anim_X5_1599709656601.svga",
                "http://assets.media.example/live_anim_X6_1599707094720.svga",
                "http://assets.media.example/live_anim_X_1598430566634.svga",
                "http://assets.media.example/live_anim_520_1601439965120.svga"
            ).random(Random.Default)
            "gif" -> "http://assets.media.example/picture_X_1616742360264.gif"
            "mp4" -> "http://assets.media.example/live_mp4_video_1618827524455.mp4"
            "空白" -> ""
            else -> ""
        })
    }
}
