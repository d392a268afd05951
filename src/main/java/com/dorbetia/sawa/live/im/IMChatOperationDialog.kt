/*
 * Shows a bottom-anchored dialog with ban or unban, report and cancel rows for one chat item. The
 * companion show stores the current ban state under key_ban in the arguments, and onViewCreated
 * reads that flag back to label the ban row. The same flag is passed to onBanItemClick. Each row
 * dismisses the dialog before invoking its callback, if it has one.
 */
package com.dorbetia.sawa.live.im

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogImChatOperationBinding
import com.dorbetia.sawa.base.dialog.keyevent.EventDialogFragment
import com.dorbetia.sawa.base.font.FontManager

/**
 * 聊天item操作dialog
 */
class IMChatOperationDialog : EventDialogFragment() {

    private lateinit var viewBinding: DialogImChatOperationBinding

    /**
     * Receives the ban state the dialog was opened with, not the toggled one; true means the row
     * was labelled cancel ban.
     */
    var onBanItemClick: ((ban: Boolean) -> Unit)? = null
    var onReportItemClick: (() -> Unit)? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DialogImChatOperationBinding.inflate(inflater, container, false)
        return viewBinding.root
    }

    override fun onStart() {
        super.onStart()
        // 设置dialog的背景、宽高、位置和动画
        val window = dialog?.window
        if (window != null) {
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setGravity(Gravity.BOTTOM)
            val wlp = window.attributes
            wlp.windowAnimations = R.style.AnimBottom
            window.attributes = wlp
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = arguments
        // If there are no arguments or no key, this falls back to false, so the row reads as ban.
        val ban = args?.getBoolean("key_ban", false) ?: false
        viewBinding.tvBan.text = getString(if (ban) R.string.cancel_ban else R.string.ban)
        arrayOf(
            viewBinding.tvBan,
            viewBinding.tvReport,
            viewBinding.tvCancel
        ).forEach {
            it.typeface = FontManager.getTajawal()
        }
        viewBinding.tvBan.setOnClickListener {
            // Dismissing with state loss allowed avoids an exception when the click lands after
            // the fragment state is saved.
            dismissAllowingStateLoss()
            onBanItemClick?.invoke(ban)
        }
        viewBinding.tvReport.setOnClickListener {
            dismissAllowingStateLoss()
            onReportItemClick?.invoke()
        }
        viewBinding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
    }

    companion object {

        /**
         * Callbacks can be assigned to the returned instance after show, because the listeners
         * read the nullable properties only when a row is clicked.
         */
        fun show(ban: Boolean, manager: FragmentManager): IMChatOperationDialog {
            val dialog = IMChatOperationDialog()
            val args = Bundle()
            args.putBoolean("key_ban", ban)
            dialog.arguments = args
            dialog.show(manager, "IMChatOperationDialog")
            return dialog
        }
    }


}
