/*
 * A bottom dialog that shows one user's nickname and contribution value. It follows the same
 * pattern as the charm dialog: show stores the values in the arguments, and onCreateView returns
 * the binding root. onViewCreated fills the texts from the arguments and also sets the title and
 * two tip lines from string resources.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentContributionDetailBinding
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.extension.safeGetInt
import com.dorbetia.sawa.extension.safeGetString

class ContributionDetailFragment : BaseBottomDialogFragment() {
    companion object {
        /**
         * "contribution" is stored as an Int, which matches the safeGetInt read in onViewCreated;
         * changing the type here requires changing that read too.
         */
        fun show(fragmentManager: FragmentManager, nickname: String, contribution: Int) {
            ContributionDetailFragment().apply {
                arguments = bundleOf(
                    "nickname" to nickname,
                    "contribution" to contribution,
                )
            }.show(fragmentManager, "ContributionDetailFragment")
        }
    }
    /**
     * Lazily built through FragmentViewBindingDelegate, and its root is what onCreateView hands
     * back.
     */
    val viewBinding by FragmentViewBindingDelegate<FragmentContributionDetailBinding>(this) {
        FragmentContributionDetailBinding.inflate(layoutInflater)
    }

    override fun dialogHeight(): Int = LinearLayout.LayoutParams.WRAP_CONTENT

    /**
     * No layout id is used; the view comes from the binding.
     */
    override fun getLayoutResId(): Int = 0

    override fun bind() {
    }

    override fun initViews() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val nickname = arguments.safeGetString("nickname", "")
        // A missing value falls back to 0. For example, a contribution of 350 is displayed as
        // "350".
        val contribution = arguments.safeGetInt("contribution", 0)
        viewBinding.name.text = nickname
        viewBinding.contribution.text = contribution.toString()
        // These texts come from resources, so the same layout can serve other detail dialogs with
        // different wording.
        viewBinding.title.setText(R.string.contribution_detail_title)
        viewBinding.desc1.setText(R.string.audio_user_contribution_tips1)
        viewBinding.desc2.setText(R.string.audio_user_contribution_tips2)

    }
}
