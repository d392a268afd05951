package com.dorbetia.sawa.widget.list

/**
 * Visible is reached only from None. Finish falls back to None on the next scroll.
 */
enum class LoadMoreState {
    None,     //默认状态
    Visible,  //滚动到底部，即将加载
    Finish    //加载完毕
}
