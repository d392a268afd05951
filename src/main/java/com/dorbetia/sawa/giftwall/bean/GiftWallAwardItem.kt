/*
 * Serializable award entry whose text fields all default to empty, with tab_icon mapped to
 * tabIcon.
 */
package com.dorbetia.sawa.giftwall.bean

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class GiftWallAwardItem {
    var title: String = ""
    var desc: String = ""
    var icon: String = ""

    @SerialName("tab_icon")
    var tabIcon: String = ""
}
