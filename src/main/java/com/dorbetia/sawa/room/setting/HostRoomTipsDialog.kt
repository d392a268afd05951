/*
 * Shows a bottom dialog whose toolbar title comes from its arguments and whose right help icon
 * closes it. The companion show creates the dialog, stores the title under the "title" key and
 * shows it with a fixed tag. initViews later reads that key back. The view binding is inflated
 * through a delegate and handed to the base class by getBinding.
 */
package com.dorbetia.sawa.room.setting

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogHostRoomTipsBinding
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.extension.safeGetString

class HostRoomTipsDialog : BaseBottomDialogFragment() {

    private val dialogBinding: DialogHostRoomTipsBinding by FragmentViewBindingDelegate(this) {
        DialogHostRoomTipsBinding.inflate(layoutInflater)
    }

    companion object {
        fun show(fm: FragmentManager, title: String) {
            val dialog = HostRoomTipsDialog()
            dialog.arguments = bundleOf(
                "title" to title
            )
            dialog.show(fm, "HostRoomTipsDialog")
        }
    }

    override fun initViews() {
        dialogBinding.apply {
            // Falls back to an empty title when the argument is absent, for example when the
            // dialog is created without going through show.
            toolbar.tvTitle.text = arguments.safeGetString("title", "")
            toolbar.ivTitleRightIcon.setImageResource(R.drawable.ic_title_help)
            toolbar.ivTitleRightIcon.setOnClickListener {
                dismiss()
            }
        }
    }

    override fun getBinding(): ViewBinding  = dialogBinding

    override fun bind() {
    }

    override fun dialogHeight(): Int = 0
}
