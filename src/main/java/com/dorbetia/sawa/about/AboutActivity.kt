/*
 * About screen that shows the app name with a fixed version, checks for an update, and opens the
 * user agreement and privacy pages. The binding is created lazily on first use. A successful
 * update check hands the result to CheckAppUpdateDialog.
 */
package com.dorbetia.sawa.about

import android.os.Bundle
import android.view.LayoutInflater
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.base.Action2
import com.dorbetia.pk.arab.base.BaseActivity
import com.dorbetia.pk.arab.bean.AppUpdateInfo
import com.dorbetia.pk.arab.databinding.ActivityAboutBinding
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.regularization.RegularizationUtils
import com.blankj.utilcode.util.BarUtils

class AboutActivity : BaseActivity() {

    // Inflated reflectively on first access; also installs the root as content view
    private val binding by lazy(LazyThreadSafetyMode.NONE) {
        val inflated = ActivityAboutBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityAboutBinding
        setContentView(inflated.root)
        inflated
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The first access to binding runs the lazy block, which inflates the layout and sets its
        // root as the content view; this call then sets that same root again.
        setContentView(binding.root)
        initView()
        bindListener()
    }

    private fun initView() {
        BarUtils.setStatusBarLightMode(this, true)
        // The version text is a fixed string, separate from the number compared in the update
        // check below.
        binding.tvVersion.text = "${getString(R.string.app_name)} 3.3.38"
    }

    private fun bindListener() {
        binding.flUpdate.setAntiShakeListener {
            ApiTools.App.checkUpdate(add(Action2<Int, AppUpdateInfo?> { code, info ->
                if (code == 0 && null != info && info.versionCode > 30338) {
                    CheckAppUpdateDialog.create(info).show(this@AboutActivity, "checkAppUpdateDialog")
                } else {
                    Toasty.showShort(getString(R.string.about_update_failed))
                }
            }))
        }
        binding.flServer.setAntiShakeListener {
            // Opens the user agreement address from RegularizationUtils, titled with the localized
            // server-terms title.
            Navigator.defaultHandle(
                this,
                RegularizationUtils.userAgreement,
                getString(R.string.about_server_title)
            )
        }

        binding.flPrivacy.setAntiShakeListener {
            Navigator.defaultHandle(
                this,
                RegularizationUtils.privacy,
                getString(R.string.about_privacy_title)
            )
        }
        // Back uses a plain click listener and closes only this screen.
        binding.ivBack.setOnClickListener { finish() }
    }
}
