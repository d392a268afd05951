// Stand-in for the VAP animation player (Tencent animplayer, not served): what is known of a video before it plays: its size, frame count
// and frame rate (0 when the file does not say).
package com.tencent.qgame.animplayer

class AnimConfig {
    var width = 0
    var height = 0
    var totalFrames = 0
    var fps = 0
}
