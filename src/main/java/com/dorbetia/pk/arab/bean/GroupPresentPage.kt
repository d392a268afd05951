/*
 * Named present group split into pages; its page count is fixed when the object is built.
 */
package com.dorbetia.pk.arab.bean

import com.dorbetia.pk.arab.ui.audio2.present.model.PresentPage

class GroupPresentPage(val id: Int, val name: String, val pages: List<PresentPage>) {
    /**
     * Read once from pages.size at construction, so it does not follow later changes to the list.
     */
    val pageCount = pages.size
}
