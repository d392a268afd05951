/*
 * Two LiveData observers turn each ProfileViewModel.ViewState into view changes, one for
 * ProfileActivity's header and action bar and one for ProfileInformationFragment's signature,
 * photos, hobbies and voice clips. Each one compares the incoming state with the copy held in its
 * host's viewState field and redraws a section only when the values that section reads have
 * changed. Some parts run on every emission: the ban/contact bar, the operation icon, the voice
 * title and the empty-page check. Each observer writes the new state back to its host as its last
 * step, so the next emission is compared against this one. One-shot events, the follow result and
 * the room to enter, are read through contentIfNotHandled.
 */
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
import android.view.Gravity
import android.view.ViewGroup
import com.dorbetia.pk.arab.R
import kotlinx.android.synthetic.main.fragment_profile_information.*

/**
 * [ProfileActivity] 的数据监听
 *
 * 当 [ProfileViewModel.ViewState] 变化时更新界面UI
 */
class ProfileStateObserver(private val activity: ProfileActivity) :
    Observer<ProfileViewModel.ViewState> {
    override fun onChanged(viewState: ProfileViewModel.ViewState) {
        // For a user who does not exist, the dialog can only be closed with its confirm button,
        // because auto-dismiss and outside-touch cancel are off; closing it finishes the activity
        // through the dismiss listener. The rest of this method still runs for that state.
        if (viewState.notFound) {
            CommDialog.newBuilder(activity)
                .setContent(activity.getString(R.string.account_delete_not_exist_user))
                .setAutoDismiss(false)
                .setOnDismissListener { activity.finish() }
                .setSmallSize(true)
                .setCanceledOnTouchOutside(false)
                .addItem(
                    CommDialog.Item(
                        activity.getString(R.string.confirm),
                        CommDialog.Style.HIGHLIGHT
                    ) { dialog -> dialog.dismiss() }
                )
                .create()
                .show()
        }
        // On the first emission activity.viewState is null, so this comparison is always true and
        // the in-room badge gets its first visibility; after that it only runs when inRoom flips.
        if (activity.viewState?.inRoom != viewState.inRoom) {
            if (viewState.inRoom) {
                // The gradient background is built only the first time the badge is shown and is
                // then kept on the view for later toggles.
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
                        // GradientDrawable reads eight values as (x, y) radius pairs for top-left,
                        // top-right, bottom-right and bottom-left, so only the right-hand corners
                        // are rounded, to 100dp.
                        cornerRadii =
                            floatArrayOf(0f, 0f, radius, radius, radius, radius, 0f, 0f)
                    }
                }

                // The badge icon animates only if its drawable is an AnimationDrawable; the safe
                // cast skips start and stop for any other drawable.
                activity.viewBinding.layoutInRoom.visibility = View.VISIBLE
                (activity.viewBinding.ivInRoom.drawable as? AnimationDrawable)?.start()
            } else {
                activity.viewBinding.layoutInRoom.visibility = View.GONE
                (activity.viewBinding.ivInRoom.drawable as? AnimationDrawable)?.stop()
            }
        }
        viewState.userInfo?.let { userInfo ->
            // userInfo同一值时不必更新，但是跟其他非userInfo的属性没有关联，不能免去所有更新
            val isSameUserInfo = userInfo == activity.viewState?.userInfo
                    && viewState.inRoom == activity.viewState?.inRoom
                    && viewState.isOfficial == activity.viewState?.isOfficial

            // The whole header is rebuilt when userInfo differs from the previous state. It is
            // also rebuilt when inRoom or isOfficial changed, even if userInfo is unchanged, so
            // that the wave below follows the current room status.
            if (!isSameUserInfo) {
                ZPImageUtil.loadAvatar(userInfo.icon, activity.viewBinding.ivAvatar)
                if (viewState.inRoom) {
                    // The wave colour depends on sex and runs from 0x33 to 0x05 alpha of the same
                    // hue; the wave only runs while the user is in a room.
                    if (userInfo.sex.isMale()) {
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
                    // The special-ID icon is shown only when displayUidIcon is non-null and
                    // non-empty; null and "" both hide it.
                    activity.viewBinding.specialIdIcon.visibility = View.VISIBLE
                    activity.viewBinding.specialIdIcon.loadImage(userInfo.displayUidIcon)
                } else {
                    activity.viewBinding.specialIdIcon.visibility = View.GONE
                }
                // With no country code the region shows the fixed ic_512 icon and the divider is
                // hidden; otherwise the flag is loaded from the code and the region name is looked
                // up from the same code.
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
                    // The displayed region name comes from CountryCodeManager by code, not from
                    // userInfo.country, which is only logged above.
                    activity.viewBinding.tvRegion.text =
                        CountryCodeManager.get(activity)
                            .getNameByCode(userInfo.countryCode)
                }
                // 等级、魅力值、公会、标识图标依次在layoutTags中添加
                activity.viewBinding.layoutTags.removeAllViews()
                // layoutTags is emptied just before this, so the tags are rebuilt from scratch on
                // every header refresh in this order: level, charm, union, flag icons. Without the
                // clear they would pile up on each change.
                activity.viewBinding.layoutTags.addView(
                    LevelView(activity).also {
                        // A missing levelInfo shows level 0. The badge is a fixed 40x16dp with an
                        // 8dp left margin, while the other tags use the activity's shared Flexbox
                        // params.
                        it.level = userInfo.levelInfo?.level ?: 0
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
                        // setCompoundDrawables uses the drawable's own bounds, so the icon is
                        // sized to 12x12dp first. If the resource cannot be loaded, start stays
                        // null and the text shows without an icon.
                        val start: Drawable? = ResourcesCompat.getDrawable(
                            it.resources,
                            R.drawable.ic_charm_small,
                            activity.theme
                        )
                        start?.setBounds(0, 0, 12.dp, 12.dp)
                        it.compoundDrawablePadding = 5.dp
                        // The charm icon goes in the right-hand slot, after the number, with 5dp
                        // padding between them.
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
                // The union tag is added only when the user belongs to a union. The layout is
                // inflated without a parent, so its layout params are set by hand below.
                userInfo.union?.let { union ->
                    activity.viewBinding.layoutTags.addView(
                        LayoutInflater.from(activity).inflate(
                            R.layout.item_word_family_tag,
                            null,
                            false
                        ).also {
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
                            // Each flag icon URL becomes its own ImageView loaded by Glide, with
                            // no placeholder or error image; a null flagIcons list adds nothing.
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
                // Fan and mutual-follow counts are written only when friendsCountInfo changed; a
                // null value leaves the previous numbers on screen.
                activity.viewBinding.tvFans.text = friendsCountInfo.fansCount.toString()
                activity.viewBinding.tvWatchEachOthers.text =
                    friendsCountInfo.friendsCount.toString()
            }
        }
        // 底部按钮栏
        if (viewState.isSelf != activity.viewState?.isSelf) {
            // The bottom button bar is hidden on the user's own profile. Like inRoom, this runs on
            // the first emission because the stored state is null.
            if (viewState.isSelf) {
                activity.viewBinding.layoutBottom.visibility = View.GONE
            } else {
                activity.viewBinding.layoutBottom.visibility = View.VISIBLE
            }
        }
        // 关注成功 or 关注失败 提示
        viewState.showFollowTips?.contentIfNotHandled?.let { followResult ->
            if (!activity.viewModel.followToastHasHandle(followResult)) {
                // A result of 0 counts as a successful follow and shows the nickname, or an empty
                // name if userInfo is null. Any other value shows the generic failure toast.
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

        // A banned profile hides the message button, gap and call icon. The contact button's
        // weight is set to 100 so it fills the row with the banned text. This branch is not gated
        // on a change and runs on every emission.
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
            // The row weights split the row 60/40 between message and contact when isWatch is
            // true, and 50/50 otherwise.
            activity.viewBinding.btnMessage.toVisible()
            activity.viewBinding.btnGap.toVisible()
            activity.viewBinding.ivContact.toVisible()
            (activity.viewBinding.btnMessage.layoutParams as? LinearLayout.LayoutParams)
                ?.weight =
                if (viewState.isWatch) 60f else 50f
            (activity.viewBinding.btnContact.layoutParams as? LinearLayout.LayoutParams)
                ?.weight =
                if (viewState.isWatch) 40f else 50f
            // When isWatch is true the contact button becomes a grey call button (grey text on a
            // light grey pill); otherwise it is a white-on-purple go-live button with a 24dp
            // radius.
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
                    24.dp.toFloat(),
                    Color.parseColor(
                        if (viewState.isWatch) "#e8e8e8" else "#8900ff"
                    )
                )
        }
        // A room id of 0 is treated as a failed lookup and only shows a toast; any other id joins
        // the room with PROFILE as the entry source.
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

        // The state must be stored last: every comparison above reads activity.viewState as the
        // previous state, and storing it earlier would make them all see "unchanged".
        activity.viewState = viewState
    }
}

/**
 * [ProfileInformationFragment] 的数据监听: signature, photos, hobbies and voice clips of the profile.
 */
class ProfileInformationStateObserver(private val fragment: ProfileInformationFragment) : Observer<ProfileViewModel.ViewState> {
    /**
     * Sections are redrawn only when userInfo differs from the fragment's stored state. A null
     * userInfo leaves the signature, photo and hobby sections as they were.
     */
    override fun onChanged(state: ProfileViewModel.ViewState) {
        //用户信息有变化时才刷新
        state.userInfo?.let { userInfo ->
            if (userInfo != fragment.viewState?.userInfo) {

                // 签名
                if (TextUtils.isEmpty(userInfo.sign)) {
                    // An empty or null signature hides both the text and its title, which also
                    // feeds the empty-page check at the end.
                    fragment.tvSign.visibility = View.GONE
                    fragment.tvSignTitle.visibility = View.GONE
                } else {
                    fragment.tvSign.visibility = View.VISIBLE
                    fragment.tvSignTitle.visibility = View.VISIBLE
                    fragment.tvSign.text = userInfo.sign
                }
                // 照片
                val itPhotos = userInfo.photos
                // A null or empty photo list hides the whole photo block.
                if (itPhotos.isNullOrEmpty()) {
                    fragment.tvPhotosTitle.visibility = View.GONE
                    fragment.layoutPhotos.visibility = View.GONE
                } else {
                    fragment.tvPhotosTitle.visibility = View.VISIBLE
                    fragment.layoutPhotos.visibility = View.VISIBLE
                    // The second row is hidden when there are fewer than three photos, so one or
                    // two photos take up only the first row.
                    fragment.layoutPhotoRow2.visibility = if (itPhotos.size < 3) View.GONE else View.VISIBLE
                    // 照片最多显示6个
                    val count = if (itPhotos.size > 6) 6 else itPhotos.size
                    // The six photo views and their six cards are paired by index with the photo
                    // list.
                    val ivPhotoList = listOf(fragment.ivPhoto1, fragment.ivPhoto2, fragment.ivPhoto3, fragment.ivPhoto4, fragment.ivPhoto5, fragment.ivPhoto6)
                    val cardList = listOf(fragment.card1, fragment.card2, fragment.card3, fragment.card4, fragment.card5, fragment.card6)
                    // zip stops at the shorter list, so with 8 photos count is 6 and only the
                    // first six URLs load; with 4 photos only ivPhoto1 to ivPhoto4 load.
                    itPhotos.zip(ivPhotoList.take(count)) { photo, iv ->
                        Glide.with(fragment)
                                .load(photo.url)
                                .into(iv)
                    }
                    // 展示照片
                    cardList.take(count).forEach {
                        // Cards with a photo are shown, and the remaining cards are hidden; with 4
                        // photos, cards 5 and 6 are hidden.
                        it.toVisible()
                    }
                    // 隐藏多余的照片位
                    cardList.drop(count).forEach {
                        // Each of the six views gets a click listener that carries the shown count
                        // and its own index, including views whose cards are hidden.
                        it.toGone()
                    }
                    // 照片点击事件
                    ivPhotoList.forEachIndexed { index, imageView ->
                        imageView.setOnClickListener(
                                PhotoClickListener(fragment, count, index)
                        )
                    }
                }

                // 兴趣爱好标签
                val arrayHobbies = ArrayList<String>()
                // arrayHobbies is used only to test whether any hobby exists at all; the tag views
                // are built from each list separately, in the order music, movie, sport, pet.
                userInfo.musics?.let { arrayHobbies.addAll(it) }
                userInfo.movies?.let { arrayHobbies.addAll(it) }
                userInfo.sports?.let { arrayHobbies.addAll(it) }
                userInfo.animals?.let { arrayHobbies.addAll(it) }
                if (arrayHobbies.isEmpty()) {
                    fragment.tvHobbyTitle.visibility = View.GONE
                    fragment.layoutHobby.visibility = View.GONE
                } else {
                    fragment.tvHobbyTitle.visibility = View.VISIBLE
                    fragment.layoutHobby.visibility = View.VISIBLE
                    // Old hobby tags are removed before rebuilding, so a userInfo change does not
                    // add a second set of tags.
                    fragment.layoutHobby.removeAllViews()
                    // 音乐标签
                    userInfo.musics?.let {
                        it.map { s -> fragment.createHobbyItem(s, ProfileInformationFragment.Hobby.MUSIC) }.forEach { item ->
                            fragment.layoutHobby.addView(item)
                        }
                    }
                    // 电影标签
                    userInfo.movies?.let {
                        it.map { s -> fragment.createHobbyItem(s, ProfileInformationFragment.Hobby.MOVIE) }.forEach { item ->
                            fragment.layoutHobby.addView(item)
                        }
                    }
                    // 运动标签
                    userInfo.sports?.let {
                        it.map { s -> fragment.createHobbyItem(s, ProfileInformationFragment.Hobby.SPORT) }.forEach { item ->
                            fragment.layoutHobby.addView(item)
                        }
                    }
                    // 宠物标签
                    userInfo.animals?.let {
                        it.map { s -> fragment.createHobbyItem(s, ProfileInformationFragment.Hobby.PET) }.forEach { item ->
                            fragment.layoutHobby.addView(item)
                        }
                    }

                }
            }
        }
        //是否为了刷新语音
        state.voice.let { voice ->
            if (voice != fragment.viewState?.voice) {
                // Voice clips are compared separately from userInfo, so a voice-only change still
                // redraws this block. An empty list hides the title and the clip area.
                if (voice.isEmpty()) {
                    fragment.tvVoiceTitle.visibility = View.GONE
                    fragment.layoutVoice.visibility = View.GONE
                } else {
                    fragment.tvVoiceTitle.visibility = View.VISIBLE
                    fragment.layoutVoice.visibility = View.VISIBLE
                    // The clip area is cleared and rebuilt with at most the first six clips.
                    fragment.layoutVoice.removeAllViews()
                    // 语音标签
                    voice.take(6).forEachIndexed { i, data ->
                        var isFirstVoice = i == 0
                        fragment.layoutVoice.addView(LinearLayout(fragment.requireContext()).apply {
                            // The bubble width grows with duration: 72 + duration/15 × 144 dp, so
                            // a 5s clip is 120dp wide and a 15s clip is 216dp. There is no upper
                            // limit on the width.
                            val param = LinearLayout.LayoutParams(
                                    (72f + (data.duration.toFloat() / 15) * 144f).dp, // 根据时间长度动态调整语音长度
                                    40.dp
                            ).also {
                                it.gravity = Gravity.RIGHT
                                // Only the first bubble has no top margin; every later one is
                                // pushed down 10dp.
                                if (isFirstVoice.not()) {
                                    it.setMargins(0, 10.dp, 0, 0)
                                }
                            }
                            layoutParams = param
                            gravity = Gravity.RIGHT or Gravity.CENTER_VERTICAL
                            addView(TextView(fragment.requireContext()).apply {
                                text = "${data.duration}s"
                                typeface = FontManager.getPfDinMedium()
                                textSize = 15f
                                setTextColor(Color.parseColor("#333333"))
                            }, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))
                            val img = ImageView(fragment.requireContext()).also {
                                it.setImageResource(R.drawable.profile_ic_listen)
                                it.setPadding(3.dp, 3.dp, 3.dp, 3.dp)
                            }
                            // The play icon is 26dp square with 3dp inner padding and 12dp of
                            // right margin. The same ImageView is passed to the click listener
                            // below.
                            addView(img, LinearLayout.LayoutParams(26.dp,
                                    26.dp).apply {
                                setMargins(0,
                                        0,
                                        12.dp,
                                        0)
                            })
                            background = GradientDrawable().apply {
                                shape = GradientDrawable.RECTANGLE
                                gradientType = GradientDrawable.LINEAR_GRADIENT
                                orientation = GradientDrawable.Orientation.TOP_BOTTOM
                                // The radius pairs run top-left, top-right, bottom-right,
                                // bottom-left, so every corner is 22dp except a 2dp top-right
                                // corner.
                                cornerRadii = intArrayOf(
                                        22.dp,
                                        22.dp,
                                        2.dp,
                                        2.dp,
                                        22.dp,
                                        22.dp,
                                        22.dp,
                                        22.dp
                                ).map {
                                    it.toFloat()
                                }.toFloatArray()
                                colors = arrayOf(
                                        "#B3FFEA",
                                        "#8DFFDF"
                                ).map {
                                    Color.parseColor(it)
                                }.toIntArray()
                            }
                            setOnClickListener(VoicePlayClickListener(
                                    fragment, data, img))
                        })
                    }
                }
            }
        }
        // 标题
        fragment.tvVoiceTitle.text = fragment.getString(if (state.isSelf) R.string.profile_title_my_voice else R.string.profile_title_user_voice)


// 四个标题都隐藏时显示空界面
        if (listOf(
                        // 签名标题
                        fragment.tvSignTitle,
                        // 照片标题
                        fragment.tvPhotosTitle,
                        // 兴趣爱好标题
                        fragment.tvHobbyTitle,
                        // 语音标题
                        fragment.tvVoiceTitle).find {
                    // 有一个可见即可
                    it.visibility == View.VISIBLE
                } == null) {
            // 四个都隐藏，显示空界面
            fragment.layoutContent.visibility = View.INVISIBLE
            // The four titles keep their visibility from earlier emissions when their sections
            // were not redrawn, so this check sees the current screen. If none is visible, the
            // content is made INVISIBLE rather than GONE and the empty layout is shown.
            fragment.layoutEmpty.visibility = View.VISIBLE
        } else {
            // With at least one section title visible, the content is shown and the empty layout
            // becomes INVISIBLE.
            fragment.layoutContent.visibility = View.VISIBLE
            fragment.layoutEmpty.visibility = View.INVISIBLE
        }
        // The state is stored last so the userInfo and voice comparisons above always test against
        // the previous emission.
        fragment.viewState = state
    }
}
