package com.dorbetia.sawa.profile

import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer

import com.dorbetia.pk.arab.bean.isMale
import com.dorbetia.pk.arab.manager.CountryCodeManager
import com.dorbetia.pk.arab.ui.audio2.AudioLiveEntry
import com.dorbetia.pk.arab.utils.Toasty
import com.dorbetia.pk.arab.utils.Utils
import com.dorbetia.sawa.base.extension.getColorCompact
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.getDrawableCompact
import com.dorbetia.sawa.base.extension.toColor
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.extension.image.loadImage
import com.dorbetia.sawa.base.font.FontManager
import com.dorbetia.sawa.base.zpbaseui.widget.LevelView
import com.dorbetia.sawa.extension.createRectangle
import com.dorbetia.sawa.extension.createSingleColorRectangle
import com.dorbetia.sawa.live.audio.AudioLiveManager
import com.dorbetia.sawa.util.FlagUtil
import com.dorbetia.sawa.util.ZPImageUtil
import com.dorbetia.sawa.widget.dialog.CommDialog
import com.bumptech.glide.Glide
import com.google.android.flexbox.FlexboxLayout

/**
 * [ProfileActivity] 的数据监听
 *
 * 当 [ProfileViewModel.ViewState] 变化时更新界面UI
 */
class ProfileStateObserver(private val activity: ProfileActivity) :
    Observer<ProfileViewModel.ViewState> {
    /**
     * Compares each part of the new state with activity.viewState, the previously applied state.
     * On the first call that is null, so every inequality check below passes and the whole screen
     * is drawn.
     */
    override fun onChanged(viewState: ProfileViewModel.ViewState) {
        // Outside touches don't dismiss this dialog, and any dismiss finishes the activity. There
        // is no return here, so the rest of the state is still applied behind it.
        if (viewState.notFound) {
            CommDialog.newBuilder(activity)
                .setContent(activity.getString(R.string.account_delete_not_exist_user))
                .setAutoDismiss(false)
                .setOnDismissListener { activity.finish() }
                .setSmallSize(true)
                .setCanceledOnTouchOutside(false)
                .addAction(
                    CommDialog.Item(
                        activity.getString(R.string.confirm),
                        CommDialog.Style.HIGHLIGHT
                    ) { dialog -> dialog.dismiss() }
                )
                .baseShow()
        }
        // Runs only when inRoom changes, so the animation is not restarted on unrelated updates.
        if (activity.viewState?.inRoom != viewState.inRoom) {
            if (viewState.inRoom) {
                // The gradient is built once and reused when the badge is shown again.
                if (activity.viewBinding.layoutInRoom.background == null) {
                    activity.viewBinding.layoutInRoom.background = GradientDrawable().apply {
                        shape = GradientDrawable.RECTANGLE
                        colors = listOf(
                            "#ffc238",
                            "#ff6b7c",
                            "#f737fc"
                        ).map { Color.parseColor(it) }
                            .toTypedArray()
                            .toIntArray()
                        gradientType = GradientDrawable.LINEAR_GRADIENT
                        orientation = GradientDrawable.Orientation.LEFT_RIGHT
                        val radius = 100.dp.toFloat()
                        // The pairs run top-left, top-right, bottom-right, bottom-left. So only
                        // the right-hand corners are rounded, and 100dp is clamped to a full
                        // half-pill.
                        cornerRadii =
                            floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
                    }
                }

                activity.viewBinding.layoutInRoom.visibility = View.VISIBLE
                (activity.viewBinding.ivInRoom.drawable as? AnimationDrawable)?.start()
            } else {
                activity.viewBinding.layoutInRoom.visibility = View.GONE
                (activity.viewBinding.ivInRoom.drawable as? AnimationDrawable)?.stop()
            }
        }
        // A null userInfo skips this block and leaves the previous user fields on screen.
        viewState.userInfo?.let { userInfo ->
            // userInfo同一值时不必更新，但是跟其他非userInfo的属性没有关联，不能免去所有更新
            val isSameUserInfo = userInfo == activity.viewState?.userInfo
                    && viewState.inRoom == activity.viewState?.inRoom
                    && viewState.isOfficial == activity.viewState?.isOfficial

            // Avatar, wave and tags are redrawn whenever userInfo, inRoom or isOfficial differs
            // from the last applied state.
            if (!isSameUserInfo) {
                ZPImageUtil.loadAvatar(userInfo.icon, activity.viewBinding.ivAvatar)
                if (viewState.inRoom) {
                    if (userInfo.sex.isMale()) {
                        // Alpha 0x33 is about 20% and 0x05 about 2%, so the wave fades outward in
                        // the gender colour.
                        activity.viewBinding.circularWave.setColor(
                            "#33595eff".toColor(),
                            "#05595eff".toColor()
                        )
                    } else {
                        activity.viewBinding.circularWave.setColor(
                            "#33ea55f9".toColor(),
                            "#05ea55f9".toColor()
                        )
                    }
                    // The wave runs only while the user is in a room, and the else branch stops
                    // it.
                    activity.viewBinding.circularWave.start()
                } else {
                    activity.viewBinding.circularWave.stop()
                }
                // 名称
                activity.viewBinding.tvName.text = userInfo.nickname
                // 性别和年龄
                Utils.setSexAndAge(
                    activity.viewBinding.tvAge,
                    userInfo.sex,
                    userInfo.born
                )
                // id
                activity.viewBinding.tvId.text = "${userInfo.displayUid}:ID"
                // 特殊id图标
                if (userInfo.displayUidIcon?.isNotEmpty() == true) {
                    activity.viewBinding.specialIdIcon.visibility = View.VISIBLE
                    activity.viewBinding.specialIdIcon.loadImage(userInfo.displayUidIcon)
                } else {
                    activity.viewBinding.specialIdIcon.visibility = View.GONE
                }
                // With no country code, a placeholder flag is shown and the divider is hidden.
                if (TextUtils.isEmpty(userInfo.countryCode)) {
                    activity.viewBinding.dividerRegion.visibility = View.GONE
                    activity.viewBinding.tvRegion.visibility = View.VISIBLE
                    activity.viewBinding.ivRegion.visibility = View.VISIBLE
                    activity.viewBinding.ivRegion.setImageResource(R.drawable.ic_512)
                } else {
                    activity.viewBinding.dividerRegion.visibility = View.VISIBLE
                    activity.viewBinding.tvRegion.visibility = View.VISIBLE
                    activity.viewBinding.ivRegion.visibility = View.VISIBLE
                    Glide.with(activity.viewBinding.ivRegion)
                        .load(FlagUtil.getFlagUri(userInfo.countryCode))
                        .into(activity.viewBinding.ivRegion)
                    Log.e(
                        ProfileActivity::class.java.simpleName,
                        "${userInfo.country}, ${userInfo.countryCode}"
                    )
                    activity.viewBinding.tvRegion.text =
                        CountryCodeManager.get(activity)
                            .getNameByCode(userInfo.countryCode)
                }
                // 等级、魅力值、公会、标识图标依次在layoutTags中添加
                activity.viewBinding.layoutTags.removeAllViews()
                activity.viewBinding.layoutTags.addView(
                    LevelView(activity).also {
                        // A missing levelInfo shows level 0 rather than hiding the tag.
                        it.setLevel(userInfo.levelInfo?.level ?: 0)
                        // The level tag has a fixed size, 40x16dp, with an 8dp left margin.
                        it.layoutParams = FlexboxLayout.LayoutParams(40.dp, 16.dp).also {
                            it.setMargins(8.dp, 0, 0, 0)
                        }
                    }
                )
                activity.viewBinding.layoutTags.addView(
                    TextView(activity).also {
                        it.text = userInfo.charm.toString()
                        it.textSize = 11f
                        it.setPadding(7.dp, 0, 4.dp, 0)
                        it.setTextColor(Color.WHITE)
                        it.typeface = FontManager.pfDinMedium
                        val start: Drawable? = ResourcesCompat.getDrawable(
                            it.resources,
                            R.drawable.ic_charm_small,
                            activity.theme
                        )
                        // setCompoundDrawables draws using the bounds as given, so without
                        // setBounds the icon would have no size.
                        start?.setBounds(0, 0, 12.dp, 12.dp)
                        it.compoundDrawablePadding = 5.dp
                        // The charm icon goes at the end (right) of the count.
                        it.setCompoundDrawables(null, null, start, null)
                        it.background = GradientDrawable().createRectangle(
                            8.dp.toFloat(),
                            intArrayOf(
                                Color.parseColor("#ff7cf4"),
                                Color.parseColor("#ff18dc"),
                            )
                        )

                        it.layoutParams = activity.createFlexboxLayoutParams()
                    }
                )
                // The union tag is added only when the user has a union.
                userInfo.union?.let { union ->
                    activity.viewBinding.layoutTags.addView(
                        LayoutInflater.from(activity).inflate(
                            R.layout.item_word_family_tag,
                            null,
                            false
                        ).also {
                            // The item is inflated with a null parent, so its root layout params
                            // are dropped; they are set explicitly below.
                            val tvFamilyName = it.findViewById<TextView>(R.id.tv_family_name)
                            tvFamilyName.text = union.name
                            tvFamilyName.typeface = FontManager.tajawal
                            tvFamilyName.background = GradientDrawable().createRectangle(
                                8.dp.toFloat(),
                                intArrayOf(
                                    Color.parseColor("#24cfff"),
                                    Color.parseColor("#009fff")
                                )
                            )
                            it.layoutParams = activity.createFlexboxLayoutParams()
                        }
                    )
                }

                // 标识图标
                userInfo.flagIcons?.forEach { icon ->
                    activity.viewBinding.layoutTags.addView(
                        ImageView(activity).also {
                            // Loads are tied to the activity's lifecycle, so they stop when it is
                            // destroyed.
                            Glide.with(activity)
                                .load(icon)
                                .into(it)
                            it.layoutParams = activity.createFlexboxLayoutParams()
                        }
                    )
                }
            }
        }
        // 粉丝数、互关数
        viewState.friendsCountInfo?.let { friendsCountInfo ->
            if (friendsCountInfo != activity.viewState?.friendsCountInfo) {
                // Counts are rewritten only when friendsCountInfo differs from the last applied
                // value.
                activity.viewBinding.tvFans.text = friendsCountInfo.fansCount.toString()
                activity.viewBinding.tvWatchEachOthers.text =
                    friendsCountInfo.friendsCount.toString()
            }
        }
        // 底部按钮栏
        if (viewState.isSelf != activity.viewState?.isSelf) {
            // The bottom bar is hidden on the user's own profile.
            if (viewState.isSelf) {
                activity.viewBinding.layoutBottom.visibility = View.GONE
            } else {
                activity.viewBinding.layoutBottom.visibility = View.VISIBLE
            }
        }
        // 关注成功 or 关注失败 提示
        viewState.showFollowTips?.contentIfNotHandled?.let { followResult ->
            if (!activity.viewModel.followToastHasHandle(followResult)) {
                // A result of 0 means success. Any other value shows the generic failure toast.
                // Each result is shown once, because of contentIfNotHandled and
                // followToastHasHandle.
                if (followResult == 0) {
                    Toasty.showLong(
                        activity.getString(
                            R.string.follow_success_tips,
                            viewState.userInfo?.nickname ?: ""
                        )
                    )
                } else {
                    Toasty.showLong(R.string.opreation_failed)
                }
            }
        }

        // When banned, the message button and gap are hidden. Contact then takes the whole row
        // (weight 100) as a disabled-looking banner.
        if (viewState.isBan) {
            activity.viewBinding.btnMessage.toGone()
            activity.viewBinding.btnGap.toGone()
            activity.viewBinding.ivContact.toGone()
            (activity.viewBinding.btnContact.layoutParams as? LinearLayout.LayoutParams)
                ?.weight =
                100f
            activity.viewBinding.tvContact.setTextColor(activity.getColorCompact(R.color.white))
            activity.viewBinding.tvContact.text =
                activity.getString(R.string.profile_banned)
            activity.viewBinding.btnContact.background =
                activity.getDrawableCompact(R.drawable.bg_main_3r)
        } else {
            // The views and weights the banned branch changed are restored here. With isWatch the
            // split is 60/40, otherwise 50/50.
            activity.viewBinding.btnMessage.toVisible()
            activity.viewBinding.btnGap.toVisible()
            activity.viewBinding.ivContact.toVisible()
            (activity.viewBinding.btnMessage.layoutParams as? LinearLayout.LayoutParams)
                ?.weight =
                if (viewState.isWatch) 60f else 50f
            (activity.viewBinding.btnContact.layoutParams as? LinearLayout.LayoutParams)
                ?.weight =
                if (viewState.isWatch) 40f else 50f
            activity.viewBinding.tvContact.setTextColor(
                Color.parseColor(
                    if (viewState.isWatch) "#b2b2b2" else "#FFFFFF"
                )
            )
            activity.viewBinding.ivContact.setImageResource(
                if (viewState.isWatch) {
                    R.drawable.ic_voice_call
                } else {
                    R.drawable.ic_voice_live
                }
            )
            activity.viewBinding.tvContact.text = activity.getString(
                if (viewState.isWatch) {
                    R.string.call
                } else {
                    R.string.profile_go_live
                }
            )
            activity.viewBinding.btnContact.background =
                GradientDrawable().createSingleColorRectangle(
                    24.dp,
                    Color.parseColor(
                        if (viewState.isWatch) "#e8e8e8" else "#8900ff"
                    )
                )
        }
        // Each room id is consumed once, so rotation or re-observation does not rejoin. A room id
        // of 0 means entry failed.
        viewState.entryRoomId?.contentIfNotHandled?.let { roomId ->
            // 加入房间
            if (roomId != 0) {
                AudioLiveManager.joinRoom(
                    activity, roomId,
                    AudioLiveEntry.PROFILE,
                    false
                )
            } else {
                Toasty.showShort(R.string.join_room_failed)
            }
        }

        // 操作按钮图标
        activity.viewBinding.ivOperation.setImageResource(
            if (viewState.isSelf) R.drawable.ic_profile_right_menu else R.drawable.ic_report_black
        )

        // This must stay last. Every comparison above reads the previous state from here, and
        // setting it earlier would make them all see no change.
        activity.viewState = viewState
    }
}
