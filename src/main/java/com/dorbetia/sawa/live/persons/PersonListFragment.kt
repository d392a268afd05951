/*
 * Shows a refreshable list of people to invite, either room users to take a seat or audiences to
 * enter the room. Each load goes through PersonListHelper.getAudienceList, and results come back
 * through shared LiveData that this fragment observes with the view lifecycle. Each result becomes
 * PersonInfo items for PersonListAdapter, or the empty panel when there are none. For seat
 * invites, seat and in-room user LiveData also push changes into the adapter.
 */
package com.dorbetia.sawa.live.persons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.util.SparseArray
import androidx.recyclerview.widget.LinearLayoutManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.AudienceInfo
import com.dorbetia.pk.arab.databinding.FragmentPersonListBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.manager.live2.AudioRoomManager
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.base.ui.LazyFragment
import com.dorbetia.sawa.extension.safeGetString
import com.dorbetia.sawa.live.seat.data.SeatInfo
import com.dorbetia.sawa.widget.DefaultContentPanelAdapter

class PersonListFragment : LazyFragment(), PersonListAdapter.Listener {
    interface Listener {
        fun showPersonDetailWindow(personInfo: AudienceInfo)
    }

    private val binding by FragmentViewBindingDelegate(this) { FragmentPersonListBinding.inflate(layoutInflater) }

