/*
 * Shows the list of people removed from a room or added to its blacklist, for the room id passed
 * in the launching intent. onCreate wires every user action to the view model: the toolbar's right
 * icon, the panel's retry and swipe-to-refresh call refresh, and scrolling to the end calls
 * loadMore. Records are shown through a diffing adapter wrapped with a load-more footer. The view
 * model's list, error, status and loading data are handled by separate observer classes. Loading
 * starts only after all of this is wired, and a missing or non-positive room id closes the screen
 * instead.
 */
package com.dorbetia.sawa.room.remove

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater

import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager

import com.dorbetia.pk.arab.databinding.ActivityRoomRemoveRecordBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.widget.ContentPanelLayout
import com.dorbetia.sawa.widget.DefaultContentPanelAdapter
import com.dorbetia.sawa.widget.item.DefaultDataClassDiffItemCallback
import com.dorbetia.sawa.widget.item.DiffMultiTypeAdapter
import com.dorbetia.sawa.widget.list.LoadMoreAdapterWrapper
import com.dorbetia.sawa.widget.list.LoadMoreFooterView2
import com.dorbetia.sawa.widget.list.LoadMoreRecyclerView

import kotlin.LazyThreadSafetyMode

/**
 * Room移除 加入黑名单 记录列表
 */
class RoomRemoveRecordActivity : AppCompatBaseActivity() {

    // Inflates the binding reflectively and sets it as the content view on first access
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        val inflated = ActivityRoomRemoveRecordBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityRoomRemoveRecordBinding
        setContentView(inflated.root)
        inflated
    }

    /**
     * Scoped to this activity, so the same view model and its loaded pages survive configuration
     * changes.
     */
    val viewModel by viewModels<RoomRemoveRecordViewModel>()

    /**
     * Assigned in onCreate before the list's adapter is built, so it is always set once the list
     * exists.
     */
    lateinit var userAdapter: DiffMultiTypeAdapter

    companion object {

        private const val KEY_RID = "RID"

        /**
         * The room id travels under KEY_RID, and onCreate closes the screen when it is absent or
         * not positive.
         */
        fun start(context: Context, rid: Int) {
            context.startActivity(Intent(context, RoomRemoveRecordActivity::class.java).apply {
                putExtra(KEY_RID, rid)
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This is the first read of binding, so the layout is inflated here, before any of its
        // views is touched below.
        setContentView(binding.root)
        binding.toolbar.setLeftIconOnClickListener(RoomRemoveRecordBackClickListener(this))
        binding.toolbar.setRightIconOnClickListener {
            // The toolbar button and the panel's retry both show the loading overlay before
            // refreshing, while swipe-to-refresh does not.
            binding.layoutLoading.loading = true
            viewModel.refresh()

        }
        binding.layoutPanel.setAdapter(DefaultContentPanelAdapter().apply {
            setRetryTask {
                binding.layoutLoading.loading = true
                viewModel.refresh()
            }
        })
        binding.layoutRefresh.setOnRefreshListener {
            viewModel.refresh()
        }

        userAdapter = DiffMultiTypeAdapter()
        // Records are matched by uid, so two records for the same user count as the same item when
        // the list is diffed.
        userAdapter.registerDiffType(
            RoomRemoveRecord::class.java,
            DefaultDataClassDiffItemCallback<RoomRemoveRecord> { oldItem, newItem ->
                oldItem.uid == newItem.uid
            },
            RoomRemoveRecordViewBinder(AccountManager.get().uid)
        )
        binding.list.enableLoadMore = true
        with(binding.list) {
            layoutManager = LinearLayoutManager(context)
            listener = object : LoadMoreRecyclerView.LoadMoreListener{
                override fun onLoadMore() {
                    viewModel.loadMore()
                }

            }
            // The wrapper adds the footer row that LoadMoreFooterView2 draws after the records.
            adapter = LoadMoreAdapterWrapper(userAdapter, LoadMoreFooterView2(this.context))
        }
        // Each observer is bound to this activity's lifecycle, so it stops receiving updates once
        // the activity is destroyed.
        viewModel.recordListData.errorLiveData.observe(this, RoomRemoveRecordErrorObserver(this))
        // This loading state comes from the blacklist-removal data, not from the record list.
        viewModel.removeBlacklistLiveData.loadingLiveData.observe(this, RoomRemoveRecordLoadingObserver(this))
        viewModel.recordListData.loadingStatusLiveData.observe(this, RoomRemoveRecordStatusObserver(this))
        // An empty list shows the empty panel; any other list switches the panel to Content.
        viewModel.recordListData.observe(this, RoomRemoveRecordListObserver(this))

        // A missing extra reads as 0, so takeIf gives null and the screen finishes; a room id of 5
        // calls init(5).
        intent.getIntExtra(KEY_RID, 0)
            .takeIf { it > 0 }
            ?.let { viewModel.init(it) }
            ?: finish()
    }
}
