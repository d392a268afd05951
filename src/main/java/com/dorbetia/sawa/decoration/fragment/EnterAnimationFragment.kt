/*
 * Shows entrance-animation decorations in a two-column grid loaded through DecorationViewModel,
 * with pull-to-refresh and a reload whenever DecorationMallActivity's shared update signal names
 * this tab. Every load turns the spinner on, and the list or error observer turns it off. Tapping
 * an item opens a buy or preview dialog, or for gifting, stores the item and opens the friend
 * picker, whose result reopens the buy dialog with the chosen user. An item id given to
 * newInstance is scrolled into view only if it is in the first list delivered.
 */
package com.dorbetia.sawa.decoration.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.pk.arab.databinding.FragmentEnterAnimationBinding
import com.dorbetia.pk.arab.ui.friends.FriendListActivity
import com.dorbetia.pk.arab.ui.friends.FriendMode
import com.dorbetia.pk.arab.ui.friends.FriendType
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.decoration.DecorationMallActivity
import com.dorbetia.sawa.decoration.adapter.DecorationMallAdapter
import com.dorbetia.sawa.decoration.bean.DecorationMallItem
import com.dorbetia.sawa.decoration.dialog.BuyDecorationDialog
import com.dorbetia.sawa.decoration.dialog.EnterAnimPreviewDialog
import com.dorbetia.sawa.decoration.viewmodel.DecorationViewModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class EnterAnimationFragment : Hilt_EnterAnimationFragment(),
    Lazyable {
    val binding: FragmentEnterAnimationBinding by FragmentViewBindingDelegate(this) {
        FragmentEnterAnimationBinding.inflate(layoutInflater)
    }
    private var adapter: DecorationMallAdapter? = null
    /**
     * Item id to scroll to, where 0 means none; updateItems resets it after the first list, so the
     * jump happens at most once.
     */
    private var selectId = 0
    val decorationViewModel: DecorationViewModel by viewModels()
    /**
     * Item being gifted, held while the friend picker is open; it is cleared only when a user
     * comes back with it.
     */
    private var giftItem:DecorationMallItem? = null
    companion object {
        /**
         * The id is stored under "key_select_id" and read back in onCreate.
         */
        fun newInstance(selectId: Int = 0): EnterAnimationFragment {
            val fragment = EnterAnimationFragment()
            val bundle = Bundle()
            bundle.putInt("key_select_id", selectId)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * The spinner is set before the call; only the list or error observer registered in
     * onViewCreated clears it.
     */
    fun request() {
        binding.swipeRefreshLayout.isRefreshing = true
        decorationViewModel.getApproachList()
    }

    override fun lazyInit() {
        request()
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // 18 must match the request code passed in onClickGiveAway. A cancelled pick or a missing
        // user leaves giftItem set.
        if (requestCode == 18 && resultCode == Activity.RESULT_OK) {
            val user = data?.getParcelableExtra<AccountInfo>("user")
            val item = giftItem
            if (user != null && item != null) {
                // Same dialog as showBuyDialog, but with the picked user instead of null.
                BuyDecorationDialog.show(childFragmentManager, DecorationMallActivity.Tab.ENTER_ANIMATION,item, user)
                giftItem = null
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
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter and grid are built only when context is non-null; otherwise adapter stays
        // null and updateItems returns early.
        context?.let { context ->
            adapter = DecorationMallAdapter(DecorationMallActivity.Tab.ENTER_ANIMATION).apply {
                listener = object : DecorationMallAdapter.Listener {
                    override fun showBuyDialog(item: DecorationMallItem) {
                        BuyDecorationDialog.show(childFragmentManager, DecorationMallActivity.Tab.ENTER_ANIMATION,item, null)
                    }

                    override fun showPreviewDialog(item: DecorationMallItem) {
                        EnterAnimPreviewDialog.show(childFragmentManager, item)
                    }

                    override fun onClickGiveAway(item: DecorationMallItem) {
                        // Stored first because the picker's result arrives in onActivityResult
                        // without the item.
                        giftItem = item
                        val intent = FriendListActivity.getIntent(context,
                            FriendType.Friend,
                            FriendMode.Gift
                        )
                        startActivityForResult(intent, 18)
                    }
                }
            }
            binding.recyclerView.apply {
                setHasFixedSize(true)
                layoutManager = RTLGridLayoutManager(context, 2)
                adapter = this@EnterAnimationFragment.adapter
                (itemAnimator as DefaultItemAnimator).supportsChangeAnimations = false
            }
        }
        binding.swipeRefreshLayout.setOnRefreshListener {
            binding.swipeRefreshLayout.isRefreshing = true
            decorationViewModel.getApproachList()
        }

        decorationViewModel.approachListLiveData.observe(viewLifecycleOwner, object :
            DefaultObserver<List<DecorationMallItem>> {
            override fun onChange(t: List<DecorationMallItem>) {
                binding.swipeRefreshLayout.isRefreshing = false
                updateItems(t)
            }
        })
        // On failure only the spinner stops; the items already shown stay.
        decorationViewModel.approachListLiveData.errorLiveData.observe(viewLifecycleOwner,
            object : DefaultObserver<Throwable?> {
                override fun onChange(t: Throwable?) {
                    binding.swipeRefreshLayout.isRefreshing = false
                }
            })

        DecorationMallActivity.updateDecorationLiveData.observe(viewLifecycleOwner, object : DefaultObserver<DecorationMallActivity.Tab> {
            override fun onChange(tab: DecorationMallActivity.Tab) {
                // The signal is shared by every tab, so only ENTER_ANIMATION triggers a reload
                // here.
                if (tab == DecorationMallActivity.Tab.ENTER_ANIMATION) {
                    request()
                }
            }
        })
    }

    private fun updateItems(list: List<DecorationMallItem>) {
        val adapter = adapter ?: return
        // Position of the item preselected through the arguments, -1 if absent
        var position = -1
        // Index of the current item. With selectId 7 and item ids [3, 7, 9], the loop stops at
        // target 1, so position becomes 1.
        var target = 0
        for (item in list) {
            if (selectId == item.itemId) {
                position = target
                break
            }
            target++
        }
        // Cleared whether or not a match was found, so later refreshes never jump again.
        selectId = 0
        adapter.setItems(list)
        if (position >= 0) {
            // The idle handler waits until the main queue has no pending messages before
            // scrolling. Returning false removes it after one run.
            Looper.myQueue().addIdleHandler {
                binding.recyclerView.scrollToPosition(position)
                false
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
