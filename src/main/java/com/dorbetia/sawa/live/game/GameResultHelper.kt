/*
 * Shows a game-result dialog after the bomb game's status reports a finished round with a winning
 * player. Statuses come from BombGameViewModel once onCreate has run and pass through
 * handleGameStatus. A delayed showTask then sets showDialogLiveData, and its observer builds the
 * dialog. isCreated gates each status and request, and gameResult holds what the dialog shows.
 */
package com.dorbetia.sawa.live.game

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.bean.GameStatusResponse
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.live.game.bomb.BombGameViewModel
import com.dorbetia.sawa.live.game.dialog.GameResultDialog
import com.blankj.utilcode.util.ThreadUtils
import java.lang.ref.WeakReference

class GameResultHelper(activity : BaseActivity) {
    companion object {
        /**
         * Milliseconds between accepting a finished game and posting true to showDialogLiveData.
         */
        private const val DELAY_TIME_SHOW = 2000L
    }

    /**
     * False until onCreate and again after onDestroy; it also stops showDialog from touching the
     * lateinit bombGameViewModel before onCreate sets it.
     */
    private var isCreated = false
    private var roomId = 0
    private var gameResult: GameStatusResponse? = null
    private val activityRef = WeakReference(activity)
    private lateinit var bombGameViewModel: BombGameViewModel
    private var resultDialog: GameResultDialog? = null
    val showDialogLiveData by lazy {  MutableLiveData<Boolean>() }

    init {
        // showTask always posts true, so the delayed path opens the dialog with autoClose set.
        showDialogLiveData.observe(activity,object :DefaultObserver<Boolean>{
            override fun onChange(autoClose: Boolean) {
                showGameResultDialog(autoClose)
            }
        })
    }
    private val showTask = object :Runnable {
        override fun run() {
            showDialogLiveData.value = true
        }
    }

    fun onCreate(activity: BaseActivity) {
        isCreated = true
        gameResult = null
        bombGameViewModel = ViewModelProvider(activity).get(BombGameViewModel::class.java)
        bombGameViewModel.gameStatusLiveData.observe(
            activity,
            object : DefaultObserver<GameStatusResponse> {
                override fun onChange(status: GameStatusResponse) {
                    if (isCreated){
                        handleGameStatus(status)
                    }
                }
            }
        )
    }

    fun onDestroy() {
        isCreated = false
        gameResult = null
        dismissDialog()
    }

    fun setRoomId(roomId: Int) {
        this.roomId = roomId
    }

    fun dismissDialog() {
        ThreadUtils.getMainHandler().removeCallbacks(showTask)
        resultDialog?.dismissAllowingStateLoss()
        resultDialog = null
    }

    private fun handleGameStatus(gameResult: GameStatusResponse) {
        //判断是否真的结束了
        if (gameResult.status != 3 || gameResult.players.isEmpty()) {
            //游戏没结束,不要显示结果弹窗
            return
        }
        var bIfShowGameResult = false
        //判断游戏结果里面是否有赢家
        for (p in gameResult.players) {
            if (p.status == 3) {
                bIfShowGameResult = true
                break
            }
        }
        if (!bIfShowGameResult){
            return
        }
        // Stored only after both checks pass; showGameResultDialog reads it when the delayed task
        // fires.
        this.gameResult = gameResult
        ThreadUtils.getMainHandler().postDelayed(
            showTask,
            DELAY_TIME_SHOW
        )

    }

    /**
     * 显示游戏结果弹窗
     */
    fun showDialog(roomId: Int){
        // Cancels a pending automatic show. The refetched status returns through the onCreate
        // observer, but the dialog uses the roomId from setRoomId, not this parameter.
        ThreadUtils.getMainHandler().removeCallbacks(showTask)
        if (!isCreated){
            return
        }
        this.gameResult = null
        //重新获取游戏结果
        bombGameViewModel.getGameStatus(roomId)
    }

    /**
     * 显示游戏结果弹窗
     */
    fun showGameResultDialog(
        autoClose: Boolean = false
    ){
        // Removes any pending showTask and the current dialog first, so at most one dialog is
        // held.
        dismissDialog()
        val activity = activityRef.get()
        if (activity != null) {
            resultDialog = GameResultDialog.newInstance(
                roomId,
                gameResult,
                autoClose
            ).apply {
                // Clears the field when the dialog closes on its own, so dismissDialog has nothing
                // stale to dismiss.
                onDismissListener = {
                    resultDialog = null
                }
                showAllowingStateLoss(activity.supportFragmentManager,"GameResultDialog")
            }
        }
    }
}
