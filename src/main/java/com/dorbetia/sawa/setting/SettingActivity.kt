/*
 * Settings screen with rows for changing the password, deleting the account and logging out, plus
 * a toolbar icon that closes it. onCreate builds the layout through the lazy binding and wires
 * each row's click. Every row click first reports an analytics event, then opens the matching
 * screen or logs out.
 */
package com.dorbetia.sawa.setting

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dorbetia.pk.arab.databinding.ActivityUserSettingBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.sawa.account.ModifyPasswordActivity
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.delete.AccountDeleteInfoActivity
import com.dorbetia.sawa.login.LoginActivity2
import com.dorbetia.sawa.login.LoginSaDataUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SettingActivity: Hilt_SettingActivity() {
    // Inflating the binding also sets it as the content view
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityUserSettingBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading binding runs the lazy initializer first, so the views exist before the listeners
        // below are set.
        setContentView(binding.root)
        binding.toolbar.setRightIconOnClickListener{
            finish()
        }
        // The change-password row is forced visible, whatever the layout declares.
        binding.itemChangePassword.visibleOrGone(true)
        binding.itemChangePassword.setOnClickListener {
            LoginSaDataUtils.reportPersonalSetupPageClick("点击修改密码")
            EventReporter.get().create("Mine_click_EditPassword").report()
            startActivity(Intent(this, ModifyPasswordActivity::class.java))
        }
        // This row only opens the deletion info screen; nothing is changed on the account here.
        binding.itemDeleteAccount.setOnClickListener {
            LoginSaDataUtils.reportPersonalSetupPageClick("点击注销账号")
            startActivity(Intent(this, AccountDeleteInfoActivity::class.java))
        }
        binding.itemLogout.setOnClickListener {
            LoginSaDataUtils.reportPersonalSetupPageClick("点击退出登录")
            // The account is logged out before the login screen starts, and the logout event is
            // sent after that.
            AccountManager.get().loginOut()
            LoginActivity2.initStart(this, null)
            EventReporter.get().create("Mine_click_Logout").report()
        }
    }
}
