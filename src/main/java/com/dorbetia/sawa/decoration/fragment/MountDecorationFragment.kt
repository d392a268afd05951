/*
 * Shows the user's mount decorations in a four-column grid, with a preview panel and one button
 * that buys, equips or takes off the selected mount. onViewCreated wires the grid and listeners,
 * requests the list from DecorationViewModel, and calls observe, which routes list results to
 * MountDecorationListObserver and wear results to refreshMountStatus. formatList flattens an
 * ApproachResult into the adapter's row list. Two fields hold shared state: nowApproachId is the
 * worn mount, and selectItem is what the preview shows. updateMyMount sets the preview, and the
 * button handler reads selectItem to decide which request to send.
 */
package com.dorbetia.sawa.decoration.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentMountDecorationBinding
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager
import com.dorbetia.sawa.base.extension.viewBinding
import com.dorbetia.sawa.base.language.MultiLanguage
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.base.utils.AliyunUtils
import com.dorbetia.sawa.base.view.mp4.BzAnimView
import com.dorbetia.sawa.decoration.DecorationCenterActivity
import com.dorbetia.sawa.decoration.DecorationType
import com.dorbetia.sawa.decoration.adapter.MountDecorationAdapter
import com.dorbetia.sawa.decoration.bean.ApproachItem
import com.dorbetia.sawa.decoration.bean.ApproachResult
import com.dorbetia.sawa.decoration.viewmodel.DecorationViewModel
import java.text.SimpleDateFormat
import java.util.Date

class MountDecorationFragment: BaseFragment() {

    /**
     * Id of the mount currently worn. Zero means none: the button sends wearDecorate(0, ...) to
     * take a mount off, and a result of 0 shows the disable toast. Button labels compare item ids
     * against this value.
     */
    var nowApproachId: Int = 0

    val binding: FragmentMountDecorationBinding by viewBinding()

    val viewModel: DecorationViewModel by viewModels()

    val adapter = MountDecorationAdapter()

    /**
     * Item shown in the preview panel, or null when the panel is empty. Only updateMyMount assigns
     * it, and the decorate button acts on it.
     */
    var selectItem: ApproachItem? = null

    companion object {
        fun create() = MountDecorationFragment()
    }

    /**
     * Builds rows in this order: a title row (viewType 0), then the owned items or a single
     * placeholder (viewType 1) if there are none, then, only when lockList is non-empty, a second
     * title and the locked items. The synthetic rows use negative ids -100 to -102 with expireAt
     * -1L. Example: no owned items and two locked items give [title, placeholder, title, a, b],
     * five rows. A null bean gives an empty list.
     */
    fun formatList(bean: ApproachResult?): List<ApproachItem> {
        bean ?: return ArrayList()

        val data = ArrayList<ApproachItem>()
        data.add(ApproachItem(approachId = -100, name = getString(R.string.decoration_tab_had), expireAt = -1L)
            .apply { viewType = 0 })

        if (bean.unlockList.isNotEmpty()) {
            data.addAll(bean.unlockList)
        } else {
            data.add(ApproachItem(approachId = -101, expireAt = -1L).apply { viewType = 1 })
        }

        if (bean.lockList.isNotEmpty()) {

            data.add(ApproachItem(approachId = -102, name = getString(R.string.decoration_tab_no_had), expireAt = -1L)
                .apply { viewType = 0 })

            data.addAll(bean.lockList)
        }

        return data
    }

    /**
     * Every observer is tied to viewLifecycleOwner, so callbacks stop when the view is destroyed.
     * This fragment's own wear results update locally (true). Changes broadcast through
     * DecorationCenterActivity's shared LiveData reload the list instead (false).
     */
    fun observe() {
        viewModel.myApproachLiveData.observe(viewLifecycleOwner, MountDecorationListObserver(this))
        viewModel.decorateUpdateLiveData.observe(viewLifecycleOwner) { pair ->
            refreshMountStatus(pair, true)
        }
        viewModel.decorateUpdateLiveData.errorLiveData.observe(viewLifecycleOwner) { error ->
            Toasty.showShort(error.message)
        }
        DecorationCenterActivity.decorationUpdateLiveData.observe(viewLifecycleOwner) { pair ->
            refreshMountStatus(pair, false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val  layoutManager = RTLGridLayoutManager(context, 4)
        // Title and placeholder rows fill all four spans, so each sits alone on its row and the
        // items after it start a fresh row. Items take one cell each. Example: a title plus five
        // items lays out as title, then four items, then one item.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when(adapter.getItemViewType(position)) {
                    MountDecorationAdapter.TYPE_TITLE -> 4
                    MountDecorationAdapter.TYPE_EMPTY -> 4
                    else -> 1
                }
            }
        }
        binding.rvMount.layoutManager = layoutManager
        binding.rvMount.adapter = adapter

        // Initial load. The pull-to-refresh listener below repeats the same request.
        viewModel.getMyApproachList()

        // 刷新
        binding.layoutRefresh.setOnRefreshListener {
            viewModel.getMyApproachList()
        }
        // 去购买
        binding.clGotoShopping.setOnClickListener(MountDecorationOpenShopListener(this))

        // 装备/解装
        binding.btDecorate.setOnClickListener {
            // Sends nothing when no item is selected. expireAt 0 marks a mount the user does not
            // own, which only forwards to the shop click when ableBuy is set. Tapping the worn
            // mount sends id 0 to take it off; any other mount is worn by its id.
            val item = selectItem ?: return@setOnClickListener
            when {
                item.expireAt == 0L -> if (item.ableBuy) binding.clGotoShopping.performClick()
                item.approachId == nowApproachId -> viewModel.wearDecorate(0, DecorationType.Approach)
                else -> viewModel.wearDecorate(item.approachId, DecorationType.Approach)
            }
        }

