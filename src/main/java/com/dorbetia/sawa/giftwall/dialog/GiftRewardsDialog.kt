/*
 * Shows a full-screen pager of gift wall award cards, one page per award, with an indicator that
 * follows the selected page. newInstance stores the awards in reverse order. initViews gives that
 * list to the pager adapter, sizes the indicator and opens on the last page, which holds the first
 * award passed in. Each page is a small holder that inflates one card and fills in its title,
 * description and icon, and a click on the dialog's root view closes the dialog.
 */
package com.dorbetia.sawa.giftwall.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ItemGiftRewardsBinding
import com.dorbetia.sawa.base.dialog.FullScreenDialogFragment
import com.dorbetia.sawa.base.extension.FragmentViewBindingDelegate
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.giftwall.bean.GiftWallAwardItem
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper

class GiftRewardsDialog : FullScreenDialogFragment() {

    companion object {
        const val TAG = "GiftRewardsDialog"
        fun newInstance(items: List<GiftWallAwardItem>): GiftRewardsDialog {
            val dialog = GiftRewardsDialog()
            // The list is reversed so that setCurrentItem(items.size - 1) in initViews lands on
            // the first award given. For example, [A, B, C] is stored as [C, B, A], so the pager
            // opens on A and the user swipes back to reach B and C.
            dialog.items.addAll(items.reversed())
            return dialog
        }
    }

    private val binding by FragmentViewBindingDelegate(this, GiftRewardsDialogBindingInflater(this))

    private val adapter = RewardsPagerAdapter()
    private var items: ArrayList<GiftWallAwardItem> = arrayListOf()

    override fun bind() {
        view?.setOnClickListener {
            // Because state loss is allowed, the dismiss does not throw if the click arrives after
            // state was saved; the click is then reported to the analytics helper.
            dismissAllowingStateLoss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    override fun initViews() {
        binding.viewPager.adapter = adapter
        adapter.setItems(items)
        binding.viewPager.addOnPageChangeListener(object: ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Keeps the indicator on the page the user settles on; the two scroll callbacks do
                // nothing.
                binding.indicatorView.setCurrentItem(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
        binding.indicatorView.setItemSize(items.size)
        binding.viewPager.setCurrentItem(items.size - 1, false)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ) = binding.root

    override fun getLayoutResId(): Int = R.layout.dialog_gift_rewards

    class RewardsPagerAdapter : PagerAdapter() {

        val items = arrayListOf<GiftWallAwardItem>()

        override fun isViewFromObject(view: View, `object`: Any) = view == `object`

        override fun getCount() = items.size

        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val vh = RewardsVH(container).apply {
                bind(items[position])
            }
            // The holder inflates its card without attaching it, so the card is added here exactly
            // once. The same root view is returned as the page key, which isViewFromObject
            // compares against and destroyItem removes.
            container.addView(vh.binding.root)
            return vh.binding.root
        }

        override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
            if (`object` is View) {
                container.removeView(`object`)
            }
        }

        fun setItems(items: List<GiftWallAwardItem>) {
            this.items.clear()
            this.items.addAll(items)
            notifyDataSetChanged()
        }

    }

    class RewardsVH(parent: ViewGroup) {

        val binding = ItemGiftRewardsBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        fun bind(item: GiftWallAwardItem) {
            binding.tvTitle.text = item.title
            binding.tvDesc.text = item.desc
            binding.ivIcon.loadImage(item.icon)
        }

    }

}
