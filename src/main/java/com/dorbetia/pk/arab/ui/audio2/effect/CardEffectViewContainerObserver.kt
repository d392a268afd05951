/*
 * Observes card lists, giving each one to the container's adapter and sizing the message list's
 * gradient: 40dp when the list is empty, 250dp otherwise.
 */
package com.dorbetia.pk.arab.ui.audio2.effect

import androidx.lifecycle.Observer
import com.dorbetia.sawa.base.extension.dp

class CardEffectViewContainerObserver(private val container: CardEffectViewContainer) : Observer<List<Any>> {
    override fun onChanged(list: List<Any>) {
        val adapter = container.adapter
        adapter.items = list

        container.messageListView.setGradientSize(
            when {
                list.isEmpty() -> 40.dp
                else -> 250.dp
            }
        )
    }
}
