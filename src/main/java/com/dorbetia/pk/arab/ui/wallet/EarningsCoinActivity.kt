/*
 * Shows the user's coin earnings. onCreate inflates the lazy binding, wires the click handlers and
 * observes coinLiveData through EarningsCoinInfoObserver, and onResume asks the view model for
 * coin data each time the screen returns. The public updateUserView redraws the non-anchor layout
 * and fills the total. Taps open the bills screen filtered to gold coins, the diamond screen from
 * either diamond button, or the exchange page when exchangeUrl is set.
 */
package com.dorbetia.pk.arab.ui.wallet

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity

import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ActivityEarningsCoinBinding
import com.dorbetia.pk.arab.ui.splash.BillsActivity
import com.dorbetia.pk.arab.ui.wallet.bean.AnchorBaseInfo
import com.dorbetia.pk.arab.ui.wallet.bean.CoinBountyMsg
import com.dorbetia.pk.arab.ui.wallet.viewmodel.WalletViewModel
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.sawa.base.extension.updateLayoutInflater
import com.dorbetia.sawa.config.SysProperties
import com.dorbetia.sawa.pay.ui.DiamondActivity
import com.blankj.utilcode.util.BarUtils

import kotlin.LazyThreadSafetyMode

class EarningsCoinActivity : AppCompatActivity() {
    private val viewModel: WalletViewModel by viewModels()

    /**
     * Public and nullable; rewardClick treats null and empty alike and ignores the tap.
     */
    var exchangeUrl : String? = null
    /**
     * NONE mode does no locking; the first read inflates the layout and also sets it as the
     * content view.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEarningsCoinBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }

    private fun bindListener() {
        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.llCoinDetail.setOnClickListener {
            startActivity(Intent(this, BillsActivity::class.java).putExtra(BillsActivity.FROM, BillsActivity.FROM_GOLD_COIN))
        }
        binding.btDiamond1.setOnClickListener(diamondClick)
        binding.btDiamond2.setOnClickListener(diamondClick)
        binding.btRewardDetail.setOnClickListener(rewardClick)
        binding.flAnchorReward.setOnClickListener(EarningsCoinRewardListener(this))
    }

    /**
     * Property initializers run at construction, so this listener exists before bindListener uses
     * it in onCreate. Both diamond buttons share it and open the same screen.
     */
    private val diamondClick = View.OnClickListener {
        startActivity(Intent(this, DiamondActivity::class.java))
    }

    private val rewardClick = View.OnClickListener {
        if (!TextUtils.isEmpty(exchangeUrl)) {
            Navigator.defaultHandle(this, exchangeUrl!!, getString(R.string.conversion_label))
        }
    }

    private fun initData() {
        viewModel.coinLiveData.postValue(CoinBountyMsg(1000, "https://sports.sina.com.cn/", AnchorBaseInfo(1,234,1)))
    }

    private fun observe() {
        // An anchor settled by amount (settle type 1) gets the anchor panel; any other data goes to
        // updateUserView.
        viewModel.coinLiveData.observe(this, EarningsCoinInfoObserver(this))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before binding is first read below, so the lazy inflation uses layoutInflater as it
        // stands after this call.
        updateLayoutInflater()
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        BarUtils.setStatusBarLightMode(this, true)
        bindListener()
        observe()

    }

    override fun onResume() {
        super.onResume()
        // Requested on every resume, so it runs again after returning from the bills, diamond or
        // exchange screens opened here.
        viewModel.getCoin()
    }

    fun updateUserView(coinMsg: CoinBountyMsg, showReward: Boolean) {
        binding.tvAnchorTitle.visibility = View.GONE
        binding.clAnchor.visibility = View.GONE
        binding.flDiamond2.visibility = View.VISIBLE
        // The reward entry needs both the caller's flag and a non-empty anchorRewardUrl; otherwise
        // it stays hidden.
        if (showReward && !TextUtils.isEmpty(SysProperties.anchorRewardUrl.get())) {
            binding.flAnchorReward.visibility = View.VISIBLE
        }else {
            binding.flAnchorReward.visibility = View.GONE
        }
        if (coinMsg.anchorInfo == null) {
            binding.tvTotalCoin.text = coinMsg.bountyUse.toString()
        }else {
            // The total adds the anchor's settled bounty to the usable bounty, so bountyUse 1000
            // and bountySettle 200 show 1200.
            binding.tvTotalCoin.text = (coinMsg.bountyUse + coinMsg.anchorInfo!!.bountySettle).toString()
        }
    }
}
