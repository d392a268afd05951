/*
 * Applies a count picked from the count menu by using the menu item's id as an index into the list
 * the menu was built from, then closes the menu window.
 */
package com.dorbetia.pk.arab.ui.audio2.present

import com.dorbetia.pk.arab.widgets.PopupMenuWindow

/**
 * com.dorbetia.pk.arab.ui.audio2.present.PresentWindow2PresentCountItemClickListener
 */

class PresentWindow2PresentCountItemClickListener constructor(
    private val window: PresentWindow2,
    private val presentCountList: List<Int>
) : PopupMenuWindow.ItemClickListener {
    override fun onItemClick(item: PopupMenuWindow.MenuItem, position: Int) {
        window.viewModel.selectPresentCount(presentCountList[item.id])
        window.activity.dismiss(PopupMenuWindow::class.java)
    }
}
