/*
 * Builds the person-panel view binding on demand, using the layout inflater of the fragment it
 * wraps.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.view.LayoutInflater
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.dorbetia.pk.arab.databinding.FragmentPersonPanelBinding

class PersonPanelBindingFactory(private val fragment: Fragment) : Function0<ViewBinding> {
    // Inflates the binding reflectively through its static inflate(LayoutInflater)
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): ViewBinding {
        // A null receiver works here only because inflate is static. A missing method throws
        // NoSuchMethodException, and each call inflates a fresh binding.
        return FragmentPersonPanelBinding::class.java.getMethod(
            "inflate", LayoutInflater::class.java
        ).invoke(null, fragment.layoutInflater) as FragmentPersonPanelBinding
    }
}
