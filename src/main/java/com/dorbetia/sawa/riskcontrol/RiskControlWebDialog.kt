/*
 * Full-screen dialog that hosts the shared RiskControlManager web view and replaces it with a
 * reload error state when loading fails. The web view joins the dialog's container when the window
 * attaches and leaves it on detach. Reload and back actions are passed to callbacks from the
 * caller.
 */
package com.dorbetia.sawa.riskcontrol

import android.app.Activity
import android.os.Bundle
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentRiskControlWebBinding
import com.dorbetia.sawa.base.dialog.FullScreenDialog
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.base.zpbaseui.widget.CommonStateLayout
import com.blankj.utilcode.util.KeyboardUtils

class RiskControlWebDialog(val activity: Activity) : FullScreenDialog(activity) {
    companion object {
        /**
         * Fields are set before show because onCreate reads webState during the first show. Cancel
         * and outside touch are disabled, so the dialog stays open until closed in code.
         */
        fun start(
            activity: Activity,
            webState: Int,
            onRefresh: () -> Unit,
            goBack: () -> Unit
        ): RiskControlWebDialog {
            val dialog = RiskControlWebDialog(activity)
            dialog.webState = webState
            dialog.refreshFunc = onRefresh
            dialog.goBackFunc = goBack
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            dialog.show()
            return dialog
        }
    }

    var webState: Int = 0
    var refreshFunc: (() -> Unit)? = null
    var goBackFunc: (() -> Unit)? = null

    val attachActivity: Activity
        get() = activity

    /**
     * Inflating also sets the content view, so whichever access comes first, onCreate or
     * onAttachedToWindow, installs the layout.
     */
    val binding: FragmentRiskControlWebBinding by lazy(LazyThreadSafetyMode.NONE) {
        FragmentRiskControlWebBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    /**
     * Moves the shared web view into this container; onDetachedFromWindow undoes this.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        RiskControlManager.attachToViewTree(binding.containerWeb)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        KeyboardUtils.hideSoftInput(activity)
        // Shows the web container again and hides the error before asking the caller to reload.
        binding.state.setOnButtonClick {
            binding.containerWeb.visibleOrGone(true)
            binding.state.visibleOrGone(false)
            refreshFunc?.invoke()
        }
        binding.floatBack.setAntiShakeListener {
            goBackFunc?.invoke()
        }
        // Apply the page state reported before the dialog was shown: -1 = load error, 1 = back button visible
        when (webState) {
            -1 -> onWebError()
            1 -> showWebBack(true)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        RiskControlManager.detachFromViewTree()
    }

    /**
     * Hides the web content and shows a no-network state whose button triggers the reload handler.
     */
    fun onWebError() {
        binding.containerWeb.visibleOrGone(false)
        binding.state.visibleOrGone(true)
        binding.state.setState(CommonStateLayout.State.NoNetworkState(text = context.getString(R.string.network_err), button = context.getString(R.string.reload)))
    }

    fun showWebBack(show: Boolean) {
        post {
            binding.floatBack.visibleOrGone(show)
        }
    }
}
