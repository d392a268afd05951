/*
 * Builds the audio rooms layout binding by looking up the static inflate(LayoutInflater) method
 * through reflection and calling it with no receiver and the fragment's layoutInflater.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.dorbetia.pk.arab.databinding.FragmentAudioRoomsBinding

class AudioRoomListBindingProvider(
    private val fragment: Fragment
) : () -> ViewBinding {

    override fun invoke(): ViewBinding {
        val inflate = FragmentAudioRoomsBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
        return  inflate.invoke(null, fragment.layoutInflater) as FragmentAudioRoomsBinding
    }
}
