/*
 * Bottom sheet that explains how contribution is calculated. Its view is the root of a view
 * binding created through FragmentViewBindingDelegate and returned from onCreateView.
 * onViewCreated then fills in the title bar and wires up the close icon.
 */
package com.dorbetia.sawa.live.contribution

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogRoomContributionTipsBinding
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate

/**
 * 算法说明弹窗
 */
class RoomContributionTipDialog : BaseBottomDialogFragment() {
    val viewBinding by FragmentViewBindingDelegate(this) {
        DialogRoomContributionTipsBinding.inflate(layoutInflater)
    }

    /**
     * No layout resource id is given, because onCreateView supplies the binding's root instead.
     */
    override fun getLayoutResId() = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = viewBinding.root

    override fun initViews() {
    }

    /**
     * The sheet's height follows its content rather than a fixed size.
     */
    override fun dialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding.title.apply {
            tvTitle.setText(R.string.contribution_calculation_instructions)
            ivTitleRightIcon.setImageResource(R.drawable.ic_dialog_close)
            ivTitleRightIcon.setOnClickListener {
                // This form of dismiss does not throw if the close tap arrives after the
                // fragment's state has been saved.
                dismissAllowingStateLoss()
            }
        }
    }

    override fun bind() {
    }
}
