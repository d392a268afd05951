package com.dorbetia.sawa.widget.sticky

/**
 * Base of list items grouped under sticky headers: items with the same sticky id share a header.
 */
open class StickyBean {
    var stickyId: Long = 0
}