    private var listener: Listener? = null
    /**
     * Used as is when no arguments are set; newInstance always overwrites it.
     */
    private var type = PersonListType.INVITE_SIT_SEAT
    /**
     * -1 turns off the on-seat and self filter in the seat-invite observer.
     */
    private var inviteSeatIndex = -1
    private lateinit var adapter: PersonListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Arguments must hold KEY_TYPE; a missing value makes this non-null cast throw.
            type = it.getSerializable(KEY_TYPE) as PersonListType
            inviteSeatIndex = it.getInt(KEY_INVITE_SEAT_INDEX, -1)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    /**
     * First load uses a full update without the refresh spinner.
     */
    override fun lazyInit() {
        request(fullUpdate = true, showRefresh = false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        InviteJob.clear()
        // The adapter must not call back into this fragment once its view is gone.
        adapter.listener = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A new adapter is built for each view, so it always matches the current type and seat
        // index.
        adapter = PersonListAdapter(type, inviteSeatIndex).apply {
            saSource = arguments.safeGetString(KEY_SOURCE, "")
            listener = this@PersonListFragment
        }
        // Without a context, the panel and RecyclerView are left unset.
        context?.let {
            binding.layoutContentPanel.adapter = DefaultContentPanelAdapter()
            binding.recyclerView.setHasFixedSize(true)
            binding.recyclerView.layoutManager = LinearLayoutManager(it)
            binding.recyclerView.adapter = adapter
        }

        binding.layoutSwipeRefresh.setOnRefreshListener {
            request(fullUpdate = true, showRefresh = true)
        }

        if (type == PersonListType.INVITE_SIT_SEAT) {
            // The LiveData is shared by all fragments of the process, so this fragment also
            // receives results that another instance requested.
            PersonListHelper.userListLiveData.observe(viewLifecycleOwner, object : DefaultObserver<PersonListUpdatePair> {
                override fun onChange(value: PersonListUpdatePair) {
                    binding.layoutSwipeRefresh.setRefreshing(false)
                    val audienceList = ArrayList<Int>()
                    // Looks up the cached room user. A miss still yields a PersonInfo with null
                    // info, and its uid is queued for fetching.
                    val map: (Int) -> AudienceInfo? = {
                        val info = AudioRoomManager.get().users().getRoomAudience(it)
                        if (info == null) {
                            audienceList.add(it)
                        }
                        info
                    }
                    val personInfoList = value.data.map { PersonInfo(map(it), it) }.toMutableList()
                    // 获取用户信息
                    if (audienceList.isNotEmpty()) {
                        // Users fetched here are not in this list yet; the inRoomLiveData observer
                        // below hands later user updates to adapter.updateNoInfoItems.
                        AudioRoomManager.get().users().fetchUsers(audienceList)
                    }
                    // 在房间快捷邀请上麦界面，过滤已上麦观众
                    val finalList = personInfoList.filter {
                        when {
                            // 不是房间快捷邀请上麦界面
                            inviteSeatIndex == -1 -> true
                            // 已上麦观众和自己不可邀请
                            AudioRoomManager.get().seatMic().isUserOnSeat(it.uid) || it.uid == AccountManager.get().uid -> false
                            else -> true
                        }
                    }
                    updateItems(value.fullUpdate, finalList)
                }
            })
            AudioRoomManager.get().seatMic().seatLiveData.observe(viewLifecycleOwner, object : DefaultObserver<List<SeatInfo>> {
                override fun onChange(value: List<SeatInfo>) {
                    // Passes only occupied seats, those with uid above 0.
                    adapter.onSeatMicChanged(value.filter { it.uid > 0 })
                }
            })
            AudioRoomManager.get().users().inRoomLiveData.observe(viewLifecycleOwner, object : DefaultObserver<SparseArray<AudienceInfo>> {
                override fun onChange(value: SparseArray<AudienceInfo>) {
                    adapter.updateNoInfoItems(value)
                }
            })
        } else {
            PersonListHelper.friendListLiveData.observe(viewLifecycleOwner, object : DefaultObserver<List<AudienceInfo>> {
                override fun onChange(value: List<AudienceInfo>) {
                    binding.layoutSwipeRefresh.setRefreshing(false)
                    // Friend entries already carry full info, so no fetch is needed.
                    val personInfoList = value.map { PersonInfo(it, it.uid) }.toMutableList()
                    // The friend list always replaces the whole list.
                    updateItems(true, personInfoList)
                }
            })
        }
    }

    private fun request(fullUpdate: Boolean, showRefresh: Boolean) {
        // When showRefresh is false, any running spinner is stopped; the observers stop it again
        // when data arrives.
        binding.layoutSwipeRefresh.setRefreshing(showRefresh)
        PersonListHelper.getAudienceList(fullUpdate, type)
    }

    override fun onClickAvatar(item: AudienceInfo) {
        listener?.showPersonDetailWindow(item)
    }

    /**
     * The type argument is unused; the request always uses this fragment's own type.
     */
    override fun refreshList(type: PersonListType, fullUpdate: Boolean) {
        request(fullUpdate, false)
    }

    override fun showContent(isShow: Boolean) {
        if (isShow) {
            binding.layoutContentPanel.showContent()
        } else {
            binding.layoutContentPanel.showEmpty(DefaultContentPanelAdapter.Empty(R.drawable.ic_empty_person_list, getString(R.string.person_list_empty)))
        }
    }

    private fun updateItems(fullUpdate: Boolean, items: List<PersonInfo>) {
        // An empty result shows the empty panel and leaves the adapter's old items in place.
        if (items.isEmpty()) {
            showContent(false)
        } else {
            showContent(true)
            adapter.setItems(fullUpdate, items)
        }
    }

    companion object {
        private const val KEY_TYPE = "key_person_list_type"
        private const val KEY_SOURCE = "key_source"
        private const val KEY_INVITE_SEAT_INDEX = "key_invite_seat_index"

        /**
         * 邀请上麦或者进房的在线用户列表
         * @param type [PersonListType] 列表类型
         * @param inviteSeatIndex 邀请麦位，-1标识普通邀请，非-1标识快捷上麦邀请
         *
         */
        fun newInstance(
            type: PersonListType,
            inviteSeatIndex: Int,
            saSource: String,
            listener: PersonListFragment.Listener
        ): PersonListFragment {
            val fragment = PersonListFragment()
            val bundle = Bundle()
            bundle.putSerializable(KEY_TYPE, type)
            bundle.putInt(KEY_INVITE_SEAT_INDEX, inviteSeatIndex)
            bundle.putString(KEY_SOURCE, saSource)
            fragment.arguments = bundle
            // The listener is kept only in this field and not in the arguments, so a fragment
            // created by the system without this call has none.
            fragment.listener = listener
            return fragment
        }
    }
}
