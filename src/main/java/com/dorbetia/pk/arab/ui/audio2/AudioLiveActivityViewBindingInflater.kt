/*
 * Inflates the audio-live layout binding by calling its static inflate method through reflection,
 * makes its root the activity's content and returns the binding.
 */
package com.dorbetia.pk.arab.ui.audio2

import android.app.Activity
import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.dorbetia.pk.arab.databinding.ActivityAudioLiveBinding

class AudioLiveActivityViewBindingInflater(val activity: Activity) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        @Suppress("UNCHECKED_CAST")
        val binding = (ActivityAudioLiveBinding::class.java.getMethod("inflate", LayoutInflater::class.java).invoke(null, activity.layoutInflater)) as ActivityAudioLiveBinding
        // Runs on every invoke, so a second call inflates a fresh binding and replaces the content
        // view.
        activity.setContentView(binding.root)
        return binding
    }
}
