/*
 * Shows the diamond screen: it applies the status-bar settings, sets the container layout, makes
 * the back icon close the activity and puts a DiamondFragment into the container.
 */
package com.dorbetia.sawa.pay.ui

import android.os.Bundle
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.dorbetia.sawa.base.extension.updateLayoutInflater
import dagger.hilt.android.AndroidEntryPoint

/**
 * 钻石
 */
@AndroidEntryPoint
class DiamondActivity : Hilt_DiamondActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        updateLayoutInflater()
        super.onCreate(savedInstanceState)
        StatusBarUtils.setRootViewFitsSystemWindows(this, true)
        StatusBarUtils.setStatusBarDarkTheme(this, true)
        setContentView(R.layout.fragment_container)
        findViewById<ImageView>(R.id.iv_back).setOnClickListener { finish() }
        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().apply {
                add(R.id.fragment_container, DiamondFragment())
            }.commit()
        }
    }
}
