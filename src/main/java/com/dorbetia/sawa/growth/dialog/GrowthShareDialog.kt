/*
 * Shows a bitmap in a full-screen dialog with a share button. create() sets the bitmap and
 * initViews draws it. bind passes share clicks to a listener that is given this dialog, and a root
 * tap dismisses it.
 */
package com.dorbetia.sawa.growth.dialog

import android.graphics.Bitmap
import androidx.viewbinding.ViewBinding
import com.dorbetia.pk.arab.databinding.DialogGrowthShareBinding
import com.dorbetia.sawa.base.dialog.FullScreenDialogFragment
import com.dorbetia.sawa.base.extension.viewBinding

class GrowthShareDialog : FullScreenDialogFragment() {

    private val binding by viewBinding<DialogGrowthShareBinding>()

    /**
     * Held only in this field, not in arguments; if it is null, the image view shows no bitmap.
     */
    var bitmap: Bitmap? = null

    override fun initViews() {
        binding.ivShare.setImageBitmap(bitmap)
    }

    override fun bind() {
        with(binding) {
            btShare.setOnClickListener(GrowthShareDialogShareClickListener(this@GrowthShareDialog))
            root.setOnClickListener { dismiss() }
        }
    }

    override fun getBinding(): ViewBinding = binding

    companion object {
        fun create(bitmap: Bitmap): GrowthShareDialog =
            GrowthShareDialog().also {
                it.bitmap = bitmap
            }
    }
}
