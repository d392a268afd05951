/*
 * Exposes the activity's ViewModelStore as a no-argument function and fetches it from the activity
 * each time it is invoked.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class RoomThemeSettingActivityViewModelStoreProvider(
    private val activity: ComponentActivity
) : () -> ViewModelStore
{
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
