/*
 * Shows a full-screen error message after a failed purchase and lets the user close it or open
 * feedback. show() packs the message into the arguments Bundle, onCreate copies it into a field,
 * and initViews puts it on screen; the view comes from the lazily inflated binding, and bind wires
 * the three click targets.
 */
package com.dorbetia.sawa.decoration.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogBuyErrorBinding
import com.dorbetia.sawa.base.dialog.FullScreenDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate

class BuyErrorDialog : FullScreenDialogFragment() {

    companion object {
        private const val KEY_MESSAGE = "key_message"

        fun show(fm: FragmentManager, message:String) {
            BuyErrorDialog().apply {
                arguments = Bundle().apply {
                    putString(KEY_MESSAGE, message)
                }
            }.showAllowingStateLoss(fm, "BuyErrorDialog")
        }
    }

    // The binding is inflated reflectively through its generated inflate(LayoutInflater)
    private val binding: DialogBuyErrorBinding by FragmentViewBindingDelegate(this) {
        DialogBuyErrorBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as DialogBuyErrorBinding
    }
    /**
     * Stays empty when the dialog has no arguments or the key is missing, so the text view then
     * shows an empty message.
     */
    private var message: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading from arguments rather than from a field set by show lets a recreated instance
        // still get its message.
        arguments?.let {
            message = it.getString(KEY_MESSAGE, "")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun getLayoutResId(): Int = R.layout.dialog_buy_error

    override fun bind() {
        // Tapping anywhere on the root, not just the confirm button, closes the dialog.
        binding.root.setOnClickListener {
            dismiss()
        }
        binding.tvConfirm.setOnClickListener {
            dismiss()
        }
        binding.layoutFeedback.setOnClickListener(BuyErrorDialogFeedback(this))
    }

    override fun initViews() {
        binding.tvMessage.text = message
    }

}
