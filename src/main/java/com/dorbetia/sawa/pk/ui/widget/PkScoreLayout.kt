/*
 * Displays an integer score in the bound text view and keeps the last value set, so getScore
 * returns it without reading the text back.
 */
package com.dorbetia.sawa.pk.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dorbetia.pk.arab.databinding.LayoutPkScoreBinding

class PkScoreLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private val binding = LayoutPkScoreBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts at 0 to match the "0" text set in init.
     */
    private var curScore = 0

    init {
        binding.tvScore.text = "0"
    }

    fun setScore(score: Int) {
        curScore = score
        binding.tvScore.text = "$score"
    }

    fun getScore() = curScore
}
