/*
 * Shows the user's avatar frames in a four-column grid above a preview of their avatar wearing the
 * chosen frame, with an action button whose label and look depend on that frame's expiry and
 * whether it is in use. onViewCreated sets up the grid and asks the view model for the list; the
 * list observer fills the adapter, and grid taps select or deselect a row and redraw the preview
 * through updateMyFrame. nowHeaddressId holds the aid of the frame in use and is copied into
 * adapter.nowId. Updates from this fragment's view model are applied locally, while updates posted
 * through DecorationCenterActivity trigger a full reload.
 */
package com.dorbetia.sawa.decoration.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.FragmentFrameDecorationBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.widgets.RTLGridLayoutManager
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.language.MultiLanguage
import com.dorbetia.sawa.base.ui.BaseFragment
import com.dorbetia.sawa.base.utils.AliyunUtils
import com.dorbetia.sawa.decoration.DecorationCenterActivity
import com.dorbetia.sawa.decoration.DecorationType
import com.dorbetia.sawa.decoration.adapter.FrameDecorationAdapter
import com.dorbetia.sawa.decoration.bean.HeaddressItem
import com.dorbetia.sawa.decoration.bean.HeaddressResult
import com.dorbetia.sawa.decoration.viewmodel.DecorationViewModel
import com.dorbetia.sawa.util.ZPImageUtil
import java.text.SimpleDateFormat
import java.util.Date

class FrameDecorationFragment : BaseFragment() {

    /**
     * The binding is inflated by the delegate with the fragment's own layoutInflater, and
     * onCreateView just returns its root.
     */
    val binding: FragmentFrameDecorationBinding by FragmentViewBindingDelegate(this) {
        FragmentFrameDecorationBinding.inflate(layoutInflater)
    }
    /**
     * ownerProducer = this scopes the view model to this fragment, so its LiveData is not shared
     * with the activity or other fragments.
     */
    val viewModel: DecorationViewModel by viewModels(ownerProducer = {this})
    val adapter = FrameDecorationAdapter()
    /**
     * Aid of the frame currently in use; it is compared with item.aid to pick the in-use item and
     * to choose the unload or use label.
     */
    var nowHeaddressId: Int =0
    /**
     * Set by every updateMyFrame call to the item being previewed, or null when the preview shows
     * no frame.
     */
    var selectItem: HeaddressItem? = null

    companion object {
        fun create(): FrameDecorationFragment {
            return FrameDecorationFragment()
        }
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return binding.root
    }

