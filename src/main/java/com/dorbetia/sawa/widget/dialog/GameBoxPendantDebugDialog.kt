package com.dorbetia.sawa.widget.dialog

import android.content.Context
import com.afollestad.materialdialogs.MaterialDialog

/**
 * 游戏盒小挂件调试弹框
 */
object GameBoxPendantDebugDialog {

    class Builder(val context: Context) {
        val builder: MaterialDialog.Builder = MaterialDialog.Builder(context)

        /**
         * Lists the debug states; the picked one is pushed into the current room's box status.
         */
        fun show(): MaterialDialog = MaterialDialog.Builder(context)
            .items("进行中", "抽奖", "已完成", "等级1未完成结束", "其他等级未完成", "测试富文本")
            .itemsCallback(GameBoxPendantDebugDialogBuilderListCallback).show()

    }

}
