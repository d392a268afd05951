/*
 * When invoked, shows the lucky money window centered over the logic's root view with no offset;
 * the argument must be an Activity for the cast to succeed.
 */
package com.dorbetia.pk.arab.ui.audio2.lucky

import android.app.Activity
import android.view.Gravity
import com.dorbetia.pk.arab.base.Action1

class LuckyMoneyWindowShowCallback(
    private val window: LuckyMoneyWindow,
    private val logic: LuckyMoneyLogic,
) : Action1<Any?> {
    override fun action(any: Any?) {
        val activity = any as Activity
        window.showAtLocation(logic.rootView, Gravity.CENTER, 0, 0)
    }
}
