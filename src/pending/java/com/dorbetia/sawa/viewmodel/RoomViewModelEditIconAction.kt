/*
 * Callback that, given code 0 and a non-empty icon path, runs editIconCoroutine with the stored
 * type through the room view model's launchUI.
 */
package com.dorbetia.sawa.viewmodel

import android.text.TextUtils

import com.dorbetia.pk.arab.base.Action2

class RoomViewModelEditIconAction(private val model: RoomViewModel, private val type: Int) : Action2<Int, String> {
    override fun action(code: Int, iconPath: String?) {
        if (code == 0 && !TextUtils.isEmpty(iconPath)) {
            model.launchUI(model.editIconLiveData.errorLiveData) {
                editIconCoroutine(model, type, iconPath)
            }
        }
    }
}
