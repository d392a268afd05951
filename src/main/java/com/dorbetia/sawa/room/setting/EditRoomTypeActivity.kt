/*
 * Lets the user pick a room type from a list of enabled and locked entries. onCreate reads the
 * current type id from the intent, attaches click listeners and LiveData observers from
 * EditRoomTypeViewModel, then asks the view model to load. Once roomTypeListResponse holds data,
 * refreshData reuses or rebuilds item views for its lists and locks and binds each one through
 * initItem. selectedTypeId holds the current pick, while rawSelectedTypeId keeps the id the screen
 * opened with. sureChangeType confirms the choice and sends selectedTypeId to the view model.
 */
package com.dorbetia.sawa.room.setting

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.viewModels
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ActivityEditRoomTypeBinding
import com.dorbetia.pk.arab.databinding.ItemSettingRoomTypeBinding
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.visibleOrGone
import com.dorbetia.sawa.base.extension.visibleOrInvisible
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.room.RoomOptSaUtils
import com.dorbetia.sawa.room.setting.data.RoomTypeItemResponse
import com.dorbetia.sawa.room.setting.data.RoomTypeListResponse
import com.dorbetia.sawa.widget.dialog.CommDialog

class EditRoomTypeActivity : AppCompatBaseActivity() {
    /**
     * The first access inflates the layout and also installs its root as the content view.
     */
    val binding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityEditRoomTypeBinding.inflate(
            layoutInflater
        ).also {
            setContentView(it.root)
        }
    }

    val viewModel by viewModels<EditRoomTypeViewModel>()

    var roomTypeListResponse: RoomTypeListResponse? = null
    /**
     * These bindings are kept across refreshes, and their indices line up with data.lists and
     * data.locks.
     */
    val enableItemsLayout: ArrayList<ItemSettingRoomTypeBinding> = ArrayList()
    val lockItemsLayout: ArrayList<ItemSettingRoomTypeBinding> = ArrayList()
    /**
     * Both ids stay -1 when the intent carries no ROOM_TYPE_ID, so no item's id matches and no
     * check mark shows.
     */
    var rawSelectedTypeId = -1
    var selectedTypeId = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        val typeId = intent.getIntExtra("ROOM_TYPE_ID", -1)
        rawSelectedTypeId = typeId
        selectedTypeId = typeId
        binding.ivBack.setOnClickListener(RoomTypeExitClickListener(this))
        binding.tvSave.setOnClickListener(SaveRoomTypeClickListener(this))
        viewModel.roomTypesLiveData.observe(this, RoomTypeListObserver(this))
        viewModel.editRoomTypeLiveData.observe(this, RoomTypeChangedObserver(this))
        viewModel.loadingLiveData.observe(this, RoomTypeLoadingObserver(this))
        viewModel.errorLiveData.observe(this) {
            // Network failures get their own toast, and every other error code gets the generic
            // failure toast.
            if (it.code == errorCodeNetworkError) {
                showToast(R.string.room_network_error)
            } else {
                showToast(R.string.room_set_failed)
            }
        }
        viewModel.editTypeErrorLiveData.observe(this, RoomTypeErrorObserver)
        // Loading starts only after every observer is registered, so the observers see the
        // results.
        viewModel.loadData()
    }

    fun refreshData() {
        // Rebuilds a container with n freshly inflated items, spaced 10dp apart
        fun recreateGroup(group: ViewGroup, list: MutableList<ItemSettingRoomTypeBinding>, n: Int) {
            group.removeAllViews()
            list.clear()
            for (i in 0 until n) {
                val binding = ItemSettingRoomTypeBinding.inflate(LayoutInflater.from(this), group, true)
                list.add(binding)
                // The first item keeps its own margins and each later item gets a 10dp top margin,
                // so three items have two 10dp gaps. The cast holds only while the container is a
                // LinearLayout.
                if (i != 0) {
                    val root = binding.root
                    (root.layoutParams as LinearLayout.LayoutParams).apply {
                        setMargins(0, getDp(10), 0, 0)
                        root.layoutParams = this
                    }
                }
            }
        }

        // Until a response is stored, the screen leaves its views untouched.
        val data = roomTypeListResponse ?: return
        // Views are rebuilt only when the count changes. Four items followed by four items keeps
        // the same views and only rebinds them.
        if (enableItemsLayout.size != data.lists.size) {
            recreateGroup(binding.layoutTypesEnable, enableItemsLayout, data.lists.size)
        }
        // zip pairs bindings with data by index, and the sizes match after the check above.
        enableItemsLayout.zip(data.lists) { itemBinding, itemData ->
            initItem(itemBinding, itemData, true)
        }

        if (lockItemsLayout.size != data.locks.size) {
            recreateGroup(binding.layoutTypesDisable, lockItemsLayout, data.locks.size)
        }
        lockItemsLayout.zip(data.locks) { itemBinding, itemData ->
            initItem(itemBinding, itemData, false)
        }
        // The locked-section label goes invisible rather than gone, so it keeps its space when
        // there are no locks.
        binding.tvDisable.visibleOrInvisible(data.locks.isNotEmpty())
    }

    fun initItem(
        itemBinding: ItemSettingRoomTypeBinding,
        roomTypeItemResponse: RoomTypeItemResponse,
        enable: Boolean
    ) {
        itemBinding.tvRoomType.text = roomTypeItemResponse.name
        itemBinding.tvRoomTypeDesc.text = roomTypeItemResponse.cond
        // The description collapses completely when cond is empty.
        itemBinding.tvRoomTypeDesc.visibleOrGone(roomTypeItemResponse.cond.isNotEmpty())
        itemBinding.ivSelected.visibleOrInvisible(roomTypeItemResponse.id == selectedTypeId)
        // Only enabled items can change the selection. Tapping a locked item only records a
        // tracking event and shows the lock message.
        if (enable) {
            itemBinding.root.setOnClickListener(RoomTypeSelectClickListener(this, roomTypeItemResponse))
        } else {
            itemBinding.root.setOnClickListener {
                RoomOptSaUtils.trackRoomTypePW()
                showToast(toastMsg = RoomHelper.typeIsLockMsg)
            }
        }
        // The help icon shows for every id except 0.
        itemBinding.ivHelp.visibleOrInvisible(roomTypeItemResponse.id != 0)
        itemBinding.ivHelp.setOnClickListener(RoomTypeDetailClickListener(roomTypeItemResponse, this))
    }

    fun sureChangeType() {
        CommDialog.newBuilder(this)
            .setContent(getString(R.string.join_host_desc))
            .addItem(
                CommDialog.Item(
                    getString(R.string.host_pk_sure_change),
                    CommDialog.Style.HIGHLIGHT
                ) {
                    // After the user confirms, a "保存" tracking event is recorded with the chosen
                    // id, and then the view model is asked to apply it. Cancel closes the dialog
                    // without changes.
                    RoomOptSaUtils.trackRoomType("保存", selectedTypeId);
                    viewModel.selectRoomType(selectedTypeId)
                }
            )
            .addItem(
                CommDialog.Item(
                    getString(R.string.host_pk_cancel_change),
                    CommDialog.Style.NORMAL
                ) {}
            )
            .show()
    }

    companion object {
        /**
         * Both extras are written, but onCreate reads only ROOM_TYPE_ID.
         */
        fun launch(context: Context, roomTypeId: Int, roomTypeName: String) {
            val intent = Intent(context, EditRoomTypeActivity::class.java)
            intent.putExtra("ROOM_TYPE_ID", roomTypeId)
            intent.putExtra("ROOM_TYPE_NAME", roomTypeName)
            context.startActivity(intent)
        }
    }

}
