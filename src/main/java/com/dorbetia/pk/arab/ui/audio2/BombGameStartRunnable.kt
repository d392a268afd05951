/*
 * Plays the bomb game's start animation when the given game id matches the bomb game, and does
 * nothing for any other id.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.view.View
import android.view.ViewStub

import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.live.game.bomb.RoomGame

class BombGameStartRunnable(
    private val gameId: Int,
    private val activity: AudioLiveActivity
) : Runnable {
    override fun run() {
        if (gameId == RoomGame.BOMB.id) {
            // The stub is inflated only on the first run, and later runs reuse the cached view,
            // because a ViewStub can be inflated once only.
            if (activity.animBombStub == null) {
                activity.animBombStub = (activity.findViewById<View>(R.id.anim_bomb_stub) as ViewStub).inflate()
                    .findViewById(R.id.anim_bomb)
            }
            activity.mBombGameController.playGameStartAnimation(activity.animBombStub!!)
            activity.updateGameStatus(1,0L)
        }
    }

}
