package com.dorbetia.sawa.base.ui

import android.os.Bundle
import android.widget.Toast
import androidx.annotation.StringRes
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import com.blankj.utilcode.util.BarUtils
import com.dorbetia.sawa.base.R
import com.dorbetia.sawa.base.debug.PageDebugInfo
import com.dorbetia.sawa.base.zpbaseui.dialog.CommonLoadingDialog
import com.dorbetia.sawa.base.zpbaseui.widget.NavigationBar

/**
 * Base activity: a subclass names its theme in [getThemeId], which is set before the window is
 * made.
 */
open class AppCompatBaseActivity : AppCompatActivity() {

    /**
     * Theme applied in onCreate; 0 keeps the manifest's theme.
     */
    @StyleRes
    open fun getThemeId(): Int = 0

    /**
     * Dark status bar icons when true, light ones when false; set by a page before its content.
     */
    var isLightMode: Boolean = true
        set(value) {
            field = value
            BarUtils.setStatusBarLightMode(this, value)
        }

    /**
     * Debug info of this page, opened by the page debug kit; null when the page gives none.
     */
    open val pageDebugInfo: PageDebugInfo? get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        val themeId = getThemeId()
        if (themeId != 0) {
            setTheme(themeId)
        }
        super.onCreate(savedInstanceState)
    }

    /**
     * The page's navigation bar: the [NavigationBar] with id zpui_navigation, if the layout has
     * one.
     */
    fun getZPNavigationBar(): NavigationBar? = findViewById(R.id.zpui_navigation)

    private var loadingDialog: CommonLoadingDialog? = null

    /** Shows the full-screen loading dialog; nothing more while one already shows. */
    fun showLoadingDialog() {
        if (loadingDialog != null) return
        loadingDialog = CommonLoadingDialog().also { it.showAllowingStateLoss(supportFragmentManager, "loading") }
    }

    /** A short toast of toastMsg when given, else of the string resId. */
    fun showToast(@StringRes resId: Int = 0, toastMsg: String? = null) {
        Toast.makeText(this, toastMsg ?: getString(resId), Toast.LENGTH_SHORT).show()
    }

    fun hideLoadingDialog() {
        loadingDialog?.dismissAllowingStateLoss()
        loadingDialog = null
    }
}
