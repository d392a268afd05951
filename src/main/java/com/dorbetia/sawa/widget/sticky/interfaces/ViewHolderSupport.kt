package com.dorbetia.sawa.widget.sticky.interfaces

import android.view.View

/**
 * Desc: ViewHolder 功能扩展接口
 */
interface ViewHolderSupport {
    /**
     * 获取ViewHolder的控件
     */
    fun <T: View> getView(viewId: Int): T
}
