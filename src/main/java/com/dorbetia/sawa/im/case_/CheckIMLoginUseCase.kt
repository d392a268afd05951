/*
 * Checks whether the IM client is logged in and records the check as an analytics event with its
 * source and outcome. When the client is not logged in, it also shows a small login-failed dialog.
 * The Boolean is returned either way, so the caller decides whether to go on.
 */
package com.dorbetia.sawa.im.case_

import android.content.Context

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.im.EaseManager
import com.dorbetia.sawa.base.sa.SaUtils
import com.dorbetia.sawa.widget.dialog.CommDialog

class CheckIMLoginUseCase {
    operator fun invoke(context: Context, source: String): Boolean {
        val result: Boolean = EaseManager.get(context).isIMLogin()
        SaUtils.track(
            "CheckHyphnateLogin",
            mapOf(
                "source" to source,
                "result" to if (result) "登录" else "未登录",
            )
        )
        if (!result) {
            CommDialog.newBuilder(context)
                .setSmallSize(true)
                .setTitle(context.getString(R.string.im_login_failed_title))
                .setContent(context.getString(R.string.im_login_failed_content))
                .setAutoDismiss(true)
                .addItem(
                    CommDialog.Item(
                        context.getString(R.string.reconnect),
                        CommDialog.Style.HIGHLIGHT
                    ) {

                    }
                )
                .show()
        }
        return result
    }
}
