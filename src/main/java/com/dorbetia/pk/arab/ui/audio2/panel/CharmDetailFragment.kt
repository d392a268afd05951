/*
 * A bottom dialog that shows one user's nickname and charm value. The static show method puts both
 * values into the fragment arguments. onCreateView returns the root of a view binding instead of
 * inflating a layout id, and onViewCreated reads the arguments back into the two text views. Title
 * and description text come from the binding layout itself.
 */
package com.dorbetia.pk.arab.ui.audio2.panel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.dorbetia.pk.arab.databinding.FragmentCharmDetailBinding
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.extension.safeGetLong
import com.dorbetia.sawa.extension.safeGetString

class CharmDetailFragment : BaseBottomDialogFragment() {
    companion object {
        /**
         * "charm" is stored as a Long, so it must be read back with safeGetLong; reading it as an
         * Int would miss the value.
         */
        fun show(fragmentManager: FragmentManager, nickname: String, charm: Long) {
            CharmDetailFragment().apply {
                arguments = bundleOf(
                    "nickname" to nickname,
                    "charm" to charm,
                )
            }.show(fragmentManager, "ContributionDetailFragment")
        }
    }
    /**
     * The binding is built by FragmentViewBindingDelegate from this inflate lambda, and
     * onCreateView returns its root.
     */
    val viewBinding by FragmentViewBindingDelegate<FragmentCharmDetailBinding>(this) {
        FragmentCharmDetailBinding.inflate(layoutInflater)
    }

    override fun dialogHeight(): Int = LinearLayout.LayoutParams.WRAP_CONTENT

    /**
     * The view comes from the binding in onCreateView, so this returns 0.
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
        // Missing arguments fall back to an empty nickname and a charm of 0. For example, a charm
        // of 1200 is shown as "1200".
        val nickname = arguments.safeGetString("nickname", "")
        val contribution = arguments.safeGetLong("charm", 0L)
        viewBinding.name.text = nickname
        viewBinding.charm.text = contribution.toString()
    }
}
