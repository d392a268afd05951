package com.dorbetia.pk.arab.base

/**
 * Lets a screen consume a back press or pass it up.
 */
interface IOnBackPressed {
    /**
     * 返回按钮被点击
     * @return true: 不向上级传递, 直接返回
     *         false：继续向上级传递
     */
    fun onBackPressed(): Boolean
}
