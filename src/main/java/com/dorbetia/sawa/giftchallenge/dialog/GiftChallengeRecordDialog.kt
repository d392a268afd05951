/*
 * A bottom dialog listing gift challenge records, with pull-to-refresh and paged loading. It has
 * its own GiftChallengeViewModel from viewModels(), scoped to this fragment. initViews starts the
 * first refreshRecord and attaches the adapter. bind routes refresh gestures to refreshRecord and
 * adapter load-more to loadMoreRecord. observe pushes each triple from recordsLiveData into the
 * adapter and stops the refresh spinner on both success and error.
 */
package com.dorbetia.sawa.giftchallenge.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.dorbetia.pk.arab.databinding.DialogGiftChallengeRecordBinding
import com.dorbetia.sawa.base.dialog.BaseBottomDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.giftchallenge.adapter.GiftChallengeRecordAdapter
import com.dorbetia.sawa.giftchallenge.viewmodel.GiftChallengeViewModel

//赠送记录
class GiftChallengeRecordDialog : BaseBottomDialogFragment() {
    val viewModel: GiftChallengeViewModel by viewModels()
    val binding: DialogGiftChallengeRecordBinding by FragmentViewBindingDelegate(this) {
        DialogGiftChallengeRecordBinding.inflate(layoutInflater)
    }
    val adapter: GiftChallengeRecordAdapter by lazy {
        GiftChallengeRecordAdapter()
    }



    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }
    /**
     * The layout comes from the view binding returned in onCreateView, not from a resource id.
     */
    override fun getLayoutResId(): Int {
        return 0
    }

    override fun bind() {
        binding.refreshLayout.setOnRefreshListener {
            viewModel.refreshRecord()
        }
        adapter.setOnLoadMoreListener {
            viewModel.loadMoreRecord()
        }
        binding.ivBack.setOnClickListener {
            dismiss()
        }
    }

    override fun dialogHeight(): Int = 420.getDp()
    override fun initViews() {
        viewModel.refreshRecord()
        binding.rvRecord.adapter=adapter
    }

    override fun observe() {
        // The triple's three parts go straight into adapter.setData, and their meaning is set by
        // the view model and adapter. Tying observers to viewLifecycleOwner drops them with the
        // view.
        viewModel.recordsLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
            adapter.setData(it.first, it.second, it.third)
        }
        // A failed load only stops the spinner and leaves the current list as it is.
        viewModel.recordsLiveData.errorLiveData.observe(viewLifecycleOwner) {
            binding.refreshLayout.isRefreshing = false
        }
    }


}
