/*
 * Adapts a one-argument callback to the two-argument Action2 shape, discarding code and passing
 * only the result.
 */
package com.dorbetia.sawa.live.user

import com.dorbetia.pk.arab.base.Action1
import com.dorbetia.pk.arab.base.Action2

class RoomUserController2CallbackAction(
    private val callback: Action1<Any?>
) : Action2<Any?, Any?> {
    override fun action(code: Any?, result: Any?) {
        callback.action(result)
    }
}
