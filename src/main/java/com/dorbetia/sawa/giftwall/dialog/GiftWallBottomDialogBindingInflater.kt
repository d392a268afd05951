/*
 * Wraps creation of the bottom sheet's binding in a no-argument function that the dialog passes to
 * its binding delegate.
 */
package com.dorbetia.sawa.giftwall.dialog

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.dorbetia.pk.arab.databinding.DialogGiftWallBottomBinding

// Inflates the binding reflectively through its static inflate(LayoutInflater)
internal class GiftWallBottomDialogBindingInflater(private val fragment: Fragment) : () -> DialogGiftWallBottomBinding {
    /**
     * The inflater is taken from the fragment on each call, and a missing method or a wrong return
     * type fails at runtime.
     */
    override fun invoke(): DialogGiftWallBottomBinding {
        return DialogGiftWallBottomBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, fragment.layoutInflater) as DialogGiftWallBottomBinding
    }
}
