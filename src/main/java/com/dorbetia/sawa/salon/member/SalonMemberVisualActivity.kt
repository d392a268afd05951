/*
 * Member page of a salon. onCreate wires the toolbar, date, go-to-salon and reward texts to
 * listeners built with this activity. It then observes the dashboard with its error and loading
 * streams, plus the risk info, settlement and sign-up streams, before calling viewModel.load().
 * Pull-to-refresh calls the same load.
 */
package com.dorbetia.sawa.salon.member

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import androidx.activity.viewModels
import com.dorbetia.pk.arab.databinding.ActivitySalonMemberVisualBinding
import com.dorbetia.sawa.salon.SalonSaUtils
import com.dorbetia.sawa.widget.DefaultContentPanelAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * A salon member's own page: weekly coins and reward level, the daily income table, risk notices,
 * and a menu to read the rules or leave the salon.
 */
@AndroidEntryPoint
class SalonMemberVisualActivity : Hilt_SalonMemberVisualActivity() {

    /**
     * No locking; inflated on first read, which is setContentView in onCreate.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySalonMemberVisualBinding.inflate(layoutInflater)
    }
    val viewModel by viewModels<SalonMemberVisualViewModel>()

    /**
     * Background of the income rows of MVP days.
     */
    val mvpBackgroundDrawable: Drawable by lazy { ColorDrawable(Color.parseColor("#1AFFB23F")) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setLeftIconOnClickListener(SalonMemberVisualFinishListener(this))
        binding.toolbar.setRightIconOnClickListener(SalonMemberVisualMenuClickListener(this))
        binding.date.setOnClickListener(SalonMemberVisualDateClickListener(this))
        binding.btnGotoSalon.setOnClickListener(SalonMemberVisualJoinRoomListener(this))
        binding.tvWeeklyReward.setOnClickListener(SalonMemberVisualRewardExplainListener(this))
        binding.layoutRefresh.setOnRefreshListener { viewModel.load() }
        binding.layoutPanel.adapter = DefaultContentPanelAdapter().also {
            it.retryTask = SalonMemberVisualReloadRunnable(this)
        }

        viewModel.dashboardLiveData.observe(this, SalonMemberVisualDashboardObserver(this))
        viewModel.dashboardLiveData.errorLiveData.observe(this, SalonMemberVisualErrorObserver(this))
        viewModel.dashboardLiveData.loadingLiveData.observe(this, SalonMemberVisualLoadingObserver(this))
        viewModel.riskInfoLV.observe(this, SalonMemberVisualRisksObserver(this))
        viewModel.settleLiveData.observe(this, SalonMemberVisualSettleObserver(this))
        viewModel.gotoSalonSignUpLiveData.observe(this, SalonMemberVisualSignUpObserver(this))

        // The first load starts only after all observers are registered; the page view is tracked
        // right after, with a fixed page label.
        viewModel.load()
        SalonSaUtils.trackMySalonPageView("成员")
    }
}
