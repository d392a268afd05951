/*
 * Shows a web page inside a bottom dialog whose height is a percentage of the screen height.
 * newInstance packs the URL (with client info appended), height percentage, title, back-button
 * flag and top corner radius into the arguments. onCreate reads them back with the same defaults
 * and routes the web container's close request to dismissing the dialog. The view binding exists
 * only between onCreateView and onDestroyView, so every view step goes through the nullable
 * binding. onViewCreated styles the title bar, back button and corners, bind sets the back action,
 * and initViews attaches the views to the container and loads the URL.
 */
package com.dorbetia.pk.arab.ui.web

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentBottomWebBinding
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.blankj.utilcode.util.ScreenUtils

class BottomWebFragment : BaseBottomDialogFragment() {

    /**
     * Nulled in onDestroyView so the fragment holds no views after they are destroyed; each use
     * goes through a safe call.
     */
    private var binding: FragmentBottomWebBinding? = null

    private var topCorner: Int = 0 // 顶部圆角
    val webUI = WebViewContainer()
    private var url: String = ""
    /**
     * A percentage, not a fraction: 60 means 60% of the screen height.
     */
    private var heightP = 60f // 高度占屏幕高度百分比
    private var title = ""
    private var showBack = true

    override fun getLayoutResId(): Int = R.layout.fragment_bottom_web
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each default matches the matching newInstance default, so missing arguments behave like
        // an instance built with defaults.
        arguments?.also {
            url = it.getString(KEY_URL, "")
            heightP = it.getFloat(KEY_HEIGHT, 60f)
            title = it.getString(KEY_TITLE, "")
            showBack = it.getBoolean(KEY_SHOW_BACK, true)
            topCorner = it.getInt(KEY_TOP_CORNER, 0)
        }
        // Lets the web content close the page; dismissAllowingStateLoss avoids an exception if the
        // close arrives after state is saved.
        webUI.setWebViewContainerCallback(object : WebViewContainerCallback {
            override fun closeWebView() {
                dismissAllowingStateLoss()
            }
        })
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Returns without touching the container when the fragment is no longer attached to an
        // activity.
        val activity = activity ?: return
        webUI.onActivityCreated(activity)
    }

    override fun dialogHeight(): Int {
        // The percentage is scaled against the full screen height. For example, a 2000 px screen
        // with heightP 60 gives 2000 * 60 / 100 = 1200 px.
        return (ScreenUtils.getScreenHeight() * heightP / 100f).toInt()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout from getLayoutResId, and the binding is only bound
        // onto that view.
        val view = super.onCreateView(inflater, container, savedInstanceState)
        view?.also {
            binding = FragmentBottomWebBinding.bind(it)
        }
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.also {
            it.layoutTitleBar?.also {
                // The title bar is shown only when a non-empty title was passed; the default empty
                // title hides it.
                it.root.visibleOrGone(title.isNotEmpty())
                it.tvTitle.text = title
                it.ivTitleLeftIcon.setOnClickListener(BottomWebFragmentCloseClickListener(this))
            }
        }
        binding?.floatBack?.also {
            it.visibleOrGone(showBack)
        }
        // A radius of 0, the default, leaves the layout's own corners unchanged.
        if (topCorner != 0) {
            binding?.root?.setTopLeftRadius(topCorner)
            binding?.root?.setTopRightRadius(topCorner)
        }
    }

    override fun bind() {
        binding?.floatBack?.setOnClickListener {
            // Delegates to the host activity's back handling instead of dismissing the dialog
            // directly.
            activity?.onBackPressed()
        }
    }

    override fun initViews() {
        binding?.also {
            // The URL is loaded only when the binding exists, that is, after onCreateView has
            // bound the view.
            webUI.bindView(it.refreshLayout, it.webView, null)
            webUI.setUrl(url)
        }
    }

    companion object {

        private const val KEY_URL = "key_url"
        private const val KEY_HEIGHT = "key_height_p"
        private const val KEY_TITLE = "key_title"
        private const val KEY_SHOW_BACK = "key_show_back"
        private const val KEY_TOP_CORNER = "key_top_corner"

        /**
         * @param heightP 占屏幕高度百分比；示例传入60；表示高度为屏幕高度的60%
         * @param topCorner 顶部圆角
         */
        fun newInstance(
            url: String,
            heightP: Float = 60f,
            title: String = "",
            showBack: Boolean = true,
            topCorner: Int = 0
        ): BottomWebFragment {
            val fragment = BottomWebFragment()
            val args = Bundle().also {
                // Client info is appended once, here, so start and newInstance callers pass the
                // bare URL.
                it.putString(KEY_URL, WebTools.appendClientInfo(url))
                it.putFloat(KEY_HEIGHT, heightP)
                it.putString(KEY_TITLE, title)
                it.putBoolean(KEY_SHOW_BACK, showBack)
                it.putInt(KEY_TOP_CORNER, topCorner)
            }
            fragment.arguments = args
            return fragment
        }

        /**
         * @param heightP 占屏幕高度百分比；示例传入60；表示高度为屏幕高度的60%
         * @param topCorner 顶部圆角
         */
        fun start(
            context: Context,
            url: String,
            heightP: Float = 60f,
            title: String = "",
            showBack: Boolean = true,
            topCorner: Int = 0
        ) {
            // Shown under a fixed tag, so every instance shares the same tag.
            newInstance(url, heightP, title, showBack, topCorner)
                .show(context, "BottomWebFragment")
        }
    }
}
