// Stand-in for the VAP animation player (Tencent animplayer, not served): supplies the images and texts a video's slots show.
package com.tencent.qgame.animplayer.inter

import android.graphics.Bitmap
import com.tencent.qgame.animplayer.mix.Resource

interface IFetchResource {
    fun fetchImage(resource: Resource, result: (Bitmap?) -> Unit)

    fun fetchText(resource: Resource, callback: (String?) -> Unit)

    fun releaseResource(result: MutableList<Resource>)
}
