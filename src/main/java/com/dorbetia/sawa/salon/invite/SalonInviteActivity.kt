/*
 * Shows a paged list of members to invite, plus tips rows, and invites a member when the button on
 * its row is tapped. Toolbar icons, the search button, pull-to-refresh, the panel retry and
 * scrolling to the end each call into SalonInviteViewModel. Results come back through the view
 * model's LiveData, which the observers registered in onCreate turn into screen updates. The
 * source strings from the launching intent are stored on the view model before the first refresh.
 */
package com.dorbetia.sawa.salon.invite

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.pk.arab.databinding.ActivitySalonInviteBinding
import com.dorbetia.sawa.live.im.LiveIMChatViewModel
import com.dorbetia.sawa.salon.model.SalonInviteMember
import com.dorbetia.sawa.widget.DefaultContentPanelAdapter
import com.dorbetia.sawa.widget.item.DiffMultiTypeAdapter
import com.dorbetia.sawa.widget.item.SameItemDiff
import com.dorbetia.sawa.widget.list.LoadMoreAdapterWrapper
import com.dorbetia.sawa.widget.list.LoadMoreFooterView2
import com.dorbetia.sawa.widget.list.LoadMoreRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class SalonInviteActivity : Hilt_SalonInviteActivity() {
    companion object {

        /**
         * This is the launch entry point; the two strings travel as the SOURCE and SOURCE_PAGE
         * extras that onCreate reads back.
         */
        fun start(context: Context, source: String, sourcePage: String) {
            val intent = Intent(context, SalonInviteActivity::class.java)
            intent.putExtra("SOURCE", source)
            intent.putExtra("SOURCE_PAGE", sourcePage)
            context.startActivity(intent)
        }
    }
    /**
     * Assigned in onCreate; reading it before then throws, because it is lateinit.
     */
    lateinit var userAdapter: DiffMultiTypeAdapter

    /**
     * The first access inflates the layout and also sets it as the content view; NONE skips
     * locking, so only touch binding from the main thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySalonInviteBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }

    val viewModel by viewModels<SalonInviteViewModel>()

    val imViewModel by viewModels<LiveIMChatViewModel>()

    /**
     * Only the member's uid is passed on to the view model.
     */
    private fun onInviteButtonClick(member: SalonInviteMember) {
        viewModel.inviteMember(member.user.uid)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Scrolls back to the top only when there are rows, then reloads from scratch.
        if (!viewModel.userListLiveData.value.isNullOrEmpty()) {
            binding.list.smoothScrollToPosition(0)
        }
        viewModel.refreshData()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.toolbar.setLeftIconOnClickListener(SalonInviteCloseClickListener(this))
        binding.toolbar.setRightIconOnClickListener(SalonInviteSearchClickListener(this))
        binding.btnSearch.setOnClickListener(SalonInviteSearchClickListener(this))
        binding.layoutPanel.setAdapter(DefaultContentPanelAdapter().apply {
            setRetryTask {
                viewModel.refreshData()
            }
        })
        binding.layoutRefresh.setOnRefreshListener {
            viewModel.refreshData()
        }
        userAdapter = DiffMultiTypeAdapter()
        userAdapter.registerDiffType(
            SalonInviteTips::class.java,
            SameItemDiff(),
            SalonInviteTipsViewBinder()
        )
        // Taps on the invite button of each member row reach onInviteButtonClick.
        userAdapter.registerDiffType(
            SalonInviteMember::class.java,
            SalonInviteMemberDiff(),
            SalonInviteMemberViewBinder(::onInviteButtonClick)
        )

        binding.list.layoutManager = LinearLayoutManager(binding.list.context)
        binding.list.listener = object : LoadMoreRecyclerView.LoadMoreListener {
            override fun onLoadMore() {
                viewModel.loadMore()
            }

        }
        binding.list.adapter =
            LoadMoreAdapterWrapper(userAdapter, LoadMoreFooterView2(binding.list.context))

        // Each observer is tied to this activity's lifecycle, so LiveData delivers only while the
        // activity is started and drops the observer when it is destroyed.
        viewModel.userListLiveData.errorLiveData.observe(this, SalonInviteErrorPanelObserver(this))
        viewModel.userListLiveData.loadingStatusLiveData.observe(
            this,
            SalonInviteLoadStatusObserver(this)
        )
        viewModel.userListLiveData.observe(this,SalonInviteListObserver(this))
        viewModel.inviteLiveData.errorLiveData.observe(this,SalonInviteErrorObserver(this))

        viewModel.inviteLiveData.loadingLiveData.observe(this,SalonInviteLoadingObserver(this))
        viewModel.sendImLiveData.observe(this,SalonInviteResponseObserver(this))
        // Missing extras default to empty strings; both values are stored before refreshData, so
        // the first load can see them.
        val source = intent.getStringExtra("SOURCE") ?: ""
        viewModel.sourcePage = intent.getStringExtra("SOURCE_PAGE") ?: ""
        viewModel.source = source
        viewModel.refreshData()
    }
}
