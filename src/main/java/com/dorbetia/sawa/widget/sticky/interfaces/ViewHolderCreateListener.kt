package com.dorbetia.sawa.widget.sticky.interfaces

/**
 * Desc: ViewHolder创建监听
 */
interface ViewHolderCreateListener<VH> : Listener<VH> {
    /**
     * ViewHolder创建回调
     * @param holder [VH]
     */
    fun onCreateViewHolder(holder: VH)
}
