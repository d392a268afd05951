package com.dorbetia.sawa.widget.sticky.interfaces

/**
 * Desc: ViewHolder绑定监听
 */
interface ViewHolderBindListener<VH>: Listener<VH> {
    /**
     * ViewHolder绑定回调
     * @param holder [VH]
     * @param position 位置
     * @param payloads 局部刷新参数
     */
    fun onBindViewHolder(holder: VH, position: Int, payloads: List<Any>?)
}
