/*
 * Recipient uid, inventory flag and goods id for a gift, with groupId defaulting to -1.
 */
package com.dorbetia.pk.arab.ui.audio2.bean

data class SysNotifyGiftSelectInfo(val toUID: Int, val useInventory: Boolean, val goodsId: Int, val groupId: Int = -1)
