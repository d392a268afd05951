/*
 * Supplies a function that inflates the room theme setting layout, makes it the activity's content
 * view, and returns the binding typed as a plain ViewBinding.
 */
package com.dorbetia.sawa.room.setting.theme

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.dorbetia.pk.arab.databinding.ActivityRoomThemeSettingBinding

internal class RoomThemeSettingActivityBindingInitializer(
    private val activity: Activity,
) : () -> ViewBinding
{
    override fun invoke(): ViewBinding
    {
        val layoutInflater = activity.layoutInflater
        // Calls the generated static inflate(LayoutInflater) reflectively, then uses the result as the content view
        val binding = ActivityRoomThemeSettingBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityRoomThemeSettingBinding
        // This runs on every invoke, so each call inflates and installs a fresh view hierarchy.
        activity.setContentView(binding.root)
        return binding
    }
}
