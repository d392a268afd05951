/*
 * Shows a user's follow, fans and friends lists as three swipeable tabs, each a FriendListFragment
 * built with the same mode. The starting tab and mode come from intent extras written by
 * getIntent. Search text is published through a keyword LiveData in the companion object, which
 * the activity clears when it is created and again when it is destroyed. The tab indicator and the
 * pager are bound together, so a tap or a swipe on either moves both.
 */
package com.dorbetia.pk.arab.ui.friends

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.MutableLiveData
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ActivityFriendListBinding
import com.dorbetia.pk.arab.manager.EventReporter
import com.dorbetia.pk.arab.utils.SawaCommonNavigator
import com.dorbetia.sawa.base.extension.dpf
import com.blankj.utilcode.util.ActivityUtils
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.ViewPagerHelper

/**
 * 朋友列表
 */
@AndroidEntryPoint
class FriendListActivity : Hilt_FriendListActivity() {
    // Inflated on first access; also sets the content view
    val binding: ActivityFriendListBinding by lazy(LazyThreadSafetyMode.NONE) {
        val inflated = ActivityFriendListBinding.inflate(layoutInflater)
        setContentView(inflated.root)
        inflated
    }
    var type: FriendType = FriendType.Follow
    var mode: FriendMode = FriendMode.View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Resets the shared keyword so a new screen does not start with a search left over from an
        // earlier one.
        keywordLiveData.value = null
        intent?.let {
            // Both extras are cast without a null check, so the intent must carry them, as
            // getIntent does.
            type = it.getSerializableExtra("key_type") as FriendType
            mode = it.getSerializableExtra("key_mode") as FriendMode
        }

        // With three pages, a limit of 2 keeps every page alive from any position.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = FriendPagerAdapter(supportFragmentManager, mode)

        //滑动指示器
        val titles = listOf(
            getString(R.string.follow), getString(R.string.fans), getString(R.string.friends)
        )

        val builder = SawaCommonNavigator.Builder(this, titles)
        builder.normalTextSize = 13f
        builder.selectedTextSize = 13f
        builder.indicatorYOffset = 0.dpf
        // A tap on a title moves the pager, and ViewPagerHelper.bind below makes the indicator
        // follow swipes.
        builder.onClickItemListener = { index -> binding.viewPager.setCurrentItem(index) }
        val commonNavigator = builder.build()
        binding.magicIndicator.navigator = commonNavigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        // Indexes match the adapter's getItem positions: Follow is 0, Fans is 1, Friend is 2;
        // passing false jumps there without animation.
        when (type) {
            FriendType.Follow -> {
                binding.viewPager.setCurrentItem(0, false)
            }
            FriendType.Fans -> {
                binding.viewPager.setCurrentItem(1, false)
            }
            FriendType.Friend -> {
                binding.viewPager.setCurrentItem(2, false)
            }
        }
        binding.ivBlacklist.setOnClickListener(FriendListActivityBlacklistClickListener)
        binding.ivBack.setOnClickListener { finish() }
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                toSearch()
                true
            } else {
                false
            }
        }
        binding.ivSearch.setOnClickListener { toSearch() }
        // Logs the entry type in lower case, so FriendType.Fans is reported as "fans".
        EventReporter.get().create("Relationship_enter")
            .str1(type.name.lowercase())
            .report()
    }

    override fun onDestroy() {
        super.onDestroy()
        keywordLiveData.value = null
    }

    fun toSearch() {
        // After trimming, a blank field posts an empty string, not null; postValue hands the value
        // to observers later on the main thread.
        val keyword = binding.etSearch.text.toString().trim()
        keywordLiveData.postValue(keyword)
    }

    class FriendPagerAdapter(fm: FragmentManager, val mode: FriendMode) : FragmentPagerAdapter(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            // Any position of 2 or above gets the Friend list.
            return when (position) {
                0 -> FriendListFragment.newInstance(FriendType.Follow, mode)
                1 -> FriendListFragment.newInstance(FriendType.Fans, mode)
                else -> FriendListFragment.newInstance(FriendType.Friend, mode)
            }
        }

        override fun getCount(): Int {
            return 3
        }

    }

    companion object {
        /**
         * Because it sits in the companion object, one instance is shared by every
         * FriendListActivity and by its fragments.
         */
        val keywordLiveData by lazy { MutableLiveData<String?>() }

        /**
         * 朋友列表入口
         * @param type 默认类型
         */
        fun getIntent(context: Context, type: FriendType, mode: FriendMode): Intent {
            val intent = Intent(context, FriendListActivity::class.java)
            intent.putExtra("key_type", type)
            intent.putExtra("key_mode", mode)
            return intent
        }

        @JvmStatic
        fun start(context: Context, type: FriendType, mode: FriendMode, requestCode: Int = 0) {
            val intent = getIntent(context, type, mode)
            (context as? Activity ?: ActivityUtils.getTopActivity())?.let { activity ->
                if (requestCode == 0) {
                    activity.startActivity(intent)
                } else {
                    activity.startActivityForResult(intent, requestCode)
                }
            }
        }
    }
}
