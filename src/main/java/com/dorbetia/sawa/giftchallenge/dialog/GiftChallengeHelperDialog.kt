package com.dorbetia.sawa.giftchallenge.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorbetia.pk.arab.databinding.DialogGiftChallengeHelperBinding
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate

/**
 * 玩法说明: the rules of the gift challenge, closed with its close button.
 */
class GiftChallengeHelperDialog : BaseBottomDialogFragment() {

    companion object {
        fun create(): GiftChallengeHelperDialog = GiftChallengeHelperDialog()
    }

    private val binding: DialogGiftChallengeHelperBinding by FragmentViewBindingDelegate(this) {
        DialogGiftChallengeHelperBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun dialogHeight(): Int = WARP_CONTENT

    override fun bind() {
        binding.closeBtn.setOnClickListener(GiftChallengeHelperDialogCloseClickListener(this))
    }
}
