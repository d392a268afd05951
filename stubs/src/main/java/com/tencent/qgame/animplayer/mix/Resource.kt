// Stand-in for the VAP animation player (Tencent animplayer, not served): one image or text slot of a video that the app fills in.
package com.tencent.qgame.animplayer.mix

class Resource(val tag: String)
