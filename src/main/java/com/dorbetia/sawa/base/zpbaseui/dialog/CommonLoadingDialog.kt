/*
 * A full-screen loading dialog that the user cannot cancel. It shows no dim, draws under a
 * transparent status bar and, on API 28 and later, extends into display cutouts. onCreate sizes
 * the root to fill the window. initViews sets the layout flags. onStart configures the window
 * before the base class shows it. setText replaces the message in the bound text view.
 */
package com.dorbetia.sawa.base.zpbaseui.dialog

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.dorbetia.sawa.base.databinding.DialogCommonLoadingBinding
import com.dorbetia.sawa.base.dialog.FullScreenDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate

class CommonLoadingDialog : FullScreenDialogFragment() {

    val viewBinding: DialogCommonLoadingBinding by FragmentViewBindingDelegate(this) {
        DialogCommonLoadingBinding.inflate(layoutInflater)
    }

    override fun getBinding(): ViewBinding = viewBinding

    override fun bind() {

    }

    override fun initViews() {
        // A clickable root consumes taps on the loading screen instead of letting them fall
        // through to views under it.
        viewBinding.root.isClickable = true
        // Lets the content lay out under the status bar, which is made transparent in onStart.
        dialog?.window?.decorView?.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN)
    }

    override fun onStart() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Window attribute edits only take effect when the params are assigned back.
            // Short-edges mode lets the full-screen layout extend into the cutout area.
            dialog?.window?.attributes = dialog?.window?.attributes.apply {
                this?.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }

        }
        dialog?.window?.setDimAmount(0f)
        dialog?.window?.setStatusBarColor(Color.TRANSPARENT)
        // These window changes run before super.onStart, which is where DialogFragment shows the
        // dialog, so they apply from the first frame.
        super.onStart()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewBinding.root.layoutParams = layoutParams
        // Back presses and outside touches will not dismiss the dialog, so it must be closed in
        // code.
        isCancelable = false
    }

    fun setText(text: String) {
        viewBinding.tvText.text = text
    }
}
