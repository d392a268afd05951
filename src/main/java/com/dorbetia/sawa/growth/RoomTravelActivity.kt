/*
 * Hosts a room's travel screen with a friends tab and a level tab in a ViewPager2 that changes
 * page only through setTab, driven by the tab labels, by RoomTravelManager's tab LiveData or by
 * the "room_travel" Navigator route. Launch data (room id, starting tab, entry point) arrives as
 * Intent extras written by start and must be read before the lazily built fragments are first
 * touched. Opening and closing send join and quit messages through RoomTravelManager with the user
 * id. Sharing captures the tab header, lets the shown fragment append its own bitmaps through a
 * callback, then stacks them above a QR-code panel into one image for GrowthShareDialog.
 */
package com.dorbetia.sawa.growth

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dorbetia.pk.arab.R
import com.dorbetia.pk.arab.databinding.ActivityRoomTravelBinding
import com.dorbetia.pk.arab.databinding.ViewShareQrcodeBinding
import com.dorbetia.pk.arab.manager.AccountManager
import com.dorbetia.pk.arab.ui.web.WebViewActivity
import com.dorbetia.pk.arab.utils.Navigator
import com.dorbetia.pk.arab.widgets.LoadingDialog
import com.dorbetia.sawa.base.BuildChannel
import com.dorbetia.sawa.base.currentBuildChannel
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.dp2px
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.ui.AppCompatBaseActivity
import com.dorbetia.sawa.base.utils.QRCodeUtils
import com.dorbetia.sawa.base.utils.ScreenShot
import com.dorbetia.sawa.growth.bean.MemberTab
import com.dorbetia.sawa.growth.dialog.GrowthShareDialog
import com.dorbetia.sawa.growth.fragment.TravelFriendsFragment
import com.dorbetia.sawa.growth.fragment.TravelLevelFragment
import com.dorbetia.sawa.regularization.PermissionHelper
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils

