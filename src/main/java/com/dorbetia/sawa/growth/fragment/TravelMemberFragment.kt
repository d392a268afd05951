/*
 * Shows a paged list of travel-team members for one room and lets the user remove a member or
 * leave the team. Arguments from newInstance set the room id, tab and level, and these configure
 * the adapter. lazyInit starts the first page request through RoomTravelViewModel. Its LiveData
 * observers fill the shared items list, track the paging offset and end of list, and hand a copy
 * of the list to the adapter. Kick-out and leave go through a confirmation dialog and then the
 * view model, and their results are posted on RoomTravelManager LiveData.
 */
package com.dorbetia.sawa.growth.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentTravelMemberBinding
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.network.ServerException
import com.dorbetia.sawa.base.ui.LazyFragment
import com.dorbetia.sawa.growth.RoomTravelManager
import com.dorbetia.sawa.growth.RoomTravelTrackUtils
import com.dorbetia.sawa.growth.adapter.TravelMemberAdapter
import com.dorbetia.sawa.growth.bean.MemberItem
import com.dorbetia.sawa.growth.bean.MemberTab
import com.dorbetia.sawa.growth.dialog.CenterDialog
import com.dorbetia.sawa.growth.dialog.MemberListDialog
import com.dorbetia.sawa.growth.viewmodel.RoomTravelViewModel
import com.dorbetia.sawa.widget.list.LoadMoreAdapterWrapper
import com.dorbetia.sawa.widget.list.LoadMoreFooterView2
import com.dorbetia.sawa.widget.list.LoadMoreRecyclerView

class TravelMemberFragment: LazyFragment(), TravelMemberAdapter.Listener {
    private var roomId = 0
    private var memberTab: MemberTab = MemberTab.All
    private var level = 0
    /**
     * Set only by request() and cleared by either member-list result, so a fresh load cannot
     * overlap another one; load-more requests do not touch it.
     */
    private var requesting = false
    lateinit var memberAdapter: TravelMemberAdapter
    /**
     * The binding is created by calling the binding class's static inflate(LayoutInflater) through
     * reflection, using this fragment's layoutInflater.
     */
    val binding: FragmentTravelMemberBinding by FragmentViewBindingDelegate(this) {
        FragmentTravelMemberBinding::class.java.getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as FragmentTravelMemberBinding
    }