        // Tapping the already-selected item deselects it, and the preview falls back to the worn
        // mount found in adapter.data. If nothing is worn, updateMyMount(null) empties the panel.
        // Tapping any other item selects it and previews it.
        adapter.onItemClickListener = { it ->
            if (adapter.selectItem != null && it.approachId == adapter.selectItem?.approachId) {
                adapter.resetSelectStatus(null)
                // 取消选中
                val data = adapter.data
                var nowItem: ApproachItem? = null
                for (item in data) {
                    if (nowApproachId == item.approachId) {
                        nowItem = item
                    }
                }
                updateMyMount(nowItem)
            } else {
                adapter.resetSelectStatus(it)
                updateMyMount(it)
            }
        }

        observe()
    }

    /**
     * pair.first is not read. With refreshByCache true, pair.second is the new worn id, and 0
     * means taken off. The id is applied locally to the field and the adapter, the selection is
     * cleared, and the worn item is previewed, all without a new request. With false, the whole
     * list is fetched again.
     */
    fun refreshMountStatus(pair: Pair<DecorationType, Int>, refreshByCache: Boolean) {
        if (refreshByCache) {
            if (pair.second == 0) {
                Toasty.showShort(R.string.decoration_disable_toast)
            } else {
                Toasty.showShort(R.string.decoration_using_toast)
            }
            nowApproachId = pair.second
            adapter.nowId = nowApproachId
            val data = adapter.data
            var nowItem: ApproachItem? = null
            for (item in data) {
                if (nowApproachId == item.approachId) {
                    nowItem = item
                }
            }
            adapter.resetSelectStatus(null)
            updateMyMount(nowItem)
        } else {
            viewModel.getMyApproachList()
        }
    }

    /**
     * expireAt encodes ownership: 0 means not owned, -1 means permanent, and any other value is an
     * expiry time in Unix seconds. A null item hides the title, date and button and shows the
     * no-mount text.
     */
    fun updateMyMount(item: ApproachItem?) {
        selectItem = item
        if (item == null) {
            binding.ivMount.load("")
            binding.tvTitle.visibility = View.GONE
            binding.tvDate.visibility = View.GONE
            binding.btDecorate.visibility = View.GONE
            binding.tvContent.text = this.getString(R.string.decoration_mount_none)
        } else {
            binding.ivMount.load(
                item.useAnimation,
                true,
                AliyunUtils.WIDTH_480
            )
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = item.name
            binding.btDecorate.visibility = View.VISIBLE
            binding.tvContent.text = item.method
            when {
                // A mount that is not owned shows a buy button if it can be bought, and a grey
                // not-on-sale label otherwise. The click handler does nothing for the not-on-sale
                // case.
                item.expireAt == 0L -> { // 未拥有
                    binding.tvDate.visibility = View.VISIBLE
                    binding.tvDate.text = String.format(
                        this.getString(R.string.decoration_expire_at),
                        this.getString(R.string.decoration_no_have))
                    if (item.ableBuy) {
                        binding.btDecorate.text = this.getString(R.string.decoration_buy)
                        binding.btDecorate.setBackgroundResource(R.drawable.shape_purple)
                    } else {
                        binding.btDecorate.setBackgroundResource(R.drawable.shape_grey_197a8d)
                        binding.btDecorate.text = this.getString(R.string.decoration_no_on_sale)
                    }
                }
                item.expireAt == -1L -> { // 永久
                    binding.btDecorate.setBackgroundResource(R.drawable.shape_purple)
                    binding.tvDate.visibility = View.VISIBLE
                    binding.tvDate.text = String.format(
                        this.getString(R.string.decoration_expire_at),
                        this.getString(R.string.decoration_forever))
                    // The label follows the same test as the click handler, so a button reading
                    // "uninstall" sends 0 and a button reading "equip" sends the item's id.
                    if (item.approachId == nowApproachId) {
                        binding.btDecorate.text = this.getString(R.string.decoration_uninstall)
                    } else {
                        binding.btDecorate.text = this.getString(R.string.decoration_equipment)
                    }
                }
                else -> {// 有过期时间
                    binding.btDecorate.setBackgroundResource(R.drawable.shape_purple)
                    binding.tvDate.visibility = View.VISIBLE
                    // expireAt is in seconds, so it is multiplied by 1000 for Date. Each formatter
                    // uses the device's default locale and time zone, so the day shown can change
                    // with the device's zone.
                    val yearSDF = SimpleDateFormat("yyyy")
                    val year: String = yearSDF.format(Date((item.expireAt) * 1000L))

                    val monthSDF = SimpleDateFormat("MM")
                    val month: String = monthSDF.format(Date((item.expireAt) * 1000L))

                    val daySDF = SimpleDateFormat("dd")
                    val day :String = daySDF.format(Date((item.expireAt) * 1000L))
                    // The fields are ordered year-month-day for Chinese and day-month-year for
                    // every other language.
                    if (MultiLanguage.isZh()) { // 日期格式
                        binding.tvDate.text = String.format(
                            this.getString(R.string.decoration_expire_at),
                            "$year-$month-$day")
                    } else {
                        binding.tvDate.text = String.format(
                            this.getString(R.string.decoration_expire_at),
                            "$day-$month-$year")
                    }
                    if (item.approachId == nowApproachId) {
                        binding.btDecorate.text = this.getString(R.string.decoration_uninstall)
                    } else {
                        binding.btDecorate.text = this.getString(R.string.decoration_equipment)
                    }
                }
            }
        }
    }
}
