/*
 * Pushes each medal list emitted to this observer into the fragment's adapter through setItems.
 */
package com.dorbetia.sawa.medal

import androidx.lifecycle.Observer

class MyMedalFragmentAdapterObserver(private val fragment: MyMedalFragment) : Observer<List<MedalItem>> {
    override fun onChanged(list: List<MedalItem>) {
        val adapter = fragment.adapter
        adapter.setItems(list)
    }
}