    private val travelViewModel: RoomTravelViewModel by viewModels()
    /**
     * Pages are appended here; updateTask passes the adapter a new list built from it.
     */
    val items = ArrayList<MemberItem>()
    private val mainHandler: Handler by lazy { Handler(Looper.getMainLooper()) }
    /**
     * Start index of the next page, advanced to response offset plus limit.
     */
    private var offset = 0
    /**
     * Becomes true once a page comes back empty, and then stops onLoadMore from requesting further
     * pages.
     */
    var loadRoomFinish = false
    private val maxHeight = getDp(400)
    private val minHeight = getDp(268)
    /**
     * Chooses between the delayed and the immediate adapter update in updateData.
     */
    var isLoadMore = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            roomId = it.getInt(KEY_ROOM_ID, 0)
            memberTab = it.getSerializable(KEY_MEMBER_TAB) as? MemberTab ?: MemberTab.All
            level = it.getInt(KEY_LEVEL, 0)
        }
        // The adapter gets the room id plus two flags: whether this tab is All and whether it is
        // CorrespondingLevel.
        memberAdapter = TravelMemberAdapter(roomId, memberTab == MemberTab.All, memberTab == MemberTab.CorrespondingLevel)
        memberAdapter.setListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any delayed updateTask, so it cannot run after the view is gone.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        updateHeight()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { context ->
            binding.recyclerView.layoutManager = LinearLayoutManager(context)
            val footerView = LoadMoreFooterView2(context)
            @Suppress("UNCHECKED_CAST")
            val adapter = LoadMoreAdapterWrapper(memberAdapter as RecyclerView.Adapter<RecyclerView.ViewHolder>, footerView)
            adapter.disableFooter = false
            binding.recyclerView.adapter = adapter
        }
        binding.recyclerView.listener = object: LoadMoreRecyclerView.LoadMoreListener {
            override fun onLoadMore() {
                // Load-more requests the stored offset directly, bypassing request()'s guards and
                // reset.
                if (loadRoomFinish.not()) {
                    isLoadMore = true
                    requestMember(offset)
                }
            }
        }

        travelViewModel.getMemberLiveData.observeState(viewLifecycleOwner) {
            onSuccess {
                requesting = false
                // Offset 0 marks a fresh first page, so earlier rows are dropped. Example: page 0
                // with limit 50 sets offset to 50, the next page sets it to 100, and an empty page
                // ends paging.
                if (it.offset == 0) {
                    items.clear()
                    binding.recyclerView.scrollToPosition(0)
                }
                it.items.forEach {
                    // The second argument is true when the member's uid equals roomId.
                    items.add(MemberItem.from(it, it.uid == roomId))
                }
                if (it.items.isEmpty()) {
                    loadRoomFinish = true
                } else {
                    loadRoomFinish = false
                    offset = it.offset + it.limit
                }
                updateData()
            }
            onError {
                requesting = false
                binding.loading.toGone()
                binding.recyclerView.isLoading = false
                updateData()
            }
        }
        travelViewModel.kickOutLiveData.observeState(viewLifecycleOwner) {
            onSuccess {
                Toasty.showShort(R.string.kicked_out_the_team_successfully)
                binding.loading.toGone()
                
                //remove
                memberAdapter.deleteItem(it)
                // it is the kicked uid; the row is removed from both the adapter and items.
                items.find {
                    item -> item.uid == it
                }?.let {
                    items.remove(it)
                }

                // With fewer than 4 rows left, the list is reloaded from offset 0 (request() may
                // return early). Otherwise only the dialog height is recomputed.
                if (items.size < 4) {
                    request()
                } else {
                    updateHeight()
                }
                // Posts the tab that lost a member to other observers.
                RoomTravelManager.kickOutTravelMemberLiveData.postValue(memberTab)
            }
            onError {
                binding.loading.toGone()
                if (it is ServerException && it.error.message.isNotEmpty()) {
                    Toasty.showShort(it.error.message)
                }
            }
        }
        travelViewModel.leaveLiveData.observeState(viewLifecycleOwner) {
            onSuccess {
                binding.loading.toGone()
                RoomTravelManager.leaveTravelLiveData.postValue(Unit)
            }
            onError {
                binding.loading.toGone()
                if (it is ServerException) {
                    // This server result code posts the leave event just as success does.
                    if (it.error.result == 21082) {
                        RoomTravelManager.leaveTravelLiveData.postValue(Unit)
                    }
                    if (it.error.message.isNotEmpty()) {
                        Toasty.showShort(it.error.message)
                    }
                }
            }
        }
    }

    override fun lazyInit() {
        request()
    }

    fun request() {
        val isLoading = binding.recyclerView.isLoading
        // A fresh load is skipped while another one is pending or the list is already loading
        // more.
        if (requesting) {
            return
        }
        if (isLoading) {
            return
        }
        binding.loading.toVisible()
        requesting = true
        // Resets the paging state. Load-more stays disabled until updateData re-enables it after
        // the response.
        offset = 0
        loadRoomFinish = false
        isLoadMore = false
        binding.recyclerView.setNoMoreData(false)
        binding.recyclerView.enableLoadMore = false
        requestMember(offset)
    }

    private fun requestMember(offset: Int) {
        // Pages are always 50 long; the tab index and level go with each request.
        travelViewModel.getMembers(roomId, memberTab.index, offset, 50, level)
    }

    private fun updateData() {
        binding.loading.toGone()
        binding.recyclerView.enableLoadMore = true

        // Only the newest update is applied: load-more results wait 300 ms, and fresh loads apply
        // at once.
        mainHandler.removeCallbacks(updateTask)
        if (isLoadMore) {
            mainHandler.postDelayed(updateTask, 300)
        } else {
            updateTask.run()
        }

    }

    private val updateTask = object : Runnable {
        override fun run() {
            memberAdapter.setItems(items.toMutableList())
        }
    }

    fun updateHeight() {
        val count = items.size
        // Two or fewer rows use the 268 dp height and more rows use 400 dp; the pair's first value
        // is always 0.
        if (count <= 2) {
            MemberListDialog.updateHeightLiveData.value = Pair(0, minHeight)
        } else {
            MemberListDialog.updateHeightLiveData.value = Pair(0, maxHeight)
        }
    }

    /**
     * Asks for confirmation first. Only the positive button shows loading and sends the kick-out,
     * whose result arrives in the kickOutLiveData observer.
     */
    override fun onClickDelete(item: MemberItem) {
        val message = getString(R.string.travel_delete_member_text)
        val txtPositive = getString(R.string.travel_confirm_delete)
        val txtNegative = getString(R.string.cancel_confirm)
        CenterDialog.show(
            childFragmentManager,
            message,
            txtPositive,
            txtNegative,
            false,
            object : CenterDialog.Listener {
                override fun onClickPositive() {
                    binding.loading.toVisible()
                    travelViewModel.kickOut(item.uid)
                    RoomTravelTrackUtils.trackKickOutTeam(item.uid)
                }

                override fun onClickNegative() {

                }

            }
        )
    }


    /**
     * Asks for confirmation first. The positive button sends the leave request for this room, and
     * leaveLiveData handles the outcome.
     */
    override fun onClickLeave(item: MemberItem) {
        val message = getString(R.string.travel_leave_message)
        val txtPositive = getString(R.string.travel_confirm_to_leave)
        val txtNegative = getString(R.string.travel_not_to_leave)
        CenterDialog.show(
            childFragmentManager,
            message,
            txtPositive,
            txtNegative,
            false,
            object : CenterDialog.Listener {
                override fun onClickPositive() {
                    binding.loading.toVisible()
                    travelViewModel.leaveRoomTravel(roomId)
                    RoomTravelTrackUtils.trackLeaveTeam(roomId)
                }

                override fun onClickNegative() {

                }

            }
        )
    }

    companion object {
        private const val KEY_ROOM_ID = "key_room_id"
        private const val KEY_MEMBER_TAB = "key_member_tab"
        private const val KEY_LEVEL = "key_level"

        /**
         * Stores the arguments under the keys onCreate reads. A missing or mistyped tab falls back
         * to All there.
         */
        fun newInstance(roomId: Int, memberTab: MemberTab, level: Int): TravelMemberFragment {
            val fragment = TravelMemberFragment()
            fragment.arguments = Bundle().apply {
                putInt(KEY_ROOM_ID, roomId)
                putSerializable(KEY_MEMBER_TAB, memberTab)
                putInt(KEY_LEVEL, level)
            }
            return fragment
        }
    }
}
