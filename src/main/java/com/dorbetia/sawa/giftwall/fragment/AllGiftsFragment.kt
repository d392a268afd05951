/*
 * Shows a user's received gifts in a four-column right-to-left grid, with text headers that span
 * whole rows. The user id goes into the arguments in newInstance, is read back in onCreate, and
 * reaches MyPresentViewModel through a factory in onViewCreated. Loading starts from lazyInit, and
 * updates from the view model's stateLiveData go to stateObserver. Pull-to-refresh is handled by a
 * separate listener given this fragment.
 */
package com.dorbetia.sawa.giftwall.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.dorbetia.pk.arab.bean.ReceivedPresent
import com.dorbetia.pk.arab.databinding.FragmentAllGiftsBinding
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.ui.LazyFragment
import com.dorbetia.sawa.profile.GiftViewBinder
import com.dorbetia.sawa.profile.ShapeTextHeaderViewHolder
import com.dorbetia.sawa.widget.DefaultContentPanelAdapter
import com.drakeet.multitype.MultiTypeAdapter

class AllGiftsFragment: LazyFragment() {
    /**
     * Inflated by the delegate with the fragment's own layoutInflater and no parent container;
     * onCreateView returns its root.
     */
    val binding: FragmentAllGiftsBinding by FragmentViewBindingDelegate(this) {
        FragmentAllGiftsBinding.inflate(layoutInflater)
    }
    /**
     * Stays 0 when the fragment has no arguments, because getInt returns 0 for a missing key.
     */
    var uid: Int = 0
    /**
     * Assigned in onViewCreated; lazyInit calls loadData on it, so it must already be set.
     */
    lateinit var viewModel: MyPresentViewModel
    /**
     * The span lookup and the recycler view share this one adapter, so getSpanSize reads the same
     * mixed list of String headers and ReceivedPresent gifts that is displayed.
     */
    val adapter = MultiTypeAdapter()
    val stateObserver: Observer<ViewState> = AllGiftsFragmentStateObserver(this)

    override fun lazyInit() {
        viewModel.loadData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            uid = it.getInt(ARGS_KEY_UID)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?): View = binding.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            // The factory carries uid so the view model is built for this user, scoped to this
            // fragment.
            viewModel = ViewModelProvider(this, UidModelFactory(uid))[MyPresentViewModel::class.java]

            binding.layoutContentPanel.setAdapter(DefaultContentPanelAdapter())

            val layoutManager = RTLGridLayoutManager(it, 4)
            // Header strings span the full row; gifts take one cell each
            layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Example: items [header, g1, g2, g3, g4, g5] give the header a full row, then
                    // g1 to g4 fill the next row and g5 sits alone below.
                    return if (adapter.items[position] is String) 4 else 1
                }
            }
            binding.recyclerView.layoutManager = layoutManager

            // Each item type needs a registered binder; String is the same type getSpanSize treats
            // as a header.
            adapter.register(String::class.java, ShapeTextHeaderViewHolder())
            adapter.register(ReceivedPresent::class.java, GiftViewBinder())
            binding.recyclerView.adapter = adapter
        }

        binding.swipeRefresh.setOnRefreshListener(AllGiftsFragmentRefreshListener(this))
        // Subscribes stateObserver to the view model's state, so viewModel must be assigned before
        // this line.
        observe(viewModel.stateLiveData, stateObserver)
    }

    companion object {
        private const val ARGS_KEY_UID = "key_uid"
        /**
         * Stores uid under ARGS_KEY_UID, so onCreate can read it back even after the fragment is
         * recreated.
         */
        fun newInstance(uid: Int): AllGiftsFragment {
            val fragment = AllGiftsFragment()
            fragment.arguments = Bundle().apply {
                putInt(ARGS_KEY_UID, uid)
            }
            return fragment
        }
    }
}
