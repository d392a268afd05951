/*
 * Shows level frame decoration items in a two-column grid, loaded through DecorationViewModel's
 * headdress list. The list reloads on pull-to-refresh, from the lazyInit hook, or when
 * DecorationMallActivity announces a LEVEL_FRAME update. request turns the refresh spinner on, and
 * the list or error observer turns it off. An optional preselected item id comes in through the
 * newInstance arguments, is applied to the first list that contains it, and is then cleared.
 * Gifting goes through FriendListActivity with request code 17, and the clicked item is held in
 * giftItem until a user comes back and BuyDecorationDialog opens for that user.
 */
package com.dorbetia.sawa.decoration.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator

import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.pk.arab.databinding.FragmentLevelFrameBinding
import com.dorbetia.pk.arab.ui.friends.FriendListActivity
import com.dorbetia.pk.arab.ui.friends.FriendMode
import com.dorbetia.pk.arab.ui.friends.FriendType
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.decoration.DecorationMallActivity
import com.dorbetia.sawa.decoration.adapter.DecorationMallAdapter
import com.dorbetia.sawa.decoration.bean.DecorationMallItem
import com.dorbetia.sawa.decoration.dialog.BuyDecorationDialog
import com.dorbetia.sawa.decoration.viewmodel.DecorationViewModel

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LevelFrameFragment : Hilt_LevelFrameFragment() {
    /**
     * The layout is inflated without a parent container, and its root is what onCreateView
     * returns.
     */
    val binding by FragmentViewBindingDelegate(this) {
        FragmentLevelFrameBinding.inflate(layoutInflater)
    }

    private val decorationViewModel by viewModels<DecorationViewModel>()

    /**
     * Stays null if onViewCreated finds no context, and updateItems does nothing while it is null.
     */
    private var adapter: DecorationMallAdapter? = null

    /**
     * Item id to highlight and scroll to. It is reset to 0 once the first list has been applied.
     */
    private var selectId = 0
    /**
     * Holds the item waiting for a gift recipient between onClickGiveAway and onActivityResult.
     */
    private var giftItem: DecorationMallItem? = null

    companion object {
        /**
         * Stores selectId under key_select_id so onCreate can read it back. Because it lives in
         * the arguments Bundle, it survives fragment recreation.
         */
        fun newInstance(selectId: Int = 0): LevelFrameFragment {
            return LevelFrameFragment().apply {
                arguments = Bundle().apply {
                    putInt("key_select_id", selectId)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            selectId = it.getInt("key_select_id", 0)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { context ->
            adapter = DecorationMallAdapter(DecorationMallActivity.Tab.LEVEL_FRAME).apply {
                listener = object : DecorationMallAdapter.Listener {
                    override fun onClickGiveAway(item: DecorationMallItem) {
                        giftItem = item
                        // The picked friend comes back to onActivityResult under request code 17.
                        startActivityForResult(
                            FriendListActivity.getIntent(
                                context,
                                FriendType.Friend,
                                FriendMode.Gift
                            ),
                            17
                        )
                    }

                    override fun showBuyDialog(item: DecorationMallItem) {
                        // Opens the dialog with no recipient, unlike the gift path in
                        // onActivityResult, which passes the chosen user.
                        BuyDecorationDialog.show(
                            childFragmentManager,
                            DecorationMallActivity.Tab.LEVEL_FRAME,
                            item,
                            null
                        )
                    }

                    override fun showPreviewDialog(item: DecorationMallItem) {}

                }
            }
            // Change animations are switched off so that rebinding a changed item does not
            // cross-fade.
            binding.recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = RTLGridLayoutManager(context, 2)
                // Qualified with the fragment because inside apply, a bare adapter would refer to
                // the RecyclerView's own property.
                adapter = this@LevelFrameFragment.adapter
                (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener { request() }
        decorationViewModel.headdressListLiveData.observe(viewLifecycleOwner, object : DefaultObserver<List<DecorationMallItem>> {
            override fun onChange(items: List<DecorationMallItem>) {
                binding.swipeRefreshLayout.isRefreshing = false
                updateItems(items)
            }
        })
        // On failure the spinner stops, but the items already shown stay as they were.
        decorationViewModel.headdressListLiveData.errorLiveData.observe(viewLifecycleOwner, object : DefaultObserver<Throwable> {
            override fun onChange(t: Throwable) {
                binding.swipeRefreshLayout.isRefreshing = false
            }
        })

        // This stream is shared at activity level, and only LEVEL_FRAME events reload this list.
        DecorationMallActivity.updateDecorationLiveData.observe(viewLifecycleOwner, object : DefaultObserver<DecorationMallActivity.Tab> {
            override fun onChange(tab: DecorationMallActivity.Tab) {
                if (tab == DecorationMallActivity.Tab.LEVEL_FRAME) {
                    request()
                }
            }
        })
    }

    fun request() {
        binding.swipeRefreshLayout.isRefreshing = true
        decorationViewModel.getHeaddressList()
    }

    override fun lazyInit() {
        request()
    }

    private fun updateItems(list: List<DecorationMallItem>) {
        adapter?.let {
            var currentIndex = -1
            // return@run leaves the loop at the first match, so at most one item is marked
            // selected. For example, if selectId is 42 and it matches index 3, currentIndex
            // becomes 3.
            run {
                list.forEachIndexed { index, item ->
                    if (selectId == item.itemId) {
                        currentIndex = index
                        item.selected = true
                        return@run
                    }
                }
            }
            // Cleared so that later refreshes neither reselect nor scroll again.
            this.selectId = 0
            it.setItems(list)
            if (currentIndex >= 0) {
                // scroll to the preselected item once the list has been laid out
                Looper.myQueue().addIdleHandler {
                    binding.recyclerView.scrollToPosition(currentIndex)
                    // Returning false removes the idle handler after its single run.
                    false
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored, and giftItem keeps its value.
        if (requestCode == 17 && resultCode == Activity.RESULT_OK) {
            val user = data?.getParcelableExtra<AccountInfo>("user")
            val item = giftItem
            if (user != null && item != null) {
                BuyDecorationDialog.show(
                    childFragmentManager,
                    DecorationMallActivity.Tab.LEVEL_FRAME,
                    item,
                    user
                )
                // Cleared only after the dialog is shown, so a missing user or item leaves the
                // pending gift in place.
                giftItem = null
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
