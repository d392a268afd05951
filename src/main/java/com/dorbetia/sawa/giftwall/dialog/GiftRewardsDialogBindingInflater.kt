/*
 * Wraps creation of the rewards dialog's binding in a no-argument function that the dialog passes
 * to its binding delegate.
 */
package com.dorbetia.sawa.giftwall.dialog

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import com.dorbetia.pk.arab.databinding.DialogGiftRewardsBinding

// Inflates the binding reflectively through its static inflate(LayoutInflater)
internal class GiftRewardsDialogBindingInflater(private val fragment: Fragment) : () -> DialogGiftRewardsBinding {
    /**
     * The inflater is taken from the fragment on each call, and a missing method or a wrong return
     * type fails at runtime.
     */
    override fun invoke(): DialogGiftRewardsBinding {
        return DialogGiftRewardsBinding::class.java
                .getMethod("inflate", LayoutInflater::class.java)
                .invoke(null, fragment.layoutInflater) as DialogGiftRewardsBinding
    }
}
