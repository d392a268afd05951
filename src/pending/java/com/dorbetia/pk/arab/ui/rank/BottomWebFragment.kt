/*
 * Bottom dialog that shows a web page at a chosen percentage of the screen height. newInstance
 * stores the url and height in the fragment arguments, and onCreate reads them back. onCreateView
 * attaches a view binding to the view the base class inflates, and onDestroyView clears it.
 * initViews hands the refresh layout and web view to a WebViewContainer and loads the url. The
 * back button lets the container handle back first and closes the dialog only if it declines.
 */
package com.dorbetia.pk.arab.ui.rank

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentBottomWebBinding
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.blankj.utilcode.util.ScreenUtils

class BottomWebFragment : BaseBottomDialogFragment() {

    companion object {
        /**
         * heightP is a percentage of screen height, defaulting to 60.
         */
        fun start(context: Context, url: String, heightP: Int = 60) {
            newInstance(url, heightP).show(context, "BottomWebFragment")
        }

        fun newInstance(url: String, heightP: Int = 60) = BottomWebFragment().also {
            it.arguments = Bundle().apply {
                putString(KEY_URL, url)
                putInt(KEY_HEIGHT_P, heightP)
            }
        }

        private const val KEY_URL = "key_url"
        private const val KEY_HEIGHT_P = "key_height_p"
    }
    private var binding: FragmentBottomWebBinding? = null
    private val webUI = WebViewContainer()
    private var url: String = ""
    private var heightP: Int = 60
    /**
     * Dismisses with state loss allowed, so a click after the state is saved still closes the
     * dialog.
     */
    override fun getLayoutResId(): Int = R.layout.fragment_bottom_web
    override fun bind() {
        binding?.floatBack?.setOnClickListener {
            if (!webUI.onBackPressed()) {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Multiplies in Int before dividing by a float, e.g. a 2000 px screen at 60 gives 2000 * 60 /
     * 100f = 1200 px.
     */
    override fun dialogHeight(): Int {
        return (ScreenUtils.getScreenHeight() * heightP / 100f).toInt()
    }

    override fun initViews() {
        binding?.apply {
            webUI.bindView(refreshLayout, webView)
            webUI.setUrl(url)
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        activity?.let { webUI.onActivityCreated(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            // Without arguments the defaults stay: an empty url and 60 percent.
            url = getString(KEY_URL, "")
            heightP = getInt(KEY_HEIGHT_P, 60)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // If the base returns no view, binding stays null and every binding?. call in bind and
        // initViews does nothing.
        view?.let { binding = FragmentBottomWebBinding.bind(it) }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
}
