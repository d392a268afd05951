/*
 * Activity for showing fonts. It forces a left-to-right layout and sets a navigation bar title.
 * One button is wired to FontActivityTrackClickListener, and another sets the direction back to
 * left-to-right.
 */
package com.dorbetia.sawa.base.zpbaseui

import android.os.Bundle
import android.view.View
import com.dorbetia.sawa.base.databinding.ActivityFontBinding
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity

class FontActivity : AppCompatBaseActivity() {
    /**
     * Lazy, so the binding is inflated on its first access, which is setContentView in onCreate.
     */
    internal val binding: ActivityFontBinding by lazy {
        ActivityFontBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR

        // The title is set only when getZPNavigationBar returns a non-null bar.
        getZPNavigationBar()?.title("字体")
        binding.btnFontDialog.setOnClickListener(FontActivityTrackClickListener)
        binding.btnEnglish.setOnClickListener {
            binding.root.layoutDirection = View.LAYOUT_DIRECTION_LTR
        }
    }
}
