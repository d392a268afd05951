/*
 * A 314dp bottom sheet explaining the contribution ranking, opened from the question icon of
 * RoomRankBroadFragment. Its content comes from DialogRoomContributionTipsBinding, and initViews
 * fills in its title bar.
 */
package com.dorbetia.sawa.live.rank

import android.view.LayoutInflater
import androidx.viewbinding.ViewBinding
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogRoomContributionTipsBinding
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.getDp

class RoomRankTipDialog : BaseBottomDialogFragment() {
    override fun getLayoutResId(): Int = 0
    override fun dialogHeight() = 314.getDp()
    // Inflates the binding reflectively through its static inflate(LayoutInflater)
    val viewBinding: DialogRoomContributionTipsBinding by FragmentViewBindingDelegate(this) {
        DialogRoomContributionTipsBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogRoomContributionTipsBinding
    }
    /**
     * Nothing to wire here, because the only interactive view, the close icon, is set up in
     * initViews.
     */
    override fun bind() {

    }

    override fun getBinding(): ViewBinding? {
        return viewBinding
    }

    override fun initViews() {
        // title is an included title bar. Its text becomes the tips heading, and its right icon
        // becomes a close button that dismisses only this sheet.
        viewBinding.title.tvTitle.setText(R.string.room_contribution_tips)
        viewBinding.title.ivTitleRightIcon.setImageResource(R.drawable.ic_i_ls)
        viewBinding.title.ivTitleRightIcon.setOnClickListener { dismiss() }
    }
}
