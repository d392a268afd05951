/*
 * Popup window at 60% of the screen height that shows a url with client info appended, inside a
 * web view with pull-to-refresh. Header options are parsed from the original url. They either show
 * a colored action bar with the given title and its own back button, or show only a floating back
 * button, or show neither. Both back buttons ask the web view to go back first and dismiss the
 * popup only when it cannot. An empty url or title skips all setup and dismisses at once.
 */
package com.dorbetia.pk.arab.ui.rank

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.base.BaseApp
import com.dorbetia.pk.arab.base.BasePopupWindow
import com.dorbetia.pk.arab.base.IOnBackPressed
import com.dorbetia.pk.arab.ui.web.WebTools
import com.lorrelix.baselibrary.utils.AppUtils

class WebPopupWindow(val activity: FragmentActivity, url: String, title: String): BasePopupWindow(activity),
    IOnBackPressed {
    private val mWebUI: WebUI = WebViewContainer()

    init {
        if (url.isNotEmpty() && title.isNotEmpty()) {
            // The loaded address carries client info, while parseParams below reads the original
            // url.
            mWebUI.setUrl(WebTools.appendClientInfo(url))
            enableDarkTheme(false)
            animationStyle = R.style.AnimationPop
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val contentView =
                LayoutInflater.from(activity).inflate(R.layout.window_web_layout, null)
            setContentView(contentView)
            width = ViewGroup.LayoutParams.MATCH_PARENT
            // For example, a 2000 px screen gives 2000 * 0.6 = 1200 px.
            height = (AppUtils.getScreenHeight(activity) * 0.6f).toInt()
            isOutsideTouchable = true  //设置外部点击关闭ppw
            mWebUI.bindView(
                contentView.findViewById<SwipeRefreshLayout>(R.id.refreshLayout),
                contentView.findViewById<WebView>(R.id.webView)
            )
            val params = WebTools.parseParams(url)
            val actionBar = contentView.findViewById<View>(R.id.action_bar)
            val floatBack =
                contentView.findViewById<ImageView>(R.id.float_back)
            floatBack.setOnClickListener {
                if (!onBackPressed()) {
                    dismiss()
                }
            }
            // When show is set, the action bar replaces the floating back button. Its title text
            // color, back icon tint, background and elevation all come from params.
            if (params.show) {
                floatBack.visibility = View.GONE
                actionBar.visibility = View.VISIBLE
                val tvTitle = actionBar.findViewById<TextView>(R.id.title)
                val ivBack = actionBar.findViewById<ImageView>(R.id.back)
                tvTitle.text = title
                tvTitle.setTextColor(params.title)
                ivBack.setOnClickListener {
                    if (!onBackPressed()) {
                        dismiss()
                    }
                }
                ivBack.setColorFilter(params.back)

                actionBar.setBackgroundColor(params.actionbar)
                // View elevation exists only from Lollipop, so older devices keep a flat bar.
                // params.elevation is in dp and is converted to px.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    actionBar.elevation = AppUtils.dip2px(BaseApp.sApp, params.elevation).toFloat()
                }
            } else {
                // Without the action bar, showBack alone decides whether any back control appears.
                floatBack.visibility = if (params.showBack) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
                actionBar.visibility = View.GONE
            }
            // Runs after bindView, so the container already holds its views.
            mWebUI.onActivityCreated(activity)
        } else {
            dismiss()
        }
    }

    /**
     * Returns true only when the web view consumed the back press; false tells the callers to
     * dismiss.
     */
    override fun onBackPressed(): Boolean {
        if (mWebUI.onBackPressed()) {
            return true
        }
        return false
    }
}