class RoomTravelActivity : AppCompatBaseActivity() {
    enum class Tab {
        Friends,    // 好友
        Level       // 等级
    }
    /**
     * Entry point the screen was opened from, read from the Intent and handed to
     * TravelLevelFragment; each constant carries a descriptive label in data.
     */
    enum class From(val data: String) {
        ROOM_ENTRANCE("房间等级入口点击进入"),  // 房间等级入口点击进入
        PUBLIC_SCREEN_ENTRANCE("公屏图标点击进入"),   // 公屏图标点击进入
        SIT_LIMIT_ENTRANCE("上座限制点击进入"), // 上座限制点击进入
        PRIVATE_CHAT_ENTRANCE("私聊消息通知点击进入"), // 私聊消息通知点击进入
        BE_INVITED_NOTICE_ENTRANCE("被邀请人消息点击查看等级页面")  //被邀请人消息点击查看等级页面
    }
    private var roomId = 0
    /**
     * Starts as Level, so the first setTab(Level) in onCreate returns at once and the header keeps
     * the styling it was inflated with; any other starting tab restyles it.
     */
    private var curTab = Tab.Level
    private var from = From.ROOM_ENTRANCE
    /**
     * Inflates and calls setContentView on first access, which is in onCreate after
     * super.onCreate; with NONE it must only be touched from the main thread.
     */
    private val binding: ActivityRoomTravelBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivityRoomTravelBinding.inflate(layoutInflater).also { setContentView(it.root) }
    }
    /**
     * Both fragments are built on first use, which is when onCreate creates the adapter, so roomId
     * and from must already hold the Intent values by then.
     */
    private val friendFragment by lazy { TravelFriendsFragment.newInstance(roomId) }
    private val levelFragment by lazy { TravelLevelFragment.newInstance(roomId, from) }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        var tab = Tab.Level
        intent?.let { intent ->
            roomId = intent.getIntExtra("key_room_id", 0)
            // A missing or wrong-typed tab extra falls back to Level.
            tab = intent.getSerializableExtra("key_tab") as? Tab ?: Tab.Level
            // Unlike tab, this is a hard cast, so the extra must be present; start always puts
            // one.
            from = intent.getSerializableExtra("key_from") as From
        }
        val statusBarHeight = BarUtils.getStatusBarHeight()
        // Starting the guideline at the status bar height pushes the header content below it.
        binding.guideLine.setGuidelineBegin(statusBarHeight)
        // Swiping is off, so pages change only through setTab.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = PagerAdapter(this, friendFragment, levelFragment)
        // With two pages, a limit of 1 keeps both fragments alive while the other is shown.
        binding.viewPager.offscreenPageLimit = 1
        binding.ivShare.setOnClickListener(RoomTravelStoragePermissionClickListener(this))
        binding.ivQuestion.setOnClickListener(RoomTravelRuleClickListener(this))
        binding.ivBack.setOnClickListener { onBackPressed() }
        binding.layoutFriends.setOnClickListener { setTab(Tab.Friends) }
        binding.layoutLevel.setOnClickListener { setTab(Tab.Level) }
        observe()
        setTab(tab)
        RoomTravelManager.onCreate()
        val uid = AccountManager.get().uid
        // Announces the current user joining this room, tagged with the current-level tab index.
        RoomTravelManager.sendJoinMessage(roomId, uid, MemberTab.CurrentLevel.index)
        registerNavigator()
    }

    override fun onDestroy() {
        RoomTravelManager.onDestroy()
        super.onDestroy()
        Navigator.unregisterHost("room_travel")
        val uid = AccountManager.get().uid
        // The quit message reports the tab the friends fragment is on, not the activity's curTab.
        val tab = friendFragment.curTab.index
        RoomTravelManager.sendQuitMessage(roomId, uid, tab)
    }

    /**
     * Shows a loading dialog that createShareBitmap later dismisses; the list starts with the
     * header capture when one was made, and the shown fragment appends its pieces before calling
     * back.
     */
    fun onShareClick() {
        LoadingDialog.showDialog(this)
        val bitmapByView = ScreenShot.getBitmapByView(binding.layoutTab)
        val list = arrayListOf<Bitmap>()
        bitmapByView?.let {
            list.add(it)
        }
        if (curTab == Tab.Friends) {
           friendFragment.collectBitmap(list, object : TravelShareBitmapInterface.TravelShareBitmapCallback{
                override fun onBitmaps(list: List<Bitmap>) {
                    createShareBitmap(list)
                }

            })
        } else {
           levelFragment.collectBitmap(list, object : TravelShareBitmapInterface.TravelShareBitmapCallback {
               override fun onBitmaps(list: List<Bitmap>) {
                  createShareBitmap(list)
               }
           })
        }
    }

    /**
     * The QR panel is measured at the activity's width with free height, given an iOS and an
     * Android store QR code and rendered to its own bitmap; the share image takes that width and
     * stacks every listed bitmap, then the panel, below a top margin.
     */
    fun createShareBitmap(list: List<Bitmap>) {
        val shareBinding = ViewShareQrcodeBinding.inflate(LayoutInflater.from(this))
        shareBinding.root.measure(
            View.MeasureSpec.makeMeasureSpec(
                binding.root.width,
                View.MeasureSpec.EXACTLY
            ), View.MeasureSpec.makeMeasureSpec(
                0,
                View.MeasureSpec.UNSPECIFIED
            )
        )
        shareBinding.root.layout(
            0,
            0,
            shareBinding.root.measuredWidth,
            shareBinding.root.measuredHeight
        )

        // The Saudi build channel links its own store listings and every other channel shares one
        // pair; the first link goes to the iOS image, the second to the Android one.
        val pair: Pair<String, String> = when (currentBuildChannel) {
            BuildChannel.SAUDI -> {
                "https://apps.apple.com/us/app/ios-app-saudi/idIOS_APP_ID_SAUDI" to "https://play.google.com/store/apps/details?id=ANDROID_APP_ID_SAUDI"
            }
            else -> {
                "https://apps.apple.com/us/app/ios-app/idIOS_APP_ID" to "https://play.google.com/store/apps/details?id=ANDROID_APP_ID"
            }
        }
        val qrcodeBitmap =
            QRCodeUtils.createQRCodeBitmap(pair.first, 120.dp, 120.dp)
        val apkQrcodeBitmap =
            QRCodeUtils.createQRCodeBitmap(pair.second, 120.dp, 120.dp)

        shareBinding.qrcodeAndroid.setImageBitmap(apkQrcodeBitmap)
        shareBinding.qrcodeIos.setImageBitmap(qrcodeBitmap)

        // 将布局转换成 Bitmap
        val qrBitmap = Bitmap.createBitmap(
            shareBinding.root.width,
            shareBinding.root.height,
            Bitmap.Config.ARGB_8888
        )
        val tempCanvas = Canvas(qrBitmap)
        shareBinding.root.layout(
            0, 0,
            shareBinding.root.width,
            shareBinding.root.height
        )
        shareBinding.root.draw(tempCanvas)

        //合并所有bitmap
        var totalHeight = 0
        for (bitmap in list) {
            totalHeight += bitmap.height
        }
        val shareBitmap = Bitmap.createBitmap(
            qrBitmap.width,
            qrBitmap.height + totalHeight + 30.dp2px().toInt(),
            Bitmap.Config.ARGB_8888
        )

        val canvas = Canvas(shareBitmap)
        // This fill shows in the top margin and wherever a piece is narrower than the canvas.
        canvas.drawColor(Color.parseColor("#37c5f3"))
        var top = 30.dp2px()
        val paint =  Paint()
        // Each piece is centred: a 600 px wide piece on a 1080 px canvas is drawn at x 240, while
        // one wider than the canvas gets a negative x and is clipped on both sides. Each is
        // recycled right after drawing, so whoever filled the list cannot reuse those bitmaps.
        for (bitmap in list) {
            canvas.drawBitmap(
                bitmap,
                ((shareBitmap.width - bitmap.width) / 2).toFloat(),
                top.toFloat(), paint
            )
            top += bitmap.height
            bitmap.recycle()
        }
        //二维码bitmap最后添加
        canvas.drawBitmap(
            qrBitmap,
            ((shareBitmap.width - qrBitmap.width) / 2).toFloat(),
            top.toFloat(), paint
        )
        // The panel bitmap is freed once it has been copied onto the share canvas.
        qrBitmap.recycle()

        GrowthShareDialog.create(shareBitmap)
            .showAllowingStateLoss(supportFragmentManager, "growthShareDialog")
        LoadingDialog.dismissDialog(this)
    }

    /**
     * Manager-driven tab changes go through setTab, so they get the same styling and early return
     * as taps.
     */
    fun observe() {
        RoomTravelManager.roomIconClickLiveData.observe(this, RoomTravelJoinRoomObserver(this))
        RoomTravelManager.roomTabSelectLiveData.observe(this) { tab ->
            setTab(tab)
        }
    }

    /**
     * Closes a WebViewActivity if it is on top, then picks the tab from the tab param: 0 selects
     * Friends and anything else Level, and since a missing int reads as 0, a route without a tab
     * also selects Friends.
     */
    fun registerNavigator() {
        Navigator.registerHost("room_travel", object : Navigator.NavigatorCallback {
            override fun navigate(context: Context, url: String, params: Bundle) {
                val curActivity = ActivityUtils.getTopActivity()
                if (curActivity is WebViewActivity) {
                    curActivity.finish()
                }
                params.getInt("roomId")
                val from = params.getString("from")
                val tab = params.getInt("tab")
                var tabEnum = Tab.Level
                tabEnum = when (tab) {
                    0 -> Tab.Friends
                    else -> Tab.Level
                }
                TextUtils.isEmpty(from)
                setTab(tabEnum)
            }
        })
    }

    /**
     * Styles the selected label larger and in the accent colour with a visible indicator, and the
     * other smaller and secondary-coloured.
     */
    fun setTab(tab: Tab) {
        // Re-selecting the shown tab leaves the views and the pager untouched.
        if (tab == curTab) {
            return
        }
        if (tab == Tab.Friends) {
            binding.tvFriends.textSize = 16f
            binding.tvFriends.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.indicatorFriends.toVisible()

            binding.tvLevel.textSize = 12f
            binding.tvLevel.setTextColor(ContextCompat.getColor(this, R.color.colorSecondaryText))
            binding.indicatorLevel.toGone()
            // Friends is pager item 1 and Level is item 0, matching PagerAdapter.createFragment.
            binding.viewPager.setCurrentItem(1, false)
        } else {
            binding.tvLevel.textSize = 16f
            binding.tvLevel.setTextColor(ContextCompat.getColor(this, R.color.colorAccent))
            binding.indicatorLevel.toVisible()

            binding.tvFriends.textSize = 12f
            binding.tvFriends.setTextColor(ContextCompat.getColor(this, R.color.colorSecondaryText))
            binding.indicatorFriends.toGone()
            binding.viewPager.setCurrentItem(0, false)
        }
        curTab = tab
    }

    /**
     * Returns the activity's own two instances rather than new ones: position 1 gives friends and
     * any other position gives level.
     */
    class PagerAdapter(activity: FragmentActivity, val friendsFragment: TravelFriendsFragment, val levelFragment: TravelLevelFragment) : FragmentStateAdapter(activity) {
        override fun getItemCount() = 2

        override fun createFragment(position: Int): Fragment {
            return if (position == 1) {
                friendsFragment
            } else {
                levelFragment
            }
        }
    }
    companion object {
        @JvmStatic
        fun start(context: Context, roomId: Int, from: RoomTravelActivity.From, tab: Tab = Tab.Level) {
            val intent = Intent(context, RoomTravelActivity::class.java)
            intent.putExtra("key_room_id", roomId)
            intent.putExtra("key_tab", tab)
            intent.putExtra("key_from", from)
            if (context is Activity) {
                context.startActivity(intent)
            } else {
                ActivityUtils.startActivity(intent)
            }
        }
    }
}
