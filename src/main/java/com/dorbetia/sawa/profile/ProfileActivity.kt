/*
 * Shows the profile screen for one user id. The companion builds the launch intent, and onCreate
 * reads the same extra keys back, finishes for a zero or system-account uid, and builds a one-page
 * tab pager. It then attaches click listeners and LiveData observers. Those helper classes get
 * this activity and use its public fields and trackProfile. The view models get the uid before
 * data is loaded, and giftMedalViewModel follows the activity's pause and resume.
 */
package com.dorbetia.sawa.profile

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.dorbetia.pk.arab.Constants
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.bean.VoiceData
import com.dorbetia.pk.arab.databinding.ActivityProfileBinding
import com.dorbetia.pk.arab.extension.observe
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.room.RoomSaDataUtils
import com.dorbetia.pk.arab.utils.StatusBarUtils
import com.dorbetia.sawa.base.extension.getDp
import com.dorbetia.sawa.base.extension.setAntiShakeListener
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.config.SysProperties
import com.dorbetia.sawa.contact.ContactRepository
import com.dorbetia.sawa.extension.createStrokeRectangle
import com.dorbetia.sawa.flutter.FlutterToNative
import com.dorbetia.sawa.flutter.SawaFlutterActivity
import com.dorbetia.sawa.giftwall.GiftWallActivity
import com.dorbetia.sawa.giftwall.GiftWallManager
import com.dorbetia.sawa.giftwall.viewmodel.GiftMedalViewModel
import com.dorbetia.sawa.giftwall.viewmodel.GiftWallViewModel
import com.dorbetia.sawa.medal.MedalListActivity
import com.dorbetia.sawa.security.SecurityManager
import com.dorbetia.sawa.security.bean.AdminAuditReportScene
import com.google.android.flexbox.FlexboxLayout
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode

