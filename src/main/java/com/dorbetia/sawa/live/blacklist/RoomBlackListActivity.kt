/*
 * Shows the users blacklisted from a room in a pull-to-refresh list and removes entries on
 * request. The start helper passes the room id as the "RID" extra. onCreate wires the toolbar,
 * content panel, refresh layout and list to RoomBlackListViewModel, registers observers, and only
 * then reads the id and calls init. The view model's list data and its error and loading streams
 * drive the panel state and the refresh spinner, and a loading dialog stays up while a removal
 * runs. Each row's button leads to onButtonClick.
 */
package com.dorbetia.sawa.live.blacklist

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ActivityRoomBlackListBinding
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.sawa.ban.BanSource
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.widget.DefaultContentPanelAdapter
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.dorbetia.sawa.widget.item.DiffMultiTypeAdapter
import com.dorbetia.sawa.widget.list.LoadMoreAdapterWrapper
import com.dorbetia.sawa.widget.list.LoadMoreFooterView2
import com.dorbetia.sawa.widget.list.LoadMoreRecyclerView
import kotlin.LazyThreadSafetyMode

/**
 * Lists the users blacklisted from a room and lets them be removed.
 */
class RoomBlackListActivity : AppCompatBaseActivity() {

    companion object {
        /**
         * rid must be positive, or the screen finishes as soon as it is created.
         */
        fun start(context: Context, rid: Int) {
            val intent = Intent(context, RoomBlackListActivity::class.java)
            intent.putExtra("RID", rid)
            context.startActivity(intent)
        }
    }

    // Inflating the binding also sets it as the content view
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRoomBlackListBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    val viewModel by viewModels<RoomBlackListViewModel>()
    /**
     * Assigned in onCreate before the list gets its adapter, and read by the list observer.
     */
    lateinit var userAdapter: DiffMultiTypeAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.apply {
            toolbar.setLeftIconOnClickListener(RoomBlackListBackClickListener(this@RoomBlackListActivity))
            toolbar.setRightIconOnClickListener { viewModel.refresh() }
            val adapter = DefaultContentPanelAdapter().apply {
                setRetryTask {
                    viewModel.refresh()
                }
            }
            layoutPanel.setAdapter(adapter)
            layoutRefresh.setOnRefreshListener {
                viewModel.refresh()
            }
            userAdapter = DiffMultiTypeAdapter().apply {
                registerDiffType(RoomBlacklistUser::class.java,
                    RoomBlacklistDiff(),
                    RoomBlacklistViewBinder { user -> onButtonClick(user) })
            }
            // Load-more starts off, and the listener below only forwards to loadMore.
            list.enableLoadMore = false
            list.layoutManager = LinearLayoutManager(list.context)
            list.listener = object : LoadMoreRecyclerView.LoadMoreListener {
                override fun onLoadMore() {
                    viewModel.loadMore()
                }
            }
            // The wrapper puts a footer view under the user rows.
            list.adapter = LoadMoreAdapterWrapper(userAdapter, LoadMoreFooterView2(list.context))

            viewModel.userListLiveData
                .errorLiveData
                .observe(this@RoomBlackListActivity) {
                    layoutPanel.showError()
                }
            // Only the change to not-loading matters here: it stops the spinner that the swipe
            // gesture started.
            viewModel.userListLiveData
                .loadingLiveData
                .observe(this@RoomBlackListActivity) { loading ->
                    if (!loading) layoutRefresh.setRefreshing(false)
                }
            viewModel.removeBlacklistLiveData
                .loadingLiveData
                .observe(this@RoomBlackListActivity) { loading ->
                    if (loading) showLoadingDialog() else hideLoadingDialog()
                }

            // Each emission replaces the rows and switches the panel back to content, even after
            // an error was shown.
            viewModel.userListLiveData.observe(this@RoomBlackListActivity) { users ->
                userAdapter.submitList(users)
                layoutPanel.showContent()
            }
            //初始化
            val rid = intent.getIntExtra("RID", 0)
            // A missing extra reads as 0, so it also ends here, after the observers are already
            // registered.
            if (rid <= 0) {
                finish()
                return
            }
            viewModel.init(rid)
        }
    }

    private fun onButtonClick(user: RoomBlacklistUser) {
        // Banned users get a confirmation dialog, and only the confirm item removes them and
        // records the cancel-block event with RoomBlackList as the source.
        if (user.isBan) {
            val uid = user.uid
            CommDialog.newBuilder(this)
                .setContent(getString(R.string.sawa_remove_baned_user_text))
                .addItem(CommDialog.Item(getString(R.string.ban_remove), CommDialog.Style.NORMAL) {
                    viewModel.removeBlacklist(uid)
                    RoomSaDataUtils.trackCancelBlock(uid, BanSource.RoomBlackList)
                })
                .addItem(CommDialog.Item(getString(R.string.ban_remove_giveup), CommDialog.Style.NORMAL) {

                }).create()
                .show()
        } else {
            // Users who are not banned are removed at once, with no dialog and no tracking call.
            viewModel.removeBlacklist(user.uid)
        }
    }
}
