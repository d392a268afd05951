/*
 * Shows the user's owned and locked mic-wave decorations in a four-column grid and previews the
 * chosen one beside the user's avatar. When the view is created, the fragment wires the grid, asks
 * DecorationViewModel for the list and subscribes to its results. formatList flattens a
 * MicWaveResult into title rows, items and an empty placeholder for the adapter. Item taps and
 * changes to the worn decoration both end in updateMyFrame, which redraws the preview panel and
 * action button from the selected item and nowHeaddressId. A wear or remove result from the view
 * model patches state locally, while a change from DecorationCenterActivity reloads the list.
 */
package com.dorbetia.sawa.decoration.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentFrameSoundWaveBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.language.MultiLanguage
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.base.utils.AliyunUtils
import com.dorbetia.sawa.decoration.DecorationCenterActivity
import com.dorbetia.sawa.decoration.DecorationConfig
import com.dorbetia.sawa.decoration.DecorationType
import com.dorbetia.sawa.decoration.adapter.FrameDecorationAdapter
import com.dorbetia.sawa.decoration.adapter.MicWaveAdapter
import com.dorbetia.sawa.decoration.bean.MicWaveItem
import com.dorbetia.sawa.decoration.bean.MicWaveResult
import com.dorbetia.sawa.decoration.viewmodel.DecorationViewModel
import com.dorbetia.sawa.util.ZPImageUtil
import java.text.SimpleDateFormat
import java.util.Date

class MicWaveFragment : BaseFragment() {

    companion object{
        /**
         * The factory takes no arguments, so every instance starts with nowHeaddressId 0 and no
         * selection.
         */
        fun create(): MicWaveFragment {
            return MicWaveFragment()
        }
    }

    /**
     * Inflates through the fragment's own layoutInflater with no parent, and onCreateView returns
     * this root, so the inflater and container passed to onCreateView go unused.
     */
    val binding : FragmentFrameSoundWaveBinding by FragmentViewBindingDelegate(this ) {
        FragmentFrameSoundWaveBinding.inflate(layoutInflater)
    }
    val viewModel by viewModels<DecorationViewModel>()
    /**
     * Created once with the fragment object, so the same adapter is attached again if the view is
     * rebuilt.
     */
    val adapter = MicWaveAdapter()

