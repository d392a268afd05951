/*
 * A popup window that shows a web page over the lower part of the screen at 60% of its height. All
 * setup runs in init: the URL gets client info appended and is handed to a web container, and the
 * container is bound to the inflated refresh layout and web view. Action-bar options parsed from
 * the raw URL choose between a coloured action bar with title and back arrow or a plain close
 * button. Both the close controls and the container's close callback dismiss the popup, while back
 * presses are forwarded to the container.
 */
package com.dorbetia.pk.arab.ui.web

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.base.BasePopupWindow
import com.dorbetia.pk.arab.base.IOnBackPressed
import com.lorrelix.baselibrary.utils.AppUtils

class WebPopupWindow(
    val activity: FragmentActivity,
    url: String,
    title: String
): BasePopupWindow(activity), IOnBackPressed {
    private val mWebUI: WebUI = WebViewContainer()
    init {
        // Both a URL and a title are required; if either is empty, none of the setup below runs.
        if (url.isNullOrEmpty() || title.isNullOrEmpty()) {
            dismiss()
        } else {
            mWebUI.setUrl(WebTools.appendClientInfo(url))
            enableDarkTheme(false)
            animationStyle = R.style.AnimBottomPopup
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val root = LayoutInflater.from(activity).inflate(R.layout.web_popup_window_layout, null)
            contentView = root
            width = LinearLayout.LayoutParams.MATCH_PARENT
            // Height is 60% of the screen. For example, a 2000 px screen gives 2000 * 0.6 = 1200
            // px, and the width spans the parent.
            height = (AppUtils.getScreenHeight(activity) * 0.6f).toInt()
            isOutsideTouchable = true

            val refreshLayout = root.findViewById<SwipeRefreshLayout>(R.id.web_layout)
            val webView = root.findViewById<WebView>(R.id.web_view)

            mWebUI.bindView(refreshLayout, webView, null)

            // Parsed from the URL as passed in, not the one with client info appended, so the
            // action-bar options come from the caller's URL.
            val params: WebTools.WebViewActionBarParams = WebTools.parseParams(url)
            val actionBar = root.findViewById<View>(R.id.action_bar)
            val close = root.findViewById<ImageView>(R.id.close)
            close.setOnClickListener { dismiss() }

            // When the action bar is shown it takes over closing, so the separate close icon is
            // hidden and the colours come from the parsed options.
            if (params.show) {
                close.visibility = View.GONE
                actionBar.visibility = View.VISIBLE
                val tvTitle = actionBar.findViewById<TextView>(R.id.title)
                val back = actionBar.findViewById<ImageView>(R.id.back)
                tvTitle.text = title
                tvTitle.setTextColor(params.title)
                back.setOnClickListener { dismiss() }
                back.setColorFilter(params.back)
                actionBar.setBackgroundColor(params.actionbar)
                // The elevation option is in dp and converted to pixels here.
                actionBar.elevation = AppUtils.dip2px(BaseApp.sApp, params.elevation).toFloat()
            } else {
                // Without an action bar, the close icon depends only on the showBack option.
                close.visibility = if (params.showBack) View.VISIBLE else View.GONE
                actionBar.visibility = View.GONE
            }

            mWebUI.setWebViewContainerCallback(object :WebViewContainerCallback{
                override fun closeWebView() {
                    dismiss()
                }
            })
            mWebUI.onActivityCreated(activity)
        }
    }

    /**
     * Returns the container's answer, so the caller learns whether the web content consumed the
     * back press.
     */
    override fun onBackPressed(): Boolean {
        return mWebUI.onBackPressed()
    }
}
