// Stand-in for the VAP animation player (Tencent animplayer, not served): how the video fits its view.
package com.tencent.qgame.animplayer.util

enum class ScaleType {
    FIT_XY,
    FIT_CENTER,
    FIT_START,
    FIT_END,
    CENTER,
    CENTER_CROP,
    CENTER_INSIDE
}
