/*
 * Handles the result code of joining a dice game as a visitor, updating the AddDiceVisible item
 * before forwarding the code. Code 0 records a visitor-in event for the dice id and marks the item
 * joined. Code 20090 marks it joined without the event, and 20089 and 20092 both mark it overtime.
 * Any other code only shows an error toast and leaves the item as it was.
 */
package com.dorbetia.pk.arab.manager.live2

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.manager.SensorsManager
import com.dorbetia.pk.arab.ui.audio2.bean.AddDiceVisible
import com.lorrelix.baselibrary.utils.AppUtils
import java.util.concurrent.atomic.AtomicReference
import retrofit2.Call

internal class ConsumeDiceVisitAction(
        private val controller: ConsumeController,
        private val reference: AtomicReference<Call<*>?>,
        private val visible: AddDiceVisible,
        private val action: Action1<Any?>
) : Action1<Any?> {
    override fun action(result: Any?) {
        val code = result as Int
        controller.removeCall(reference.get())
        if (code == 0) {
            SensorsManager.get().diceVisitorIn(visible.mDiceId)
            visible.enableJoined()
        } else if (code == 20090) {
            visible.enableJoined()
        } else if (code == 20089) {
            visible.enableOvertime()
        } else if (code == 20092) {
            visible.enableOvertime()
        } else {
            AppUtils.showLongToast(BaseApp.sApp, R.string.toast_invited_dice_error)
        }
        // The callback receives the code in every case, after the item state change.
        action.action(code)
    }
}
