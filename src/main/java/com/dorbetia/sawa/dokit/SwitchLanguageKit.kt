/*
 * Adds a debug-panel entry that opens the language selection screen from whatever activity is on
 * top, using the launcher icon and the switch-language label.
 */
package com.dorbetia.sawa.dokit

import android.app.Activity
import android.content.Context
import com.dorbetia.sawa.R
import com.dorbetia.sawa.language.LanguageActivity
import com.didichuxing.doraemonkit.kit.AbstractKit

class SwitchLanguageKit : AbstractKit() {

    override fun onClickWithReturn(activity: Activity): Boolean {
        // LanguageActivity.start builds and fires its own launch, so no Intent is made here.
        LanguageActivity.start(activity)
        return true
    }

    override fun getIcon(): Int {
        return R.drawable.ic_launcher
    }

    override fun getName(): Int {
        return R.string.app_dev_switch_language
    }

    override fun onAppInit(context: Context?) {}
}
