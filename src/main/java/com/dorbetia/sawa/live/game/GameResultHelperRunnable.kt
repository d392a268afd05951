/*
 * When run, posts true to the helper's showDialogLiveData; postValue lets this run off the main
 * thread.
 */
package com.dorbetia.sawa.live.game

class GameResultHelperRunnable(val helper: GameResultHelper) : Runnable {
    override fun run() {
        helper.showDialogLiveData.postValue(true)
    }
}
