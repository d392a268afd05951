package com.dorbetia.sawa.live.reactive

/**
 * The id, not the ordinal, is what is sent as the reported action.
 */
enum class ReactiveAction(val id: Int) {
    // 点击弹窗外面
    CLICK_OUTSIDE(1),

    // 没点击自动消失
    AUTO_DISMISS(2),

    // 点击 btn
    CLICK_BUTTON(3),
}
