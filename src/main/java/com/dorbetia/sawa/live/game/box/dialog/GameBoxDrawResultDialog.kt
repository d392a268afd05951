/*
 * Shows the outcome of a box draw in a dialog that also closes itself after a fixed delay. show
 * either re-shows an existing dialog found under its tag or builds a new one with the reward
 * result in its arguments. bind reads that result back and switches between a reward layout and a
 * failure layout. initViews paints the backgrounds and wires the two ways of closing.
 */
package com.dorbetia.sawa.live.game.box.dialog

import androidx.viewbinding.ViewBinding
import android.graphics.drawable.GradientDrawable
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogGameBoxDrawResultBinding
import com.dorbetia.sawa.base.dialog.BaseDialogFragment
import com.dorbetia.sawa.base.extension.getDpf
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.extension.createShape
import com.dorbetia.sawa.extension.createSingleColorRectangle
import com.dorbetia.sawa.live.game.box.model.GameBoxRewardResult
import com.google.android.material.shape.ShapeAppearanceModel
import kotlinx.coroutines.delay

class GameBoxDrawResultDialog : BaseDialogFragment() {
    companion object {
        fun show(fm: FragmentManager, rewardResult: GameBoxRewardResult) {
            val fragment = fm.findFragmentByTag("GameBoxDrawResultDialog")
            // A found instance is shown again with the arguments it already holds; the passed
            // rewardResult only reaches a newly created dialog.
            if (fragment != null && fragment is GameBoxDrawResultDialog) {
                if (!fragment.isAdded) {
                    // showNow commits at once, so the tag is registered immediately and a repeated
                    // call finds this instance already added and does nothing.
                    fragment.showNow(fm, "GameBoxDrawResultDialog")
                }
            } else {
                GameBoxDrawResultDialog().apply {
                    arguments = bundleOf("RESULT" to rewardResult)
                }
                    .showNow(fm, "GameBoxDrawResultDialog")
            }
        }
    }

    /**
     * Renames the JVM getter so this property does not clash with the getBinding() override below,
     * which has the same JVM name and no parameters.
     */
    @get:JvmName("getDrawResultBinding")
    val binding: DialogGameBoxDrawResultBinding by viewBinding()

    override fun getBinding(): ViewBinding = binding

    override fun bind() {
        // Reads the result under the same "RESULT" key that show puts into the arguments.
        val result = arguments?.getParcelable<GameBoxRewardResult>("RESULT")
        // With no result there is nothing to display, so the dialog closes before any view is
        // touched.
        if(result == null) {
            dismissAllowingStateLoss()
            return
        }
        if (result.hasReward) {
            binding.ivIcon.setImageResource(R.drawable.icon_game_box_reward)
            binding.tvTitle.text = getString(R.string.game_box_gift_result_success_tips)
            binding.ivFrame.toVisible()
            binding.ivReward.toVisible()
            binding.ivReward.loadImage(result.icon)
            binding.tvContent.toVisible()
            binding.tvContent.text = result.desp
            // The action button appears only for decoration rewards; it wears the reward and
            // closes the dialog.
            binding.btnOpt.visibleOrGone(result.isDecorations)
            binding.btnOpt.setOnClickListener(GameBoxDrawResultWearClick(result, this))
        } else {
            binding.ivIcon.setImageResource(R.drawable.icon_beans_box_failed)
            binding.tvContent.text = getString(R.string.game_box_gift_result_failed_tips)
            // The failure message is enlarged to 18 sp.
            binding.tvContent.textSize = 18f
            binding.ivFrame.toGone()
            binding.ivReward.toGone()
            binding.btnOpt.toGone()
        }
    }

    override fun initViews() {
        binding.viewOuterBg.background = GradientDrawable().createShape(
            0,
            getDpf(20),
            listOf("#346790", "#153B5A"),
            GradientDrawable.Orientation.TOP_BOTTOM
        )
        binding.layoutContent.background = GradientDrawable().createSingleColorRectangle(getDpf(10), "#FFFFFF")
        // Rounds only the two bottom corners, with corner family 0 and the same 10 dp radius used
        // for the content background.
        binding.ivBottom.shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .setBottomLeftCorner(0, getDpf(10))
            .setBottomRightCorner(0, getDpf(10))
            .build()

        binding.ivClose.setOnClickListener {
            dismissAllowingStateLoss()
        }

        // Close automatically after three seconds
        lifecycleScope.launchWhenCreated {
            // The coroutine runs in the fragment's lifecycleScope, so it is cancelled once the
            // fragment is destroyed, for example after an earlier close through ivClose.
            delay(3000)
            dismissAllowingStateLoss()
        }
    }
}
