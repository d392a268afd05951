package com.dorbetia.sawa.live.game.bomb

import com.dorbetia.pk.arab.widgets.LoadingDialog

/**
 * The end dialog's answer: a confirmed stop shows the loading dialog and asks the server to end
 * the game.
 */
internal class BombGameDescDialogBindListener(val dialog: BombGameDescDialog) : (Boolean) -> Unit {
    override fun invoke(isClickEndGame: Boolean) {
        if (isClickEndGame) {
            dialog.activity?.let {
                LoadingDialog.showDialog(it)
                dialog.bombGameViewModel.endGame(dialog.roomId, dialog.gameId)
            }
        }
    }
}
