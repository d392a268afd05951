/*
 * Defers showInputPanel with the captured nickname and input type until the runnable runs.
 */
package com.dorbetia.pk.arab.ui.audio2

/**
 * 显示输入框
 */
class ShowInputPanelRunnable(
    private val activity: AudioLiveActivity,
    private val nickName: String,
    private val inputType: Int
) :
    Runnable {

    override fun run() {
        activity.showInputPanel(nickName, inputType)
    }
}
