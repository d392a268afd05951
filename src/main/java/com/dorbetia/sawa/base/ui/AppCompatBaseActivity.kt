package com.dorbetia.sawa.base.ui

import android.os.Bundle
import androidx.annotation.StyleRes
import androidx.appcompat.app.AppCompatActivity
import com.dorbetia.sawa.base.R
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
}
