/*
 * Defers reading the activity's default ViewModel factory until the function is invoked, instead
 * of capturing it at construction.
 */
package com.dorbetia.sawa.room.setting.theme

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class RoomThemeSettingActivityDefaultViewModelFactory(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory
{
    override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
