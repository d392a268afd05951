/*
 * Shows a searchable, paged list of blocked users and lets the user unblock one after a
 * confirmation dialog. Searches, pull-to-refresh and scroll-triggered paging all go through
 * request to the view model. Results arrive on banListLiveData, where offset 0 replaces the
 * accumulated items and any other offset appends to them before the whole list goes to the
 * adapter. Contact changes reported by the repository are queued in changedUid and applied by
 * autoRefreshAction only while the screen is resumed. The flags hasMore and loadingMore, together
 * with the swipe-refresh state, decide when another page may be requested.
 */
package com.dorbetia.pk.arab.ui.friends

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.activity.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.BaseUser
import com.dorbetia.pk.arab.databinding.ActivityNewBlacklistBinding
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.ui.friends.adapter.BlacklistAdapter
import com.dorbetia.pk.arab.ui.friends.bean.BanlistResult
import com.dorbetia.pk.arab.utils.LoadMoreScrollListener
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.ban.BanSource
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.contact.ContactRepository
import com.dorbetia.sawa.widget.DefaultContentPanelAdapter
import com.dorbetia.sawa.widget.dialog.CommDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewBlacklistActivity: Hilt_NewBlacklistActivity() {
    
    /**
     * First access inflates the layout and also sets it as the content view; the lazy has no
     * locking, so it must first be touched from a single thread.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityNewBlacklistBinding.inflate(layoutInflater).also { setContentView(it.root) } }

    private val viewModel by viewModels<BlacklistModel>()

    @Inject
    lateinit var repository: ContactRepository

    /**
     * Taken from the last result; paging stops once the server reports no more.
     */
    private var hasMore = false
    /**
     * True while an appended page is in flight; both the result and error observers clear it.
     */
    private var loadingMore = false
    /**
     * Trimmed text of the last search, reused for load-more and auto refresh so every page uses
     * the same filter.
     */
    private var searchKeyword = ""
    private val adapter = BlacklistAdapter()
    /**
     * Accumulated rows across pages; its size is the offset of the next page.
     */
    private val items = mutableListOf<BaseUser>()
    private var contactInfoChangedObserver : DefaultObserver<Int>? = null
    /**
     * True only between onResume and onPause; changes arriving outside that window wait in
     * changedUid.
     */
    private var contextIsActive = false
    /**
     * Deduplicated uids of changed contacts, read and written only under the activity's lock.
     */
    private var changedUid = mutableListOf<Int>()
    private lateinit var emptyData : DefaultContentPanelAdapter.Empty

    // Applies cached contact changes; reloads from the server when the loaded list can't settle them
    @Synchronized
    private fun autoRefreshAction() {
        var isNeedRefresh = false
        // Cases per uid: listed and now unbanned is removed; listed and still banned is kept;
        // unlisted and unbanned is ignored; unlisted but banned, or no cached info, forces a
        // reload.
        changedUid.forEach { uid ->
            val contactInfo = viewModel.repository.getContactInfo(uid)
            if (contactInfo != null) {
                val user = items.firstOrNull { it.uid == uid }
                if (user != null) { 
                    if (!contactInfo.isBan) { adapter.remove(user) }
                    return@forEach
                }
                if (!contactInfo.isBan) return@forEach
            }
            isNeedRefresh = true
        }
        changedUid.clear()

        if (isNeedRefresh) {
            // Reloads from offset 0 with at least the loaded count, e.g. 35 loaded reloads 35, but
            // 8 loaded reloads 20.
            var size = items.size
            if (size <= 20) size = 20
            viewModel.getBanList(searchKeyword, 0, size)
        }
    }

    /**
     * The default size of 0 becomes a page of 20; larger sizes pass through unchanged.
     */
    private fun request(
        keyword : String, offset: Int, size: Int = 0,
    ) = viewModel.getBanList(keyword, offset, if (size <= 20) 20 else size)

    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.layoutContentPanel.adapter = DefaultContentPanelAdapter()
        emptyData = DefaultContentPanelAdapter.Empty(
            R.drawable.ic_empty_blacklist,
            getString(R.string.content_empty)
        )

        binding.layoutTop.tvTitle.text = getString(R.string.blacklist_title)
        binding.recyclerView.layoutManager =
            LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        binding.layoutTop.ivBack.setOnClickListener { finish() }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) { toSearch() }
            // Returning false leaves the editor action unconsumed.
            false
        }
        binding.ivSearch.setOnClickListener { toSearch() }
        binding.layoutSwipeRefresh.setOnRefreshListener { toSearch() }
        binding.recyclerView.addOnScrollListener(object : LoadMoreScrollListener() {
            override fun onLoadMore() {
                // Skips paging during a refresh or while another page is loading, so the same
                // offset is never requested twice.
                if (hasMore && !binding.layoutSwipeRefresh.isRefreshing && !loadingMore) {
                    loadingMore = true
                    request(searchKeyword, items.size)
                }
            }
        })
        adapter.listener = { user ->
            CommDialog.newBuilder(this)
                    .setContent(getString(R.string.ban_remove_confirmation_title))
                    .setShowCloseIcon(false)
                    .setCanceledOnTouchOutside(false)
                    .addItem(
                            CommDialog.Item(
                                    getString(R.string.ban_remove),
                                    CommDialog.Style.NORMAL
                            ) {
                                it.dismiss()
                                // Tracked before the unban result is known, so it is recorded even
                                // when the unban fails.
                                RoomSaDataUtils.trackCancelBlock(user.uid, BanSource.BlackList)
                                viewModel.unban(user) { isSuccess ->
                                    if (isSuccess) {
                                        // The row is removed only after the server confirms the
                                        // unban, and the empty panel appears once the last row is
                                        // gone.
                                        adapter.remove(user)
                                        Toasty.showShort(R.string.ban_remove)
                                        if(adapter.itemCount == 0) binding.layoutContentPanel.showEmpty(emptyData)
                                    }
                                }
                            })
                    .addItem(
                            CommDialog.Item(
                                    getString(R.string.ban_remove_giveup),
                                    CommDialog.Style.NORMAL
                            ) {
                                it.dismiss()
                            })
                    .create()
                    .show()
        }

        contactInfoChangedObserver = object : DefaultObserver<Int> {
            override fun onChange(uid: Int) {
                // Locks on the activity, the same monitor that @Synchronized autoRefreshAction
                // uses, so queuing and draining never interleave.
                synchronized(this@NewBlacklistActivity) {
                    if (changedUid.find { it == uid } == null) { changedUid.add(uid) }
                    if (contextIsActive && changedUid.isNotEmpty()) { autoRefreshAction() }
                }
            }
        }
        // observeForever is not lifecycle-bound, hence the explicit removal in onDestroy.
        viewModel.repository.contactStateChanged.observeForever(contactInfoChangedObserver!!)

        viewModel.banListLiveData.observe(this, object : DefaultObserver<BanlistResult> {
            override fun onChange(it: BanlistResult) {
                loadingMore = false
                binding.layoutSwipeRefresh.isRefreshing = false
                // Offset 0 marks a fresh search, refresh or auto reload, so earlier pages are
                // discarded.
                if (it.offset == 0) items.clear()
                hasMore = it.listBean.hasMore
                // A null list leaves the rows and panel as they were, though the loading flags are
                // already reset.
                it.listBean.mList?.let { list ->
                    items += list
                    if (items.isEmpty()) binding.layoutContentPanel.showEmpty(emptyData)
                    else binding.layoutContentPanel.showContent()
                    adapter.setItems(items)
                }
            }
        })
        viewModel.banListLiveData.errorLiveData.observe(this, object : DefaultObserver<Throwable?> {
            // Errors only stop the spinners; the rows already shown stay.
            override fun onChange(it: Throwable?) {
                loadingMore = false
                binding.layoutSwipeRefresh.isRefreshing = false
            }
        })
        toSearch()
    }

    override fun onDestroy() {
        super.onDestroy()
        contactInfoChangedObserver?.apply { viewModel.repository.contactStateChanged.removeObserver(this) }
    }

    override fun onPause() {
        super.onPause()
        contextIsActive = false
    }

    override fun onResume() {
        super.onResume()
        contextIsActive = true
        // Applies changes that were queued while the screen was paused.
        autoRefreshAction()
    }

    fun toSearch() {
        searchKeyword = binding.etSearch.text.toString().trim()
        loadingMore = false
        // Assumed true until the first result reports the real value.
        hasMore = true
        binding.layoutSwipeRefresh.isRefreshing = true
        request(searchKeyword, 0)
    }

    companion object {
        @JvmStatic
        fun start(ctx: Context) = ctx.startActivity(Intent(ctx, NewBlacklistActivity::class.java))
    }
}
