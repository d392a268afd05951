/*
 * Shows one paged user list, chosen by the type argument, and reloads it whenever the activity's
 * shared keyword changes. request(offset) calls the view model method that matches the type.
 * Results arrive on the matching LiveData, where offset 0 replaces items and any other offset
 * appends to them. hasMore, loadingMore and the refresh spinner together keep a scroll from asking
 * for a page while a refresh or another page is still pending. Unfollow results remove the row
 * from both the adapter and items, and the mode argument decides whether a tap opens a profile or
 * returns the user.
 */
package com.dorbetia.pk.arab.ui.friends

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentFriendListBinding
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.pk.arab.ui.chat.IMChatActivity
import com.dorbetia.pk.arab.ui.friends.adapter.FriendAdapter
import com.dorbetia.pk.arab.ui.friends.bean.FriendInfo
import com.dorbetia.pk.arab.ui.friends.bean.FriendResult
import com.dorbetia.pk.arab.ui.friends.viewmodel.FriendViewModel
import com.dorbetia.pk.arab.utils.LoadMoreScrollListener
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.im.IMSaUtils
import com.dorbetia.sawa.live.audio.AudioLiveManager
import com.dorbetia.sawa.profile.ProfileActivity
import com.dorbetia.sawa.profile.ProfileSource
import com.dorbetia.sawa.widget.DefaultContentPanelAdapter
import dagger.hilt.android.AndroidEntryPoint

/**
 * One page of FriendListActivity: the follow, fans or friend list, searched by the activity's
 * keyword. In gift mode a tap returns the chosen user to the caller as "user".
 */
@AndroidEntryPoint
class FriendListFragment : Hilt_FriendListFragment(), FriendAdapter.Listener {

    /**
     * Scoped to this fragment, so each page has its own view model.
     */
    private val viewModel: FriendViewModel by viewModels()
    private lateinit var binding: FragmentFriendListBinding
    private lateinit var adapter: FriendAdapter
    private lateinit var type: FriendType
    private lateinit var mode: FriendMode
    /**
     * All rows loaded so far, in order; the adapter gets this whole list after each change.
     */
    private val items = ArrayList<FriendInfo>()
    /**
     * Empty means no filter; it is updated from the activity's keyword LiveData.
     */
    private var keyword = ""
    private var hasMore = false
    /**
     * True from a load-more request until its result or error arrives.
     */
    private var loadingMore = false

