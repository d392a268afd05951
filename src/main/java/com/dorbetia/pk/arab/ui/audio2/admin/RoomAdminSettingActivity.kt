/*
 * Shows and edits the admins of one room. The room's admin list and the first page of the user's
 * follow list are fetched in parallel on the IO dispatcher. The results are stored in adminList
 * and followers, and updateItems rebuilds one mixed adapter list from those two lists every time.
 * Tapping an admin removes them and reloads everything, while tapping a follower makes them an
 * admin and updates the list locally. maxNum and hasMore are written by the worker-thread fetch
 * methods and read on the main thread when the list is built and paged.
 */
package com.dorbetia.pk.arab.ui.audio2.admin

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.annotation.MainThread
import androidx.annotation.WorkerThread
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.api.ApiManager
import com.dorbetia.pk.arab.api.ApiTools
import com.dorbetia.pk.arab.bean.AccountInfo
import com.dorbetia.pk.arab.bean.ListBean
import com.dorbetia.pk.arab.bean.RoomAdmin
import com.dorbetia.pk.arab.databinding.ActivityRoomAdminSetting2Binding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.mvi.ApiResponseException
import com.dorbetia.pk.arab.mvi.Result
import com.dorbetia.pk.arab.network.ApiEmptyResponseException
import com.dorbetia.sawa.contact.ContactRepository
import com.dorbetia.sawa.widget.item.DiffMultiTypeAdapter
import com.lorrelix.baselibrary.utils.AppUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * 房间管理员设置
 */
@AndroidEntryPoint
class RoomAdminSettingActivity : Hilt_RoomAdminSettingActivity() {
    /**
     * Read from the "room_id" extra set by launchIntent; 0 means it is missing, and onCreate
     * finishes the screen.
     */
    private var roomId: Int = 0
    private val adapter = DiffMultiTypeAdapter()

    @Inject
    lateinit var contactRepository: ContactRepository
    /**
     * Admin limit taken from the admins response. It stays 0 until that succeeds, so every
     * follower item counts as full until then.
     */
    private var maxNum: Int = 0
    /**
     * Rewritten after each successful follower fetch; the scroll listener asks for another page
     * only while this is true.
     */
    private var hasMore = true

    private lateinit var viewBinding: ActivityRoomAdminSetting2Binding
    private lateinit var layoutManager: LinearLayoutManager

    /**
     * Replaced wholesale by handleResult and appended to locally by handleSetAdminResult.
     */
    private val adminList = mutableListOf<RoomAdmin>()

    /**
     * The first page replaces the contents and later pages are appended, so its size is the next
     * paging offset.
     */
    private val followers = mutableListOf<AccountInfo>()


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding =
            ActivityRoomAdminSetting2Binding.inflate(layoutInflater)
        setContentView(viewBinding.root)

        roomId = intent.getIntExtra("room_id", 0)
        if (roomId == 0) {
            finish()
            return
        }

