/*
 * Displays one box level as a level label, a box icon that switches to its open icon once the box
 * status is finished, and a progress bar whose maximum is the box target. updateView binds a
 * GameBoxInfo and should run before updateProgressView, so that the clamp uses the new maximum.
 * setSelect switches the icon, progress and background between two fixed size sets and records the
 * state in mSelect.
 */
package com.dorbetia.sawa.live.game.box.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ViewBoxProgressBinding
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.live.game.box.model.GameBoxInfo
import com.dorbetia.sawa.live.game.box.model.GameBoxStatus

class BoxProgressView @JvmOverloads constructor(
    context: Context,
    attr: AttributeSet? = null,
    style: Int = 0
) : ConstraintLayout(context, attr, style) {

    val progressMax: Int get() = binding.progress.max

    /**
     * Holds the current selection so setSelect can skip repeated calls; assigning it directly
     * changes no UI.
     */
    var mSelect: Boolean = false

    private val binding: ViewBoxProgressBinding =
        ViewBoxProgressBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The view starts with the unselected background, which matches mSelect's initial false, so a
     * first setSelect(false) does nothing.
     */
    init {
        binding.ivBg.loadImage(R.drawable.box_progress_normal_bg)
    }

    fun setSelect(isSelect: Boolean) {
        if (mSelect == isSelect) {
            return
        }
        //设置选中和非选中的UI
        if (isSelect) {
            binding.tvLevel.setBackgroundResource(R.drawable.bg_radius_12_ffe049)
            // The selected look uses a 50dp icon, a 68dp progress and background, and a 2dp bottom
            // margin, against 36dp, 48dp and 12dp when unselected.
            binding.ivBox.layoutParams.height = 50.getDp()
            binding.ivBox.layoutParams.width = 50.getDp()
            binding.progress.layoutParams.height = 68.getDp()
            binding.progress.layoutParams.width = 68.getDp()
            binding.ivBg.loadImage(R.drawable.box_progress_select_bg)
            binding.ivBg.layoutParams.height = 68.getDp()
            binding.ivBg.layoutParams.width = 68.getDp()
            (binding.progress.layoutParams as LayoutParams).bottomMargin = 2.getDp()
        } else {
            binding.tvLevel.setBackgroundResource(R.drawable.bg_radius_12_920bd4)
            binding.ivBox.layoutParams.height = 36.getDp()
            binding.ivBox.layoutParams.width = 36.getDp()
            binding.progress.layoutParams.height = 48.getDp()
            binding.progress.layoutParams.width = 48.getDp()
            binding.ivBg.loadImage(R.drawable.box_progress_normal_bg)
            binding.ivBg.layoutParams.height = 48.getDp()
            binding.ivBg.layoutParams.width = 48.getDp()
            (binding.progress.layoutParams as LayoutParams).bottomMargin = 12.getDp()
        }
        mSelect = isSelect
    }

    fun updateProgressView(progress: Int) {
        // Clamps to the current maximum. For example, with a target of 100 a progress of 150 shows
        // as 100.
        if (progress >= binding.progress.max) {
            binding.progress.progress = binding.progress.max
        } else {
            binding.progress.progress = progress
        }
    }

    fun updateView(box: GameBoxInfo) {
        binding.tvLevel.text = "LV${box.level}"
        if (box.status == GameBoxStatus.FINISHED.value) {
            binding.ivBox.loadImage(box.iconOpen)
        } else {
            binding.ivBox.loadImage(box.icon)
        }
        // After this, progressMax reports the box target.
        binding.progress.max = box.target
    }
}