    @SuppressLint("FragmentLiveDataObserve")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.rvFrame.layoutManager = RTLGridLayoutManager(context,4)
                .apply {
                    // Title and empty rows take all four spans so they fill a whole row; every
                    // other row takes one span, so frames sit four per row.
                    spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                        override fun getSpanSize(position: Int): Int {
                            return if (adapter.getItemViewType(position) == FrameDecorationAdapter.TYPE_TITLE
                                || adapter.getItemViewType(position) == FrameDecorationAdapter.TYPE_EMPTY) {
                                4
                            } else {
                                1
                            }
                        }
                    }
                }
        binding.rvFrame.adapter = adapter

        // Initial load; the swipe-to-refresh listener below repeats the same request.
        viewModel.getMyHeaddressList()

        binding.layoutRefresh.setOnRefreshListener {
            viewModel.getMyHeaddressList()
        }
        binding.clGotoShopping.setOnClickListener(FrameDecorationOpenShopListener(this))//头像框
        binding.btDecorate.setOnClickListener(FrameDecorationActionClickListener(this))
        // Tapping the already selected item (same aid) clears the selection and previews the frame
        // in use, or the no-frame state if no row's aid matches nowHeaddressId; tapping any other
        // item selects and previews it.
        adapter.onItemClickListener = {
            if (adapter.getSelectItem() !=null && it.aid == adapter.getSelectItem()!!.aid ){
                var lastSelectItem: HeaddressItem? = null
                adapter.resetSelectStatus(null)
                // find the frame currently in use
                for (item in adapter.getData()) {
                    // No break, so if several rows share the aid, the last one wins.
                    if (nowHeaddressId == item.aid) {
                        lastSelectItem = item
                    }
                }
                updateMyFrame(lastSelectItem)
            }else {
                adapter.resetSelectStatus(it)
                updateMyFrame(it)
            }
        }

        observe()
    }

    fun observe() {
        //我的头像框列表
        viewModel.myHeaddressLiveData.observe(viewLifecycleOwner, FrameDecorationListObserver(this))
        //装饰中心 -- 点击购买，使用
        viewModel.decorateUpdateLiveData.observe(viewLifecycleOwner) {
            refreshHeaddressStatus(it, true)
        }
        viewModel.decorateUpdateLiveData.errorLiveData.observe(viewLifecycleOwner, FrameDecorationErrorObserver)
        //使用 刷新头像框
        DecorationCenterActivity.decorationUpdateLiveData.observe(viewLifecycleOwner) {
            refreshHeaddressStatus(it, false)
        }
    }

    /**
     * pair.second is the new in-use aid, and 0 selects the unload toast. On the cached path the id
     * is stored and pushed to the adapter, the selection is cleared, and the matching row is
     * previewed; with id 0 and no row of aid 0, the preview shows the no-frame state.
     */
    fun refreshHeaddressStatus(pair: Pair<DecorationType, Int>, refreshByCache: Boolean) {
        if (refreshByCache) {
            if (pair.second == 0) {
                Toasty.showShort(R.string.decoration_unload_success)
            } else {
                Toasty.showShort(R.string.decoration_use_success)
            }
            nowHeaddressId = pair.second
            adapter.nowId = nowHeaddressId
            var lastSelectItem: HeaddressItem? = null
            // find the frame currently in use
            for (item in adapter.getData()) {
                if (nowHeaddressId == item.aid) {
                    lastSelectItem = item
                }
            }
            adapter.resetSelectStatus(null)
            updateMyFrame(lastSelectItem)
        } else {
            viewModel.getMyHeaddressList()//重新获取使用中的
        }
    }

    /**
     * 刷新头像框 信息及头像
     */
    fun updateMyFrame(item: HeaddressItem?) {
        selectItem = item
        if (item == null) {//卸载
            ZPImageUtil.loadAvatar(AccountManager.get().account?.icon?: "", binding.ivAvatar)
            // INVISIBLE keeps the frame view's space so the avatar does not shift, while the text
            // views and button are fully removed with GONE.
            binding.ivFrame.visibility = View.INVISIBLE
            binding.tvTitle.visibility = View.GONE
            binding.tvDate.visibility = View.GONE
            binding.btDecorate.visibility = View.GONE
            binding.tvContent.text = getString(R.string.decoration_my_head_no_using)
        } else {
            ZPImageUtil.loadAvatar(AccountManager.get().account?.icon?: "", binding.ivAvatar)
            binding.ivFrame.visibility = View.VISIBLE
            binding.ivFrame.load(item.useAnimation, loop = true, qiniuVersion = AliyunUtils.WIDTH_480)
            binding.tvTitle.visibility = View.VISIBLE
            binding.tvTitle.text = item.name
            binding.btDecorate.visibility = View.VISIBLE
            binding.tvContent.text = item.method

            if (item.expireAt == 0L) {//永久
                binding.tvDate.visibility = View.VISIBLE
                binding.tvDate.text = String.format(getString(R.string.decoration_expire_at), getString(R.string.decoration_forever))
                // For this expiry case the button depends only on ableBuy, not on whether the item
                // is the one in use.
                if (item.ableBuy) {
                    binding.btDecorate.text = getString(R.string.butn_renew)
                    binding.btDecorate.setBackgroundResource(R.drawable.ic_btn_decor_bg_1)
                } else {
                    binding.btDecorate.setBackgroundResource(R.drawable.ic_btn_decor_bg_3)
                    binding.btDecorate.text = getString(R.string.butn_not_buy)
                }
            } else if (item.expireAt == -1L) {//不可购买
                binding.btDecorate.setBackgroundResource(R.drawable.ic_btn_decor_bg_1)
                binding.tvDate.visibility = View.VISIBLE
                binding.tvDate.text = String.format(getString(R.string.decoration_expire_at), getString(R.string.decoration_unbuy))
                // The label is unload for the frame in use and use for any other.
                if (item.aid == nowHeaddressId) {
                    binding.btDecorate.text = getString(R.string.butn_unload)
                } else {
                    binding.btDecorate.text = getString(R.string.butn_use)
                }
            } else {
                binding.btDecorate.setBackgroundResource(R.drawable.ic_btn_decor_bg_1)
                binding.tvDate.visibility = View.VISIBLE

                // Seconds are multiplied by 1000 because Date takes milliseconds; each part is
                // formatted in the device's default time zone.
                val year = SimpleDateFormat("yyyy").format(Date(item.expireAt * 1000))
                val month = SimpleDateFormat("MM").format(Date(item.expireAt * 1000))
                val day = SimpleDateFormat("dd").format(Date(item.expireAt * 1000))
                // Chinese UI shows yyyy-MM-dd; every other language shows dd-MM-yyyy.
                if (MultiLanguage.isZh()) {
                    binding.tvDate.text = String.format(getString(R.string.decoration_expire_at), "$year-$month-$day")
                } else {
                    binding.tvDate.text = String.format(getString(R.string.decoration_expire_at), "$day-$month-$year")
                }
                if (item.aid == nowHeaddressId) {
                    binding.btDecorate.text = getString(R.string.butn_unload)
                } else {
                    binding.btDecorate.text = getString(R.string.butn_use)
                }
            }
        }
    }

    /**
     * Builds the adapter rows, returning an empty list for a null result. Example: two unlocked
     * and no locked items give [header -100, u1, u2]; no unlocked and three locked give [header
     * -100, placeholder -101, header -102, l1, l2, l3].
     */
    fun formatList(bean: HeaddressResult?): MutableList<HeaddressItem> {
        if (bean == null) {
            return ArrayList()
        }
        val list = ArrayList<HeaddressItem>()

        // The synthetic rows use fixed negative aids and viewType 0 for headers, 1 for the empty
        // placeholder.
        list.add(HeaddressItem(-100, getString(R.string.decoration_tab_had), expireAt = 0).apply {
            viewType = 0
        })

        if (bean.unlockList.isNotEmpty()) {
            list.addAll(bean.unlockList)
        } else {
            list.add(HeaddressItem(-101, expireAt = 0).apply {
                viewType = 1
            })
        }
        // The second header is added only when there are locked items, so an empty locked list
        // adds nothing.
        if (bean.lockList.isNotEmpty()) {
            list.add(HeaddressItem(-102, getString(R.string.decoration_tab_no_had), expireAt = 0).apply {
                viewType = 0
            })
            list.addAll(bean.lockList)
        }
        return list
    }
}