    /**
     * Picks one of the view model's three list LiveData by type; both the results and the errors
     * are observed on it.
     */
    private val listLiveData: BaseLiveData<FriendResult>
        get() = when (type) {
            FriendType.Follow -> viewModel.followListLiveData
            FriendType.Fans -> viewModel.fansListLiveData
            FriendType.Friend -> viewModel.friendListLiveData
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing or wrong-typed arguments default to Friend and View.
        type = arguments?.getSerializable(KEY_TYPE) as? FriendType ?: FriendType.Friend
        mode = arguments?.getSerializable(KEY_MODE) as? FriendMode ?: FriendMode.View
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentFriendListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = FriendAdapter(type, mode)
        adapter.listener = this
        binding.layoutContentPanel.adapter = DefaultContentPanelAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter
        binding.layoutSwipeRefresh.setOnRefreshListener(FriendListFragmentRefreshListener(this))
        binding.recyclerView.addOnScrollListener(object : LoadMoreScrollListener() {
            override fun onLoadMore() {
                // items.size is the offset of the next page.
                if (hasMore && !binding.layoutSwipeRefresh.isRefreshing && !loadingMore) {
                    loadingMore = true
                    request(items.size)
                }
            }
        })

        listLiveData.observe(viewLifecycleOwner, object : DefaultObserver<FriendResult> {
            override fun onChange(t: FriendResult) {
                // Any result ends both loading states, whichever request it answers.
                loadingMore = false
                binding.layoutSwipeRefresh.isRefreshing = false
                // Offset 0 is a fresh load, so earlier rows are replaced.
                if (t.offset == 0) items.clear()
                // hasMore comes from the latest page, so the last page stops further loads.
                hasMore = t.listBean.hasMore
                // A null page adds nothing, but the empty state and the adapter are still updated.
                items += t.listBean.mList ?: emptyList()
                if (items.isEmpty()) {
                    binding.layoutContentPanel.showEmpty(
                        DefaultContentPanelAdapter.Empty(R.drawable.ic_empty_blacklist, getString(R.string.content_empty))
                    )
                } else {
                    binding.layoutContentPanel.showContent()
                }
                // The full list is passed each time, not just the new page.
                adapter.setItems(items)
            }
        })
        listLiveData.errorLiveData.observe(viewLifecycleOwner, object : DefaultObserver<Throwable?> {
            override fun onChange(t: Throwable?) {
                // On error only the loading flags reset; items and hasMore stay, so the next
                // scroll to the end asks for the same page again.
                loadingMore = false
                binding.layoutSwipeRefresh.isRefreshing = false
            }
        })
        viewModel.unFollowLiveData.observe(viewLifecycleOwner, object : DefaultObserver<Int> {
            override fun onChange(t: Int) {
                // The index is found before items changes, so it points at the row the adapter
                // still shows.
                adapter.removeItem(items.indexOfFirst { it.uid == t })
                // Removes every row with that uid, duplicates included.
                items.removeAll { it.uid == t }
            }
        })
        // A keyword already searched arrives at once through the observer and loads the list.
        if (FriendListActivity.keywordLiveData.value == null) {
            refresh()
        }
        FriendListActivity.keywordLiveData.observe(viewLifecycleOwner, object : DefaultObserver<String?> {
            override fun onChange(t: String?) {
                // A null keyword searches with the empty string.
                keyword = t ?: ""
                refresh()
            }
        })
    }

    fun refresh() {
        // The spinner goes on first, which also blocks load-more until the answer comes back.
        binding.layoutSwipeRefresh.isRefreshing = true
        request(0)
    }

    /**
     * Asks for PAGE_SIZE rows starting at offset, for the list named by type.
     */
    private fun request(offset: Int) {
        when (type) {
            FriendType.Follow -> viewModel.getFollowList(keyword, offset, PAGE_SIZE)
            FriendType.Fans -> viewModel.getFansList(keyword, offset, PAGE_SIZE)
            FriendType.Friend -> viewModel.getFriendList(keyword, offset, PAGE_SIZE)
        }
    }

    override fun onClickItem(info: FriendInfo) {
        // In gift mode the tapped user goes back to the caller and no profile opens.
        if (mode == FriendMode.Gift) {
            requireActivity().setResult(Activity.RESULT_OK, Intent().putExtra("user", info))
            requireActivity().finish()
            return
        }
        // The profile source follows the list type.
        val source = when (type) {
            FriendType.Follow -> ProfileSource.FOLLOW_LIST
            FriendType.Fans -> ProfileSource.FANS_LIST
            FriendType.Friend -> ProfileSource.FRIEND_LIST
        }
        ProfileActivity.launch(requireContext(), info.uid, source)
    }

    override fun gotoChat(info: FriendInfo) {
        IMChatActivity.start(requireContext(), info.uid, IMSaUtils.ChatSaSource.FRIEND_LIST)
    }

    override fun gotoRoom(roomId: Int) {
        AudioLiveManager.joinRoom(requireContext(), roomId, AudioLiveEntry.OTHER)
    }

    override fun unFollow(uid: Int) {
        viewModel.unFollow(uid)
    }

    companion object {
        private const val KEY_TYPE = "key_type"
        private const val KEY_MODE = "key_mode"
        private const val PAGE_SIZE = 20

        /**
         * The enums are stored as Serializable arguments and read back in onCreate.
         */
        fun newInstance(type: FriendType, mode: FriendMode) = FriendListFragment().apply {
            arguments = bundleOf(KEY_TYPE to type, KEY_MODE to mode)
        }
    }
}