@AndroidEntryPoint
class ProfileActivity : Hilt_ProfileActivity() {
    companion object {
        const val CONFIG_CLICK_COUNT = 5

        @JvmOverloads
        fun launch(
            context: Context,
            uid: Int,
            saSource: ProfileSource,
            scene: AdminAuditReportScene = AdminAuditReportScene.None,
            targetId: String = ""
        ) {
            if (Constants.SYSTEM_ACCOUNTS_UID.contains(uid)) return // 系统账号不允许进入主页
            val activityIntent = getLaunchIntent(context, uid, 0, null, saSource, scene, targetId)
            // 如果在activity里启动，就不需要加Flag
            if (context !is Activity) {
                activityIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(activityIntent)
        }

        /**
         * The extra keys here must match the ones onCreate reads, because the two are paired only
         * by these string literals.
         */
        fun getLaunchIntent(
            context: Context,
            uid: Int,
            resId: Int,
            voiceData: VoiceData? = null,
            saSource: ProfileSource,
            scene: AdminAuditReportScene = AdminAuditReportScene.None,
            targetId: String = ""
        ): Intent {
            return Intent(
                context, ProfileActivity::class.java
            ).apply {
                putExtra("uid", uid)
                putExtra("resId", resId)
                // The enum is stored by name and read back with valueOf, so renaming a
                // ProfileSource constant breaks intents that carry the old name.
                putExtra("saSource", saSource.name)
                // onCreate reads this back with getSerializableExtra and a safe cast; any other
                // type falls back to AdminAuditReportScene.None.
                putExtra("key_scene", scene)
                putExtra("key_target_id", targetId)
                voiceData?.let { putExtra("voice", it) }
            }
        }
    }

    var uid = 0

    // 通过反射调用 inflate 创建绑定，并设置为内容视图
    val viewBinding: ActivityProfileBinding by lazy(LazyThreadSafetyMode.NONE) {
        val binding = ActivityProfileBinding::class.java
            .getMethod("inflate", LayoutInflater::class.java)
            .invoke(null, layoutInflater) as ActivityProfileBinding
        setContentView(binding.root)
        binding
    }

    val viewModel by viewModels<ProfileViewModel>()

    val giftWallViewModel by viewModels<GiftWallViewModel>()

    var viewState: ProfileViewModel.ViewState? = null

    /**
     * Defaults to PROFILE_OTHER until onCreate replaces it with the intent's saSource;
     * trackProfile sends this value.
     */
    private var source = ProfileSource.PROFILE_OTHER

    var scene = AdminAuditReportScene.None
    var targetId = ""

    @Inject
    lateinit var contactRepository: ContactRepository

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a result for request code 110 with RESULT_OK triggers a reload; any other result is
        // ignored.
        if (requestCode == 110 && resultCode == Activity.RESULT_OK) {
            //返回成功后 重新加载数据
            viewModel.loadData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(viewBinding.root)

        StatusBarUtils.setTranslucentStatus(this)
        uid = intent.getIntExtra("uid", 0)
        intent.getIntExtra("resId", 0)
        // A missing extra falls back to PROFILE_OTHER, but an unknown name makes valueOf throw
        // IllegalArgumentException.
        val saSourceName = intent.getStringExtra("saSource") ?: ProfileSource.PROFILE_OTHER.name
        source = ProfileSource.valueOf(saSourceName)
        intent.getParcelableExtra<VoiceData?>("voice")
        (intent.getSerializableExtra("key_scene") as? AdminAuditReportScene)?.let {
            scene = it
        }
        intent.getStringExtra("key_target_id")?.let {
            targetId = it
        }

        // getIntExtra returns 0 when the uid extra is absent, so 0 is treated as no user.
        if (uid == 0 || Constants.SYSTEM_ACCOUNTS_UID.contains(uid)) {
            finish()
        }

        viewBinding.layoutBar.addOnOffsetChangedListener(OffsetChangedListener(this))

        // titles and fragments are index-paired: getCount uses titles.size while getItem indexes
        // fragments, so both must keep the same length.
        val titles = intArrayOf(
            R.string.information
        )
        val fragments = arrayOf(
            ProfileInformationFragment.newInstance(uid, source)
        )

        viewBinding.vpProfile.adapter = object :
            FragmentPagerAdapter(supportFragmentManager) {
            override fun getCount(): Int {
                return titles.size
            }
            override fun getItem(position: Int): ProfileInformationFragment {
                return fragments[position]
            }
        }

        // setupWithViewPager creates default tabs from the adapter; they are removed and replaced
        // with custom text tabs. The loop bound of 1 must grow if more pages are added.
        viewBinding.layoutTab.setupWithViewPager(viewBinding.vpProfile)
        viewBinding.layoutTab.removeAllTabs()
        for (i in 0 until 1) {
            val resId = titles[i]
            val textView = TextView(this).apply {
                text = getString(resId)
                typeface = FontManager.getTajawal()
                textSize = 14f
                setTextColor(resources.getColorStateList(R.color.profile_tab))
            }
            val tab = viewBinding.layoutTab.newTab().apply {
                customView = textView
            }
            viewBinding.layoutTab.addTab(tab)
        }
        viewBinding.vpProfile.currentItem = 0

        //勋章和礼物墙入口
        viewBinding.layoutMedals.root.setAntiShakeListener {
            // The Flutter medal page is used only when both the system property and
            // FlutterToNative.flutterOpen are true; otherwise the native list opens. Both paths
            // track TO_MEDAL_WALL first.
            if (SysProperties.flutterMedal.get() && FlutterToNative.flutterOpen) {
                trackProfile(ProfileOperationType.TO_MEDAL_WALL)
                SawaFlutterActivity.start(this, uid)
            } else {
                trackProfile(ProfileOperationType.TO_MEDAL_WALL)
                startActivity(MedalListActivity.newIntent(this, uid, System.currentTimeMillis()))
            }
        }
        viewBinding.layoutGifts.root.setAntiShakeListener {
            trackProfile(ProfileOperationType.TO_GIFT_WALL)
            GiftWallActivity.start(this, uid)
        }
        viewBinding.layoutGifts.tvTitle.setText(R.string.user_card_gift_wall)
        viewBinding.layoutMedals.tvTitle.setText(R.string.user_medals)
        viewBinding.btnMessage.background =
            GradientDrawable().createStrokeRectangle(getDp(24).toFloat(), 0, getDp(1), Color.parseColor("#872cfe"))

        viewBinding.ivBack.setOnClickListener(BackClickListener(this))

        viewBinding.layoutInRoom.setOnClickListener(ProfileTrackClickListener(this))

        viewBinding.ivOperation.setOnClickListener(OperationClickListener(this))

        viewBinding.tvCopy.setOnClickListener(CopyUidClickListener(this))

        viewBinding.tvId.setOnClickListener(CopyUidClickListener(this))

        viewBinding.btnMessage.setOnClickListener(ChatClickListener(this))

        viewBinding.btnContact.setOnClickListener(FollowClickListener(this))

        viewBinding.ivAvatar.setOnClickListener(ProfileAvatarClickListener(this))

        viewBinding.ivConfig.setOnClickListener(EditClickListener(this))

        // The uid goes to the view model before the state observer is attached and loadData runs,
        // so the load targets the right user.
        viewModel.initUID(uid)

        observe(viewModel.stateLiveData, stateObserver)

        viewModel.loadData()

        observe(giftWallViewModel.hasFetchLiveData, ProfileHasFetchObserver(this))

        observe(GiftWallManager.updateLiveData, GiftWallObserver(this))

        // The audit-status collector runs only on the user's own profile; collectLatest keeps it
        // running in lifecycleScope until the activity is destroyed.
        val isSelf = uid == AccountManager.get().uid
        if (isSelf) {
            lifecycleScope.launch {
                SecurityManager.auditStatusFlow.collectLatest { result ->
                    viewBinding.tvIconCheck.isVisible = result.isIconAudit
                }
            }
        }
        // Medal and gift observers are attached before giftMedalViewModel.init(uid), so the first
        // data it posts already has an observer.
        observe(giftMedalViewModel.medalsLiveData, ProfileMedalObserver(this))

        observe(giftMedalViewModel.giftsLiveData, ProfileGiftsObserver(this))

        giftMedalViewModel.init(uid)
        // The audit refresh is requested after the collector above has been launched.
        if (isSelf) {
            SecurityManager.updateAuditStatus()
        }
    }

    /**
     * viewModels is a lazy delegate, so declaring it below onCreate is fine; it resolves on first
     * use there.
     */
    private val giftMedalViewModel by viewModels<GiftMedalViewModel>()

    /**
     * Three fixed medal icon slots in list order; the gift list below has four.
     */
    val medalList by lazy {
        listOf(
            viewBinding.layoutMedals.ivIcon1,
            viewBinding.layoutMedals.ivIcon2,
            viewBinding.layoutMedals.ivIcon3
        )
    }

    val giftList by lazy {
        listOf(
            viewBinding.layoutGifts.ivIcon1,
            viewBinding.layoutGifts.ivIcon2,
            viewBinding.layoutGifts.ivIcon3,
            viewBinding.layoutGifts.ivIcon4
        )
    }

    /**
     * The view model is told about the pause before the superclass call, while onResume notifies
     * it after super.onResume.
     */
    override fun onPause() {
        giftMedalViewModel.onViewPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        giftMedalViewModel.onViewResume()
        // The gift-wall fetch check runs on every resume, not just the first.
        giftWallViewModel.checkHasFetch(uid)
    }

    /**
     * Each call returns fresh params with wrap-content width, 16dp height and an 8dp left margin.
     */
    fun createFlexboxLayoutParams() = FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, getDp(16)).apply {
        setMargins(getDp(8), 0, 0, 0)
    }

    /**
     * Each event is tagged with the viewed uid and the source taken from the launch intent.
     */
    fun trackProfile(optType: ProfileOperationType) {
        RoomSaDataUtils.trackProfile(
            anotherId = uid,
            source = source,
            operationType = optType
        )
    }


    /**
     * Property initializers run in the constructor, so this is set before onCreate uses it, even
     * though it is declared last.
     */
    private val stateObserver: Observer<ProfileViewModel.ViewState> = ProfileStateObserver(this)
}
