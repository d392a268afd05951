/*
 * Hosts a two-page decoration store: an entrance-animation page at position 0 and a level-frame
 * page at position 1. It is opened through start, which carries a tab and an item id as intent
 * extras. onCreate reads those extras into selectIndex and selectId and hands both to
 * DecorationAdapter. It also binds a tab indicator to the view pager so that taps and swipes stay
 * in step. While the activity is alive, the diamond label follows WalletRepository's balance.
 */
package com.dorbetia.sawa.decoration

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ActivityDecorationMallBinding
import com.dorbetia.pk.arab.utils.SawaCommonNavigator
import com.dorbetia.pk.arab.widgets.GuideDialog
import com.dorbetia.sawa.base.coroutine.BaseLiveData
import com.dorbetia.sawa.base.extension.dpf
import com.dorbetia.sawa.base.lifecycle.DefaultObserver
import com.dorbetia.sawa.decoration.fragment.EnterAnimationFragment
import com.dorbetia.sawa.decoration.fragment.LevelFrameFragment
import com.dorbetia.sawa.pay.WalletRepository
import com.dorbetia.sawa.pay.ui.DiamondDialogFragment
import com.blankj.utilcode.util.ActivityUtils
import dagger.hilt.android.AndroidEntryPoint
import kotlin.LazyThreadSafetyMode
import net.lucode.hackware.magicindicator.ViewPagerHelper

@AndroidEntryPoint
class DecorationMallActivity : Hilt_DecorationMallActivity() {

    companion object {

        /**
         * Created lazily on first access and held by the companion, so it outlives any single
         * activity instance.
         */
        val updateDecorationLiveData: BaseLiveData<Tab> by lazy { BaseLiveData<Tab>() }

        /**
         * The defaults open the level-frame tab with no preselected item (id 0). The extra keys
         * used here must match the ones onCreate reads.
         */
        fun start(context: Context, tab: Tab = Tab.LEVEL_FRAME, selectedId: Int = 0) {
            val intent = Intent(context, DecorationMallActivity::class.java)
            intent.putExtra("key_select_tab", tab)
            intent.putExtra("key_select_id", selectedId)
            // A context that is not an Activity, such as the application context, is started
            // through ActivityUtils rather than calling startActivity on it directly.
            if (context !is Activity){
                ActivityUtils.startActivity(intent)
            }else{
                context.startActivity(intent)
            }
        }
    }

    enum class Tab {
        ENTER_ANIMATION,
        LEVEL_FRAME
    }

    private lateinit var adapter: DecorationAdapter
    private var selectId: Int = 0
    /**
     * Inflating also sets the content view, so the first access to binding attaches the layout.
     * NONE skips synchronization, since these accesses run on the main thread.
     */
    private val binding: ActivityDecorationMallBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityDecorationMallBinding.inflate(layoutInflater).also {
            setContentView(it.root)
        }
    }
    /**
     * Holds the pager position: 0 for the entrance animation and 1 for the level frame. It
     * defaults to 1, matching start's default tab.
     */
    private var selectIndex: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Relies on the tab extra that start always puts. A missing extra would fail the cast to
        // Tab.
        intent?.let { intent ->
            val selectTab = intent.getSerializableExtra("key_select_tab") as Tab
            selectId = intent.getIntExtra("key_select_id", 0)
            // Maps the tab to its pager position. For example, ENTER_ANIMATION gives 0 and
            // LEVEL_FRAME gives 1, matching the title order below.
            selectIndex = if (selectTab == Tab.LEVEL_FRAME) {
                1
            } else {
                0
            }
        }

        // Must be built after the extras are read, because the adapter captures selectIndex and
        // selectId once.
        adapter = DecorationAdapter(
            supportFragmentManager,
            selectIndex,
            selectId
        )
        window?.statusBarColor = Color.WHITE

        // The title order must match DecorationAdapter's positions, with the entrance animation
        // first and the level frame second.
        val titles = listOf(getString(R.string.enter_animation), getString(R.string.level_frame))
        val selectedColor = Color.parseColor("#872cfe")
        val navigator = SawaCommonNavigator.Builder(this, titles).apply {
            this.selectedColor = selectedColor
            indicatorHeight = 4.dpf
            indicatorColor = selectedColor
            // The page changes only when it differs from the current one, so tapping the already
            // selected tab does nothing.
            onClickItemListener = { index ->
                if (binding.viewPager.currentItem != index) {
                    binding.viewPager.currentItem = index
                }
            }
        }.build()
        binding.magicIndicator.navigator = navigator
        // Forwards pager scroll and selection events to the indicator so that swipes move the
        // highlighted tab.
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)

        binding.viewPager.adapter = adapter
        // Jumps to the requested page without animation. The indicator is then told directly, so
        // its selected tab matches from the start.
        binding.viewPager.setCurrentItem(selectIndex, false)
        binding.magicIndicator.onPageSelected(selectIndex)

        binding.ivBack.setOnClickListener {
            finish()
        }
        binding.ivQuestion.setOnClickListener {
            GuideDialog.Builder(R.string.explanation)
                .add(R.string.decoration_center_tip_4)
                .add(R.string.decoration_center_tip_5)
                .add(R.string.decoration_center_tip_6)
                .add(R.string.decoration_center_tip_7)
                .add(R.string.decoration_center_tip_8)
                .create(this)
                .show()
        }
        binding.tvCharge.setOnClickListener {
            DiamondDialogFragment.show(this, 0, false, null)
        }
        // Uses this activity as the lifecycle owner, so label updates stop once it is destroyed.
        WalletRepository.diamondBalanceLiveData.observe(this, object : DefaultObserver<Int> {
            override fun onChange(integer: Int) {
                binding.tvDiamondValue.text = integer.toString()
            }
        })
    }

    /**
     * Builds pages on demand. Under BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page
     * is resumed.
     */
    private class DecorationAdapter(
        fm: FragmentManager,
        private val selectIndex: Int,
        private val selectId: Int
    ) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            // Only the page matching selectIndex receives selectId. For example, selectIndex 1
            // with selectId 7 gives the entrance page 0 and the level-frame page 7.
            if (position == 0) {
                return EnterAnimationFragment.newInstance(
                    selectId = if (selectIndex == 0) {
                        selectId
                    } else {
                        0
                    }
                )
            }
            return LevelFrameFragment.newInstance(
                selectId = if (selectIndex == 1) {
                    selectId
                } else {
                    0
                }
            )
        }

        /**
         * There are always two pages. Any position other than 0 falls through to the level-frame
         * page.
         */
        override fun getCount(): Int = 2
    }
}
