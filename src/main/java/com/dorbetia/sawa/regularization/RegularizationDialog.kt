/*
 * Shows a bottom-sheet dialog that cannot be cancelled, with a title, an agree button and HTML
 * content whose links open through Navigator. The companion keeps the agreement flag and the last
 * shown update date in a shared MMKV store. isAgree and isUpdateShow read that store, and
 * showDialog writes the date before it shows the dialog. Tapping agree stores the flag, dismisses
 * the dialog and then calls the agree listener. globalShowing is set by every showDialog call and
 * cleared only in onDismiss.
 */
package com.dorbetia.sawa.regularization

import android.app.Activity
import android.content.DialogInterface
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.SpannableStringBuilder
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.DialogRegularizationBinding
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.config.SysProperties
import com.dorbetia.sawa.widget.BaseTransBottomSheetDialogFragment
import com.tencent.mmkv.MMKV

import kotlin.jvm.JvmStatic

class RegularizationDialog() :
    BaseTransBottomSheetDialogFragment() {
    private val binding by FragmentViewBindingDelegate(this) { DialogRegularizationBinding.inflate(layoutInflater) }

    companion object {
        const val KEY_IS_AGREE = "is_agree"
        const val KEY_UPDATE_DATE = "update_date"
        /**
         * One store, shared by all instances, for both the agreement flag and the update date seen
         * last.
         */
        val mmkv = MMKV.mmkvWithID("privacy")
        var globalShowing = false
            private set

        @JvmStatic
        fun isAgree(): Boolean {
            return mmkv.getBoolean(KEY_IS_AGREE, false)
        }

        @JvmStatic
        fun isUpdateShow(): Boolean {
            // True only when the config asks to show and its date differs from the stored one:
            // with show set, stored A and config B gives true, while A and A gives false.
            val privacyShow: PrivacyShow? = SysProperties.privacyShow.get()
            if (privacyShow == null || !privacyShow.show) {
                return false
            }
            return mmkv.getString(KEY_UPDATE_DATE, "") != privacyShow.update_date
        }

        @JvmStatic
        fun showDialog(context: Activity, isShow: Boolean = !isAgree(), title: String?, btnText: String, content: String?): RegularizationDialog {
            globalShowing = true
            val dialog = RegularizationDialog()
            dialog.title = title
            dialog.btnText = btnText
            dialog.content = content
            if (isShow) {
                SysProperties.privacyShow.get()?.update_date?.let {
                    mmkv.putString(KEY_UPDATE_DATE, it)
                }
                // For any other Activity the dialog is not shown but is still returned, with the
                // date already stored.
                if (context is FragmentActivity) {
                    dialog.show(context.supportFragmentManager, "regularizationDialog")
                }
            }
            return dialog
        }
    }

    private var title: String? = null
    private var btnText: String? = null
    private var content: String? = null
    internal var onAgreeListener: ((Boolean) -> Unit)? = null

    fun setOnAgreeListener(onAgreeListener: ((Boolean) -> Unit)?) {
        this.onAgreeListener = onAgreeListener
    }

    /**
     * Parses content as HTML and swaps each link span for a click span plus a colour span over the
     * same range; any exception falls back to the raw content text.
     */
    private fun initViews() {
        binding.tvTitle.text = title
        binding.btAgree.text = btnText
        try {
            val cs =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY)
                } else {
                    Html.fromHtml(content)
                }
            val style = SpannableStringBuilder(cs)
            val spans = style.getSpans(0, style.length, URLSpan::class.java)
            // Content without links keeps the parsed text and needs no movement method.
            if (spans.isNullOrEmpty()) {
                binding.tvContent.text = cs
                return
            }
            for (span: URLSpan in spans) {
                style.setSpan(object : NoLineClickSpan() {
                    override fun onClick(widget: View) {
                        // Returns if the fragment is no longer attached when the link is tapped.
                        val context = context ?: return
                        Navigator.defaultHandle(context, span.url, "Sawa")
                    }
                }, style.getSpanStart(span), style.getSpanEnd(span), style.getSpanFlags(span))
                style.setSpan(
                    ForegroundColorSpan(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.blackAndWhite100
                        )
                    ), style.getSpanStart(span), style.getSpanEnd(span), style.getSpanFlags(span)
                )
                // Removing the original span leaves only the replacement click span on that range.
                style.removeSpan(span)
            }
            // Without LinkMovementMethod the TextView would not send taps to the click spans.
            binding.tvContent.movementMethod = LinkMovementMethod.getInstance()
            binding.tvContent.text = style
        } catch (e: Exception) {
            e.printStackTrace()
            binding.tvContent.text = content
        }
    }

    private fun bind() {
        binding.btAgree.setOnClickListener {
            // The flag is saved before the listener runs, so isAgree already returns true inside
            // it.
            mmkv.putBoolean(KEY_IS_AGREE, true)
            dismiss()
            onAgreeListener?.invoke(true)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)
        // Back presses and outside taps cannot dismiss it, which leaves agree as the dialog's own
        // way out.
        isCancelable = false
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both steps need the inflated binding views, so they run only after the view exists.
        initViews()
        bind()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        globalShowing = false
    }
}
