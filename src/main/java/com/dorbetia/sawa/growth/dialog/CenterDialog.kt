/*
 * Shows a message with positive and negative buttons as a full-screen dialog fragment. The
 * companion show() builds the dialog, packs the three texts into its arguments bundle and assigns
 * the listener directly. onCreate then copies those arguments back into private fields, and
 * initViews puts them on the text views. Either button dismisses the dialog and then reports the
 * choice to the listener, while a root tap closes it only when it is cancelable.
 */
package com.dorbetia.sawa.growth.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dorbetia.pk.arab.databinding.DialogCenterBinding
import com.dorbetia.sawa.base.dialog.FullScreenDialogFragment
import com.dorbetia.sawa.base.extension.viewBinding

class CenterDialog : FullScreenDialogFragment() {
    private val binding by viewBinding<DialogCenterBinding>()

    /**
     * Set directly rather than through arguments, so it exists only on this instance; when it is
     * null, button taps still dismiss but notify no one.
     */
    var listener: Listener? = null
    private var message = ""
    private var positiveStr = ""
    private var negativeStr = ""



    override fun bind() {
        // dismiss() is not blocked by isCancelable, so a root tap checks it and closes only a
        // cancelable dialog, firing neither callback.
        binding.root.setOnClickListener { if (isCancelable) dismiss() }
        binding.tvPositive.setOnClickListener {
            dismiss()
            listener?.onClickPositive()
        }
        binding.tvNegative.setOnClickListener {
            dismiss()
            listener?.onClickNegative()
        }

    }


    override fun initViews() {
        binding.tvMessage.text = message
        binding.tvPositive.text = positiveStr
        binding.tvNegative.text = negativeStr

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the three fields stay empty strings, so initViews shows blank texts.
        arguments?.let {
            message = it.getString(KEY_MESSAGE, "")
            positiveStr = it.getString(KEY_POSITIVE_STR, "")
            negativeStr = it.getString(KEY_NEGATIVE_STR, "")
        }
    }

    interface Listener {

        fun onClickPositive()

        fun onClickNegative()
    }

    companion object {
        fun show(
            fm: FragmentManager,
            message: String,
            positiveStr: String,
            negativeStr: String,
            isCancelable: Boolean = true,
            listener: Listener? = null,
        ) {
            val dialog = CenterDialog()
            // The flag is set on the fragment before it is shown, and the root click handler in
            // bind reads it; for example, show(..., isCancelable = false) makes root taps do
            // nothing.
            dialog.isCancelable = isCancelable
            dialog.arguments = Bundle().apply {
                putString(KEY_MESSAGE, message)
                putString(KEY_POSITIVE_STR, positiveStr)
                putString(KEY_NEGATIVE_STR, negativeStr)
            }
            dialog.listener = listener
            dialog.showAllowingStateLoss(fm, "CenterDialog")
        }

        private const val KEY_MESSAGE = "key_message"
        private const val KEY_POSITIVE_STR = "key_positive_str"
        private const val KEY_NEGATIVE_STR = "key_negative_str"
    }


}
