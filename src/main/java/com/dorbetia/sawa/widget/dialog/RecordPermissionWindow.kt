/*
 * Shows a prompt that cannot be cancelled and explains the need for audio recording. On confirm it
 * requests RECORD_AUDIO through PermissionUtils, reports GRANTED or DENIED to the callback, then
 * dismisses. Cancel reports PENDING without making a request. The companion show sets the callback
 * and description before showing, so onCreate can read them.
 */
package com.dorbetia.sawa.widget.dialog

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseDialog
import com.dorbetia.pk.arab.utils.PermissionUtils

class RecordPermissionWindow(context: Activity) : BaseDialog(context) {
    val activity: Activity
    var callback: ((Result) -> Unit)? = null

    /**
     * PENDING means the user declined the prompt before any permission request was made.
     */
    enum class Result {
        GRANTED,
        DENIED,
        PENDING
    }

    private var desc: String? = null

    fun setDesc(desc: String) {
        this.desc = desc
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.window_record_permission)
        val window = window
        // Without a window the dialog cannot be laid out, so it closes at once and no callback
        // fires.
        if (window == null) {
            dismiss()
            return
        }
        window.setGravity(Gravity.CENTER)
        window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window.setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
        setCancelable(false)
        // Without a description, the layout's own text stays in place.
        if (desc != null) {
            val tvContent = findViewById<TextView>(R.id.tv_content)
            tvContent.text = desc
        }
        findViewById<TextView>(R.id.tv_confirm).setOnClickListener {
            PermissionUtils.requestAll(
                activity,
                Manifest.permission.RECORD_AUDIO,
                callback = { granted, _ ->
                    if (granted) {
                        callback?.invoke(Result.GRANTED)
                        dismiss()
                    } else {
                        callback?.invoke(Result.DENIED)
                        dismiss()
                    }
                })
        }
        findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            callback?.invoke(Result.PENDING)
            dismiss()
        }
    }

    companion object {
        fun show(context: Activity?, desc: String, callback: ((Result) -> Unit)?) {
            if (context == null) {
                // A missing activity is reported as DENIED and nothing is shown.
                callback?.invoke(Result.DENIED)
                return
            }
            val window = RecordPermissionWindow(context)
            window.callback = callback
            window.setDesc(desc)
            window.show()
        }
    }

    init {
        // Keeps the constructor's Activity so it can be passed to the permission request.
        activity = context
    }
}
