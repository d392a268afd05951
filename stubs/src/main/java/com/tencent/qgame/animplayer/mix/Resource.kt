// Stand-in for the VAP animation player (Tencent animplayer, not served): one image or text slot of a video that the app fills in.
package com.tencent.qgame.animplayer.mix

import android.graphics.Bitmap

class Resource(var id: String, var tag: String) {
    var bitmap: Bitmap? = null
    var text: String? = null
}
