/*
 * Opens DiamondActivity at once and finishes itself, so the wallet entry lands on the diamond
 * screen.
 */
package com.dorbetia.pk.arab.ui.wallet

import android.content.Intent
import android.os.Bundle

import com.dorbetia.sawa.pay.ui.DiamondActivity

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyWalletActivity: Hilt_MyWalletActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        startActivity(Intent(this, DiamondActivity::class.java))
        finish()
    }
}