    /**
     * Aid of the decoration currently worn; 0 means none is worn, matching the 0 that
     * refreshHeaddressStatus treats as removal.
     */
    var nowHeaddressId = 0
    /**
     * Item shown in the preview panel; only updateMyFrame writes it.
     */
    var selectItem: MicWaveItem? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Title and empty rows take all four spans so each fills a whole row, while every
        // decoration takes one span, giving four per row.
        val manager = RTLGridLayoutManager(context, 4)
        manager.setSpanSizeLookup(object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (adapter.getItemViewType(position) == FrameDecorationAdapter.TYPE_TITLE ||
                    adapter.getItemViewType(position) == FrameDecorationAdapter.TYPE_EMPTY) {
                    4
                } else {
                    1
                }
            }
        })
        binding.rvFrame.layoutManager = manager
        binding.rvFrame.adapter = adapter
        // First load; results arrive through MicWaveListObserver, which observe registers below.
        viewModel.getMicWaveList()
        // The shop entry starts hidden here, though the click handler below still opens the
        // decoration center on the mic-wave tab.
        binding.clGotoShopping.visibility = View.GONE
        binding.layoutRefresh.setOnRefreshListener {
            viewModel.getMicWaveList()
        }
        binding.clGotoShopping.setOnClickListener {
            DecorationConfig.gotoDecorationCenter(requireActivity(),targetTab = DecorationConfig.SHOP_TAB_MIC_WAVE)
        }
        // The handler receives this fragment instance.
        binding.btDecorate.setOnClickListener(MicWaveActionClickListener(this))
        adapter.onItemClickListener = {
            if (adapter.selectItem?.aid == it.aid) {
                adapter.resetSelectStatus(null)
                var selectItem: MicWaveItem? = null
                // Linear scan over all rows; if several rows share the worn aid, the last match
                // wins.
                adapter.data.forEach { item ->
                    if (nowHeaddressId == item.aid)
                        selectItem = item
                }
                updateMyFrame(selectItem)
            } else {
                adapter.resetSelectStatus(it)
                updateMyFrame(it)
            }
        }
        observe()
    }

    fun observe() {
        viewModel.myMicWaveLiveData.observe(viewLifecycleOwner, MicWaveListObserver(this))
        // Both sources below end in refreshHeaddressStatus, and the flag tells it whether the
        // change came from this view model.
        viewModel.decorateUpdateLiveData.observe(viewLifecycleOwner) {
            refreshHeaddressStatus(it, true)
        }
        viewModel.decorateUpdateLiveData.errorLiveData.observe(viewLifecycleOwner) { error ->
            Toasty.showShort(error.toString())
        }
        // Changes made on the decoration center screen reload the list through getMicWaveList
        // instead of patching local state.
        DecorationCenterActivity.decorationUpdateLiveData.observe(viewLifecycleOwner) {
            refreshHeaddressStatus(it, false)
        }
    }

    /**
     * When refreshByCache is true, pair.second is applied locally: a toast is shown, the aid is
     * stored in the fragment and adapter, the highlight is cleared and the newly worn item is
     * previewed. For example, pair.second 0 gives the removal toast and an avatar-only preview.
     * Otherwise the whole list is requested again.
     */
    fun refreshHeaddressStatus(pair: Pair<DecorationType?, Int>, refreshByCache: Boolean) {
        if (refreshByCache) {
            if (pair.second == 0) {// 0代表卸下
                Toasty.showShort(R.string.decorate_off_tip)
            } else {
                Toasty.showShort(R.string.decorate_on_tip)
            }
            nowHeaddressId = pair.second
            // The adapter keeps its own copy of the worn aid, which the fragment must keep in
            // step.
            adapter.nowId = nowHeaddressId
            var selectItem: MicWaveItem? = null
            adapter.data.forEach { item ->
                if (nowHeaddressId == item.aid)
                    selectItem = item
            }
            adapter.resetSelectStatus(null)
            updateMyFrame(selectItem)
        } else {
            viewModel.getMicWaveList()
        }
    }

    // 各种状态更新右侧显示框
    fun updateMyFrame(item: MicWaveItem?) {
        // Stored before drawing so the field always matches what the panel shows.
        selectItem = item
        if (item == null) {
            // 没有选中任何item，默认展示我自己的头像
            val avatarUrl = AccountManager.get().account?.icon ?: ""
            ZPImageUtil.loadAvatar(avatarUrl, binding.ivAvatar)
            // 隐藏右侧添加框
            binding.ivFrame.visibility = View.INVISIBLE
            binding.tvTitle.visibility = View.GONE
            binding.tvDate.visibility = View.GONE
            binding.btDecorate.visibility = View.GONE
            binding.tvContent.text = getString(R.string.decorate_purchase_gift)

        } else {// 选中了一个item，展示其预览效果
            // 加载头像
            val avatarUrl = AccountManager.get().account?.icon ?: ""
            ZPImageUtil.loadAvatar(avatarUrl, binding.ivAvatar)
            // 展示添加框
            binding.ivFrame.visibility = View.VISIBLE
            binding.ivFrame.load(item.getUseAnimation(), true, AliyunUtils.WIDTH_480)
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = item.name // 名字
            binding.btDecorate.visibility = View.VISIBLE
            binding.tvContent.text = item.method
            // expireAt picks the date label and button. 0 shows an unlimited label with a buy or
            // get button chosen by ableBuy. -1 shows a permanent label. Any other value is read as
            // a timestamp in seconds. In the -1 and timestamp cases, the button offers removal for
            // the worn item and wearing otherwise.
            when (item.expireAt) {
                0L -> {
                    binding.tvDate.visibility = View.VISIBLE
                    binding.tvDate.text = String.format(
                        getString(R.string.decoration_expire_at),
                        getString(R.string.decorate_always)
                    )
                    if (item.ableBuy) {
                        // 点亮 按钮 购买
                        binding.btDecorate.text = getString(R.string.decorate_purchased)
                        binding.btDecorate.setBackgroundResource(R.drawable.btn_yellow_f3_a51_shape)
                    } else {
                        // 去获取
                        binding.btDecorate.setBackgroundResource(R.drawable.bg_red_gradient)
                        binding.btDecorate.text = getString(R.string.decorate_go_to_get)
                    }
                }
                -1L -> {
                    binding.btDecorate.setBackgroundResource(R.drawable.btn_yellow_f3_a51_shape)
                    binding.tvDate.visibility = View.VISIBLE
                    binding.tvDate.text = String.format(
                        getString(R.string.decoration_expire_at),
                        getString(R.string.decorate_forever)
                    )
                    if (item.aid == nowHeaddressId) {
                        binding.btDecorate.text = getString(R.string.decorate_remove)
                    } else {
                        binding.btDecorate.text = getString(R.string.decorate_install)
                    }
                }
                else -> {
                    binding.btDecorate.setBackgroundResource(R.drawable.btn_yellow_f3_a51_shape)
                    binding.tvDate.visibility = View.VISIBLE
                    // The seconds are multiplied by 1000 into the milliseconds Date expects, and
                    // each part is formatted in the default locale and time zone.
                    val yearFormat = SimpleDateFormat("yyyy").format(Date(item.expireAt.toLong() * 1000))
                    val monthFormat = SimpleDateFormat("MM").format(Date(item.expireAt.toLong() * 1000))
                    val dayFormat = SimpleDateFormat("dd").format(Date(item.expireAt.toLong() * 1000))
                    // A Chinese UI orders the parts year-month-day, and other languages order them
                    // day-month-year.
                    if (MultiLanguage.isZh()) {
                        binding.tvDate.text = String.format(
                            getString(R.string.decoration_expire_at),
                            "$yearFormat-$monthFormat-$dayFormat"
                        )
                    } else {
                        binding.tvDate.text = String.format(
                            getString(R.string.decoration_expire_at),
                            "$dayFormat-$monthFormat-$yearFormat"
                        )
                    }
                    if (item.aid == nowHeaddressId) {
                        binding.btDecorate.text = getString(R.string.decorate_remove)
                    } else {
                        binding.btDecorate.text = getString(R.string.decorate_install)
                    }
                }
            }
        }
    }

    // 将数据整合成各个类型头框，title，空状态等，非常重要
    fun formatList(data: MicWaveResult?): List<MicWaveItem> {
        // Null yields an empty list with no title row.
        if (data == null) return ArrayList()
        val newList = mutableListOf<MicWaveItem>()
        // The negative aids -100, -101 and -102 tag synthetic rows, and viewType 0 is used for
        // both title rows.
        newList.add(
            MicWaveItem(aid = -100, name = getString(R.string.decoration_tab_had)).apply {
                viewType = 0
            })
        if (data.unlockList.isNotEmpty()) {
            data.unlockList.forEach {
                newList.add(it)
            }
        } else {
            // 如果已拥有为空，加入特殊的type，在吧内显示
            newList.add(
                MicWaveItem(aid = -101).apply {
                    viewType = 1
                })
        }
        // The locked section appears only when it has items and gets no placeholder. For example,
        // 2 owned and 0 locked give three rows (title and two items), while 0 owned and 3 locked
        // give six rows (title, placeholder, title and three items).
        if (data.lockList.isNotEmpty()) {
            // 加入title
            newList.add(
                MicWaveItem(aid = -102, name = getString(R.string.decoration_tab_no_had)).apply {
                    viewType = 0
                })
            data.lockList.forEach {
                newList.add(it)
            }
        }
        return newList
    }
}
