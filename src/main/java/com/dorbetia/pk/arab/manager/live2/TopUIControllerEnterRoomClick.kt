/*
 * Click listener that forwards every click to the controller's tryEnterRoom, ignoring the clicked
 * view.
 */
package com.dorbetia.pk.arab.manager.live2

import android.view.View

internal class TopUIControllerEnterRoomClick(
        private val controller: TopUIController
) : View.OnClickListener {
    override fun onClick(v: View?) {
        controller.tryEnterRoom()
    }

}
