package com.dorbetia.sawa.widget

import android.content.Context
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.widget.dialog.CommDialog

/**
 * Ready-made CommDialogs for explanations and tips.
 */
object DialogBuilder {

    /**
     * Title and explanation with one confirm button; [icon], [countdown] (seconds) and
     * [cancelText] are left out when 0. [onConfirm] runs when the confirm button is pressed.
     */
    fun showIntroduceDialog(
        context: Context,
        @StringRes title: Int,
        @StringRes content: Int,
        @DrawableRes icon: Int,
        countdown: Int,
        @StringRes cancelText: Int,
        @StringRes confirmText: Int,
        onConfirm: () -> Unit
    ): CommDialog {
        val builder = CommDialog.newBuilder(context)
            .setTitle(context.getString(title))
            .setContent(context.getString(content))
            .setAutoDismiss(true)
        if (icon != 0) builder.setIcon(icon)
        if (countdown > 0) builder.setCountdown(countdown)
        builder.addItem(CommDialog.Item(context.getString(confirmText), CommDialog.Style.HIGHLIGHT) { onConfirm() })
        if (cancelText != 0) builder.addItem(CommDialog.Item(context.getString(cancelText), CommDialog.Style.NORMAL, null))
        return builder.create().also { it.show() }
    }

    /**
     * A tip with one button that only closes it; nothing shows when the fragment is detached.
     */
    fun showTipsDialog(fragment: Fragment, title: CharSequence, content: CharSequence) {
        val context = fragment.context ?: return
        CommDialog.newBuilder(context)
            .setTitle(title)
            .setContent(content)
            .setAutoDismiss(true)
            .addItem(CommDialog.Item(context.getString(R.string.confirm), CommDialog.Style.HIGHLIGHT, null))
            .create()
            .show()
    }
}
