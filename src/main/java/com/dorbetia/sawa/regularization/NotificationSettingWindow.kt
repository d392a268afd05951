/*
 * Shows a centered, non-cancellable dialog with a title and description. Its confirm button opens
 * the app's details page in system settings, and its cancel button only closes it. The companion
 * show() sets the fields before calling show(), so onCreate can copy them into the inflated
 * binding. globalShowing is a shared flag that show() raises and dismiss() lowers, so other code
 * can check whether such a prompt is up.
 */
package com.dorbetia.sawa.regularization

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.LayoutInflater
import android.view.WindowManager
import com.dorbetia.pk.arab.base.BaseDialog
import com.dorbetia.pk.arab.databinding.LayoutPermissionSettingDialogBinding

class NotificationSettingWindow(val context: Activity) : BaseDialog(context) {

    companion object {
        /**
         * Shared by all instances. It is set to true at the start of show() even when context is
         * null and no dialog appears, and only dismiss() resets it.
         */
        var globalShowing = false
        fun show(
                context: Activity?,
                title: String = "Sawa想访问您的通知权限",
                desc: String = "Sawa想访问您的通知权限，以便xxxxxxxxxx"
        ) {
            globalShowing = true
            if (context == null) {
                return
            }
            NotificationSettingWindow(context).apply {
                this.desc = desc
                this.title = title
            }.show()
        }
    }

    /**
     * Inflated lazily on first access in onCreate, with no parent, so the dialog window supplies
     * the layout params.
     */
    val binding by lazy {
        LayoutPermissionSettingDialogBinding.inflate(LayoutInflater.from(context), null, false)
    }

    var title: String? = null
    var desc: String? = null

    override fun dismiss() {
        super.dismiss()
        globalShowing = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val window = window ?: run {
            dismiss()
            return
        }
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // Back press and outside taps are both blocked, so the user can leave only through the two
        // buttons, which both call dismiss().
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        desc?.let {
            binding.tvContent.text = it
        }
        title?.let {
            binding.tvTitle.text = it
        }
        binding.tvConfirm.setOnClickListener {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            )
            dismiss()
        }
        binding.tvCancel.setOnClickListener {
            dismiss()
        }
    }

}
