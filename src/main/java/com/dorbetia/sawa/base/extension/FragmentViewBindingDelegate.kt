package com.dorbetia.sawa.base.extension

import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Creates the binding with [viewBindingFactory] on first read and keeps it for the fragment's
 * view. Once that view is destroyed the binding is dropped: onDestroyView still reads the old
 * binding, and the next onCreateView gets a new one.
 */
class FragmentViewBindingDelegate<T : ViewBinding>(
    val fragment: Fragment,
    val viewBindingFactory: () -> T
) : ReadOnlyProperty<Fragment, T> {

    private var binding: T? = null

    /**
     * Set when the view that [binding] belongs to is destroyed.
     */
    private var stale = false

    init {
        fragment.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                fragment.viewLifecycleOwnerLiveData.observe(fragment) { viewLifecycleOwner ->
                    viewLifecycleOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        override fun onDestroy(owner: LifecycleOwner) {
                            stale = true
                            // Frees the old views once onDestroyView is over.
                            Handler(Looper.getMainLooper()).post {
                                if (stale) binding = null
                            }
                        }
                    })
                }
            }
        })
    }

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // The fragment has no view while a new one is being created.
        if (stale && fragment.view == null) {
            binding = null
            stale = false
        }
        return binding ?: viewBindingFactory().also { binding = it }
    }
}
