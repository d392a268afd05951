/*
 * Shows a user's medals in a four-column right-to-left grid, with pull-to-refresh and a content
 * panel that switches between content, empty and error states. onCreate reads the target uid from
 * the arguments and checks whether it belongs to the signed-in user, which sets both the query
 * type and the helper's title flag. request() starts the load through MedalViewModel, and the
 * resulting state drives the panel and hands the list to MedalHelper. The helper's output is
 * observed into the adapter's observer, and tapping a medal opens MedalDialog for the same uid.
 */
package com.dorbetia.sawa.medal

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.extension.safeGetInt
import com.dorbetia.sawa.viewmodel.MedalViewModel
import com.dorbetia.sawa.widget.DefaultContentPanelAdapter
import com.dorbetia.sawa.widget.item.GridLayoutItemDecoration
import kotlinx.android.synthetic.main.fragment_my_medal.*

class MyMedalFragment : BaseFragment() {
    val medalViewModel: MedalViewModel by lazy {
        ViewModelProvider(this).get(MedalViewModel::class.java)
    }
    // Zero when the arguments hold no UID, which is also newInstance's default.
    private var uid: Int = 0
    val adapter = MyMedalAdapter()
    private val medalHelper = MedalHelper()
    private var isSelf: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        uid = arguments.safeGetInt(UID, 0)
        // isSelf has to be set here, before onViewCreated, because request() and the retry task
        // both choose the query type from it.
        isSelf = AccountManager.get().uid == uid
        medalHelper.showTitle = isSelf
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_my_medal, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let {
            recyclerView.setHasFixedSize(true)
            recyclerView.layoutManager = RTLGridLayoutManager(it, 4)
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(GridLayoutItemDecoration(0, 10.dp, true, false))
        }
        swipeRefreshLayout.setOnRefreshListener {
            request()
        }
        val contentPanelAdapter = DefaultContentPanelAdapter().apply {
            // The retry task reloads directly, so unlike request() it neither turns on the refresh
            // spinner nor resets the panel.
            setRetryTask {
                medalViewModel.getMedalList(
                    uid,
                    if (isSelf) 2 else 1
                )
            }
        }
        layoutContent.setAdapter(contentPanelAdapter)
        adapter.listener = (object : MyMedalAdapter.OnItemClickListener {
            override fun onItemClick(item: MedalItem) {
                MedalDialog.show(childFragmentManager, uid, item)
            }
        })
        medalViewModel.medalListLiveData.observeState(viewLifecycleOwner) {
            onSuccess { list ->
                swipeRefreshLayout.isRefreshing = false
                // The helper gets every successful list, including an empty one, before the panel
                // state is chosen.
                medalHelper.handleData(list)
                if (list.isEmpty()) {
                    layoutContent.showEmpty(
                        DefaultContentPanelAdapter.Empty(
                            R.drawable.ic_load_fail,
                            ""
                        )
                    )
                } else {
                    layoutContent.showContent()
                }
            }
            onError { e ->
                swipeRefreshLayout.isRefreshing = false
                // The error panel replaces the grid only when nothing was loaded before. A failed
                // refresh over an existing list keeps that list on screen and just stops the
                // spinner.
                if (medalViewModel.medalListLiveData.value.isNullOrEmpty()) {
                    layoutContent.showError()
                }
                // Only server errors that carry a non-empty message get a toast; other failures
                // show nothing beyond the panel change.
                if (e is ServerException && e.error.message.isNotEmpty()) {
                    Toasty.showShort(e.error.message)
                }
            }
        }
        // Helper output reaches the grid through an observer built around this fragment and bound
        // to the view's lifecycle.
        medalHelper.medalItemLiveData.observe(viewLifecycleOwner, MyMedalFragmentAdapterObserver(this))
        request()
        swipeRefreshLayout.post { request() }
    }

    fun request() {
        swipeRefreshLayout.isRefreshing = true
        // Clears any empty or error panel so the grid and spinner stay visible while the load
        // runs.
        layoutContent.showContent()
        // 2 loads the current user's own medals, 1 another user's
        medalViewModel.getMedalList(
            uid,
            if (isSelf) 2 else 1
        )
    }

    companion object {
        private const val UID = "UID"
        private const val KEY_TIMESTAMP = "KEY_TIMESTAMP"
        @JvmStatic
        fun newInstance(
            uid: Int = 0,
            timeStamp: Long = -1
        ): MyMedalFragment {
            // The uid travels in the arguments Bundle, and onCreate reads it back under the same
            // UID key.
            return MyMedalFragment().apply {
                arguments = bundleOf(
                    UID to uid,
                    KEY_TIMESTAMP to timeStamp
                )
            }
        }
    }
}
