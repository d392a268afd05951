package com.dorbetia.sawa.profile

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.dorbetia.pk.arab.R
import com.dorbetia.sawa.base.extension.dp
import com.dorbetia.sawa.base.extension.toGone
import com.dorbetia.sawa.base.extension.toVisible
import com.dorbetia.sawa.base.font.FontManager
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.fragment_profile_information.*

class ProfileStateObserver(private val fragment: ProfileInformationFragment) : Observer<ProfileViewModel.ViewState> {
    // A section is rebuilt only when its userInfo or voice differs from the last applied state;
    // titles and the empty view update on every change.
    override fun onChanged(state: ProfileViewModel.ViewState) {
        //用户信息有变化时才刷新
        state.userInfo?.let { userInfo ->
            if (userInfo != fragment.viewState?.userInfo) {

                // 签名
                if (TextUtils.isEmpty(userInfo.sign)) {
                    fragment.tvSign.visibility = View.GONE
                    fragment.tvSignTitle.visibility = View.GONE
                } else {
                    fragment.tvSign.visibility = View.VISIBLE
                    fragment.tvSignTitle.visibility = View.VISIBLE
                    fragment.tvSign.text = userInfo.sign
                }
                // 照片
                val itPhotos = userInfo.photos
                if (itPhotos.isNullOrEmpty()) {
                    fragment.tvPhotosTitle.visibility = View.GONE
                    fragment.layoutPhotos.visibility = View.GONE
                } else {
                    fragment.tvPhotosTitle.visibility = View.VISIBLE
                    fragment.layoutPhotos.visibility = View.VISIBLE
                    // Row two is needed only from the third photo on; one or two photos fit in row
                    // one.
                    fragment.layoutPhotoRow2.visibility = if (itPhotos.size < 3) View.GONE else View.VISIBLE
                    // 照片最多显示6个
                    val count = if (itPhotos.size > 6) 6 else itPhotos.size
                    val ivPhotoList = listOf(fragment.ivPhoto1, fragment.ivPhoto2, fragment.ivPhoto3, fragment.ivPhoto4, fragment.ivPhoto5, fragment.ivPhoto6)
                    val cardList = listOf(fragment.card1, fragment.card2, fragment.card3, fragment.card4, fragment.card5, fragment.card6)
                    // zip stops at the shorter list, so at most count images load.
                    itPhotos.zip(ivPhotoList.take(count)) { photo, iv ->
                        Glide.with(fragment)
                                .load(photo.url)
                                .into(iv)
                    }
                    // 展示照片
                    cardList.take(count).forEach {
                        it.toVisible()
                    }
                    // 隐藏多余的照片位
                    cardList.drop(count).forEach {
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
                // This combined list only decides whether the section shows; tags are built per
                // category below so each gets its own Hobby type.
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
                    // Old tags are cleared first, or every userInfo change would append
                    // duplicates.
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
                if (voice.isEmpty()) {
                    fragment.tvVoiceTitle.visibility = View.GONE
                    fragment.layoutVoice.visibility = View.GONE
                } else {
                    fragment.tvVoiceTitle.visibility = View.VISIBLE
                    fragment.layoutVoice.visibility = View.VISIBLE
                    // Old rows are cleared first, or every voice change would append duplicates.
                    fragment.layoutVoice.removeAllViews()
                    // 语音标签
                    voice.take(6).forEachIndexed { i, data ->
                        var isFirstVoice = i == 0
                        // At most six rows are added; every row after the first gets a 10dp top
                        // margin.
                        fragment.layoutVoice.addView(LinearLayout(fragment.requireContext()).apply {
                            // Width grows 144dp per 15 seconds from a 72dp base: 0s gives 72dp,
                            // 7.5s gives 144dp, 15s gives 216dp. Longer clips have no upper limit.
                            val param = LinearLayout.LayoutParams(
                                    (72f + (data.duration.toFloat() / 15) * 144f).dp, // 根据时间长度动态调整语音长度
                                    40.dp
                            ).also {
                                it.gravity = Gravity.RIGHT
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
                                // The radii are x/y pairs for top-left, top-right, bottom-right
                                // and bottom-left, so only the top-right corner is nearly square.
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
                                // With TOP_BOTTOM, the first color is at the top edge.
                                colors = arrayOf(
                                        "#B3FFEA",
                                        "#8DFFDF"
                                ).map {
                                    Color.parseColor(it)
                                }.toIntArray()
                            }
                            // Each row gets its own listener bound to its clip and its icon.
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
            // The content layout is made INVISIBLE rather than GONE, so it keeps its space in the
            // layout.
            fragment.layoutEmpty.visibility = View.VISIBLE
        } else {
            fragment.layoutContent.visibility = View.VISIBLE
            fragment.layoutEmpty.visibility = View.INVISIBLE
        }
        // This is stored last so the comparisons above see the previous state. On the first call
        // viewState is null, so every section renders.
        fragment.viewState = state
    }
}
