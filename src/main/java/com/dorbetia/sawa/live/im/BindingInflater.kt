/*
 * Supplies the chat fragment's view binding by finding the static inflate(LayoutInflater) method
 * on the binding class at run time and calling it with the fragment's inflater.
 */
package com.dorbetia.sawa.live.im

import android.view.LayoutInflater

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.dorbetia.pk.arab.databinding.FragmentLiveImChatBinding

/**
 * 通过反射调用 FragmentLiveImChatBinding.inflate 创建 ViewBinding
 */
class BindingInflater(private val fragment: Fragment) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        val layoutInflater = fragment.layoutInflater
        // getMethod throws NoSuchMethodException unless a public inflate taking exactly one
        // LayoutInflater exists.
        val method = FragmentLiveImChatBinding::class.java.getMethod(
            "inflate",
            LayoutInflater::class.java
        )
        // The receiver is null because inflate is static.
        return method.invoke(null, layoutInflater) as FragmentLiveImChatBinding
    }
}
