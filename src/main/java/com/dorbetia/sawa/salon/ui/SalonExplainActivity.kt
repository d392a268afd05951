/*
 * Screen that inflates its layout, gives its two reward views types 1 and 2, and asks
 * SalonViewModel for the award config. Changes to allAwardConfigLiveData go to
 * ExplainRewardObserver, and the toolbar's right icon goes to ExplainCloseClickListener. onCreate
 * runs initView, bindListener and observe in that order, so the request is sent before the
 * observer is attached.
 */
package com.dorbetia.sawa.salon.ui

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import com.dorbetia.pk.arab.databinding.ActivitySalonExplainBinding
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.salon.SalonViewModel

class SalonExplainActivity : AppCompatBaseActivity() {

    /**
     * Calls the binding's static inflate method by reflection and sets the root as content on
     * first access; the lazy uses no locking, so access it on the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        (ActivitySalonExplainBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivitySalonExplainBinding)
            .apply {
                setContentView(root)
            }
    }

    val viewModel by viewModels<SalonViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        bindListener()
        observe()
    }

    fun bindListener() {
        binding.toolbar.setRightIconOnClickListener(ExplainCloseClickListener(this))
    }

    fun initView() {
        binding.viewOwnerReward.setType(1)
        binding.viewMemberReward.setType(2)
        //拉取配置
        viewModel.reqAwardConfig()
    }

    fun observe() {
        viewModel.allAwardConfigLiveData.observe(this, ExplainRewardObserver(this))
    }

}
