package com.dorbetia.sawa.widget.sticky.interfaces

/**
 * Desc: 接口基类，仅作扩展使用
 */
interface Listener<VH>
