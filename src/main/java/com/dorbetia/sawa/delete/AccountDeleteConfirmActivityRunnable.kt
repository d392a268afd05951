/*
 * Runnable for AccountDeleteConfirmActivity that shows the content panel and then calls that
 * activity's loadData.
 */
package com.dorbetia.sawa.delete

import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.widget.ContentPanelLayout

class AccountDeleteConfirmActivityRunnable(private val owner: AccountDeleteConfirmActivity) : Runnable {
    override fun run() {
        with(owner) {
            binding.root.findViewById<ContentPanelLayout>(R.id.contentPanel).showContent()
            loadData()
        }
    }
}