        viewBinding.ivBack.setOnClickListener { finish() }
        viewBinding.listAdmin.adapter = adapter
        layoutManager = LinearLayoutManager(this)
        viewBinding.listAdmin.layoutManager = layoutManager
        viewBinding.listAdmin.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Nothing is paged before the first load succeeds or while the follow list is
                // empty.
                if (followers.isEmpty()) return
                // The next page is fetched only after scrolling stops with the very last adapter
                // row fully visible, and only while the server reports more.
                if (hasMore && newState == RecyclerView.SCROLL_STATE_IDLE && layoutManager.findLastCompletelyVisibleItemPosition() == adapter.itemCount - 1) {
                    loadMoreFollowers(getFollowOffset(), 20)
                }
            }
        })

        // Each item class gets its own view binder; admin rows and follower rows forward their
        // clicks to the two handlers below.
        adapter.registerDiffType(RoomAdmin::class.java, RoomAdminDiff(), RoomAdminViewBinder(this::onRoomAdminClick))
        adapter.registerDiffType(RoomAdminFollowerItem::class.java, RoomAdminFollowerItemDiff(), RoomAdminFollowerItemViewBinder(::onFollowerItemClick))
        adapter.register(RoomAdminEmpty::class.java, RoomAdminEmptyViewBinder())
        adapter.register(RoomAdminFollowerEmpty::class.java, RoomAdminFollowerEmptyViewBinder())
        adapter.registerDiffType(RoomAdminTitle::class.java, AdminTitleDiff(), RoomAdminTitleViewBinder())

        loadData()

        // Any contact state change triggers a full reload, which also resets follower paging to
        // the first page.
        contactRepository.contactStateChanged.observe(this) { loadData() }
    }

    fun loadData() {
        viewBinding.layoutLoading.visibility = View.VISIBLE

        // Both requests run concurrently, and coroutineScope waits for both before the main-thread
        // step runs.
        lifecycleScope.launch(Dispatchers.IO) {
            coroutineScope {
                val admin = async { loadAdmin() }
                val followers = async { fetchFollowers(0, 20) }
                val followersResult = followers.await()
                val adminResult = admin.await()

                // handleResult touches views and the shared lists, so it is moved back to the main
                // thread.
                launch(Dispatchers.Main) {
                    handleResult(adminResult, followersResult)
                }
            }
        }
    }

    @MainThread
    private fun handleResult(
        adminsResult: Result<List<RoomAdmin>>,
        followerResult: Result<List<AccountInfo>>
    ) {
        viewBinding.layoutLoading.visibility = View.GONE

        // If either request failed, a toast is shown and the previously shown lists stay as they
        // were.
        if (followerResult !is Result.Success || adminsResult !is Result.Success) {
            AppUtils.showShortToast(this, R.string.network_error)
            return
        }

        // Replacing the lists here, not appending, restarts paging: the next offset becomes the
        // size of the first page.
        adminList.clear()
        adminList.addAll(if (adminsResult is Result.Success) adminsResult.data else emptyList())

        followers.clear()
        followers.addAll(if (followerResult is Result.Success) followerResult.data else emptyList())

        updateItems(adminList, followers)
    }

    /**
     * For example, after two full pages of 20 the next request starts at offset 40.
     */
    private fun getFollowOffset(): Int {
        return followers.size
    }

    private fun loadMoreFollowers(offset: Int, count: Int) {
        viewBinding.layoutLoading.visibility = View.VISIBLE
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                fetchFollowers(offset, count)
            }
            viewBinding.layoutLoading.visibility = View.GONE

            when (result) {
                is Result.Success -> {
                    // A later page is appended, and the whole list is rebuilt from both stored
                    // lists.
                    followers.addAll(result.data)
                    updateItems(adminList, followers)
                }
                is Result.Error -> {
                    AppUtils.showLongToast(this@RoomAdminSettingActivity, R.string.network_error)
                }
            }
        }
    }

    @WorkerThread
    private fun fetchFollowers(offset: Int, count: Int): Result<List<AccountInfo>> {
        val sessionKey = AccountManager.get().sessionKey
        return try {
            val response = ApiTools.service().getFollowList(sessionKey, null, offset, count).execute()

            // Failure is checked in three stages: HTTP status, empty body, then the API's own
            // success flag. Each throws and is caught below, so callers only ever see a Result.
            if (!response.isSuccessful) throw IOException("http request failed:${response.code()} " +
                    "${response.message()}")
            val apiResult = response.body() ?: throw ApiEmptyResponseException("")
            if (!apiResult.isSucceed) throw ApiResponseException(
                apiResult.result, apiResult.message, apiResult.toast)

            @Suppress("UNCHECKED_CAST")
            val listBean: ListBean<AccountInfo> = apiResult.data as ListBean<AccountInfo>
            // Written from the IO thread.
            hasMore = listBean.hasMore
            Result.Success(listBean.mList ?: emptyList())
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    @MainThread
    fun updateItems(admins: List<RoomAdmin>, followers: List<AccountInfo>) {
        // Example: with maxNum 5, two admins and no followers, the list becomes an admin title (5,
        // 2), both admins, a follower title (-1, 0) and the follower empty row.
        val data = mutableListOf<Any>()
        data.add(RoomAdminTitle(getString(R.string.current_room_admin), maxNum, admins.size))
        if (admins.isEmpty()) {
            data.add(RoomAdminEmpty())
        } else {
            data.addAll(admins)
        }
        data.add(RoomAdminTitle(getString(R.string.mine_watch_label), -1, followers.size))
        // Follower rows are checked against the stored adminList rather than the admins parameter,
        // so a follower who is already an admin is flagged.
        val existingRoomAdminUids = adminList.map { it.uid }.toSet()

        // isFull is true once adminList.size reaches maxNum; for example, 3 admins with maxNum 3
        // marks every follower full.
        val followerItems = followers.map {
            RoomAdminFollowerItem(it.uid, it.displayUid, it.icon, it.nickName,
                isAdmin = it.uid in existingRoomAdminUids, isFull = maxNum <= adminList.size
            )
        }
        if (followerItems.isEmpty()) data.add(RoomAdminFollowerEmpty())
        else data.addAll(followerItems)
        // Assigning a new list replaces all rows at once.
        adapter.items = data
    }

    @MainThread
    private fun onRoomAdminClick(admin: RoomAdmin) {
        // Removal runs off the main thread; on success the screen reloads instead of removing the
        // row locally.
        viewBinding.layoutLoading.visibility = View.VISIBLE
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                deleteAdminRequest(roomId, admin.uid)
            }
            viewBinding.layoutLoading.visibility = View.GONE
            when(result) {
                is Result.Success -> {
                    handleDeleteAdminResult(admin)
                }
                is Result.Error -> {
                    AppUtils.showLongToast(this@RoomAdminSettingActivity, R.string.send_failed)
                }
            }
        }
    }

    @WorkerThread
    private fun deleteAdminRequest(roomId: Int, uid: Int): Result<Boolean> {
        val sessionKey = AccountManager.get().sessionKey
        return try {
            val response = ApiManager.get().delRoomAdmin(sessionKey, roomId, uid).execute()
            if (!response.isSuccessful) throw IOException("http request failed:${response.code()} " +
                    "${response.message()}")
            val apiResult = response.body() ?: throw ApiEmptyResponseException("")
            if (!apiResult.isSucceed) throw ApiResponseException(
                apiResult.result, apiResult.message, apiResult.toast)
            Result.Success(true)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    @MainThread
    private fun handleDeleteAdminResult(admin: RoomAdmin) {
        // A full reload refreshes the admin list, maxNum and the first follower page together.
        loadData()
    }

    /**
     * Invoked from a follower row click; the loading overlay covers the screen until the request
     * returns.
     */
    private fun onFollowerItemClick(item: RoomAdminFollowerItem) {
        viewBinding.layoutLoading.visibility = View.VISIBLE
        lifecycleScope.launch {
            val result = withContext(Dispatchers.IO) {
                setAdminRequest(roomId, item.uid)
            }
            viewBinding.layoutLoading.visibility = View.GONE
            when(result) {
                is Result.Success -> {
                    handleSetAdminResult(item)
                }
                is Result.Error -> {
                    handleSetAdminError(result.exception)
                }
            }
        }
    }

    @WorkerThread
    private fun setAdminRequest(roomId: Int, uid: Int): Result<Boolean> {
        val sessionKey = AccountManager.get().sessionKey
        return try {
            val response = ApiManager.get().setRoomAdmin(sessionKey, roomId, uid).execute()
            if (!response.isSuccessful) throw IOException("http request failed:${response.code()} " +
                    "${response.message()}")
            val apiResult = response.body() ?: throw ApiEmptyResponseException("")
            if (!apiResult.isSucceed) throw ApiResponseException(
                apiResult.result, apiResult.message, apiResult.toast)
            Result.Success(true)
        } catch (e: Exception) {
            Result.Error(e)
        }
    }

    @MainThread
    private fun handleSetAdminResult(item: RoomAdminFollowerItem) {
        // The new admin is built from the follower item's fields instead of being fetched again,
        // so maxNum is not refreshed here.
        val roomAdmin = RoomAdmin().apply {
            uid = item.uid
            icon = item.icon
            nickname = item.nickname
            displayUid = item.displayUid
            isAdmin = true
        }
        // The membership check uses RoomAdmin's equality; the list is rebuilt only when the admin
        // was added.
        if (roomAdmin !in adminList) {
            adminList.add(roomAdmin)
            updateItems(adminList, followers)
        }
    }

    @MainThread
    private fun handleSetAdminError(throwable: Throwable) {
        // Server error codes choose the toast. One code uses the admin-limit string, and another
        // shows the server's own message, or empty text when that message is null. Every other
        // failure gets the generic failure string.
        val errorMessage = when (throwable) {
            is ApiResponseException -> {
                when (throwable.errorCode) {
                    20000 -> getString(R.string.admin_max_tip)
                    20087 -> throwable.errorMessage ?: ""
                    else -> getString(R.string.set_room_admin_failed)
                }
            }
            else -> {
                getString(R.string.set_room_admin_failed)
            }
        }
        AppUtils.showLongToast(this, errorMessage)
    }

    companion object {
        /**
         * Builds the only intent shape onCreate accepts: a non-zero room id under "room_id".
         */
        fun launchIntent(context: Context, roomId: Int): Intent {
            return Intent(context, RoomAdminSettingActivity::class.java).apply {
                putExtra("room_id", roomId)
            }
        }
    }

    @WorkerThread
    private fun loadAdmin(): Result<List<RoomAdmin>> {
        // Runs concurrently with fetchFollowers inside loadData and writes maxNum as a side
        // effect.
        val sessionKey = AccountManager.get().sessionKey
        return try {
            val response = ApiManager.get().getRoomAdmins(sessionKey, roomId).execute()
            if (!response.isSuccessful) throw IOException("http request failed:${response.code()} " +
                    "${response.message()}")
            val apiResult = response.body() ?: throw ApiEmptyResponseException("")
            if (!apiResult.isSucceed) throw ApiResponseException(
                apiResult.result, apiResult.message, apiResult.toast)
            @Suppress("UNCHECKED_CAST")
            val data = apiResult.data as ListBean<RoomAdmin>?
            maxNum = data?.maxNum ?: 0
            Result.Success(data!!.mList ?: emptyList())
        } catch (e: Exception) {
            Result.Error(e)
        }
    }
}
