/*
 * Shows a text-editing dialog whose title, hint, starting text, description, length limit and
 * over-limit toast come from the fragment arguments that create builds. initViews reads those
 * arguments into the fields and fills the views. bind wires the buttons and a text watcher that
 * clears whitespace-only input, cuts over-long input and otherwise refreshes the counter and save
 * button through updateLengthLimit. The edited text is handed back only through the save or close
 * callbacks, which the caller sets before showing.
 */
package com.dorbetia.sawa.widget.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import com.dorbetia.pk.arab.databinding.DialogCommonEditBinding
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.dialog.BaseDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.dp2px

class CommonEditDialog : BaseDialogFragment() {
    /**
     * Renames the JVM getter so this typed property does not clash with the getBinding override,
     * which has the same name but returns the base ViewBinding type.
     */
    @get:JvmName("getEditBinding")
    val binding: DialogCommonEditBinding by FragmentViewBindingDelegate(this) {
        DialogCommonEditBinding.inflate(layoutInflater)
    }

    override fun getBinding(): ViewBinding = binding

    override fun getLayoutResId(): Int {
        return 0
    }

    var title: String = ""
    var content = ""
    var hint = ""
    /**
     * Maximum character count; it defaults to 10 until initViews replaces it with the argument
     * value.
     */
    var limitLength = 10
    var desp = ""
    var limitToast = ""



    override fun bind() {
        binding.ivClose.setOnClickListener {
            // Dismisses first, then passes the current text to the close callback; the save button
            // runs the same two steps in the reverse order.
            dismissAllowingStateLoss()
            onCloseClickListener?.invoke(binding.etText.text.toString())
        }
        binding.btSave.stateListAnimator = null
        binding.btSave.setOnClickListener {
            onBtnClickListener?.invoke(binding.etText.text.toString())
            dismissAllowingStateLoss()
        }

        binding.etText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Whitespace-only text is cleared; setText re-enters this watcher with empty text,
                // which falls to the last branch and disables save.
                if (s?.isNotEmpty() == true && s.isBlank()) {// 只输入空白时清空
                        binding.etText.setText("")
                    } else if ((s?.length?:0) > limitLength) {
                        // Example: with limitLength 10 and 12 characters typed, the first 10 are
                        // kept and the cursor goes to position 10; the re-entered watcher call
                        // sees 10 characters and refreshes the counter.
                        binding.etText.setText(s.toString().substring(0, limitLength))
                        binding.etText.setSelection(limitLength)

                        if (limitToast.isNotBlank()) {
                            Toasty.showShort(limitToast)
                        }
                    }else{
                    updateLengthLimit()
                }
            }


        })

        binding.ivClear.setOnClickListener {
            binding.etText.setText("")
        }
    }

    override fun initViews() {
        val bundle = arguments
        if (bundle != null) {
            // getString with a default returns that default for a missing or null value, so a null
            // hint or content passed to create becomes an empty string.
            title = bundle.getString(KEY_TITLE, "")!!
            hint = bundle.getString(KEY_HINT, "")!!
            content = bundle.getString(KEY_CONTENT, "")!!
            limitLength = bundle.getInt(KEY_LIMIT_LENGTH, 10)
            desp = bundle.getString(KEY_DESP, "")!!
            limitToast = bundle.getString(KEY_LIMIT_TOAST, "") ?: ""
        }
        binding.tvDesp.text = desp

        binding.etText.setText(content)
        binding.etText.hint = hint
        binding.tvTitle.text = title

        // Posted so that moving the cursor to the end of the preset text runs after the current UI
        // work.
        binding.etText.post {  binding.etText.setSelection(binding.etText.text.length) }

        updateLengthLimit()
    }

    override fun observe() {
        super.observe()
    }

    var onBtnClickListener: ((text: String) -> Unit)? = null
    var onCloseClickListener: ((text: String) -> Unit)? = null

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        dialog?.window?.let {
            it.setGravity(Gravity.CENTER)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT)) // 设置背景透明
            // Fixes the width at 315 dp, converted to pixels, while the height follows the
            // content.
            it.setLayout(dp2px(315), WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Taps outside the dialog do not dismiss it.
        dialog.setCanceledOnTouchOutside(false)
        return dialog
    }

    fun updateLengthLimit() {
        val length = binding.etText.text.toString().length
        // Save is enabled only when the text has at least one non-whitespace character; the label
        // shows the limit first, then the current length, for example 10/4.
        binding.btSave.isEnabled = !TextUtils.isEmpty(binding.etText.text.trim())
        binding.tvLimit.text = "$limitLength/$length"
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_CONTENT = "content"
        const val KEY_HINT = "hint"
        const val KEY_LIMIT_LENGTH = "limit_length"
        const val KEY_DESP = "desp"
        const val KEY_LIMIT_TOAST = "limit_toast"

        fun create(
            title: String, desc: String, content: String? = "", hint: String? = "",
            limitLength: Int = 10, limitToast: String?
        ): CommonEditDialog {
            val dialog = CommonEditDialog()
            val args = Bundle()
            args.putString(KEY_TITLE, title)
            args.putString(KEY_HINT, hint)
            args.putString(KEY_CONTENT, content)
            args.putInt(KEY_LIMIT_LENGTH, limitLength)
            args.putString(KEY_DESP, desc)
            args.putString(KEY_LIMIT_TOAST, limitToast)
            dialog.arguments = args
            return dialog
        }

    }
}
