package com.dorbetia.sawa.giftwall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.pk.arab.databinding.FragmentCollectRewardsBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.ui.LazyFragment
import com.dorbetia.sawa.giftwall.GiftWallManager
import com.dorbetia.sawa.giftwall.adapter.CollectRewardsAdapter
import com.dorbetia.sawa.giftwall.viewmodel.GiftWallViewModel
import com.dorbetia.sawa.widget.DefaultContentPanelAdapter

/**
 * The gift wall's reward tab: each collection task with its progress; on one's own wall a
 * finished task's reward can be claimed.
 */
class CollectRewardsFragment : LazyFragment() {
    val binding: FragmentCollectRewardsBinding by FragmentViewBindingDelegate(this) {
        FragmentCollectRewardsBinding.inflate(layoutInflater)
    }
    var uid: Int = 0
    val giftWallViewModel by viewModels<GiftWallViewModel>()
    lateinit var adapter: CollectRewardsAdapter

    override fun lazyInit() {
        binding.swipeRefresh.isRefreshing = true
        giftWallViewModel.getInfo()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uid = arguments?.getInt(ARGS_KEY_UID) ?: 0
        giftWallViewModel.init(uid)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = CollectRewardsAdapter(uid == AccountManager.get().uid)
        adapter.listener = CollectRewardsAdapter.Listener { tabId ->
            activity?.let { LoadingDialog.showDialog(it) }
            giftWallViewModel.gainAward(tabId)
        }
        binding.layoutContentPanel.adapter = DefaultContentPanelAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.adapter = adapter
        // Pulling is allowed once the first list has arrived.
        binding.swipeRefresh.isEnabled = false
        binding.swipeRefresh.setOnRefreshListener(CollectRewardsFragmentRefreshListener(this))

        giftWallViewModel.infoListLiveData.observe(viewLifecycleOwner, CollectRewardsFragmentListObserver(this))
        giftWallViewModel.infoListLiveData.errorLiveData.observe(viewLifecycleOwner, CollectRewardsFragmentRefreshDoneObserver(this))
        giftWallViewModel.gainAwardLiveData.observe(viewLifecycleOwner, CollectRewardsFragmentGainObserver(this))
        giftWallViewModel.gainAwardLiveData.errorLiveData.observe(viewLifecycleOwner, CollectRewardsFragmentErrorObserver(this))
        GiftWallManager.updateLiveData.observe(viewLifecycleOwner, CollectRewardsFragmentUidObserver(this))
    }

    fun dismissLoading() {
        activity?.let { LoadingDialog.dismissDialog(it) }
    }

    companion object {
        private const val ARGS_KEY_UID = "key_uid"

        fun newInstance(uid: Int): CollectRewardsFragment = CollectRewardsFragment().apply {
            arguments = Bundle().apply { putInt(ARGS_KEY_UID, uid) }
        }
    }
}
