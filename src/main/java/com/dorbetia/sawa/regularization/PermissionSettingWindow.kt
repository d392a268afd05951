/*
 * Shows a centered, non-cancellable dialog that explains a denied permission and reports the
 * user's choice through a Result callback. The companion show() fills the fields before calling
 * show(), so onCreate can put title and desc into the layout. With a null activity, show() reports
 * DENIED at once and shows nothing. Confirm opens the app's details page in system settings and
 * reports PENDING, because the final grant is not known yet; cancel reports DENIED.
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
import android.view.WindowManager
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseDialog

class PermissionSettingWindow(val context: Activity) : BaseDialog(context) {

    companion object {
        fun show(
                context: Activity?,
                permission: Array<String>,
                title: String,
                desc: String,
                callback: ((Result) -> Unit)?
        ) {
            if (context == null) {
                callback?.invoke(Result.DENIED)
                return
            }
            PermissionSettingWindow(context).apply {
                this.callback = callback
                this.permission = permission
                this.desc = desc
                this.title = title
            }.show()
        }
    }

    enum class Result {
        GRANTED, DENIED, PENDING
    }

    /**
     * Nullable so show() can pass null. Each button calls it once, before dismiss().
     */
    var callback: ((Result) -> Unit)? = null
    var permission: Array<String>? = null
    var title: String? = null
    var desc: String? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.layout_permission_setting_dialog)
        val window = window ?: run {
            dismiss()
            return
        }
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
        // With back and outside taps blocked, the two buttons are the only user paths that invoke
        // the callback.
        setCancelable(false)
        desc?.let {
            findViewById<TextView>(R.id.tv_content).text = it
        }
        title?.let {
            findViewById<TextView>(R.id.tv_title).text = it
        }
        // The callback runs after startActivity, so the settings screen has been launched but the
        // user's choice there is still unknown.
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            context.startActivity(
                Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            )
            callback?.invoke(Result.PENDING)
            dismiss()
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            callback?.invoke(Result.DENIED)
            dismiss()
        }
    }

}
