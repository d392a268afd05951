/*
 * A full-screen, transparent dialog fragment pinned to the top that shows a permission title and
 * explanation while the system prompt is open. create() sets title and desc on a new instance, and
 * initViews copies them into the view-bound text fields. The window is styled in
 * onActivityCreated, once the dialog exists.
 */
package com.dorbetia.sawa.regularization

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.DialogPermissionTipBinding
import com.dorbetia.sawa.base.dialog.BaseDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate

class PermissionTipDialog : BaseDialogFragment() {


    /**
     * Kept in plain fields rather than fragment arguments, so a fragment recreated by the system
     * starts with both null.
     */
    var title: String? = null
    var desc: String? = null

    // 通过反射调用 inflate 创建绑定
    override fun getBinding() = dialogBinding

    private val dialogBinding: DialogPermissionTipBinding by FragmentViewBindingDelegate(this) {
        DialogPermissionTipBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogPermissionTipBinding
    }

    override fun bind() {

    }

    override fun initViews() {
        dialogBinding.tvTitle.setText(title)
        dialogBinding.tvDesc.setText(desc)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // dialog and its window are nullable, so each call is null-safe.
        val window = dialog?.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        window?.setGravity(Gravity.TOP)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    companion object {
        fun create(title: String, desc: String): PermissionTipDialog {
            return PermissionTipDialog().apply {
                this.title = title
                this.desc = desc
            }
        }
    }

}
