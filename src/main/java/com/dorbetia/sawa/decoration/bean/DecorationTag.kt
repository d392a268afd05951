/*
 * Holds a decoration tag's title and its list of colors.
 */
package com.dorbetia.sawa.decoration.bean

class DecorationTag {
    var color: ArrayList<String> = arrayListOf()
        get() {
            return field ?: arrayListOf()
        }
    var title: String = ""

    /**
     * True only when the title is non-empty and at least one color exists.
     */
    fun isValid(): Boolean {
        return title.isNotEmpty() && color.isNotEmpty()
    }
}
