/*
 * Shows a dialog whose text is the change_mic_limit_desc string filled with the levelLimit of a
 * room level config, plus a btLevel button wired to a click listener. Callers build it with
 * create, which stores the config; the view binding comes lazily from FragmentViewBindingDelegate
 * and is used in the bind and initViews hooks of BaseDialogFragment.
 */
package com.dorbetia.pk.arab.ui.audioroom

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.RoomLevelCfg
import com.dorbetia.pk.arab.databinding.DialogChangeMicLimitBinding
import com.dorbetia.sawa.base.dialog.BaseDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate

class ChangeMicLimitDialog : BaseDialogFragment() {
    override fun getBinding(): ViewBinding = dialogBinding

    companion object {

        /**
         * info is kept in a plain field rather than in fragment arguments, and create is the only
         * place here that sets it.
         */
        fun create(info: RoomLevelCfg): ChangeMicLimitDialog {
            val dialog = ChangeMicLimitDialog()
            dialog.info = info
            return dialog
        }
    }


    // 通过反射调用 DialogChangeMicLimitBinding.inflate(LayoutInflater) 创建 binding
    private val bindingDelegate = FragmentViewBindingDelegate(this) {
        // inflate is a static method on the binding class, so invoke receives null as the target
        // and the fragment's layoutInflater as its one argument.
        DialogChangeMicLimitBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogChangeMicLimitBinding
    }
    private val dialogBinding by bindingDelegate
    private var info: RoomLevelCfg? = null

    override fun bind() {
        dialogBinding.btLevel.setOnClickListener(ChangeMicLimitDialogEntranceClickListener(this))
    }

    override fun initViews() {
        // If info is null, the safe call passes null to the format string in place of levelLimit.
        dialogBinding.tvLimit.text = String.format(
            getString(R.string.change_mic_limit_desc),
            info?.levelLimit
        )
    }
}
